/*
 * Gives activities a fixed creation order: the subclass inflates its view binding, the base makes
 * it the content view, applies immersive bar styling, and only then calls onCreated. The lateinit
 * binding is assigned inside super.onCreate, so subclasses must not read it before that call has
 * returned.
 */
package com.pelvivel.free.overtime.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.pelvivel.free.overtime.R
import com.gyf.immersionbar.ImmersionBar

/**
 * @desc BaseCompatActivity
 */
abstract class BaseCompatActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        //尽量放在setContentView之后
        immersionBar()
        onCreated(savedInstanceState)
    }

    protected open fun immersionBar() {
        val tv: View? = findViewById(R.id.view_status)
        if (tv == null) { //没找到状态栏替代View
            ImmersionBar.with(this)
                .navigationBarColorInt(Color.WHITE) //导航栏颜色
                .init()
        } else {
            ImmersionBar.with(this)
                .navigationBarColorInt(Color.WHITE) //导航栏颜色
                .statusBarView(tv) //状态栏替代View
                .init()
        }
    }

    protected abstract fun bindingInflater(layoutInflater: LayoutInflater): VB

    protected abstract fun onCreated(savedInstanceState: Bundle?)
}
