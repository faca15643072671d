/*
 * Gives a ViewPager2 hosted by the given fragment a fixed list of ready-built
 * HomeOvertimeRecordFragment pages, one page for each list entry.
 */
package com.pelvivel.free.overtime.ui.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvivel.free.overtime.ui.main.home.fragment.HomeOvertimeRecordFragment

class HomeOvertimeStandardAdapter(var fragments:List<HomeOvertimeRecordFragment>,fragment:Fragment):FragmentStateAdapter(fragment) {
     override fun getItemCount(): Int {
         return fragments.size
     }

     override fun createFragment(position: Int): Fragment {
        return fragments[position]
     }
 }
