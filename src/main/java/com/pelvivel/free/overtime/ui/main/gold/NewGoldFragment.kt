/*
 * Shows the user's coin balance and its yuan value, a check-in strip, mixed and daily task lists,
 * a rotating notice flipper, and entry points for withdrawing and inviting. Data comes from
 * UserStateFlow, GoldTaskDataFlow and the view model's check-in and reward LiveData, all observed
 * against the view lifecycle, and each update redraws one section of the binding. Login-success
 * and cancel-account local broadcasts reload check-in data. The receiver is registered in
 * initListener and removed in onDestroyView. Reward events can open a one-time check-in tips
 * dialog whose buttons then open the success dialog.
 */
package com.pelvivel.free.overtime.ui.main.gold

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseFragment
import com.pelvivel.free.overtime.common.observeEvent
import com.pelvivel.free.overtime.databinding.DialogCompleteTaskBinding
import com.pelvivel.free.overtime.databinding.DialogHomeGoldCoinsBinding
import com.pelvivel.free.overtime.databinding.FragmentGoldNewBinding
import com.pelvivel.free.overtime.databinding.WidgetScrollViewLayoutBinding
import com.pelvivel.free.overtime.domain.model.SignInResult
import com.pelvivel.free.overtime.domain.model.UserOnlineEarningData
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.GoldTaskModel
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.GoldTaskDataFlow
import com.pelvivel.free.overtime.repo.value.UserStateFlow
import com.pelvivel.free.overtime.ui.login.ShanYanLoginActivity
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.main.gold.widget.CheckInLayout
import com.pelvivel.free.overtime.ui.main.gold.widget.GoldGetSuccessDialog
import com.pelvivel.free.overtime.ui.webview.WebViewActivity
import com.pelvivel.free.overtime.utils.DateUtil
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.utils.ext.setAvatar
import com.pelvivel.free.overtime.utils.ext.setCheckLoginClickListener
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener
import com.pelvivel.free.overtime.widget.dialog.CommonDialog
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NewGoldFragment : BaseFragment<FragmentGoldNewBinding>() {
    private val viewModel: NewGoldViewModel by viewModels()
    private var newcomerCompleteDialog: CommonDialog? = null

    /**
     * Either of the two actions registered in initListener triggers a check-in reload; the
     * intent's extras are never read.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.getCheckInData()
        }
    }

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentGoldNewBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initData()
    }

    /**
     * Re-checks the withdraw tip with the cached total (null counts as 0), so coming back to this
     * screen can raise the dialog without waiting for a new user-state emission.
     */
    override fun onResume() {
        super.onResume()
        val coin = UserSetting.userOnlineEarningData.totalCoin ?: 0
        checkShowWithdrawTipDialog(coin)
        // Also runs when the fragment is shown again in onHiddenChanged, so both resume and unhide
        // re-check the newcomer completion dialog.
        binding.layoutMixTask.checkShowNewComerTaskCompleteDialog()
    }

    /**
     * Only the unhide case does work: it logs the page view and asks Repo and UserStateFlow to
     * refresh. The new values reach the screen through the observers set up in initListener, not
     * through this method.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            customEvent("coin_show", "赚金币页展示", "coin_page")
            Repo.instance.getTaskData()
            UserStateFlow.getInstance.update()
            binding.layoutMixTask.checkShowNewComerTaskCompleteDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in initListener, which runs once per onViewCreated, so each
        // view instance registers and unregisters the receiver once.
        LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(broadCastReceiver)
    }

    /**
     * Every observer uses viewLifecycleOwner, so the binding is touched only while a view exists
     * and the observers stop when the view is destroyed.
     */
    private fun initListener() {
        val filter = IntentFilter()
        filter.addAction("action.login.success")
        filter.addAction("action.cancel.account")
        LocalBroadcastManager.getInstance(App.instance).registerReceiver(broadCastReceiver, filter)

        // 监听用户状态
        UserStateFlow.getInstance.observe(viewLifecycleOwner) {
            updateUserState(it)
        }

        viewModel.checkInLiveData.observe(viewLifecycleOwner) {
            setCheckInData(it)
        }

        // 监听任务
        GoldTaskDataFlow.getInstance.observe(viewLifecycleOwner) {
            binding.layoutMixTask.setData(it.mixTaskList)
            binding.layoutDailyTask.setData(it.dailyTaskList)
        }

        binding.textWithdraw.setCheckLoginClickListener {
            goToWithdraw()
        }

        // The layout passes a flag that picks the path. True sends the check-in request and logs
        // the click. False asks MainActivity to switch to home and show the record dialog. If the
        // host is some other activity, the cast yields null and nothing happens.
        binding.layoutCheckIn.checkInClickListener = { isCheckIn ->
            if (isCheckIn) {
                viewModel.checkIn()
                clickEvent(
                    "sign_click",
                    "签到点击",
                    "coin_page",
                )
            } else {
                (activity as? MainActivity)?.let {
                    it.switchHomeAndShowRecordDialog()
                }
            }
        }

        binding.layoutMixTask.setClickGetCoinListener { task ->
            showCheckInSuccessDialog(task)
        }

        // An amount of exactly -100 opens the success dialog with empty text and skips the tips
        // path. Any positive amount becomes the coin text, while zero or any other negative value
        // leaves it empty. While showCheckInTips is true, the tips dialog is shown first, and it
        // clears that flag.
        viewModel.goldGetSuccessLiveData.observeEvent(viewLifecycleOwner) { amount ->
            var tipCoin = ""
            if (amount == -100) {
                GoldGetSuccessDialog.newInstance(tipCoin).show(this)
                return@observeEvent
            }
            if (amount > 0) {
                tipCoin = amount.toString()
            }
            if (UserSetting.showCheckInTips) {
                // 签到
                showCheckInTipsDialog(tipCoin)
            } else {
                GoldGetSuccessDialog.newInstance(tipCoin).show(this)
            }
        }

        binding.tvInviteFriends.setOnDebouncedClickListener {
            // Logged-in users open the invite page in the web view; everyone else is sent to the
            // login screen instead.
            if (UserSetting.isLogin) {
                WebViewActivity.start(requireContext(), "https://app-h5.example/invite", true, 17)
            } else {
                context?.let {
                    ShanYanLoginActivity.start(it)
                }
            }
        }
    }

    private fun initData() {
        setFlipperData()
    }

    /**
     * The overtime lookup for the current time runs on the IO dispatcher. The layout data and the
     * shared todayOvertimeStateFlow are both set back on the main thread after that lookup
     * finishes, so the two are updated together.
     */
    private fun setCheckInData(result: List<SignInResult>) {
        lifecycleScope.launch {
            val hasOvertime = withContext(Dispatchers.IO) {
                Repo.instance.checkOvertimeExists(System.currentTimeMillis())
            }
            binding.layoutCheckIn.setData(result)
            CheckInLayout.todayOvertimeStateFlow.value = hasOvertime
        }
    }

    /**
     * Does nothing while the fragment is not visible. Beginner and advanced task types each log
     * their own event; other types log nothing. Both dialog buttons clear newcomerCompleteDialog,
     * and only tvGetCoin calls completeTask.
     */
    private fun showCheckInSuccessDialog(task: GoldTaskModel) {
        if (!isVisible) {
            return
        }
        if (task.netTaskType == "COMPLETE_BEGINNER_TASK") {
            clickEvent(
                "Newbie_tasks_receive_click", "新手任务完成点击", "coin_page",
                mapOf("Newbie_tasks_receive" to "receive")
            )
        } else if (task.netTaskType == "COMPLETE_ADVANCED_TASK") {
            clickEvent(
                "Advanced_tasks_receive_click", "进阶任务完成点击", "coin_page",
                mapOf("Advanced_tasks_receive" to "receive")
            )
        }
        val dialog = CommonDialog.Builder()
            .setViewLayoutId(R.layout.dialog_complete_task)
            .setViewBindListener { view, dialog ->
                dialog.setCancelable(false)
                val binding = DialogCompleteTaskBinding.bind(view)
                binding.tvRewardCoin.text = task.taskCoin.toString()
                binding.ivClose.setOnClickListener {
                    dialog.dismiss()
                    newcomerCompleteDialog = null
                }
                binding.tvGetCoin.setOnClickListener {
                    dialog.dismiss()
                    newcomerCompleteDialog = null
                    viewModel.completeTask(task)
                }
            }
            .setGravity(Gravity.TOP)
            .create()
        // The new dialog has already been built at this point, but it is dropped if the previous
        // one is still visible. A second request while a dialog is on screen therefore shows
        // nothing.
        if (newcomerCompleteDialog?.isVisible == true) {
            return
        }
        newcomerCompleteDialog = dialog
        dialog.show(this)
    }

    /**
     * Adds one row per profile from getFlippingList, with its text taken from the birthday field,
     * and then starts flipping. It runs once per view from initData. An empty list still starts a
     * flipper that has no children.
     */
    private fun setFlipperData() {
        val userProfiles = viewModel.getFlippingList()
        val viewFlipper = binding.vfNoticeScroll
        viewFlipper.setInAnimation(viewFlipper.context, R.anim.notice_in)
        viewFlipper.setOutAnimation(viewFlipper.context, R.anim.notice_out)
        for (userProfile in userProfiles) {
            WidgetScrollViewLayoutBinding.inflate(
                LayoutInflater.from(viewFlipper.context),
                viewFlipper,
                false
            ).apply {
                tvText.text = userProfile.birthday
                ivAvatar.setAvatar(userProfile)
                viewFlipper.addView(root)
            }
        }
        viewFlipper.startFlipping()
    }

    private fun goToWithdraw() {
        val coin = UserSetting.userOnlineEarningData.totalCoin ?: 0
        // Below withdrawCoinLimit the tap does nothing; null totalCoin counts as 0 here as well.
        if (coin >= UserSetting.withdrawCoinLimit) {
            WebViewActivity.start(requireContext(), "https://app-h5.example/withdraw", true)
        }
    }


    /**
     * Converts coins to yuan at 10000 coins per yuan, rounded HALF_UP to two places. For example,
     * 12345 coins gives 1.2345, shown as "≈1.23元", and 15 coins gives 0.0015, shown as 0.00.
     */
    private fun updateUserState(userOnlineData: UserOnlineEarningData) {
        val coin = userOnlineData.totalCoin ?: 0
        val coinValue = BigDecimal.valueOf(coin.toLong())
        val amount = coinValue.divide(BigDecimal(10000), 2, RoundingMode.HALF_UP).toDouble()
        binding.textCoin.text = coin.toString()
        binding.textRmb.text = "≈%.2f元".format(amount)
        //检查金币数量是否可以提现、展示提现tip弹窗
        checkShowWithdrawTipDialog(coin)
        // Below the limit, the withdraw button is dimmed and the tips row is shown. When
        // withdrawFirst is set, the tip gives the coins still needed and the limit in yuan. For
        // example, with a limit of 3000 and 1200 coins, the tip shows 1800 and 0.30.
        if (coin < UserSetting.withdrawCoinLimit) {
            binding.textWithdraw.setBackgroundResource(R.drawable.bg_white_alaphe_60_radius_17)
            binding.layoutWithdrawTips.visibility = View.VISIBLE
            if (UserSetting.withdrawFirst) {
                val coinLimit = BigDecimal.valueOf(UserSetting.withdrawCoinLimit.toLong())
                val amountLimit =
                    coinLimit.divide(BigDecimal(10000), 2, RoundingMode.HALF_UP).toDouble()
                val amount = UserSetting.withdrawCoinLimit - coin
                binding.tvWithdrawTips.text =
                    getString(R.string.text_withdraw_tips_2).format(amount, amountLimit)
            } else {
                binding.tvWithdrawTips.text = getString(R.string.text_withdraw_tips_1)
            }
        } else {
            binding.textWithdraw.setBackgroundResource(R.drawable.bg_white_radius_17)
            binding.layoutWithdrawTips.visibility = View.GONE
        }
    }

    /**
     * The guards run in order: the fragment must be visible, no tip may have been shown today
     * according to withdrawTipsLastTime, and the balance must reach the limit. The first guard
     * that fails logs and returns.
     */
    private fun checkShowWithdrawTipDialog(coin: Int) {
        if (!isVisible) {
            Timber.d("check visible no")
            return
        }
        if (DateUtil.isSameDay(System.currentTimeMillis(), UserSetting.withdrawTipsLastTime)) {
            Timber.d("check sameDay yes")
            return
        }
        if (coin < UserSetting.withdrawCoinLimit) {
            Timber.d("check amount no, ${coin}")
            return
        }
        showWithdrawTipsDialog()
    }

    private fun showWithdrawTipsDialog() {
        // The timestamp is written when the dialog view is bound, so displaying the dialog is what
        // marks today as done, whether or not the user taps anything. The confirm button then goes
        // through goToWithdraw's limit check again.
        CommonDialog.Builder()
            .setViewLayoutId(R.layout.dialog_home_gold_coins)
            .setViewBindListener { view, dialog ->
                UserSetting.withdrawTipsLastTime = System.currentTimeMillis()
                val binding = DialogHomeGoldCoinsBinding.bind(view)
                binding.ivClose.setOnClickListener {
                    dialog.dismiss()
                }
                binding.textTitle.text = "提现通知"
                binding.textContent.text = "金币可以提现啦"
                binding.tvGetCoin.text = "去提现"
                binding.imageGetTip.visibility = View.GONE
                binding.layoutGetCoin.setOnClickListener {
                    dialog.dismiss()
                    goToWithdraw()
                }
            }
            .setGravity(Gravity.TOP)
            .create()
            .show(this)
    }

    private fun showCheckInTipsDialog(coin: String) {
        // showCheckInTips is cleared when the view binds, so this dialog appears at most once
        // after the flag is set. Both the close button and the confirm button then open the
        // success dialog with the same coin text.
        CommonDialog.Builder()
            .setViewLayoutId(R.layout.dialog_home_gold_coins)
            .setViewBindListener { view, dialog ->
                UserSetting.showCheckInTips = false
                val binding = DialogHomeGoldCoinsBinding.bind(view)
                binding.ivClose.setOnClickListener {
                    dialog.dismiss()
                    GoldGetSuccessDialog.newInstance(coin).show(this)
                }
                binding.textTitle.text = "签到有礼"
                binding.textContent.text = "明天记录加班并领取金币即可提现"
                binding.textContent.textSize = 16f
                binding.tvGetCoin.text = "我知道了"
                binding.imageGetTip.visibility = View.GONE
                binding.layoutGetCoin.setOnClickListener {
                    dialog.dismiss()
                    GoldGetSuccessDialog.newInstance(coin).show(this)
                }
            }
            .setGravity(Gravity.TOP)
            .create()
            .show(this)
    }
}
