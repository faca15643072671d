/*
 * Shows a view-bound screen of buttons. The first button opens GoldGetSuccessDialog built from the
 * string "400".
 */
package com.pelvivel.free.overtime.ui.test

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pelvivel.free.overtime.databinding.ActivityTestBinding
import com.pelvivel.free.overtime.ui.main.gold.widget.GoldGetSuccessDialog

class TestActivity : AppCompatActivity() {


    private lateinit var binding: ActivityTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lateinit, so it must be inflated before setContentView and before any
        // button is reached through it.
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.buttonOne.setOnClickListener {
            GoldGetSuccessDialog.newInstance("400").show(this)
        }

        binding.buttonTwo.setOnClickListener {

        }

        binding.buttonThree.setOnClickListener {

        }

        binding.buttonFour.setOnClickListener {
        }

        binding.buttonFive.setOnClickListener {

        }

        binding.buttonSix.setOnClickListener {

        }

        binding.buttonSeven.setOnClickListener {

        }
    }


}
