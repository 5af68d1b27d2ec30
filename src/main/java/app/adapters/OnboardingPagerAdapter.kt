/*
 * Supplies the pages of an onboarding carousel as CardHeaderFragment instances, choosing one of
 * two fixed sets of images and text by the type passed to the constructor. Type 1 uses images with
 * descriptions and no title. Any other value uses the three sparkle arrays, which include a title.
 * getCount and getItem branch on the same value, so the pager only asks for positions inside the
 * chosen set.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.CardHeaderFragment
import com.gartanex.consumer.R

class OnboardingPagerAdapter(fragmentManager: FragmentManager, onboardingConstants: Int) : FragmentPagerAdapter(fragmentManager) {
    private val onboardingType = onboardingConstants
    /**
     * imagesSparkle, titleSparkle and descriptionSparkle are read at the same index, so they must
     * keep the same length of three.
     */
    private val imagesSparkle = arrayOf(R.drawable.ic_on_boarding_sparkle, R.drawable.ic_car_care_personal, R.drawable.ic_onboding_360detailing)
    private val titleSparkle = arrayOf("Presenting Zentro Shine", "A Prime Experience", "360°Car Care")
    private val descriptionSparkle: Array<String> = arrayOf("Cutting edge car care solutions powered by premier partners handpicked for you.",
            "We have curated top service providers to provide exceptional and hassle-free experience for you and your car!",
            "Experience personalised car care treatments and services for your car.")
    /**
     * images and descriptions are parallel arrays of four entries each. For example, position 2 in
     * type 1 pairs the third image with the third description.
     */
    private val images: Array<Int> = arrayOf(R.drawable.ic_onboarding_surge_pricing, R.drawable.ic_planned_rides_scheduled_ride, R.drawable.ic_sos_emergency_response, R.drawable.select_city_test_drive_boarding)
    private val descriptions: Array<String> = arrayOf("Re-introducing comfort to every car owner. Sit back and get driven by a professional driver",
            "Don’t feel lost the next time you have a flat tyre, need your car to be towed or a roadside assistance",
            "Give your car the treatment it deserves. Best car care services from top rated experts near you",
            "Planning to buy or sell a car? Book a test drive and find best quotes from the comfort of your home")

    /**
     * The count comes from images, which has four entries, for type 1, and from the sparkle
     * arrays, which have three, for every other type.
     */
    override fun getCount(): Int {
        return if (onboardingType == 1) images.size else imagesSparkle.size
    }

    /**
     * FragmentPagerAdapter asks only for positions below getCount, so the indexes stay in range
     * while the parallel arrays keep matching lengths.
     */
    override fun getItem(position: Int): Fragment {
        if (onboardingType == 1) {
            return CardHeaderFragment.newInstance(images[position], descriptions[position], onboardingType)
        }
        return CardHeaderFragment.newInstanceWithSubtitle(imagesSparkle[position], titleSparkle[position], descriptionSparkle[position], onboardingType)
    }
}
