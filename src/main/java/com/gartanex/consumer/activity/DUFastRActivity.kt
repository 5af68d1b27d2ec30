/*
 * Runs a paged walkthrough with a single button that moves to the next page or closes the screen
 * on the last one. readIntentExtras must run before setupViewPager, because backPressEnabled is
 * passed to the pager adapter and decides both whether back works and how the button looks on the
 * last page. Button clicks go through navigateNext, while the page listener relabels, recolours
 * and enables or disables the button on every selection and scroll frame. Leaving from the last
 * page records a timestamp in preferences.
 */
package com.gartanex.consumer.activity

import app.adapters.FastrPagerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.binding.SwipeViewPagerBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.DataUtil
import com.gartanex.consumer.view.DUSwipingControlViewpager
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

internal class DUFastRActivity : AppCompatActivity() {

    private lateinit var mBinding: SwipeViewPagerBinding
    /**
     * Publicly readable but set only from the intent; defaults to true when the extra is missing.
     */
    var backPressEnabled: Boolean = true
        private set

    lateinit var viewpager: DUSwipingControlViewpager
    lateinit var nextCTA: AppCompatButton
    lateinit var adapter: FastrPagerAdapter

    private fun readIntentExtras() {
        backPressEnabled = intent.getBooleanExtra("FASTR_BACK_PRESS_KEY", true)
    }

    private fun navigateNext(activity: DUFastRActivity, it: Any?) {
        // With three pages the last index is 2, so a click on page 2 saves the timestamp and
        // finishes, and a click on 0 or 1 moves forward one page.
        if (activity.viewpager.currentItem == activity.adapter.count - 1) {
            AppPreferences(activity).saveFASTRTimeStamp()
            activity.finish()
        } else {
            if (activity.viewpager.currentItem < activity.adapter.count) {
                activity.viewpager.currentItem = activity.viewpager.currentItem + 1
            }
        }
    }

    /**
     * Greys the button and makes it unclickable; the page listener calls this on the last page
     * when back is disabled.
     */
    fun disableNextButton() {
        nextCTA.background.setTintList(ContextCompat.getColorStateList(applicationContext,
            R.color.material_color))
        nextCTA.isClickable = false
    }

    fun enableNextButton() {
        nextCTA.background.setTintList(ContextCompat.getColorStateList(applicationContext,
            R.color.colorAccent))
        nextCTA.isClickable = true
    }

    @SuppressLint("CheckResult")
    fun setupViewPager() {
        viewpager = mBinding.viewPager
        nextCTA = mBinding.confirmButton
        adapter = FastrPagerAdapter(DataUtil.getFastRData(),
            supportFragmentManager,
            backPressEnabled)
        val activity = this
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // double tap cannot skip a page or finish early.
        RxView.clicks(nextCTA).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            navigateNext(activity, it)
        }
        viewpager.adapter = adapter
        // ViewPager treats limits below 1 as 1, so neighbouring pages are still kept.
        viewpager.offscreenPageLimit = 0
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The test uses currentItem rather than the position argument.
                if (viewpager.currentItem != adapter.count - 1) {
                    nextCTA.text = getString(R.string.next)
                    nextCTA.isClickable = true
                    nextCTA.background.setTintList(ContextCompat.getColorStateList(applicationContext,
                        R.color.colorAccent))
                } else if (!backPressEnabled) {
                    nextCTA.text = getString(R.string.done_button)
                    nextCTA.isClickable = false
                    disableNextButton()
                } else {
                    // In this branch the tint and clickability are left as the earlier branches
                    // set them.
                    nextCTA.text = getString(R.string.confirm)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // Repeats the onPageSelected logic on every scroll frame, so the button state
                // keeps following currentItem while dragging.
                if (viewpager.currentItem != adapter.count - 1) {
                    nextCTA.text = getString(R.string.next)
                    nextCTA.isClickable = true
                    nextCTA.background.setTintList(ContextCompat.getColorStateList(applicationContext,
                        R.color.colorAccent))
                } else if (!backPressEnabled) {
                    nextCTA.text = getString(R.string.done_button)
                    nextCTA.isClickable = false
                    disableNextButton()
                } else {
                    nextCTA.text = getString(R.string.confirm)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onBackPressed() {
        // When back is disabled the system back action does nothing.
        if (backPressEnabled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.adjustFontScale(resources.configuration, this)
        mBinding = SwipeViewPagerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        readIntentExtras()
        setupViewPager()
    }

}
