/*
 * A horizontal bottom bar built at runtime from a list of HomeBottomTabBean, one equal-width tab
 * per bean, with either an icon and label or an icon alone depending on isNormal. The stored bean
 * list is the only state. Selecting a tab, by click or by key, rewrites each bean's isSelected and
 * then rebuilds every child view from the list, so existing views are never updated in place. A
 * click notifies the listener with the bean's key and index before the rebuild, while
 * setCurrentItem notifies it during the rebuild. setTabData has to come first, because both
 * selection paths only walk the stored list.
 */
package com.pelvivel.free.overtime.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.ui.main.bean.HomeBottomTabBean

class HomeBottomTabView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Receives the tab's key and its index in tabList. While it is null, clicks still change the
     * selection.
     */
    private var listener: ((key: String, position: Int) -> Unit)? = null

    /**
     * Holds the beans passed to setTabData. Selection changes mutate their isSelected flags
     * directly.
     */
    private val tabList = ArrayList<HomeBottomTabBean>()
    /**
     * Copied from the constructor argument in init and used as the context for every tab view
     * created later.
     */
    private var mContext: Context? = null
    private var mTabParams: LinearLayout.LayoutParams? = null

    init {
        this.mContext = mContext
        initView()
    }

    private fun initView() {
        orientation = HORIZONTAL
        // Width 0 with weight 1 splits the bar evenly, so with three tabs each one gets a third.
        // The same params instance is passed to every addView.
        mTabParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1.0f
        )
    }


    //两个图片的tab
    private fun setOnlyPicturesTab(bean: HomeBottomTabBean, position: Int): View {
        val tabContainer = LinearLayout(this.mContext)
        tabContainer.orientation = VERTICAL
        tabContainer.gravity = Gravity.BOTTOM

        val icon = ImageView(this.mContext)
        icon.setImageResource(bean.selectedIcon)
        // In this variant the icon is hidden while its bean is selected and shown otherwise.
        if (bean.isSelected) {
            icon.visibility = GONE
        } else {
            icon.visibility = VISIBLE
        }
        icon.isSelected = bean.isSelected
        val iconLayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // ConvertUtils.dp2px turns 7 dp into pixels for the current screen density.
        iconLayoutParams.bottomMargin = ConvertUtils.dp2px(7f)
        iconLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        // The listener runs first, while the old selection is still in place. Then setItemPosition
        // replaces every tab view, this container included.
        tabContainer.setOnClickListener {
            listener?.invoke(bean.key, position)
            setItemPosition(position)
        }
        icon.layoutParams = iconLayoutParams
        tabContainer.addView(icon)
        // 设置点击的水波纹背景效果
        val attrs = intArrayOf(android.R.attr.selectableItemBackground)
        // Reads the theme's selectableItemBackground. The TypedArray is recycled right after the
        // drawable is taken, because it must not be reused.
        val ta = getContext().obtainStyledAttributes(attrs)
        val drawableFromTheme = ta.getDrawable(0)
        ta.recycle()
        tabContainer.background = drawableFromTheme
        return tabContainer
    }


    //icon+文字的tab
    private fun setNormalTab(bean: HomeBottomTabBean, position: Int): View {
        val tabContainer = LinearLayout(this.mContext)
        tabContainer.orientation = LinearLayout.VERTICAL
        tabContainer.gravity = Gravity.CENTER

        val icon = ImageView(this.mContext)
        icon.setImageResource(bean.selectedIcon)
        // The icon shows selection only through its selected state, while the label color is set
        // explicitly below.
        icon.isSelected = bean.isSelected
        val iconLayoutParams =
            LinearLayout.LayoutParams(ConvertUtils.dp2px(25f), ConvertUtils.dp2px(25f))
        iconLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        tabContainer.addView(icon, iconLayoutParams)


        val name = TextView(this.mContext)
        // tabName is a string resource id, resolved against the stored context.
        name.text = this.mContext?.getString(bean.tabName)
        name.textSize = 12f
        if (bean.isSelected) {
            // Colors are resolved through App.instance, not through this view's own context.
            name.setTextColor(ContextCompat.getColor(App.instance, R.color.color_2989ff))
        } else {
            name.setTextColor(ContextCompat.getColor(App.instance, R.color.color_999999))
        }
        val textLayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        textLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        tabContainer.setOnClickListener {
            listener?.invoke(bean.key, position)
            setItemPosition(position)
        }
        tabContainer.addView(name, textLayoutParams)

        // 设置点击的水波纹背景效果
        val attrs = intArrayOf(android.R.attr.selectableItemBackground)
        val ta = getContext().obtainStyledAttributes(attrs)
        val drawableFromTheme = ta.getDrawable(0)
        ta.recycle()
        tabContainer.background = drawableFromTheme
        return tabContainer
    }


    /**
     * 设置Tab数据
     */
    fun setTabData(list: List<HomeBottomTabBean>) {
        // Old views and data are both dropped, so a second call replaces the whole bar, and an
        // empty list leaves it empty.
        removeAllViews()
        tabList.clear()
        tabList.addAll(list)
        // Tabs are built with each bean's current isSelected, so the caller's list sets the
        // initial selection.
        list.forEachIndexed { index, tab ->
            addTabView(index, tab)
        }
    }

    /**
     * 设置tab 点击事件
     */
    fun setOnTabSelectedListener(listener: (key: String, position: Int) -> Unit) {
        this.listener = listener
    }

    /**
     * 根据点击项重新绘制项目
     */
    private fun setItemPosition(item: Int) {
        // For example, with three tabs and item 2, beans 0 and 1 become unselected, bean 2 becomes
        // selected, and three new views are added in order.
        removeAllViews()
        tabList.forEachIndexed { index, tab ->
            tab.isSelected = index == item
            addTabView(index, tab)
        }
    }


    /**
     * 设置当前选中控制
     */
    fun setCurrentItem(key: String) {
        // If no bean has the key, every tab becomes unselected and the listener is not called. If
        // several beans share the key, each is selected and the listener fires once per match.
        removeAllViews()
        tabList.forEachIndexed { index, bean ->
            if (bean.key == key) {
                bean.isSelected = true
                listener?.invoke(bean.key, index)
            } else {
                bean.isSelected = false
            }
            addTabView(index, bean)
        }
    }

    /**
     * 添加tab
     */
    private fun addTabView(index: Int, bean: HomeBottomTabBean) {
        // isNormal picks the icon-and-label layout, and any other bean gets the icon-only layout.
        if (bean.isNormal) {
            addView(setNormalTab(bean, index), mTabParams)
        } else {
            addView(setOnlyPicturesTab(bean, index), mTabParams)
        }
    }

    /**
     * Key values for HomeBottomTabBean.key, which setCurrentItem matches by equality.
     */
    companion object {
        const val KEY_HOME_PAGE = "home"
        const val KEY_GOLD = "gold"
        const val KEY_MINE = "mine"
    }

}
