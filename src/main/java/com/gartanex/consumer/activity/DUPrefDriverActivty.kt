/*
 * Shows a summary screen whose footer and icon both just close it. onCreate must inflate mBinding
 * and set the content view before bindListeners reads the binding.
 */
package com.gartanex.consumer.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.OrderSummaryBinding

class DUPrefDriverActivty : AppCompatActivity() {
    private lateinit var mBinding: OrderSummaryBinding

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    fun bindListeners() {
        mBinding.footer.setOnClickListener {
            onCloseClicked(it)
        }
        mBinding.icon.setOnClickListener {
            onBackClicked(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OrderSummaryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        bindListeners()
    }
}
