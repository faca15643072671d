/*
 * Shows one day of a check-in strip. setData chooses the background, bottom label and colours from
 * the record's status and whether it is today. It then lets the day number parsed from the type
 * swap the icon for a gift box with a reward amount on every seventh day. The gift icon starts an
 * animation that is cleared on rebinding and when the view leaves the window.
 */
package com.pelvivel.free.overtime.ui.main.gold.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.LayoutCheckInCoinBinding
import com.pelvivel.free.overtime.domain.model.SignInResult
import java.math.BigDecimal

//签到的金币展示View
class CheckInCoinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCheckInCoinBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Status 1 counts as already claimed, shown with grey text and a dimmed connector, plus a
     * distinct icon and "已领" when it is today. Otherwise the text is dark, or orange "今天" for
     * today. The dark colour is set before the today branch so the orange overrides it.
     */
    fun setData(data: SignInResult, isToday: Boolean, maxPosition: Int) {
        val dayIndex = getDayIndex(data.type)
        if (data.status == 1) {
            binding.tvBottomText.setTextColor(ColorUtils.getColor(R.color.color_999999))
            if (isToday) {
                binding.ivBgNumber.setImageResource(R.drawable.ic_coin_checked_in_today)
                binding.tvBottomText.text = "已领"
            } else {
                binding.ivBgNumber.setImageResource(R.drawable.ic_coin_checked_in)
                binding.tvBottomText.text = getDayText(dayIndex)
            }
            binding.viewRightLine.alpha = 0.7f
        } else {
            binding.tvBottomText.setTextColor(ColorUtils.getColor(R.color.color_333333))
            binding.ivBgNumber.setImageResource(R.drawable.ic_coin_bg)
            binding.viewRightLine.alpha = 1f
            if (isToday) {
                binding.tvBottomText.text = "今天"
                binding.tvBottomText.setTextColor(ContextCompat.getColor(context, R.color.color_fd6f46))
            } else {
                binding.tvBottomText.text = getDayText(dayIndex)
            }
        }
        // This runs after the status branch so the gift box replaces whatever background that
        // branch set. A bad type gives dayIndex -1, and -1 % 7 = -1, so it stays a coin.
        if (dayIndex % 7 == 0) {
            binding.ivBgNumber.setImageResource(R.drawable.ic_gift_box)
            binding.tvRewardAmount.visibility = View.VISIBLE
            // Coins are divided by 10000 to zero decimals with rounding mode 4 (ROUND_HALF_UP), so
            // 15000 coins gives 1.5, shown as "2元".
            val awardMoney = data.coin.toBigDecimal().divide(BigDecimal(10000), 0, 4).toInt()
            binding.tvRewardAmount.text = "${awardMoney}元"
            createAnimatorSet()
        } else {
            binding.tvRewardAmount.visibility = View.GONE
        }
        // maxPosition is compared with the parsed day number, not the adapter position, so with
        // seven items only day 7 hides its trailing line.
        binding.viewRightLine.visibility = if (dayIndex == maxPosition) View.GONE else View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        // Stops the gift animation so it does not keep running on a detached view.
        binding.ivBgNumber.clearAnimation()
        super.onDetachedFromWindow()
    }

    private fun createAnimatorSet() {
        // Clearing first makes a rebound view restart the animation from its beginning.
        binding.ivBgNumber.clearAnimation()
        val animation: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.coin_gift_anim
        )
        binding.ivBgNumber.startAnimation(animation)
    }

    // Day number is the part after the last "_" of the type
    private fun getDayIndex(type: String): Int {
        try {
            // With no "_", lastIndexOf returns -1 and the whole string is parsed. Non-numeric text
            // throws and ends in -1.
            return type.substring(type.lastIndexOf("_") + 1).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    private fun getDayText(index: Int): String {
        try {
            // A negative index, such as the -1 failure value, gives the bare unit with no number.
            if (index < 0) return "天"
            return String.format("%d天", index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
