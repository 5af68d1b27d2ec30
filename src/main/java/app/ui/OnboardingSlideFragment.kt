package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gartanex.consumer.R

/**
 * One page of the onboarding pagers (OnboardingPagerAdapter): an illustration, an optional title
 * and a description. Type 1 pages (the driver onboarding) have no title; the Shine pages have one.
 */
class OnboardingSlideFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.item_onboarding_slide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.findViewById<ImageView>(R.id.img_feature_image).setImageResource(args.getInt(KEY_IMAGE))
        val title = args.getString(KEY_TITLE)
        val heading = view.findViewById<TextView>(R.id.txt_feature_heading)
        if (title.isNullOrEmpty()) {
            heading.visibility = View.GONE
        } else {
            heading.text = title
        }
        view.findViewById<TextView>(R.id.txt_feature_description).text = args.getString(KEY_DESCRIPTION)
    }

    companion object {
        private const val KEY_IMAGE = "onboarding_image"
        private const val KEY_TITLE = "onboarding_title"
        private const val KEY_DESCRIPTION = "onboarding_description"
        private const val KEY_TYPE = "onboarding_type"

        /** A page without a title. */
        @JvmStatic
        fun newInstance(image: Int, description: String, type: Int): OnboardingSlideFragment =
            newInstance2(image, null, description, type)

        /** A page with a title above the description. */
        @JvmStatic
        fun newInstance2(image: Int, title: String?, description: String, type: Int): OnboardingSlideFragment =
            OnboardingSlideFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_IMAGE, image)
                    putString(KEY_TITLE, title)
                    putString(KEY_DESCRIPTION, description)
                    putInt(KEY_TYPE, type)
                }
            }
    }
}
