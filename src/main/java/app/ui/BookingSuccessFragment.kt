/*
 * Plays a one-shot Lottie animation after a booking and then returns the user to the main map
 * screen through the drawer activity's shared instance. onViewCreated starts the sequence once the
 * binding exists. Navigation is scheduled 1500 ms after the animation ends, or 1500 ms after
 * starting if the view reports no running animation. The optional "booking_id" argument is stored
 * but not used by the navigation path.
 */
package app.ui

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.LottieLoaderBinding
import com.airbnb.lottie.LottieAnimationView
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity

class BookingSuccessFragment : Fragment() {

    private lateinit var mBinding: LottieLoaderBinding
    lateinit var lottieAnimationView: LottieAnimationView
    lateinit var bookingId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the id only when arguments are present and contain the key, so bookingId stays
        // uninitialised otherwise and must not be read then.
        if (!requireArguments().isEmpty) {
            if (requireArguments().containsKey("booking_id")) {
                this.bookingId = requireArguments().getString("booking_id")!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LottieLoaderBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startAnimationAndNavigate()
    }

    fun startAnimationAndNavigate() {
        lottieAnimationView = mBinding.lottieView
        // A repeat count of zero makes the animation play once, so its end event fires and
        // triggers navigation.
        lottieAnimationView.repeatCount = 0
        lottieAnimationView.playAnimation()
        // If nothing is animating right after playAnimation, no end event will arrive to wait for,
        // so a fixed delay navigates instead.
        if (lottieAnimationView.isAnimating) {
            lottieAnimationView.addAnimatorListener(BookingAnimatorListener())
        } else {
            Handler().postDelayed(
                { LaunchBaseDrawerActivity.getInstance().showMainMapScreen() },
                1500
            )
        }
    }

    /**
     * As a nested rather than inner class it holds no reference to the fragment, and it reaches
     * the activity only through its static getInstance.
     */
    class BookingAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            Handler().postDelayed(
                { LaunchBaseDrawerActivity.getInstance().showMainMapScreen() },
                1500
            )
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}


    }

}
