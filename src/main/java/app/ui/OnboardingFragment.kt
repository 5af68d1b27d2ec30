/*
 * Runs a paged onboarding screen: OnboardingPagerAdapter fills the view pager, the circle
 * indicator follows it, and this fragment listens to page scrolling to swap the bottom buttons.
 * Button clicks arrive as throttled RxView streams. They either move the pager forward or mark
 * onboarding as shown in AppPreferences before asking the host DUMitaVoOnboardingActivity to
 * complete it. The host must be a DUMitaVoOnboardingActivity for those casts to succeed, and it
 * can call handleBackNavigation to step backwards.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapters.OnboardingPagerAdapter
import app.binding.OnboardingBinding
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.DUMitaVoOnboardingActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils
import me.relex.circleindicator.CircleIndicator
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class OnboardingFragment : Fragment(), ViewPager.OnPageChangeListener {
  private var label = ""
  /**
   * Every lateinit field is set in onViewCreated, so scroll callbacks, click handlers and
   * handleBackNavigation must not run before it.
   */
  lateinit var nextCTA: AppCompatButton
  lateinit var skipCTA: AppCompatButton
  lateinit var viewPager: ViewPager
  lateinit var viewPagerIndicator: CircleIndicator
  lateinit var appPreferences: AppPreferences
  lateinit var viewPagerAdapter: OnboardingPagerAdapter
  lateinit var getStartedButtonCTA: AppCompatButton
  private lateinit var mBinding: OnboardingBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    mBinding = OnboardingBinding.inflate(inflater, container, false)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (context != null)
      // Font scale is adjusted only while the fragment has a context.
      AppUtils.adjustFontScale(resources.configuration, context)
    appPreferences = AppPreferences(context)
    // The button fields are bound crosswise to the layout: nextCTA takes skipButton, skipCTA takes
    // doneButton and getStartedButtonCTA takes nextButton, so each handler is wired by field
    // rather than by layout id.
    nextCTA = mBinding.skipButton
    skipCTA = mBinding.doneButton
    viewPager = mBinding.pager
    viewPagerIndicator = mBinding.pageIndicator
    getStartedButtonCTA = mBinding.nextButton
    // Type 2 is the sparkle flow with three pages, so count - 1 is the last index, which is 2.
    viewPagerAdapter = OnboardingPagerAdapter(requireActivity().supportFragmentManager, 2)
    viewPager.adapter = viewPagerAdapter
    viewPagerIndicator.setViewPager(viewPager)
    viewPager.addOnPageChangeListener(this)
    // throttleFirst passes the first click and drops further clicks on the same button for 500 ms,
    // so a quick double tap advances only one page.
    RxView.clicks(nextCTA).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onNextClicked)
    RxView.clicks(getStartedButtonCTA).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onGetStartedClicked)
    RxView.clicks(skipCTA).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onSkipClicked)
  }

  // Only the last page shows the get-started button instead of next/skip and the indicator
  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    // ViewPager reports the left-most visible page as position. Swiping forward onto the last page
    // switches the buttons only when that page becomes left-most, but swiping back from it
    // switches them as soon as scrolling starts.
    if (position == viewPagerAdapter.count - 1) {
      skipCTA.visibility = View.GONE
      nextCTA.visibility = View.GONE
      getStartedButtonCTA.visibility = View.VISIBLE
      viewPagerIndicator.visibility = View.GONE
    } else {
      viewPagerIndicator.visibility = View.VISIBLE
      getStartedButtonCTA.visibility = View.GONE
      skipCTA.visibility = View.VISIBLE
      nextCTA.visibility = View.VISIBLE
      // The label is reset on every non-last scroll callback.
      nextCTA.text = "Next"
    }
  }

  override fun onPageSelected(position: Int) {
  }

  override fun onPageScrollStateChanged(state: Int) {
  }

  private fun onNextClicked(v: Any) {
    // On the last page this completes onboarding exactly as get-started and skip do; on any other
    // page it moves forward one page, e.g. from 0 to 1.
    if (viewPager.currentItem == viewPagerAdapter.count - 1) {
      appPreferences.setPitstopOnboardingShown()
      (activity as DUMitaVoOnboardingActivity).completeOnboarding()
      return
    }
    viewPager.currentItem = viewPager.currentItem + 1
  }

  private fun onGetStartedClicked(v: Any) {
    // The shown flag is written before the host activity is asked to complete onboarding.
    appPreferences.setPitstopOnboardingShown()
    (activity as DUMitaVoOnboardingActivity).completeOnboarding()
  }

  fun handleBackNavigation() {
    // Steps back one page, e.g. from 2 to 1; the screen is left only from the first page.
    if (viewPager.currentItem != 0) {
      viewPager.currentItem = viewPager.currentItem - 1
    } else {
      activity?.finish()
      // When the config's showFastag is true, finishAffinity closes this activity and those below
      // it with the same affinity, and LaunchBaseDrawerActivity is started. Otherwise, if
      // onboarding was never marked shown, the drawer activity's isCurrentLocationSet flag is
      // reset.
      val showFastag = AppController.getInstance().getConfig()?.showFastag
      if (showFastag!!) {
        activity?.finishAffinity()
        val intent = Intent(context, LaunchBaseDrawerActivity::class.java)
        context?.startActivity(intent)
      } else if (!appPreferences.isPitstopOnboardingShown) {
        LaunchBaseDrawerActivity.getInstance().isCurrentLocationSet = false
      }
    }
  }

  private fun onSkipClicked(v: Any) {
    // Skip does the same as get-started: it marks onboarding shown and hands over to the host.
    appPreferences.setPitstopOnboardingShown()
    (activity as DUMitaVoOnboardingActivity).completeOnboarding()
  }
}
