/*
 * Extension helpers for activities and views that show avatars, launch activities with extras and
 * install click listeners. setCheckLoginClickListener builds on setOnDebouncedClickListener, so
 * login-gated clicks pass through ActionDebounced before the login check runs.
 */
package com.pelvivel.free.overtime.utils.ext

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ConvertUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.domain.model.UserProfile
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.login.ShanYanLoginActivity

fun ImageView.setAvatar(userProfile: UserProfile?) {
    if (userProfile == null) {
        setImageResource(R.drawable.ic_default_avatar)
        return
    }

    // Without a url the avatar falls back by gender: 1 gives the male image, 2 the female image,
    // any other value the default.
    if (TextUtils.isEmpty(userProfile.avatarUrl)) {
        when (userProfile.gender) {
            1 -> setImageResource(R.drawable.ic_male_avatar)
            2 -> setImageResource(R.drawable.ic_female_avatar)
            else -> setImageResource(R.drawable.ic_default_avatar)
        }
    } else {
        // context is typed Context here, so this resolves to the Context overload of
        // loadRoundImage, with a corner radius of 55dp converted to pixels and no
        // destroyed-activity check.
        loadRoundImage(
            context,
            userProfile.avatarUrl!!,
            ConvertUtils.dp2px(55f)
        )
    }
}


fun Activity.startActivity(cls: Class<out Activity>, vararg pairs: Pair<String, Any?>) {
    val intent = Intent(this, cls)
    // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
    intent.putExtras(bundleOf(*pairs))
    startActivity(intent)
}

inline fun <reified T : Activity> Activity.startActivity(vararg pairs: Pair<String, Any?>) =
    startActivity(T::class.java, *pairs)

fun View.setOnDebouncedClickListener(action: () -> Unit) {
    // A new debouncer is created per call, so the 600 ms window belongs to this listener alone.
    val actionDebounced = ActionDebounced(action)
    setOnClickListener { actionDebounced.notifyAction() }
}


fun View.setCheckLoginClickListener(action: () -> Unit) {
    setOnDebouncedClickListener {
        // Login state is read when the click happens, not when the listener is set.
        if (UserSetting.isLogin) {
            action()
        } else {
            val context = context
            ShanYanLoginActivity.start(context)
        }
    }
}
