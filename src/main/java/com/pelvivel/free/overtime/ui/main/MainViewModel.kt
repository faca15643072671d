/*
 * Builds the bottom navigation tabs and publishes them through mTabList. The string keys "home",
 * "gold" and "mine" identify the tabs, and "gold" is the key GoldCoinsDialogInit passes to
 * switchFragment.
 */
package com.pelvivel.free.overtime.ui.main

import androidx.lifecycle.MutableLiveData
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseViewModel
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.bean.HomeBottomTabBean

class MainViewModel : BaseViewModel() {
    var mTabList = MutableLiveData<ArrayList<HomeBottomTabBean>>()

    fun loadBottomTabData() {
        val tabList = arrayListOf<HomeBottomTabBean>()
        val homeBean =
            HomeBottomTabBean(
                "home",
                R.string.text_home_page,
                R.drawable.bg_home_main_selector, isSelected = true, isNormal = true
            )
        // This tab passes 0 where the other two tabs pass a string resource.
        val coinsBean =
            HomeBottomTabBean(
                "gold",
                0,
                R.drawable.icon_earn_coins_unselected, isSelected = false, isNormal = false
            )
        val myBean =
            HomeBottomTabBean(
                "mine",
                R.string.text_me,
                R.drawable.bg_home_main_my_selector, isSelected = false, isNormal = true
            )

        tabList.add(homeBean)
        // The coins tab is hidden while the app is under review
        if (!UserSetting.isReviewStatus) {
            tabList.add(coinsBean)
        }
        tabList.add(myBean)
        // Setting value must happen on the main thread; code on a background thread would use
        // postValue.
        mTabList.value = tabList
    }
}
