/*
 * Shows a driver's picture full screen. The URL from the optional "DP_URL" extra is loaded by
 * Glide into the bound image view, and both the bound action button and system back close the
 * activity.
 */
package com.gartanex.consumer.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import app.binding.ActionBarBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.util.AppUtils

class DUDriverPictureActivity : AppCompatActivity() {

    lateinit var driverAvatar: AppCompatImageView

    lateinit var backButton: AppCompatImageButton

    lateinit var dpURL: String

    private lateinit var mBinding: ActionBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.adjustFontScale(resources.configuration, this)
        mBinding = ActionBarBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        driverAvatar = mBinding.iconImage
        backButton = mBinding.actionButton

        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen edges, behind the system
        // bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // With no "DP_URL" extra, nothing is loaded and dpURL stays uninitialized, so reading it
        // would throw UninitializedPropertyAccessException.
        if (intent.hasExtra("DP_URL")) {
            dpURL = intent.getStringExtra("DP_URL")!!
            Glide.with(this).load(dpURL).into(driverAvatar)
        }
        mBinding.actionButton.setOnClickListener {
            onBackButtonClicked(it)
        }
    }

    private fun onBackButtonClicked(view: View) {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
