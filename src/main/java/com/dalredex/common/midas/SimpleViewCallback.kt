package com.dalredex.common.midas

import android.view.ViewGroup
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback
import com.quatatec.unitionadbase.model.AdInfoModel

/**
 * Puts a loaded ad's view into [container]; override the events you need.
 */
open class SimpleViewCallback(private val container: ViewGroup) : AbsAdBusinessCallback() {
    override fun onAdLoaded(adInfoModel: AdInfoModel?) {
        val view = adInfoModel?.view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
