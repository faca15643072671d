/*
 * Shows a dialog with the screen's width at the top gravity that plays a Lottie coin animation,
 * shows the awarded amount during part of it and dismisses itself when the animation ends.
 * newInstance stores the amount in the arguments bundle, the lazy coin property reads it back, and
 * onViewCreated attaches both animation listeners to the inflated binding.
 */
package com.pelvivel.free.overtime.ui.main.gold.widget

import android.animation.Animator
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.pelvivel.free.overtime.databinding.DialogGoldGetSuccessBinding
import com.pelvivel.free.overtime.widget.dialog.BaseDialog

class GoldGetSuccessDialog : BaseDialog() {

    private var binding: DialogGoldGetSuccessBinding? = null

    /**
     * Falls back to an empty string when no arguments are set, which leaves the amount text blank
     * throughout.
     */
    private val coin by lazy {
        arguments?.getString(COIN_TAG, "") ?: ""
    }

    companion object {
        private const val COIN_TAG = "coin_tag"

        @JvmStatic
        fun newInstance(coin:String) = GoldGetSuccessDialog().apply {
            arguments = Bundle()
                    .apply { putString(COIN_TAG, coin) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canCancel = false
        gravity = Gravity.TOP
        dialogWidth = ScreenUtils.getScreenWidth()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogGoldGetSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            lottieCoin.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })

            // An amount of "50" becomes "50金币"; a missing amount stays empty.
            val coinStr = if (TextUtils.isEmpty(coin)) {
                ""
            } else {
                String.format("%s金币", coin)
            }

            lottieCoin.addAnimatorUpdateListener {
                val frame = lottieCoin.frame
                // The amount is visible only for frames 5 through 23: frame 4 or 24 clears the
                // text, frame 12 shows it, and the text is reassigned on every animation update.
                if (5 > frame || 23 < frame) {
                    textCoin.text = ""
                } else {
                    textCoin.text = coinStr
                }
            }


        }

    }

}
