package com.gartanex.consumer.home

import adapter.EstimatedUsageAdapter
import adapter.EstimatedUsageListener
import adapter.OutstationAdapter
import home.adapter.OutstationSelectListener
import home.adapter.ServiceTypeAdapter
import adapter.ServiceTypeListener
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.EventDispatcher
import com.google.android.gms.maps.OnMapReadyCallback
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.CarTypeDetails
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.misc.AppUtils
import app.binding.ScreenBinding
import app.booking.dialog.CarGearListener
import app.booking.dialog.ConfirmListener
import events.BookingDetailsEvent
import logging.AppLogger
import remote.BookingRemoteSource
import app.viewmodel.DuReviewViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class DUBookingReviewScreenActivity : AppCompatActivity(), OnMapReadyCallback, CarGearListener, ConfirmListener {

    private var luggageCount: Int? = null
    private var pickupLatitude = 0.0
    private var pickupLongitude = 0.0
    private var dropLatitude = 0.0
    private var couponId: Int? = null
    private var dropLongitude = 0.0
    private var distanceKm = 0f
    private var seatCount = 0
    private var adultCount = 0
    private lateinit var binding: ScreenBinding
    private val estimatedUsageAdapter = EstimatedUsageAdapter()
    private val serviceTypeAdapter = ServiceTypeAdapter()
    private val outstationAdapter = OutstationAdapter()
    private var tripType = ""
    private var pickupAddress = ""
    private var dropAddress = ""
    private var tripType2 = ""
    private val viewModel = DuReviewViewModel(BookingRemoteSource(DURestServiceNew.getInstance()))
    private var carTypeIndex = -1
    private var gearTypeIndex = -1
    private var carTypeLabel = ""
    private var defaultCarType = ""
    private var duSecureFlag = 1
    private var quantity = "1"
    private var promoCode = ""
    private var bookingDateTime = ""
    private var distance = ""
    private var bookingNotes = ""
    private var demandSource = ""
    private var selectedNote = ""
    private var pickupAddressTitle = ""
    private var dropAddressTitle = ""
    private var bookingArea = ""
    private var isFirstLoad = true
    private var selectedLabel = ""
    private var isInitialSetup = true

    /**
     * Populates and configures the UI elements of the booking review screen.
     *
     * This method is responsible for:
     * - Setting up the recycler views, adapters, and layout managers.
     * - Showing or hiding UI components based on the selected trip type and booking data.
     * - Restoring the car, gear, secure, pass, offer and driver type selections from the selected booking flow data.
     * - Handling various trip types such as "round trip" and "outstation".
     * - Requesting the review details and wiring the outstation, service type and estimated usage listeners.
     */
    private fun populateScreen() {
        // Post an empty booking details event
        EventDispatcher.getDefault().post(BookingDetailsEvent(""))

        // Set up first estimated usage list
        binding.firstList.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.firstList.adapter = estimatedUsageAdapter
        // The apply button stays hidden while the first review request is loading.
        binding.shimmerLayout.isVisible = true
        binding.applyButton.isVisible = false

        // Handle back button action
        binding.heartIcon.setOnClickListener {
            // The animation starts before finish() so it plays while the screen closes.
            binding.heartIcon.startAnimation(
                AnimationUtils.loadAnimation(
                    it.context,
                    R.anim.anti_clock_wise
                )
            )
            finish()
        }

        // Set trip type text
        binding.serviceText.text = tripType

        // Show different views based on trip type
        when {
            tripType.lowercase(Locale.ROOT) == "round trip" -> {
                binding.summaryText.visibility = View.GONE
                binding.secondList.visibility = View.GONE
                binding.summaryCard.visibility = View.GONE
                binding.routeCard.visibility = View.VISIBLE

                // Display pickup address
                if (pickupAddressTitle.isNotEmpty()) {
                    // Only the text before the first comma is compared with the title. For "Home,
                    // 12 Main St" with title "Home", the address is shown as it is. Any other
                    // title is put in front, so it is never shown twice.
                    if (pickupAddress.split(",", limit = 2)[0] == pickupAddressTitle) {
                        binding.phoneInput.text = pickupAddress
                    } else {
                        binding.phoneInput.text = "$pickupAddressTitle, $pickupAddress"
                    }
                } else {
                    binding.phoneInput.text = pickupAddress
                }
            }
            tripType.lowercase(Locale.getDefault()) == "outstation" ||
                    tripType.lowercase(Locale.getDefault()) == "one_way_outstation" -> {
                binding.summaryText.visibility = View.VISIBLE
                binding.secondList.visibility = View.VISIBLE
                binding.secondList.layoutManager =
                    LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

                // Carry forward selected outstation index and type
                getSelectedBookingFlowData()?.selectedReviewDetails?.outStationSlugPosition?.let {
                    // The restored slug position is kept in luggageCount. The slug type is
                    // asserted non-null whenever a position exists.
                    luggageCount = it
                    tripType2 = getSelectedBookingFlowData()?.selectedReviewDetails?.outStationSlugType!!
                }

                binding.secondList.adapter = outstationAdapter

                outstationAdapter.setListener(object : OutstationSelectListener {
                    override fun onOutstationSelected(outstationSlug: String, pos: Int, name: String, desc: String?) {
                        setOfferIndex(pos)
                        scrollCarouselTo(pos)
                        setTripCategory(outstationSlug)
                        AppUtils.setAnimation(
                            this@DUBookingReviewScreenActivity,
                            2130771980,
                            binding.clOutstationTripRibbon
                        )
                        binding.firstHint.text = name
                        desc?.let {
                            binding.secondHint.text =
                                " - ${it.replace("\n", " ").lowercase(Locale.ROOT)}"
                        }

                        binding.shimmerLayout.isVisible = true
                        binding.applyButton.isVisible = false

                        setSelectedTime("trip type")
                        trackTripTypeChange(getSelectedTripName(), name)
                        setCarSubtitle(outstationSlug)
                        setBookingType(name)

                        // pos must be a valid index into tripTypes from the last review response.
                        // The first usage becomes the selected one, which matches the 0 passed to
                        // the adapter.
                        val usages = reviewDetailsResponse.tripTypes[pos].estimatedUsages
                        if (usages.isNotEmpty()) setCouponCode(usages[0].bookingType)

                        estimatedUsageAdapter.setItems(usages, 0)
                        binding.firstList.scrollToPosition(0)
                        // The shimmer stays on and the apply button stays hidden until new review
                        // details arrive.
                        setLoading(true)

                        // Request review details for the selected trip type
                        Log.e("Review", "review api call 1")
                        // The label is "gear - car". Each side uses the app controller's car type
                        // and falls back to the text now shown.
                        carTypeLabel = (getAppController().carType?.gearName ?: binding.taxText.text.toString()) + " - " +
                                (getAppController().carType?.carName ?: binding.feeText.text.toString())
                        viewModel.requestDriver(
                            AppController.getAppControllerOrInit().nearestDriverResponse?.cityId ?: "",
                            bookingDateTime, tripType2, "classic", quantity,
                            pickupLatitude, pickupLongitude, dropLatitude, dropLongitude,
                            distanceKm, seatCount, duSecureFlag, carTypeLabel, pickupAddress,
                            if (tripType2 == "package") "" else dropAddress,
                            demandSource, bookingArea,
                            promoCode = promoCode
                        )
                    }
                })

                binding.summaryCard.visibility = View.VISIBLE
                binding.routeCard.visibility = View.GONE
                binding.emailInput.text = pickupAddress
                binding.nameInput.text = dropAddress
            }
            else -> {
                binding.summaryText.visibility = View.GONE
                binding.secondList.visibility = View.GONE
                binding.summaryCard.visibility = View.VISIBLE
                binding.routeCard.visibility = View.GONE

                // Display pickup and drop addresses
                if (pickupAddressTitle.isNotEmpty()) {
                    // This uses the same check as the pickup text above: the title is added only
                    // when the address does not already start with it.
                    if (pickupAddress.split(",", limit = 2)[0] == pickupAddressTitle) {
                        binding.emailInput.text = pickupAddress
                    } else {
                        binding.emailInput.text = "$pickupAddressTitle, $pickupAddress"
                    }
                } else {
                    binding.emailInput.text = pickupAddress
                }

                if (dropAddressTitle.isNotEmpty()) {
                    // The drop address follows the same title rule as the pickup address.
                    if (dropAddress.split(",", limit = 2)[0] == dropAddressTitle) {
                        binding.nameInput.text = dropAddress
                    } else {
                        binding.nameInput.text = "$dropAddressTitle, $dropAddress"
                    }
                } else {
                    binding.nameInput.text = dropAddress
                }
            }
        }

        // Handle distance label visibility
        if (bookingDateTime.isNotEmpty()) {
            binding.firstLabel.isVisible = true
            binding.shareIcon.isVisible = false
            binding.totalText.isVisible = false
            binding.firstLabel.text = distance
            binding.routeText.isVisible = true
            binding.routeIcon.isVisible = false
            binding.routeLabel.isVisible = false
            binding.routeText.text = distance
        } else {
            binding.firstLabel.isVisible = false
            binding.shareIcon.isVisible = true
            binding.totalText.isVisible = true
            binding.routeText.isVisible = false
            binding.routeIcon.isVisible = true
            binding.routeLabel.isVisible = true
        }

        // Restore car and gear selection based on previous app state
        try {
            getSelectedBookingFlowData()?.selectedReviewDetails?.carType?.takeIf { it.isNotEmpty() }?.let {
                // The index starts at -1, so a restored value leaves it at 0.
                carTypeIndex++
                binding.feeText.text = getSelectedBookingFlowData()?.selectedReviewDetails?.carType
                getAppController().carType = CarTypeDetails(carName = getSelectedBookingFlowData()?.selectedReviewDetails?.carType, gearName = getAppController().carType?.gearName ?: binding.taxText.text.toString())
            } ?: run {
                for (type in AppController.getAppControllerOrInit().homeScreenData?.carTypes!!) {
                    // This counts up to the position of the first selected type. If none is
                    // selected, it ends at the list size minus one and no text is set.
                    carTypeIndex++
                    if (type.isSelected) {
                        binding.feeText.text = type.name
                        getAppController().carType = CarTypeDetails(carName = type.name, gearName = getAppController().carType?.gearName ?: binding.taxText.text.toString())
                        break
                    }
                }
            }

            // Gear is restored after car, so the CarTypeDetails built here keeps the car name set
            // just above.
            getSelectedBookingFlowData()?.selectedReviewDetails?.gearType?.takeIf { it.isNotEmpty() }?.let {
                gearTypeIndex++
                binding.taxText.text = getSelectedBookingFlowData()?.selectedReviewDetails?.gearType
                getAppController().carType = CarTypeDetails(carName = getAppController().carType?.carName ?: binding.feeText.text.toString(), gearName = getSelectedBookingFlowData()?.selectedReviewDetails?.gearType)

            } ?: run {
                for (type in AppController.getAppControllerOrInit().homeScreenData?.gearTypes!!) {
                    gearTypeIndex++
                    if (type.isSelected) {
                        binding.taxText.text = type.value
                        getAppController().carType = CarTypeDetails(carName = getAppController().carType?.carName ?: binding.feeText.text.toString(), gearName = type.value)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Restore secured flag, pass, offer and driver type
        getSelectedBookingFlowData()?.selectedReviewDetails?.isDuSecured?.let {
            duSecureFlag = it
            // The switch is checked only when the stored flag is exactly 1. Any other value leaves
            // it off but is still sent as duSecureFlag.
            binding.termsSwitch.isChecked = getSelectedBookingFlowData()?.selectedReviewDetails?.isDuSecured == 1
        }

        getSelectedBookingFlowData()?.selectedReviewDetails?.velbeZo?.let { couponId = it }
        // An empty saved offer is ignored, so the promo text and the clear button keep their
        // defaults.
        getSelectedBookingFlowData()?.selectedReviewDetails?.selectedOffer?.takeIf { it.isNotEmpty() }?.let {
            promoCode = it
            binding.titleText.text = it
            binding.crossPromoButton.visibility = View.VISIBLE
        }

        getSelectedBookingFlowData()?.selectedReviewDetails?.driverTypePosition?.let { adultCount = it }

        // If selected car type exists, update display
        if (defaultCarType.isNotEmpty()) {
            // defaultCarType must have the form "gear - car". Part 0 goes to the gear text and
            // part 1 to the car text. A value without " - " has no part 1 and throws.
            defaultCarType.also { carTypeLabel = it }.split(" - ").also {
                binding.taxText.text = it[0]
                binding.feeText.text = it[1]
                getAppController().carType = CarTypeDetails(carName = it[1], gearName = it[0])
            }
        } else {
            carTypeLabel = (getAppController().carType?.gearName ?: binding.taxText.text.toString()) + " - " + (getAppController().carType?.carName ?: binding.feeText.text.toString())
        }

        AppLogger.log("CAR_TYPE:: $carTypeLabel ")
        val time = System.currentTimeMillis()
        Log.e("ReviewAct", "Selectedbook:: time:: $bookingDateTime")

        // Prepare booking time if not available
        if (bookingDateTime.isEmpty()) {
            // This runs only when no booking time was passed in, so the request below always gets
            // a "dd/MM/yyyy HH:mm" value.
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
            // bookingNotes must start with a whole number of minutes before any "."; for example
            // "15.0" gives 15, so 15 * 60 * 1000 = 900000 ms is added to now. Text that does not
            // parse as an integer throws here, outside the try block.
            val expectedTime = time + bookingNotes.substringBefore(".").toInt() * 60 * 1000
            val expectedTimeString = sdf.format(expectedTime)
            bookingDateTime = expectedTimeString
        }

        // Finalize car type label
        carTypeLabel = (getAppController().carType?.gearName ?: binding.taxText.text.toString()) +
                " - " + (getAppController().carType?.carName ?: binding.feeText.text.toString())

        Log.e("Review", "review api call 2")

        // Request review details
        viewModel.requestDriver(AppController.getAppControllerOrInit().nearestDriverResponse?.cityId ?: "", bookingDateTime, tripType2, "classic", quantity, pickupLatitude, pickupLongitude, dropLatitude, dropLongitude, distanceKm, seatCount, duSecureFlag, carTypeLabel, pickupAddress, if (tripType2 == "package") "" else dropAddress, demandSource, bookingArea, couponId, promoCode = if (couponId != null) "" else promoCode)

        // Handle service type adapter
        serviceTypeAdapter.setListener(object : ServiceTypeListener {
            override fun onServiceTypeSelected(serviceType: String, buttonText: String, servicePosition: Int) {
                setServiceType(serviceType)
                setDropTime(serviceType)
                binding.applyButton.text = buttonText
                setServicePosition(servicePosition)
                // The service type matching getOfferCode() is looked up for the ribbon, the fare
                // and the black details. If nothing matches, the ribbon is cleared and the fare
                // title becomes "null".
                val topRibbonDetails = reviewDetailsResponse.serviceTypes.find {
                    it.serviceType == getOfferCode()
                }?.topRibbonDetails
                setPaymentTitle(reviewDetailsResponse.serviceTypes.find {
                    it.serviceType == getOfferCode()
                }?.payableFare.toString())
                if (topRibbonDetails != null) {
                    setSecureLoading(true)
                    applyTopRibbon(topRibbonDetails)
                } else {
                    setSecureLoading(false)
                }
                applyDuBlackDetails(reviewDetailsResponse.sellDuBlack, reviewDetailsResponse.serviceTypes.find {
                        it.serviceType == getOfferCode()
                    }?.duBlackDetails)
                refreshServiceSelection()
            }
            override fun onDismissed() {
                updateSelectedService()
            }
        })

        binding.serviceList.adapter = serviceTypeAdapter

        // Outstation trips show the secure switch; other trips depend on the pass status
        if (tripType.lowercase(Locale.getDefault()) == "outstation" || tripType.lowercase(Locale.getDefault()) == "one_way_outstation") {
            binding.protectionText.isVisible = false
            binding.termsSwitch.visibility = View.VISIBLE
        } else {
            if (AppController.getAppControllerOrInit().userConfig?.passConfig!!.passStatus == 1) {
                binding.protectionText.isVisible = true
                binding.protectionText.text = "Free vehicle damage protection plan"
                // INVISIBLE rather than GONE keeps the switch's space, so the layout does not
                // shift when the protection text shows.
                binding.termsSwitch.visibility = View.INVISIBLE
            } else {
                binding.protectionText.isVisible = false
                binding.termsSwitch.visibility = View.VISIBLE
            }

        }

        // Estimated usage click listener
        estimatedUsageAdapter.setListener(object : EstimatedUsageListener {
            override fun onUsageSelected(estimateHrs: String, bookingType: String, position: Int) {
                binding.shimmerLayout.isVisible = true
                binding.applyButton.isVisible = false
                trackUsageChange(quantity, estimateHrs)
                scrollCarouselTo(position)
                setEstimateHours(estimateHrs)
                setCouponCode(bookingType)
                setSelectedTime("usage")
                setRideTypeIndex(position)

                Log.e("Review", "review api call 3")

                carTypeLabel = (getAppController().carType?.gearName ?:
                    binding.taxText.text.toString()) + " - " +
                            (getAppController().carType?.carName ?:
                            binding.feeText.text.toString())
                // Each usage change sends a new request with the current pass id and promo code.
                // Unlike the first request, the promo code is not cleared when a pass is set.
                viewModel.requestDriver(AppController.getAppControllerOrInit().nearestDriverResponse?.cityId ?: "",
                    bookingDateTime, tripType2, "classic", quantity,
                    pickupLatitude, pickupLongitude, dropLatitude, dropLongitude,
                    distanceKm, seatCount, duSecureFlag, carTypeLabel, pickupAddress,
                    if (tripType2 == "package") "" else dropAddress,
                    demandSource, bookingArea, couponId, promoCode = promoCode)
            }
        })

        // Error snackbar dismissal handler
        binding.errorMessage.setUpListener(object : ErrorSnackBarMessageView.ErrorActionListener {
            override fun onAction() {
                binding.errorMessage.visibility = View.GONE
            }
        })

        // Final UI listeners
        setupClickListeners()
    }

    companion object
}
