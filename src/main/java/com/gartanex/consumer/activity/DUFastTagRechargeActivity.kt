/*
 * Shows a fixed layout through data binding, with no other logic.
 */
package com.gartanex.consumer.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gartanex.consumer.R

internal class DUFastTagRechargeActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned binding is not kept, so nothing is bound.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_dufast_tag_recharge)
    }
}
