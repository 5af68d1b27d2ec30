/*
 * Runs a prize wheel whose outcome is fixed in advance by the host activity's configuration.
 * setupWheel, called from onViewCreated through loadWheel, fills the wheel from the host's
 * rewardList and works out winnerIndex from the configured next offer. It also wires the button:
 * the first accepted click spins the wheel to that index and reports the offer to the presenter.
 * When the wheel stops, the host's showSuccessIfReady is called. The host must be a
 * DUGamesBaseActivity, or the casts throw ClassCastException.
 */
package app.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.DUGamesBaseActivity
import com.gartanex.consumer.model.rewards.spinwheelconfig.SpinnerOfferDetails
import com.jakewharton.rxbinding2.view.RxView
import app.binding.WheelLayoutBinding
import java.util.concurrent.TimeUnit
import rubikstudio.library.LuckyWheelView

class SpinGameFragment : Fragment() {
    private lateinit var mBinding: WheelLayoutBinding
    /**
     * Set on the first accepted click and never cleared, so each fragment instance spins at most
     * once, even after the throttle window passes.
     */
    private var spinHandled: Boolean = false
    private var winnerIndex: Int = 0
    lateinit var spinWheel: LuckyWheelView
    lateinit var spinButtonCTA: AppCompatButton
    lateinit var centerImage: ImageView

    private fun onWheelRoundSelected(index: Int) {
        (activity as DUGamesBaseActivity).showSuccessIfReady()
    }

    private fun onSpinThrottled(it: Any?) {
        if (!spinHandled) {
            spinHandled = true
            spinWheel.startLuckyWheelWithTargetIndex(winnerIndex)
            // The offer at winnerIndex is reported with a flag that is true only when its id is
            // SO_ZILCH_7.
            val selectedOffer =
                (activity as DUGamesBaseActivity).spinWheelUserConfig.spinnerOffers[winnerIndex]
            (activity as DUGamesBaseActivity).gamesPresenter.processOffer(
                selectedOffer.offerId,
                selectedOffer.offerId == "SO_ZILCH_7",
                selectedOffer.successMessage
            )
        }
    }

    fun setupWheel() {
        spinWheel = mBinding.luckyWheel
        // Touch is turned off, so the wheel turns only through the button, toward the preset
        // index.
        spinWheel.setTouchEnabled(false)
        spinWheel.setRound(4)
        spinButtonCTA = mBinding.actionButton
        centerImage = mBinding.imageView
        Glide.with(requireContext())
            .load(AppController.instance.spinWheelUserConfig?.rewardsConfig?.spinnerCenterIcon)
            .into(centerImage)
        spinWheel.setLuckyWheelCenterImage(
            ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        )
        spinWheel.setData((activity as DUGamesBaseActivity).rewardList)

        // Both names hold the same spinnerOffers list.
        val nextOfferWin =
            (activity as DUGamesBaseActivity).spinWheelUserConfig.spinnerOffers
        val allConfigOffers =
            (activity as DUGamesBaseActivity).spinWheelUserConfig.spinnerOffers
        var actualNextOffer: SpinnerOfferDetails? = null
        // Search from the end, so the last offer matching the next offer id is taken
        val offerIterator = allConfigOffers.listIterator(allConfigOffers.size)
        while (offerIterator.hasPrevious()) {
            val offer = offerIterator.previous()
            if (offer.offerId == (activity as DUGamesBaseActivity).spinWheelUserConfig.nextOfferDetails.offerId) {
                actualNextOffer = offer
                break
            }
        }
        // For example, offers with ids A, B and C and a next offer id of B give winnerIndex 1;
        // when nothing matches, actualNextOffer stays null and indexOf looks for null.
        winnerIndex =
            (nextOfferWin).indexOf(actualNextOffer)

        // Only the first click in each 2000 ms window passes through.
        RxView.clicks(spinButtonCTA)
            .throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribe { onSpinThrottled(it) }
        spinWheel.setLuckyRoundItemSelectedListener(LuckyWheelView.LuckyRoundItemSelectedListener {
            onWheelRoundSelected(it)
        })
    }

    fun loadWheel() {
        setupWheel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WheelLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadWheel()
    }
}
