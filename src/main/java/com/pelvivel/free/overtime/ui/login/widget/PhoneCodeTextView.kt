/*
 * Drives a verification-code button through four states stored in codeState, with setSendState as
 * the only way in. The sending state disables the button and starts a countdown coroutine on a
 * main-thread scope, and the countdown ends by switching itself to the resend state. The scope is
 * cancelled when the view leaves its window, which stops any countdown still running.
 */
package com.pelvivel.free.overtime.ui.login.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelvivel.free.overtime.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhoneCodeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val CODE_STATE_SEND_NONE = 1      //初始
        const val CODE_STATE_SEND_ACTIVE = 2    //激活
        const val CODE_STATE_SEND_DOING = 3     //发送中
        const val CODE_STATE_SEND_AGAIN = 4    //再次发送
    }

    /**
     * This block runs before the codeState and scope initializers below, so only a state that
     * never touches scope, such as NONE, may be set here.
     */
    init {
        setSendState(CODE_STATE_SEND_NONE)
    }

    private var codeState: Int = CODE_STATE_SEND_NONE
    private val scope: CoroutineScope = MainScope()

    override fun onDetachedFromWindow() {
        scope.cancel()
        super.onDetachedFromWindow()
    }

    fun getSendState(): Int {
        return codeState
    }

    /**
     * Any value other than the four constants throws IllegalArgumentException; for example, 5
     * reaches the else branch.
     */
    fun setSendState(state: Int) {
        codeState = state
        if (state == CODE_STATE_SEND_NONE) {
            showStateNone()
        } else if (state == CODE_STATE_SEND_ACTIVE) {
            showStateActive()
        } else if (state == CODE_STATE_SEND_DOING) {
            showStateDoing()
        } else if (state == CODE_STATE_SEND_AGAIN) {
            showStateAgain()
        } else {
            throw IllegalArgumentException("错误的状态码")
        }
    }

    private fun showStateNone() {
        text = "获取验证码"
        textSize = 14f
        setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        isEnabled = false
    }

    private fun showStateActive() {
        text = "获取验证码"
        textSize = 14f
        setTextColor(ContextCompat.getColor(context, R.color.color_2989ff))
        isEnabled = true
    }

    /**
     * Text size is not set here, so it stays at whatever the previous state set.
     */
    private fun showStateDoing() {
        isEnabled = false
        setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        // Count down from 59 seconds, then allow sending again
        scope.launch {
            (59 downTo 0).forEach { seconds ->
                text = String.format("%ds", seconds)
                // The loop makes sixty ticks, from 59 down to 0, each one second apart, so the
                // button stays disabled for about a minute.
                delay(1000)
            }
            // The coroutine runs on the main dispatcher, so it can change the view directly here.
            setSendState(CODE_STATE_SEND_AGAIN)
        }
    }

    private fun showStateAgain() {
        text = "重新获取"
        textSize = 14f
        setTextColor(ContextCompat.getColor(context, R.color.color_2989ff))
        isEnabled = true
    }
}
