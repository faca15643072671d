/*
 * Feeds ViewPager2 from a fixed list of prebuilt HomeOvertimeHourRecordFragment pages hosted by
 * the given fragment. The page count is the list size, and each position returns the list entry at
 * that index.
 */
package com.pelvivel.free.overtime.ui.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvivel.free.overtime.ui.main.home.fragment.HomeOvertimeHourRecordFragment

class HomeOvertimeHourAdapter(
    var fragments:List<HomeOvertimeHourRecordFragment>,
    fragment: Fragment
) :FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
