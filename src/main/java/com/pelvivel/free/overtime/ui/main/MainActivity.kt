package com.pelvivel.free.overtime.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.common.result.ResultLaunch
import com.pelvivel.free.overtime.common.result.ResultLauncher
import com.pelvivel.free.overtime.databinding.ActivityMainBinding
import com.pelvivel.free.overtime.ui.main.gold.NewGoldFragment
import com.pelvivel.free.overtime.ui.main.home.HomeMainFragment
import com.pelvivel.free.overtime.ui.main.mine.MineFragment
import com.pelvivel.free.overtime.ui.main.widget.HomeBottomTabView.Companion.KEY_GOLD
import com.pelvivel.free.overtime.ui.main.widget.HomeBottomTabView.Companion.KEY_HOME_PAGE
import com.pelvivel.free.overtime.ui.main.widget.HomeBottomTabView.Companion.KEY_MINE
import com.pelvivel.free.overtime.widget.dialog.CommonDialog

/**
 * Home, gold and mine tabs; the fragments are added once and switched by show/hide.
 */
class MainActivity : BaseCompatActivity<ActivityMainBinding>(), ResultLaunch {
    private val viewModel by ViewModelLazy(MainViewModel::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this))
    private var resultLauncher: ResultLauncher? = null

    override fun bindingInflater(layoutInflater: LayoutInflater) = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreated(savedInstanceState: Bundle?) {
        resultLauncher = ResultLauncher.register(this)
        // The listener only swaps fragments: switchFragment goes through the tab view, which calls it.
        binding.layoutBottomTab.setOnTabSelectedListener { key, _ -> showFragment(key) }
        binding.ivCoins.setOnClickListener { switchFragment(KEY_GOLD) }
        viewModel.mTabList.observe(this) { tabs ->
            binding.layoutBottomTab.setTabData(tabs)
            binding.ivCoins.visibility = if (tabs.any { it.key == KEY_GOLD }) View.VISIBLE else View.GONE
            val shownKey = supportFragmentManager.fragments
                .firstOrNull { !it.isHidden && it.tag in listOf(KEY_HOME_PAGE, KEY_GOLD, KEY_MINE) }?.tag
            switchFragment(shownKey ?: intent.getStringExtra(EXTRA_KEY) ?: KEY_HOME_PAGE)
        }
        viewModel.loadBottomTabData()
        if (savedInstanceState == null) doAction(intent)
        checkInviteLogin()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.getStringExtra(EXTRA_KEY)?.let { switchFragment(it) }
        doAction(intent)
    }

    private fun doAction(intent: Intent) {
        if (intent.getStringExtra(EXTRA_ACTION) == ACTION_SHOW_NEW_GOLD_DIALOG) showGoldCoinsDialog()
    }

    private fun showFragment(key: String) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        for (tag in listOf(KEY_HOME_PAGE, KEY_GOLD, KEY_MINE)) {
            if (tag != key) fm.findFragmentByTag(tag)?.let { transaction.hide(it) }
        }
        val fragment: Fragment = fm.findFragmentByTag(key) ?: when (key) {
            KEY_GOLD -> NewGoldFragment()
            KEY_MINE -> MineFragment()
            else -> HomeMainFragment()
        }.also { transaction.add(R.id.fragment, it, key) }
        transaction.show(fragment).commitNowAllowingStateLoss()
    }

    fun switchFragment(key: String) {
        binding.layoutBottomTab.setCurrentItem(key)
    }

    /**
     * Goes to the home tab, which opens the record dialog when it is shown.
     */
    fun switchHomeAndShowRecordDialog() {
        val home = supportFragmentManager.findFragmentByTag(KEY_HOME_PAGE) as? HomeMainFragment
        home?.setShowOvertimeRecordStatus(true)
        switchFragment(KEY_HOME_PAGE)
        // A home fragment added just now is shown without being unhidden, so it opens the dialog here.
        if (home == null) (supportFragmentManager.findFragmentByTag(KEY_HOME_PAGE) as? HomeMainFragment)?.onGoRecord()
    }

    fun showGoldCoinsDialog() {
        CommonDialog.Builder()
            .setViewLayoutId(R.layout.dialog_home_gold_coins)
            .setViewBindListener(GoldCoinsDialogInit(this))
            .create()
            .show(this)
    }

    override fun getLauncher(): ResultLauncher? = resultLauncher

    companion object {
        const val ACTION_SHOW_NEW_GOLD_DIALOG = "action_show_new_gold_dialog"
        private const val EXTRA_KEY = "key"
        private const val EXTRA_ACTION = "action"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, key: String, action: String? = null) {
            context.startActivity(
                Intent(context, MainActivity::class.java).putExtra(EXTRA_KEY, key).putExtra(EXTRA_ACTION, action)
            )
        }
    }
}
