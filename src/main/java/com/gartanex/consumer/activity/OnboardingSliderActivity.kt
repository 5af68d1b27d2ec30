/*
 * Runs the onboarding slides in a ViewPager and hands the user to BaseSignInSignUpActivity from
 * either button. onCreate reads the pageNo and booking id extras, then setupViews builds the
 * pager, its indicator and the two click streams, and registers the activity as page listener.
 * Next advances one page, or on the last page leaves the way Skip does; both forward pageNo when
 * it is above 0 and the booking id when it is 5, and save the sign-in click status. Back steps to
 * the previous slide, or from the first slide returns to OnboardingGetStartedActivity.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.ViewPager
import app.binding.OnboardingBinding2
import app.adapters.OnboardingPagerAdapter
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils
import me.relex.circleindicator.CircleIndicator
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class OnboardingSliderActivity : AppCompatActivity(), ViewPager.OnPageChangeListener {

    /*
        Number of the page from which this activity was called
     */
    private var pageNumber: Int = 0

    private lateinit var mBinding: OnboardingBinding2

    //References to the view which are required to program
    lateinit var nextCTA: AppCompatButton
    lateinit var skipCTA: AppCompatButton
    lateinit var viewPager: ViewPager
    lateinit var viewPagerIndicator: CircleIndicator
    lateinit var appPreferences: AppPreferences
    lateinit var viewPagerAdapter: OnboardingPagerAdapter

    private var bookingId: String = ""

    fun setupViews() {

        appPreferences = AppPreferences(this@OnboardingSliderActivity)

        nextCTA = mBinding.leftButton
        skipCTA = mBinding.rightButton
        viewPager = mBinding.pager
        viewPagerIndicator = mBinding.indicator

        viewPagerAdapter = OnboardingPagerAdapter(supportFragmentManager, 1)
        viewPager.adapter = viewPagerAdapter
        // The adapter is set on the pager first, so the indicator has the pages to draw dots for.
        viewPagerIndicator.setViewPager(viewPager)
        viewPager.addOnPageChangeListener(this)

        RxView.clicks(nextCTA)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The index is compared with count - 1: with three pages, Next on index 2 leaves
                // for sign-in, while on index 0 or 1 it moves to the next page.
                if (viewPager.currentItem == (viewPagerAdapter.count - 1)) {
                    // send the user to the login module
                    val intent = Intent(this@OnboardingSliderActivity, BaseSignInSignUpActivity::class.java)

                    if (pageNumber > 0) {
                        intent.putExtra("pageNo", pageNumber)
                        if (pageNumber == 5) {
                            intent.putExtra("booking_id", bookingId)
                        }
                    }
                    startActivity(intent)
                    finish()
                    appPreferences.saveSigninClickStatus(true)
                } else {
                    viewPager.currentItem = (viewPager.currentItem + 1)
                }
            }
        // Skip leaves from any page with the same extras and saved flag as the last-page branch of
        // Next.
        RxView.clicks(skipCTA)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val intent = Intent(this@OnboardingSliderActivity, BaseSignInSignUpActivity::class.java)
                if (pageNumber > 0) {
                    intent.putExtra("pageNo", pageNumber)
                    if (pageNumber == 5) {
                        intent.putExtra("booking_id", bookingId)
                    }
                }

                startActivity(intent)
                finish()
                appPreferences.saveSigninClickStatus(true)
            }

    }

    /**
     * This is to manage the back button pressed
     */
    override fun onBackPressed() {
        // From the first slide the activity finishes and opens the get-started screen instead of
        // the usual back behaviour.
        if (viewPager.currentItem == 0) {
            finish()
            startActivity(Intent(this, OnboardingGetStartedActivity::class.java))
        } else {
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }

    /**
     * onCreate method , which is initialization for android
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.adjustFontScale(resources.configuration, this)
        //this is the view binding initilization
        mBinding = OnboardingBinding2.inflate(layoutInflater)
        setContentView(mBinding.root)
        if (intent.hasExtra("pageNo")) {
            pageNumber = intent.extras!!.getInt("pageNo")
            if ((pageNumber == AppConstants.BOOKING_DETAILS_SCREEN) && intent.hasExtra("booking_id")
                || (pageNumber == AppConstants.DRIVER_DETAIL_SCREEN) && intent.hasExtra("booking_id")
            ) {
                // Requires the booking_id extra to be a non-null String; the !! operators throw
                // otherwise.
                bookingId = intent!!.extras!!.getString("booking_id")!!
            }
        }
        setupViews()

    }

    /************************************************************************************************
     *                                  ViewPager Listener
     ************************************************************************************************
     */
    //Called during scroll
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        // ViewPager reports here the index of the leftmost visible page, so while swiping from the
        // second-to-last page the label stays Next until the last page settles, and swiping back
        // from the last page switches it to Next as soon as the drag starts.
        if (position == (viewPagerAdapter.count - 1)) {
            skipCTA.visibility = View.GONE
            nextCTA.text = "Done"
        } else {
            skipCTA.visibility = View.VISIBLE
            nextCTA.text = "Next"
        }

    }

    // Called when scroll ended
    override fun onPageSelected(position: Int) {
    }

    // called when state changed to Scroll|IDLE
    override fun onPageScrollStateChanged(state: Int) {
    }


}
