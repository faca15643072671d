/*
 * Applies the gender picked in the dialog. It updates the gender row, swaps the placeholder avatar
 * when no avatar URL is stored, sets the profile's gender code and sends the profile to the
 * activity's modifyPersonalInfo.
 */
package com.pelvivel.free.overtime.ui.personalinfo

import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.domain.model.UserProfile
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.personalinfo.dialog.GenderSelectionDialog
import android.text.TextUtils

internal class GenderSelectedListener( private val clickListener: GenderClickListener):
    GenderSelectionDialog.BtnClickListener {

    override fun onClick(mValue: String, position: Int) {
        clickListener.activity.binding.rtGender.setValue(mValue)
        val userProfile: UserProfile = UserSetting.userProfile
        // An empty or null avatarUrl means there is no custom image, so the default avatar follows
        // the chosen gender.
        if (TextUtils.isEmpty(userProfile.avatarUrl)) {
            clickListener.activity.binding.ivAvatar.setImageResource(if (mValue == "男") R.drawable.ic_male_avatar else R.drawable.ic_female_avatar)
        }
        // Only the exact label "男" maps to 1; every other label maps to 2.
        userProfile.gender = if (mValue == "男") 1 else 2
       clickListener.activity.modifyPersonalInfo(userProfile)
    }
}
