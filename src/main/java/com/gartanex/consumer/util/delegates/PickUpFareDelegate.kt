/*
 * Shows a bottom sheet where the rider picks an optional pickup fare slab, and keeps the estimated
 * fare, labels and save button in step with the chosen slab. showPickupFareBottomSheet builds the
 * dialog and binding first; updatePickUpFareDetails and setUpPrickUpFareAdapter then fill the list
 * and draw the fare one digit per TextSwitcher. Each slab tap recomputes the fare, rebuilds the
 * digits and animates the ones that changed through updateFare. The save button and the
 * allow-all-drivers icon send a TriggerSetAdditionalFareModel to the view model. Analytics values
 * are taken from the tracking details and fare response once, when the delegate is constructed.
 */
package com.gartanex.consumer.util.delegates

import androidx.core.view.get

import app.adapters.FareAdapter
import app.adapters.FareInfoAdapter
import app.binding.DetailsBinding
import app.binding.FrameListBinding
import app.viewmodel.dts.BookingTrackingViewModel

import androidx.core.content.res.ResourcesCompat

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.R
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.rest.booking.AddOptionalFareResponse
import com.gartanex.consumer.model.rest.booking.Details
import com.gartanex.consumer.model.rest.booking.Point
import com.gartanex.consumer.model.rest.booking.TriggerSetAdditionalFareModel
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps one fare response and one set of tracking details. The analytics fields below are computed
 * at construction, so assigning a new addOptionalFareResponse later does not change them.
 */
class PickUpFareDelegate(
    private val context: Context,
    private var trackingDetails: BookingTrackingDetails?,
    val viewModel: BookingTrackingViewModel? = null,
    var addOptionalFareResponse: AddOptionalFareResponse?,
    private var source: String? = null,
    private var viewHolderPosition: String? = null,
    private var cta: String? = null,
) {

    /**
     * Key of the slab tapped most recently; stays 0 until the first tap, which later code reads as
     * "nothing chosen in this sheet".
     */
    var selectedFare = 0
    /**
     * Key of the slab marked isSelected in the response when the adapter was built, or 0 if none;
     * taps are compared against it to tell a real change from a re-pick.
     */
    var previousSelectedFare = 0
    var finalButtonText:String?=null
    /**
     * Fare the digit row currently shows; updateFare animates from this value and then overwrites
     * it with the new one.
     */
    private var previousEstimatedFare = 0
    /**
     * Null until showPickupFareBottomSheet runs, so dismissBottomSheetDialog does nothing before
     * then.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Stays 0 until the first slab tap; showFareInfoAlert uses that 0 to fall back to
     * previousEstimatedFare.
     */
    private var neWEstimatedFare = 0
    private lateinit var pickUpFareAdapter: FareAdapter
    /**
     * Assigned only in showPickupFareBottomSheet; calling updatePickUpFareDetails before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sheetBinding: DetailsBinding
    private val boldTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.uber_semi_bold)
    /**
     * Main-thread scope that runs the state collectors started by the save button and the
     * allow-all-drivers icon.
     */
    private val viewHolderScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Analytics flag taken from isAllDriversAllowed at construction; a later response does not
     * change it.
     */
    private val toggle = if (addOptionalFareResponse?.fareDetails?.isAllDriversAllowed == true) "enabled" else "disabled"
    internal val bookingType: String = trackingDetails?.bookingType ?: ""
    internal val serviceType: String = trackingDetails?.serviceType ?: ""
    internal val nowOrLater: String = if (trackingDetails?.isPickNow == true) "Pick Now" else "Scheduled"
    internal val estimatedUsage: String = trackingDetails?.estimatedUsage?.toString() ?: ""
    internal val duMoneyBalance: String = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
    internal val paymentMode: String = trackingDetails?.paymentMode ?: ""
    internal val bookingStatus: String = trackingDetails?.status ?: ""
    /**
     * Epoch of the first trip-detail entry whose screen is "pickup_time"; null if there is no such
     * entry.
     */
    private val pickUpTimeEpoch =
        trackingDetails?.tripDetails?.firstOrNull { it.screen == "pickup_time" }?.pickupDatetimeEpoch
    internal val timeToBooking: String = ClevertapEventsPayloadDelegate.nowToBookingTime(pickUpTimeEpoch)
    internal val duSecure: String = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.isInsured)
    /**
     * First feed entry for the "driver_details" screen; the three chat fields below read from it,
     * and a missing entry gives "default", "No", "No".
     */
    private val feedData = trackingDetails?.feeds?.firstOrNull { it.screen == "driver_details" }
    internal val chatCta =
        if (feedData?.chat?.message.isNullOrEmpty()) "default" else "unread"
    internal val driverChatAvailability = if (feedData?.chat?.isActive == true) "Yes" else "No"
    internal val chatFeatureAvailable = if (feedData?.chat?.isActive == true) "Yes" else "No"
    internal val driverStatus: String = trackingDetails?.driverState ?: ""
    internal val bookingId = trackingDetails?.bookingId ?: ""
    internal val fareDetails = addOptionalFareResponse?.fareDetails
    internal val pfType: String = fareDetails?.pfType?.toString() ?: ""
    private val estimatedFare: String = fareDetails?.estimatedFare?.toString() ?: ""
    /**
     * Key of the first option flagged isSelected, or empty when nothing is flagged.
     */
    private val ffFare: String =
        fareDetails?.optionalFareList?.firstOrNull { it.isSelected == true }?.key?.toString() ?: ""
    /**
     * Maps the response flow to the analytics page intent: "add" stays "add", "edit" becomes
     * "modify", and anything else, null included, becomes empty. The match ignores case.
     */
    private val pageIntent: String = when {
        fareDetails?.flow.equals("add", ignoreCase = true) -> "add"
        fareDetails?.flow.equals("edit", ignoreCase = true) -> "modify"
        else -> ""
    }

    /**
     * All slab keys joined for analytics, e.g. keys 20 and 50 give "20, 50"; empty when the list
     * is null.
     */
    private val slabs: String =
        fareDetails?.optionalFareList?.joinToString(separator = ", ") { it.key.toString() } ?: ""


    /**
     * Builds a new FareAdapter each time it is called and reads the addOptionalFareResponse
     * property, not the argument passed to updatePickUpFareDetails. It records the originally
     * selected slab and estimated fare, then draws that fare without animation.
     */
    private fun setUpPrickUpFareAdapter() {
        pickUpFareAdapter = FareAdapter(context)

        addOptionalFareResponse?.fareDetails?.apply {
            val selected = this.optionalFareList?.find { it.isSelected == true }

            previousSelectedFare = selected?.key ?: 0
            previousEstimatedFare = this.estimatedFare ?: 0

            setupDigits(previousEstimatedFare.toString())
        }

        // Tap handler for a slab. It sends analytics, scrolls the list, recomputes the fare,
        // restyles the button and labels for the add or edit flow, and then animates the digits.
        pickUpFareAdapter.setOnFareClickListener { fare ->
            addOptionalFareResponse?.fareDetails?.let { fareResponse ->

                if (!fareResponse.modifyOptionalFareBottomText.isNullOrEmpty()) {
                    sheetBinding.statusText.text = fareResponse.modifyOptionalFareBottomText ?: ""
                    sheetBinding.statusText.visibility = View.VISIBLE
                } else {
                    sheetBinding.statusText.visibility = View.GONE
                }
                // Analytics fire only when the tapped key differs from both the current tap and
                // the original slab. With original 20 and current 50, tapping 20 or 50 sends
                // nothing.
                if (fare.key != selectedFare) {
                    if (fare.key != previousSelectedFare) {
                        val pickup_fare_amount_action_action = if (fareResponse.flow?.equals("add",ignoreCase = true)==true) "selected" else "changed"
                        val slabSelected = fare.key?.toString() ?: ""
                        // An original key of 0 means no slab was preselected, so the previous slab
                        // is sent as empty.
                        val prevSlab = if (previousSelectedFare == 0) "" else previousSelectedFare.toString()
                        DtsAnalyticsEvent.pickupFareAmountAction(
                            pfType,
                            pickup_fare_amount_action_action,
                            slabSelected,
                            prevSlab,
                            pageIntent,
                            ClevertapEventsPayloadDelegate.getCityName(),
                            bookingType,
                            serviceType,
                            nowOrLater,
                            estimatedUsage,
                            duMoneyBalance,
                            paymentMode,
                            bookingStatus = bookingStatus,
                            timeToBooking = timeToBooking,
                            duSecure = duSecure,
                            bookingId = bookingId,
                            chatCta = chatCta,
                            driverChatAvailability = driverChatAvailability,
                            chatFeatureAvailable = chatFeatureAvailable,
                            driverStatus = driverStatus)
                    }
                }

                val layoutManager = sheetBinding.itemsList.layoutManager as LinearLayoutManager
                val clickedPosition = fare.clickedPosition ?: 0
                val itemCount = sheetBinding.itemsList.adapter?.itemCount ?: 0
                // Taps in the second half of the list scroll that item by an offset equal to the
                // list height, and taps in the first half go back to the top. With 6 items,
                // position 3 gives 4 > 3 and scrolls to the item, while position 2 gives 3 > 3,
                // which is false, and scrolls to the top.
                if (clickedPosition + 1 > itemCount / 2) {
                    layoutManager.scrollToPositionWithOffset(
                        clickedPosition,
                        sheetBinding.itemsList.height,
                    )
                } else {
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
                // The fare swaps the original slab for the tapped one. With estimatedFare 300,
                // original slab 20 and tap on 50, the result is 300 + (50 - 20) = 330.
                neWEstimatedFare = (fareResponse.estimatedFare ?: 0) +
                    ((fare.key ?: 0) - previousSelectedFare)
                // Rebuilds the digit row for the new value right away; updateFare then animates
                // only the positions where it differs from the old fare.
                setupDigits(neWEstimatedFare.toString())
                // In the add flow every tap enables the save button, since any slab is a new
                // choice. The title shows modifyOptionalFareTitle with the tapped key placed in
                // its placeholder, or the plain title if there is no placeholder.
                if (fareResponse.flow != null && fareResponse.flow.equals("add", ignoreCase = true)) {
                    sheetBinding.noteText.setBackgroundResource(R.drawable.rounded_accent_8)
                    sheetBinding.noteText.setTextColor(
                        context.resources.getColor(
                            R.color.white,
                        ),
                    )
                    sheetBinding.noteText.isEnabled = true
                    sheetBinding.nameText.text = fareResponse.optionalFareTitle ?: ""
                    sheetBinding.statusText.text = fareResponse.optionalFareBottomText ?: ""


                    if (!fareResponse.modifyOptionalFareTitle.isNullOrEmpty()) {
                        if (fareResponse.modifyOptionalFareTitle!!.contains("{new_optional_fare}")) {
                            val replacedString = fareResponse.modifyOptionalFareTitle!!.replace("{new_optional_fare}", (fare.key ?: 0).toString())
                            sheetBinding.nameText.text = replacedString
                        }
                    }
                } else {
                    // In the edit flow the save button is enabled only when the tap moves away
                    // from the original slab. Title, bottom text and button text get the tapped
                    // key in place of "{new_optional_fare}" where that placeholder appears.
                    if (fare.key != previousSelectedFare) {
                        sheetBinding.noteText.setBackgroundResource(R.drawable.rounded_accent_8)
                        sheetBinding.noteText.setTextColor(
                            context.resources.getColor(
                                R.color.white,
                            ),
                        )
                        sheetBinding.noteText.isEnabled = true

                        if (!fareResponse.modifyOptionalFareTitle.isNullOrEmpty()) {
                            if (fareResponse.modifyOptionalFareTitle!!.contains("{new_optional_fare}")) {
                                val replacedString = fareResponse.modifyOptionalFareTitle!!.replace(
                                    "{new_optional_fare}", (fare.key ?: 0).toString())
                                sheetBinding.nameText.text = replacedString
                            }
                        }


                        if (!fareResponse.modifyOptionalFareBottomText.isNullOrEmpty()) {
                            if (fareResponse.modifyOptionalFareBottomText!!.contains("{new_optional_fare}")) {
                                val replacedString = fareResponse.modifyOptionalFareBottomText!!.replace(
                                    "{new_optional_fare}", (fare.key ?: 0).toString(),)
                                sheetBinding.statusText.text = replacedString
                            }
                        }

                        if(!fareResponse.modifyButtonText.isNullOrEmpty()){
                            if(fareResponse.modifyButtonText!!.contains("{new_optional_fare}")){
                                val replacedString = fareResponse.modifyButtonText!!.replace(
                                    "{new_optional_fare}", (fare.key ?: 0).toString(),)
                               sheetBinding.noteText.text = replacedString
                            }
                        }
                    } else {
                        // Picking the original slab again greys out and disables the save button
                        // and restores the unmodified texts from the response.
                        sheetBinding.noteText.setBackgroundResource(R.drawable.rounded_grey_8)
                        sheetBinding.noteText.setTextColor(Color.parseColor("#61616C"))
                        sheetBinding.noteText.text = fareResponse.buttonText ?: ""

                        sheetBinding.noteText.isEnabled = false
                        sheetBinding.nameText.text = fareResponse.optionalFareTitle ?: ""
                        sheetBinding.statusText.text = fareResponse.optionalFareBottomText ?: ""


                        if (!fareResponse.optionalFareBottomText.isNullOrEmpty()) {
                            sheetBinding.statusText.text =
                                fareResponse.optionalFareBottomText ?: ""
                            sheetBinding.statusText.visibility = View.VISIBLE
                        } else {
                            sheetBinding.statusText.visibility = View.GONE
                        }
                    }
                }

                // Chooses the fare to animate to. The add flow adds the tapped key to the base
                // fare without subtracting the original slab (300 + 50 = 350). The edit flow uses
                // the 330 computed above when the slab changed and the base fare when it did not.
                val predictedFare = when {
                    fareResponse.flow != null && fareResponse.flow.equals(
                        "add",
                        ignoreCase = true,
                    ) -> {
                        (addOptionalFareResponse?.fareDetails?.estimatedFare
                            ?: 0) + (fare.key ?: 0)
                    }

                    fare.key != previousSelectedFare -> {
                        neWEstimatedFare
                    }

                    else -> {
                        addOptionalFareResponse?.fareDetails?.estimatedFare ?: 0
                    }
                }

                updateFare(
                    previousEstimatedFare.toString(),
                    predictedFare.toString()
                )
            }
            // These lines sit outside the let, so they run even when fareDetails is null.
            // selectedFare is updated only here, after the comparisons above have used the
            // previous tap.
            sheetBinding.closeIcon.visibility = View.VISIBLE
            selectedFare = fare.key ?: 0
            sheetBinding.dateText.text = "Revised Est. fare"
        }
        // Removing the item animator makes list updates appear at once, without default change
        // animations.
        sheetBinding.itemsList.itemAnimator = null
        sheetBinding.itemsList.adapter = pickUpFareAdapter
        val items = addOptionalFareResponse?.fareDetails?.optionalFareList
        // The list comes from the property's optionalFareList; a null list leaves the adapter
        // empty.
        pickUpFareAdapter.submitList(items)
    }

    /**
     * Draws the price one character per TextSwitcher. Clearing the layout first stops repeated
     * calls from adding more digits; for example, "330" gives three switchers.
     */
    private fun setupDigits(price: String) {
        sheetBinding.footerLayout.removeAllViews()
        for (char in price) {
            val textSwitcher = TextSwitcher(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // The factory supplies both child TextViews of the switcher, so the current and
                // the incoming digit share size, colour and bold font.
                setFactory {
                    TextView(context).apply {
                        textSize = 24f
                        setTextColor(Color.parseColor("#09081A"))
                        gravity = Gravity.CENTER
                        setTypeface(boldTypeface)
                    }
                }
                // setCurrentText sets the digit without running an in or out animation.
                setCurrentText(char.toString())
            }
            sheetBinding.footerLayout.addView(textSwitcher)
        }
    }

    private fun triggerSpringEffect(recyclerView: RecyclerView, direction: Int) {
        // Slide out to the direction
        recyclerView.animate()
            .translationX(direction * 150f)
            .setDuration(500)
            .withEndAction {
                // Slide back with a spring/bounce effect
                recyclerView.animate()
                    .translationX(0f)
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(100)
                    .start()
            }
            .start()
    }

    /**
     * Animates from oldFare to newFare. It assumes the footer already holds one switcher per
     * digit, which setupDigits has just drawn.
     */
    private fun updateFare(oldFare: String, newFare: String) {
        // Saving the new value here makes the next tap animate from what is now on screen.
        previousEstimatedFare = newFare.toInt()
        val slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up_in)
        val slideDownOut = AnimationUtils.loadAnimation(context, R.anim.slide_down_out)
        // A single slideUp instance is shared by every changed digit, and when it ends every digit
        // in the footer gets the pulse, changed or not.
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                for (i in 0 until sheetBinding.footerLayout.childCount) {
                    val textView = ((sheetBinding.footerLayout.getChildAt(i) as TextSwitcher).currentView as TextView)

                    // Trigger the coroutine for each digit
                    CoroutineScope(Dispatchers.Main).launch { animateDigitCoroutine(textView) }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })


        // Walks the digits by position and switches only those that differ. From "300" to "350"
        // only index 1 changes, from 0 to 5, and it turns green. Positions past the end of newFare
        // are skipped.
        for (i in oldFare.indices) {
            val oldChar = oldFare[i]
            val newChar = newFare.getOrNull(i) ?: continue
            val textSwitcher = sheetBinding.footerLayout[i] as TextSwitcher
            if (oldChar != newChar) {
                textSwitcher.inAnimation = slideUp
                textSwitcher.outAnimation = slideDownOut
                // The colour is set on nextView before setText, because setText moves that view in
                // as the visible digit.
                val nextView = textSwitcher.nextView as TextView
                nextView.setTextColor(Color.parseColor("#009D61"))
                textSwitcher.setText(newChar.toString())
            }
        }
    }

    /** Gives one digit of the fare a short pulse once the slide-in has finished. */
    private suspend fun animateDigitCoroutine(textView: TextView) {
        textView.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).start()
        // Waiting the same 150 ms as the scale-up lets the shrink start only after the grow has
        // finished.
        delay(150)
        textView.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
    }

    fun dismissBottomSheetDialog() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * The context parameter shadows the class's context, so the dialog, inflater and Glide use the
     * caller's context.
     */
    fun showFareInfoAlert(context: Context, details: Details?, points: ArrayList<Point>?) {
        val fareInfoAlertContentLayoutBinding: FrameListBinding
        AlertDialog.Builder(context).apply {
            fareInfoAlertContentLayoutBinding =
                FrameListBinding.inflate(LayoutInflater.from(context))
            setView(fareInfoAlertContentLayoutBinding.root)
            create().apply {
                setCancelable(true)
                // window is non-null after create(), and the transparent background lets the
                // layout's own shape show through.
                window!!.apply {
                    setBackgroundDrawableResource(R.color.transparent)
                }
                val title = details?.title ?: ""
                fareInfoAlertContentLayoutBinding.titleView.text = title
                fareInfoAlertContentLayoutBinding.subtitleView.text = details?.subTitle
                Glide.with(context).load(details?.iconUrl)
                    .placeholder(R.drawable.ic_delivery_error).into(
                        fareInfoAlertContentLayoutBinding.image,
                    )

                // The fare breakdown list is shown only when there are points. Otherwise it is
                // hidden and only the title, subtitle and icon appear.
                if (points != null && points.isNotEmpty()) {
                    fareInfoAlertContentLayoutBinding.recyclerView.visibility = View.VISIBLE
                    // The add flow shows the tapped slab. The edit flow shows the tapped slab only
                    // if it is non-zero and differs from the original; otherwise it shows the
                    // original. For example, original 20 with no tap (0) gives 20.
                    val selectedFareValue:Int =if(addOptionalFareResponse?.fareDetails?.flow?.equals("add",ignoreCase = true) == true){
                                                    selectedFare
                                                 }else {
                                                    if(previousSelectedFare!=selectedFare&&selectedFare!=0){
                                                     selectedFare
                                                    } else {
                                                     previousSelectedFare
                                                    }
                                                }

                    // With no tap yet, the fare shown is the one last drawn; otherwise it is the
                    // recomputed fare.
                    val fareNew = (if (neWEstimatedFare == 0) previousEstimatedFare else neWEstimatedFare).toString()
                    // Despite its name, this value carries the slab key chosen above, not a fare
                    // amount.
                    val previousFare = selectedFareValue.toString()
                    val adapter = FareInfoAdapter(fareNew, previousFare)
                    adapter.submitList(points)

                    fareInfoAlertContentLayoutBinding.recyclerView.adapter = adapter
                } else {
                    fareInfoAlertContentLayoutBinding.recyclerView.visibility = View.GONE
                }
                // Tapping the outer frame closes the dialog, in addition to the cancel behaviour
                // set above.
                fareInfoAlertContentLayoutBinding.frame.setOnClickListener { dismiss() }
                show()
            }
        }
    }

    fun showPickupFareBottomSheet() {
        // Each call builds a new dialog and binding and overwrites the previous reference.
        bottomSheetDialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialogStyle)

        val view = LayoutInflater.from(context)
        sheetBinding = DetailsBinding.inflate(view, null, false)
        // A newly constructed dialog is not yet showing, so this setup block runs on each call.
        if (!bottomSheetDialog!!.isShowing) {
            val mainContainer = bottomSheetDialog!!.findViewById<View>(android.R.id.content)
            bottomSheetDialog?.setCancelable(true)
            // Posting defers the sizing until the container has been laid out and can be measured.
            // The sheet takes 75% of the usable height, for example 1500 px when 2000 px is
            // usable.
            mainContainer?.post {
                val context = bottomSheetDialog!!.context
                // Calculate desired height (75% of usable screen height)
                val height = (AppUtils.getUsableHeight(context, mainContainer) * 0.75).toInt()

                // Find the bottom sheet and set height
                val bottomSheet =
                    bottomSheetDialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
                val layoutParams = bottomSheet.layoutParams
                layoutParams?.height = height
                bottomSheet.requestLayout()

                // Configure sheet behavior
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                // The sheet opens fully expanded, skips the collapsed state when dragged down, and
                // can be hidden by a swipe.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isFitToContents = true
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.isHideable = true
            }
            // Setting the content here still comes before the posted sizing block runs, so the
            // bottom-sheet view it looks up already exists.
            bottomSheetDialog!!.setContentView(sheetBinding.root)
            bottomSheetDialog!!.window?.let { AppUtils.setNavbarColor(it) }
            viewModel?.setCoachView(bottomSheetDialog!!.window?.decorView)
        }

        // This must follow the binding inflate above, because it writes into sheetBinding, and it
        // must come before the noteText read used for analytics below.
        updatePickUpFareDetails(addOptionalFareResponse)

        sheetBinding.shareIcon.setOnClickListener {
            bottomSheetDialog!!.dismiss()
        }

        // Saves the tapped slab with all-drivers off. The action tag is "selected" in the add flow
        // and "changed" otherwise. Collection of the resulting state then starts in
        // viewHolderScope.
        sheetBinding.noteText.setOnClickListener {
            val isSelected = addOptionalFareResponse?.fareDetails?.isAllDriversAllowed == true

            val pickup_fare_save_edit_cta_action_action = if (addOptionalFareResponse?.fareDetails?.flow?.equals("add", ignoreCase = true) == true) "selected" else "changed"
            viewModel?.triggerSetPickUpFareApi(
                TriggerSetAdditionalFareModel(
                    isAllowedAllDrivers = false,
                    storedFare = selectedFare.toString(),
                    allowAllDrivers = "",
                    ctAction = pickup_fare_save_edit_cta_action_action
                )
            )
            viewHolderScope.launch {
                collectAddFareState(this@PickUpFareDelegate, sheetBinding, bottomSheetDialog!!)
            }
        }

        // Acts only while the icon still has the unticked drawable. It swaps in the filled tick
        // and disables the view, so the request is sent once per sheet.
        sheetBinding.backIcon.setOnClickListener { view ->
            val constantState = sheetBinding.backIcon.drawable.constantState
            if (constantState == ContextCompat.getDrawable(
                    bottomSheetDialog!!.context,
                    R.drawable.ic_skyblue_tick_circle,
                )?.constantState
            ) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = AppUtils.toPx(-10,bottomSheetDialog!!.context)
                view.layoutParams = params
                sheetBinding.backIcon.setImageResource(R.drawable.ic_check_circle_fill)
                view.isEnabled = false
                // Saves the tapped slab, or the original one when nothing was tapped, with all
                // drivers allowed.
                val value = if (selectedFare == 0) previousSelectedFare else selectedFare
                viewModel?.triggerSetPickUpFareApi(
                    TriggerSetAdditionalFareModel(
                        isAllowedAllDrivers = true,
                        storedFare = value.toString(),
                        allowAllDrivers = "1",
                        toggle = true,
                        ctAction = "distance_enable"
                    )
                )
                viewHolderScope.launch {
                    collectAllowFareState(this@PickUpFareDelegate, sheetBinding, bottomSheetDialog!!)
                }
            }
        }

        // Opens the fare info dialog with the response's details and their points.
        sheetBinding.closeIcon.setOnClickListener { view ->
            showFareInfoAlert(
                view.context,
                addOptionalFareResponse?.fareDetails?.details,
                addOptionalFareResponse?.fareDetails?.details?.points
            )
        }
        // The caller's viewHolderPosition is reported as the CTA that opened the page.
        val cta_based_on_button_clicked = viewHolderPosition ?: ""
        // Reads the button text that updatePickUpFareDetails has just set from buttonText.
        val pickupFareCta = sheetBinding.noteText.text.toString()
        DtsAnalyticsEvent.pickupFarePageOpened(
            toggle,
            pfType,
            cta_based_on_button_clicked,
            pickupFareCta,
            pageIntent,
            slabs,
            estimatedFare,
            ffFare,
            source.orEmpty(),
            ClevertapEventsPayloadDelegate.getCityName(),
            bookingType,
            serviceType,
            nowOrLater,
            estimatedUsage,
            duMoneyBalance,
            paymentMode,
            bookingStatus = bookingStatus,
            timeToBooking = timeToBooking,
            duSecure = duSecure,
            bookingId = bookingId,
            chatCta = chatCta,
            driverChatAvailability = driverChatAvailability,
            chatFeatureAvailable = chatFeatureAvailable,
            driverStatus = driverStatus,
        )

        // Shown last, so the content, listeners and sizing callback are all in place first.
        bottomSheetDialog!!.show()
    }

    /**
     * Rebuilds the adapter and digits from the stored property, then fills the labels from the
     * argument. The add flow hides the info icon and labels the fare "Current Est. fare"; other
     * flows show the icon and label it "Revised Est. fare".
     */
    fun updatePickUpFareDetails(addOptionalFareResponse: AddOptionalFareResponse?) {
        setUpPrickUpFareAdapter()

        addOptionalFareResponse?.fareDetails?.let { fareResponse ->
            sheetBinding.closeIcon.visibility =
                if (fareResponse.flow != null && fareResponse.flow.equals(
                        "add",
                        ignoreCase = true,
                    )
                ) View.GONE else View.VISIBLE
            if (fareResponse.flow != null && fareResponse.flow.equals("add", ignoreCase = true)) {
                sheetBinding.dateText.text = "Current Est. fare"
            } else {
                sheetBinding.dateText.text = "Revised Est. fare"
            }
            sheetBinding.closeIcon.visibility =
                if (fareResponse.flow != null && fareResponse.flow.equals(
                        "add",
                        ignoreCase = true,
                    )
                ) View.GONE else View.VISIBLE
            if (!fareResponse.optionalFareBottomText.isNullOrEmpty()) {
                sheetBinding.statusText.text = fareResponse.optionalFareBottomText ?: ""
                sheetBinding.statusText.visibility = View.VISIBLE
            } else {
                sheetBinding.statusText.visibility = View.GONE
            }
            sheetBinding.nameText.text = fareResponse.optionalFareTitle ?: ""
            sheetBinding.noteText.text = fareResponse.buttonText ?: ""
            sheetBinding.amountText.text = fareResponse.heading ?: ""
            sheetBinding.actionText.text = fareResponse.subHeading ?: ""

            // The allow-all-drivers row is shown only when its text is present.
            if (!fareResponse.allowAllDriversText.isNullOrEmpty()) {
                sheetBinding.priceText.text = fareResponse.allowAllDriversText ?: ""
                sheetBinding.contentLayout.visibility = View.VISIBLE
            } else {
                sheetBinding.contentLayout.visibility = View.GONE
            }

            val mark =  fareResponse.isAllDriversAllowed == true
            // Resets the animation's starting value to the base fare of the response passed in.
            previousEstimatedFare = fareResponse.estimatedFare ?: 0
        }
    }
}
