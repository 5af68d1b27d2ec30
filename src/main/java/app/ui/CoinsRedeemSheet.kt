/*
 * Bottom sheet that shows coin details deserialized from a JSON argument along with the number of
 * coins burned. onCreate reads the arguments and sets the transparent style, onCreateView inflates
 * the binding and passes it the details, and onViewCreated fills the text, attaches the click
 * handlers and keeps the sheet fully expanded. Tapping the icon or the button opens
 * DUCoinsActivity and finishes the host activity.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCoinsActivity
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo
import com.gartanex.consumer.util.misc.AppUtils
import app.binding.CoinsDetailBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class CoinsRedeemSheet : BottomSheetDialogFragment() {
    private var player: MediaPlayer? = null
    private lateinit var binding: CoinsDetailBinding
    private lateinit var serviceDetails: DUCoinsDetailsDataPojo
    /**
     * Stays 0 when the "coins_used" argument is absent, because getInt defaults to 0.
     */
    private var coinsUsed = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            // If arguments is null this never runs, and onCreateView then throws
            // UninitializedPropertyAccessException when it reads serviceDetails.
            serviceDetails =
                Gson().fromJson(getString("shine_details_data_key"), DUCoinsDetailsDataPojo::class.java)
            coinsUsed = getInt("coins_used")
        }
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = CoinsDetailBinding.inflate(inflater, container, false)
        binding.apply {
            setDetails(serviceDetails)
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Releasing frees the player's native resources; setting it to null stops a released
        // player from being reused.
        player?.release()
        player = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        bindClickListeners()
        // A global layout listener fires on every layout pass, so the sheet is expanded again
        // after each relayout.
        view.viewTreeObserver.addOnGlobalLayoutListener { this@CoinsRedeemSheet.scrollToPeek() }
    }

    @SuppressLint("SetTextI18n")
    private fun bindContent() {
        Glide.with(requireContext()).load(R.drawable.calendar_circle).into(binding.badge)
        binding.noteText.text = AppUtils.formatHTML(resources.getString(R.string.coins_note))
        // With coinsUsed 25 this reads "You have burned 25 coins on Predict & Win".
        binding.priceText.text = "You have burned $coinsUsed coins on Predict & Win"
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        RxView.clicks(binding.icon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            openCoinsActivity()
        }
        RxView.clicks(binding.button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            openCoinsActivity()
        }
    }

    private fun openCoinsActivity() {
        val intent = Intent(requireContext(), DUCoinsActivity::class.java)
        // The context is cast to Activity so that the host is finished once the new screen starts,
        // and back navigation does not return to it.
        startActivity(intent)
        (requireContext() as Activity).finish()
    }

    // Expands the sheet to the full screen height
    private fun scrollToPeek() {
        val dialog = dialog as BottomSheetDialog
        // design_bottom_sheet is the Material container id; the !! below throws if it is missing.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val displayMetrics = requireActivity().resources.displayMetrics
        val height = displayMetrics.heightPixels
        BottomSheetBehavior.from(bottomSheet!!).apply {
            // With the peek height equal to the screen height (for example 2340 px), even the
            // collapsed state fills the screen.
            peekHeight = height
        }
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        val TAG: String = javaClass.simpleName
    }
}
