/*
 * Lets the user choose a pickup or drop point by panning a map. On confirmation it checks that
 * point against a nearest-driver lookup and either shows an error or hands the point on to the
 * booking flow. Launch extras are copied into fields in onCreate. The camera centre is kept in
 * currentLocationLatLng, and when the camera stops it is turned into an address in label2. The
 * confirm button asks the view model for the nearest driver at that centre.
 * handleNearestDriverResponse checks service coverage and pickup/drop city ids, which depend on
 * the service name, slug and locType. openDemandTypeDialog then either shows the pickup-time
 * dialog or writes a new SelectedBookingFlowData into the AppController singleton, opens the
 * review screen and finishes. The confirm button stays disabled until the map has loaded, so a
 * point always exists before the lookup runs.
 */
package com.gartanex.consumer.home

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.ErrorSnackBarBinding
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.home.model.entity.SelectedBookingFlowData
import com.gartanex.consumer.home.model.entity.SelectedReviewDetails
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView
import com.gartanex.consumer.model.Address
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.PostHogDelegate
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil
import app.booking.dialog.DemandListener
import app.booking.dialog.PickupTimeDialog
import geocoding.ReverseGeocodeTask
import app.bookingpayment.events.GeocodeResult
import logging.AppLogger
import app.util.Resource
import app.repository.LocationApiService
import app.viewmodel.DUSuggestedLocationViewModel
import java.util.concurrent.RejectedExecutionException

/**
 * Registering as the camera move and idle listener lets the activity follow the map: each move
 * updates the chosen point, and each idle resolves that point to an address.
 */
class DUMapSearchActivity : AppCompatActivity(),
    OnMapReadyCallback,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraIdleListener {
    /**
     * Compared in lower case against "round trip" and "outstation" all through the class, so the
     * casing of the extra does not change which branch runs.
     */
    private var serviceName = ""
    private var pickupAddress = ""
    private var dropAddress = ""
    private var pickupFavId = ""
    private var dropFavId = ""
    private var isLocSatisfied = false
    /**
     * setupViews treats any value other than "drop" as pickup. The response handler instead checks
     * for "pickup" and treats every other value as drop.
     */
    private var locType = ""
    /**
     * An empty city id means that side has not been resolved yet. The handler fills it from
     * response.cityId and then compares the two ids to decide whether the pair is allowed.
     */
    private var pickupCityId = ""
    private var dropCityId = ""
    /**
     * "outstation" and "one_way_outstation" turn on the rule that pickup and drop must be in
     * different cities. Every other slug requires the same city.
     */
    private var slug = ""
    /**
     * Coordinates default to 0.0 when the extra is missing. onMapReady treats a dropLat of exactly
     * 0.0 as no drop point and centres on the pickup instead.
     */
    private var pickupLat = 0.0
    private var pickupLng = 0.0
    private var dropLat = 0.0
    private var dropLng = 0.0
    /**
     * Set in onMapReady. onCameraMove reads it, and that callback only fires after onMapReady has
     * registered this activity as a listener.
     */
    lateinit var mGoogleMap: GoogleMap
    /**
     * The point the user is choosing. It is set to the first camera target in onMapReady, updated
     * on every camera move, and used by the confirm button, the response handler and the review
     * screen.
     */
    lateinit var currentLocationLatLng: LatLng
    private var source = ""
    /**
     * The pickup offset, ETA, demand type and restriction fields are not changed here except by
     * the dialog. They are passed unchanged to PickupTimeDialog and the review screen.
     */
    private var pickupOffsetMins = 0
    private var etaMins = ""
    /**
     * "Now" skips the pickup-time dialog. A submission in the dialog overwrites this value before
     * the review screen opens.
     */
    private var demandTypeText = ""
    private var pickupRestrictedSlots = arrayListOf<PickupRestrictedSlot>()
    private var pickupRestrictMessage = ""
    private lateinit var demandTypeDialog: PickupTimeDialog
    /**
     * An empty value means no pickup time has been picked yet, which is one condition for showing
     * the dialog. The dialog listener fills it in, and openBookingReviewScreen forwards it.
     */
    private var bookingDateTime = ""
    private var localDateTime = ""
    /**
     * When true, onBackPressed sets a preference flag before leaving. The value is also passed to
     * PickupTimeDialog.
     */
    private var isFromHireDriver = false
    /**
     * Inflated from activity_du_search. It holds the confirm button, progress bar, labels, images
     * and error view that every handler below updates.
     */
    private lateinit var binding: ErrorSnackBarBinding

    /**
     * Every string extra is read with !!, so a launch without any one of them throws a
     * NullPointerException here. Numeric and boolean extras fall back to 0, 0.0 or false. All
     * fields are read before setupViews, which depends on serviceName and locType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromHireDriver = intent.getBooleanExtra("from_HireDriver_Variant1", false)
        serviceName = intent.getStringExtra("service_name")!!
        isLocSatisfied = intent.getBooleanExtra("is_loc_satisfied", false)
        locType = intent.getStringExtra("loc_type")!!
        pickupAddress = intent.getStringExtra("pickup_address")!!
        pickupFavId = intent.getStringExtra("pickup_fav_id")!!
        dropFavId = intent.getStringExtra("drop_fav_id")!!
        dropAddress = intent.getStringExtra("drop_address")!!
        pickupCityId = intent.getStringExtra("pickup_city_id")!!
        dropCityId = intent.getStringExtra("drop_city_id")!!
        slug = intent.getStringExtra("slug")!!
        pickupLat = intent.getDoubleExtra("pickup_lat", 0.0)
        pickupLng = intent.getDoubleExtra("pickup_lng", 0.0)
        dropLat = intent.getDoubleExtra("drop_lat", 0.0)
        dropLng = intent.getDoubleExtra("drop_lng", 0.0)
        source = intent.getStringExtra("source")!!
        localDateTime = intent.getStringExtra("local_date_time")!!
        pickupOffsetMins = intent.getIntExtra("pickup_offset_mins", 0)
        etaMins = intent.getStringExtra("eta_mins")!!
        demandTypeText = intent.getStringExtra("demand_type_text")!!
        pickupRestrictMessage = intent.getStringExtra("pickup_restrict_message")!!
        // The TypeToken keeps the generic element type so Gson can build PickupRestrictedSlot
        // objects from the JSON string extra, rather than generic maps.
        val pickupRestrictedSlotListType = object : TypeToken<List<PickupRestrictedSlot>>() {}.type
        pickupRestrictedSlots = Gson().fromJson<ArrayList<PickupRestrictedSlot>>(intent.getStringExtra("pickup_restricted_slots"), pickupRestrictedSlotListType)
        bookingDateTime = intent.getStringExtra("booking_date_time")!!
        // These title fields are declared further down, but property initialisers run at
        // construction, so they already hold "" before being overwritten here.
        pickupAddressTitle = intent.getStringExtra("pickup_address_title")!!
        dropAddressTitle = intent.getStringExtra("drop_address_title")!!
        // Must run before setupViews, because every view access goes through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_du_search)
        setupViews()
    }

    /**
     * Wires all click handlers and the nearest-driver observer, sets the heading for pickup or
     * drop, then starts loading the map last.
     */
    private fun setupViews() {
        // The button starts disabled and grey. The map's loaded callback enables it and tints it
        // primary, so no confirm can run before currentLocationLatLng exists.
        binding.button.isEnabled = false
        binding.button.background.setTintList(ContextCompat.getColorStateList(this, R.color.colorGrayLightDark))
        // Acts as back. It marks the shared flow data as coming from map search, reports which
        // side was being edited, and closes. This matches onBackPressed except that the
        // hire-driver preference is not updated.
        binding.image1.setOnClickListener {
            val controller = AppController.getAppControllerOrInit()
            // The shared flow data can be null on entry, so a blank one is created before
            // isMapSearch is set on it.
            if (controller.selectedBookingFlowData == null) {
                controller.selectedBookingFlowData = SelectedBookingFlowData()
            }
            controller.selectedBookingFlowData.isMapSearch = true
            // For round trips the pickup side is always reported, whatever locType is. Otherwise
            // the side named by locType is reported with its own address and coordinates.
            if (serviceName.lowercase() != "round trip") {
                if (locType == "drop") {
                    // The status is "selected" when either address is present. For example, pickup
                    // "A" with drop "" gives "selected", and only two empty addresses give
                    // "unselected".
                    trackLocationSearchBoxOpened(
                        "Button Back ",
                        locType,
                        dropAddress,
                        "$dropLat,$dropLng",
                        if (pickupAddress.isEmpty() && dropAddress.isEmpty()) "unselected" else "selected"
                    )
                } else {
                    trackLocationSearchBoxOpened(
                        "Button Back",
                        locType,
                        pickupAddress,
                        "$pickupLat,$pickupLng",
                        if (pickupAddress.isEmpty() && dropAddress.isEmpty()) "unselected" else "selected"
                    )
                }
            } else {
                trackLocationSearchBoxOpened(
                    "Button Back",
                    locType,
                    pickupAddress,
                    "$pickupLat,$pickupLng",
                    if (pickupAddress.isEmpty() && dropAddress.isEmpty()) "unselected" else "selected"
                )
            }
            finish()
        }
        // Same exit path as the back control, with an extra search-clicked analytics event fired
        // before the box-opened event.
        binding.label3.setOnClickListener {
            val controller = AppController.getAppControllerOrInit()
            if (controller.selectedBookingFlowData == null) {
                controller.selectedBookingFlowData = SelectedBookingFlowData()
            }
            controller.selectedBookingFlowData.isMapSearch = true
            if (serviceName.lowercase() != "round trip") {
                if (locType == "drop") {
                    trackLocateOnMapSearchClicked(dropAddress, "$dropLat,$dropLng")
                    trackLocationSearchBoxOpened(
                        "Locate on map searched clicked",
                        locType,
                        dropAddress,
                        "$dropLat,$dropLng",
                        if (pickupAddress.isEmpty() && dropAddress.isEmpty()) "unselected" else "selected"
                    )
                } else {
                    trackLocateOnMapSearchClicked(pickupAddress, "$pickupLat,$pickupLng")
                    trackLocationSearchBoxOpened(
                        "Locate on map searched clicked",
                        locType,
                        pickupAddress,
                        "$pickupLat,$pickupLng",
                        if (pickupAddress.isEmpty() && dropAddress.isEmpty()) "unselected" else "selected"
                    )
                }
            } else {
                trackLocateOnMapSearchClicked(pickupAddress, "$pickupLat,$pickupLng")
                trackLocationSearchBoxOpened(
                    "Locate on map searched clicked",
                    locType,
                    pickupAddress,
                    "$pickupLat,$pickupLng",
                    if (pickupAddress.isEmpty() && dropAddress.isEmpty()) "unselected" else "selected"
                )
            }
            finish()
        }
        binding.label4.text = serviceName
        // Hides the button and shows the progress bar until handleNearestDriverResponse restores
        // them, which keeps a second request from starting during the lookup. The analytics event
        // uses the address currently shown in label2.
        binding.button.setOnClickListener {
            binding.button.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            nearestDriverViewModel.fetchNearestDriver(
                currentLocationLatLng.latitude,
                currentLocationLatLng.longitude
            )
            trackLocateOnMapConfirmed(
                binding.label2.text.toString(),
                "${currentLocationLatLng.latitude},${currentLocationLatLng.longitude}"
            )
        }
        // Registered once, before any request can be made, so the first response from a confirm is
        // always observed.
        observeNearestDriver()
        // Round trips leave label1 and image2 at their layout defaults. Only one-way flows get a
        // pickup or drop heading and pin.
        if (serviceName.lowercase() != "round trip") {
            if (locType == "drop") {
                binding.label1.text = "Set your drop location"
                binding.image2.setImageResource(R.drawable.du_ic_map_drop_icon)
            } else {
                binding.label1.text = "Set your pick-up location"
                binding.image2.setImageResource(R.drawable.du_ic_map_dot_icon)
            }
        }
        // Lets the error view's action hide the error again, so the user can move the map and
        // confirm once more.
        binding.errorView.setUpListener(ErrorDismissListener(binding))
        initMap()
    }

    /**
     * A nested class, not inner, so it keeps no reference to the activity. It holds only the
     * binding, which it needs to hide the error view.
     */
    private class ErrorDismissListener(dataBinding: ErrorSnackBarBinding) : ErrorSnackBarMessageView.ErrorActionListener {
        private val binding: ErrorSnackBarBinding = dataBinding
        override fun onAction() {
            binding.errorView.visibility = View.GONE
        }
    }

    private fun observeNearestDriver() {
        // The observer is tied to this activity's lifecycle, so responses are only delivered while
        // the activity is active.
        nearestDriverViewModel.nearestDriver.observe(this) { resource -> handleNearestDriverResponse(this, resource) }
    }

    /**
     * Branches on service and side. Round trip checks only hasService. Pickup checks hasService
     * and then the city rule for the slug. Drop on outstation slugs checks only the city rule;
     * other drops check hasService first. In every branch the button and progress bar are
     * restored. The cast requires each emitted resource to carry a non-null NearestDriverResponse.
     */
    private fun handleNearestDriverResponse(activity: DUMapSearchActivity, resource: Resource<*>) {
        val response = resource.data as NearestDriverResponse
        if (activity.serviceName.lowercase() == "round trip") {
            if (!response.hasService) {
                activity.binding.errorView.visibility = View.VISIBLE
                BookingFlowAnalyticsUtil.fireToastMessageShownEvent(
                    "locate on map",
                    "Non-Serviceable Area",
                    activity.serviceName,
                    activity.bookingDateTime,
                    activity.etaMins,
                    activity.pickupAddress,
                    activity.dropAddress,
                    "${activity.pickupLat},${activity.pickupLng}",
                    "",
                    "${activity.dropLat},${activity.dropLng}",
                    "",
                    "",
                    "",
                    response.city
                )
                activity.binding.errorView.showMessage(
                    "Non-Serviceable Area",
                    activity.getString(R.string.str_outstation_nonservice_area)
                )
            } else {
                // The response is saved on the controller before the dialog opens, so later
                // screens can read it.
                val appController = AppController.getAppControllerOrInit()
                appController.setNearestDriverResponse(response)
                // The title is the text before the first comma of the shown address: "12 Oak Lane,
                // Springfield, IL" gives "12 Oak Lane". An address with no comma is used whole.
                activity.pickupAddressTitle = activity.binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                activity.zoneName = response.zoneName
                appController.selectedBookingFlowData.pickupCityId = response.cityId
                // Passes an empty locType and false for isPickupDropEmpty, so for round trips the
                // dialog decision depends only on the time fields and source.
                activity.openDemandTypeDialog(
                    activity.binding.label2.text.toString(),
                    activity.currentLocationLatLng.latitude,
                    activity.currentLocationLatLng.longitude,
                    "",
                    false
                )
            }
            // Runs after both the error and success paths, so the user can retry after an error.
            // After a success the activity has usually already called finish.
            activity.binding.button.visibility = View.VISIBLE
            activity.binding.progressBar.visibility = View.GONE
        } else {
            Log.e("address", "pickupAddress:: " + activity.pickupAddress.isEmpty())
            Log.e("address", "dropAddress:: " + activity.dropAddress.isEmpty())
            // Only the exact value "pickup" takes this branch. Anything else is handled as a drop.
            if (activity.locType == "pickup") {
                if (!response.hasService) {
                    activity.binding.errorView.visibility = View.VISIBLE
                    BookingFlowAnalyticsUtil.fireToastMessageShownEvent(
                        "locate on map",
                        "Non-Serviceable Area",
                        activity.serviceName,
                        activity.bookingDateTime,
                        activity.etaMins,
                        activity.pickupAddress,
                        activity.dropAddress,
                        "${activity.pickupLat},${activity.pickupLng}",
                        "",
                        "${activity.dropLat},${activity.dropLng}",
                        "",
                        "",
                        "",
                        response.city
                    )
                    activity.binding.errorView.showMessage(
                        "Non-Serviceable Area",
                        activity.getString(R.string.str_outstation_nonservice_area)
                    )
                    // This early return skips the shared restore at the end of the branch, so the
                    // button and progress bar are restored here.
                    activity.binding.button.visibility = View.VISIBLE
                    activity.binding.progressBar.visibility = View.GONE
                    return
                }
                val appController = AppController.getAppControllerOrInit()
                appController.setNearestDriverResponse(response)
                // Set before the slug checks, because they compare it with dropCityId.
                activity.pickupCityId = response.cityId
                if (activity.slug == "outstation" || activity.slug == "one_way_outstation") {
                    // With no drop city yet, true is passed as isPickupDropEmpty. That skips the
                    // time dialog, saves this pickup and asks the controller to open location
                    // search for the drop.
                    if (activity.dropCityId.isEmpty()) {
                        activity.pickupAddressTitle = activity.binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                        activity.zoneName = response.zoneName
                        activity.openDemandTypeDialog(
                            activity.binding.label2.text.toString(),
                            activity.currentLocationLatLng.latitude,
                            activity.currentLocationLatLng.longitude,
                            "pickup",
                            true
                        )
                    } else if (activity.dropCityId == activity.pickupCityId) {
                        activity.binding.errorView.visibility = View.VISIBLE
                        BookingFlowAnalyticsUtil.fireToastMessageShownEvent(
                            "locate on map",
                            "Same city selected",
                            activity.serviceName,
                            activity.bookingDateTime,
                            activity.etaMins,
                            activity.pickupAddress,
                            activity.dropAddress,
                            "${activity.pickupLat},${activity.pickupLng}",
                            "",
                            "${activity.dropLat},${activity.dropLng}",
                            "",
                            "",
                            "",
                            response.city
                        )
                        activity.binding.errorView.showMessage(
                            "Same City Selected",
                            activity.getString(R.string.str_outstation_same_city_selected_error)
                        )
                    } else {
                        activity.pickupAddressTitle = activity.binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                        activity.zoneName = response.zoneName
                        activity.openDemandTypeDialog(
                            activity.binding.label2.text.toString(),
                            activity.currentLocationLatLng.latitude,
                            activity.currentLocationLatLng.longitude,
                            "pickup",
                            false
                        )
                    }
                } else {
                    // The title is set before the city check, so it changes even when the city
                    // mismatch error follows.
                    activity.pickupAddressTitle = activity.binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                    Log.e("Drop", "Drop City Id:: " + activity.dropCityId)
                    if (activity.dropCityId.isEmpty()) {
                        activity.zoneName = response.zoneName
                        activity.openDemandTypeDialog(
                            activity.binding.label2.text.toString(),
                            activity.currentLocationLatLng.latitude,
                            activity.currentLocationLatLng.longitude,
                            "pickup",
                            true
                        )
                    } else if (activity.dropCityId != activity.pickupCityId) {
                        activity.binding.errorView.visibility = View.VISIBLE
                        BookingFlowAnalyticsUtil.fireToastMessageShownEvent(
                            "locate on map",
                            "Non-Serviceable Area",
                            activity.serviceName,
                            activity.bookingDateTime,
                            activity.etaMins,
                            activity.pickupAddress,
                            activity.dropAddress,
                            "${activity.pickupLat},${activity.pickupLng}",
                            "",
                            "${activity.dropLat},${activity.dropLng}",
                            "",
                            "",
                            "",
                            response.city
                        )
                        activity.binding.errorView.showMessage(
                            "Non-Serviceable Area",
                            activity.getString(R.string.str_error_non_service_area_pick_up_drop)
                        )
                    } else {
                        activity.zoneName = response.zoneName
                        activity.openDemandTypeDialog(
                            activity.binding.label2.text.toString(),
                            activity.currentLocationLatLng.latitude,
                            activity.currentLocationLatLng.longitude,
                            "pickup",
                            false
                        )
                    }
                }
                // Runs after openDemandTypeDialog, which may already have replaced the
                // controller's flow data and called finish. The city id therefore lands on the new
                // data object; finish does not stop this code from running.
                appController.selectedBookingFlowData.pickupCityId = activity.pickupCityId
                activity.binding.button.visibility = View.VISIBLE
                activity.binding.progressBar.visibility = View.GONE
            } else {
                // Drop point Case
                if (activity.slug == "outstation" || activity.slug == "one_way_outstation") {
                    // Outstation drops take the city id without checking hasService, and only the
                    // city comparison below decides.
                    activity.dropCityId = response.cityId
                    // An empty pickup city means the pickup is still unset. The dialog is skipped
                    // and the user is sent on to choose the pickup.
                    if (activity.pickupCityId.isEmpty()) {
                        Log.e("Pickup city Id", "Pickup City Id:: " + activity.pickupCityId)
                        Log.e("Drop city Id", "Drop City Id:: " + activity.dropCityId)
                        activity.zoneName = response.zoneName
                        activity.dropAddressTitle = activity.binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                        activity.openDemandTypeDialog(
                            activity.binding.label2.text.toString(),
                            activity.currentLocationLatLng.latitude,
                            activity.currentLocationLatLng.longitude,
                            "drop",
                            true
                        )
                    } else if (activity.dropCityId == activity.pickupCityId) {
                        activity.binding.errorView.visibility = View.VISIBLE
                        BookingFlowAnalyticsUtil.fireToastMessageShownEvent(
                            "locate on map",
                            "Same City Selected",
                            activity.serviceName,
                            activity.bookingDateTime,
                            activity.etaMins,
                            activity.pickupAddress,
                            activity.dropAddress,
                            "${activity.pickupLat},${activity.pickupLng}",
                            "",
                            "${activity.dropLat},${activity.dropLng}",
                            "",
                            "",
                            "",
                            response.city
                        )
                        activity.binding.errorView.showMessage(
                            "Same City Selected",
                            activity.getString(R.string.str_outstation_same_city_selected_error)
                        )
                    } else {
                        activity.zoneName = response.zoneName
                        activity.dropAddressTitle = activity.binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                        activity.openDemandTypeDialog(
                            activity.binding.label2.text.toString(),
                            activity.currentLocationLatLng.latitude,
                            activity.currentLocationLatLng.longitude,
                            "drop",
                            false
                        )
                    }
                } else {
                    // Non-outstation drops are checked for service before their city id is
                    // accepted. An uncovered drop leaves dropCityId unchanged.
                    if (response.hasService == false) {
                        activity.binding.errorView.visibility = View.VISIBLE
                        BookingFlowAnalyticsUtil.fireToastMessageShownEvent(
                            "locate on map",
                            "Non-Serviceable Area",
                            activity.serviceName,
                            activity.bookingDateTime,
                            activity.etaMins,
                            activity.pickupAddress,
                            activity.dropAddress,
                            "${activity.pickupLat},${activity.pickupLng}",
                            "",
                            "${activity.dropLat},${activity.dropLng}",
                            "",
                            "",
                            "",
                            response.city
                        )
                        activity.binding.errorView.showMessage(
                            "Non-Serviceable Area",
                            activity.getString(R.string.str_drop_nonservice_area)
                        )
                        activity.binding.button.visibility = View.VISIBLE
                        activity.binding.progressBar.visibility = View.GONE
                        return
                    }
                    activity.dropCityId = response.cityId
                    // Mirrors the pickup branch: no pickup city moves the user on to choosing the
                    // pickup, a city mismatch is an error, and a match continues to the dialog
                    // decision.
                    if (activity.pickupCityId.isEmpty()) {
                        activity.zoneName = response.zoneName
                        activity.dropAddressTitle = activity.binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                        activity.openDemandTypeDialog(
                            activity.binding.label2.text.toString(),
                            activity.currentLocationLatLng.latitude,
                            activity.currentLocationLatLng.longitude,
                            "drop",
                            true
                        )
                    } else if (activity.pickupCityId != activity.dropCityId) {
                        activity.binding.errorView.visibility = View.VISIBLE
                        BookingFlowAnalyticsUtil.fireToastMessageShownEvent(
                            "locate on map",
                            "Non-Serviceable Area",
                            activity.serviceName,
                            activity.bookingDateTime,
                            activity.etaMins,
                            activity.pickupAddress,
                            activity.dropAddress,
                            "${activity.pickupLat},${activity.pickupLng}",
                            "",
                            "${activity.dropLat},${activity.dropLng}",
                            "",
                            "",
                            "",
                            response.city
                        )
                        activity.binding.errorView.showMessage(
                            "Non-Serviceable Area",
                            activity.getString(R.string.str_error_non_service_area_pick_up_drop)
                        )
                    } else {
                        activity.zoneName = response.zoneName
                        activity.dropAddressTitle = activity.binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                        activity.openDemandTypeDialog(
                            activity.binding.label2.text.toString(),
                            activity.currentLocationLatLng.latitude,
                            activity.currentLocationLatLng.longitude,
                            "drop",
                            false
                        )
                    }
                }
                // Written after any dialog or navigation call, onto whichever flow data object the
                // controller holds at this point.
                AppController.getAppControllerOrInit().selectedBookingFlowData.dropCityId = activity.dropCityId
                activity.binding.button.visibility = View.VISIBLE
                activity.binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Built directly at construction with its own service chain, so each activity instance has a
     * fresh view model. It exists before setupViews registers the observer.
     */
    private val nearestDriverViewModel = DUSuggestedLocationViewModel(LocationApiService(DURestServiceNew.getInstance()))
    /**
     * The address titles and zone name are set by the response handler just before
     * openDemandTypeDialog. They are then read by the dialog and by openBookingReviewScreen.
     */
    private var pickupAddressTitle = ""
    private var dropAddressTitle = ""
    private var zoneName = ""

    /**
     * Shows the pickup-time dialog only when all four conditions hold: source is not
     * "demandTypeSelected", no booking time is set, the other point is already chosen, and the
     * demand type is not "Now". Otherwise it moves on directly. For example, source "home",
     * bookingDateTime "", isPickupDropEmpty false and demandTypeText "Later" open the dialog,
     * while the same inputs with "Now" skip it. The parameter locType hides the field of the same
     * name throughout this method.
     */
    private fun openDemandTypeDialog(
        address: String,
        latitude: Double,
        longitude: Double,
        locType: String,
        isPickupDropEmpty: Boolean
    ) {
        Log.e("Search", "Pickup Drop empty:: $isPickupDropEmpty")
        Log.e("Search", "Pickup Drop source:: $source")
        Log.e("Search", "selectedBookingDateTime:: $bookingDateTime")

        if (source != "demandTypeSelected" && bookingDateTime == "" && !isPickupDropEmpty && demandTypeText != "Now") {
            // Round trip gives "roundtrip_later" and a service named "outstation" gives
            // "outstation_later". Anything else, including a "one_way_outstation" slug under
            // another service name, gives "oneway_later".
            val eventType: String = if (serviceName.lowercase() == "round trip") {
                "roundtrip_later"
            } else {
                if (serviceName.lowercase() == "outstation") {
                    "outstation_later"
                } else {
                    "oneway_later"
                }
            }

            trackDemandTypePopupShown(eventType)
            // The arguments are positional and must follow PickupTimeDialog's constructor order.
            // "locationSelected" and "locate on map" tell the dialog which step opened it.
            demandTypeDialog = PickupTimeDialog(
                this,
                serviceName,
                slug,
                pickupOffsetMins,
                etaMins,
                demandTypeText,
                "locationSelected",
                address,
                latitude,
                longitude,
                pickupRestrictedSlots,
                pickupRestrictMessage,
                false,
                pickupAddressTitle,
                dropAddressTitle,
                "",
                "locate on map",
                eventType,
                "",
                zoneName,
                pickupCityId,
                dropCityId,
                isFromHireDriver
            )
            demandTypeDialog.show()
            demandTypeDialog.setCancelable(true)
            // The listener is attached after show(). Each submit path stores the chosen time and
            // type first, because openBookingReviewScreen reads bookingDateTime and demandTypeText
            // from fields, not from parameters.
            demandTypeDialog.setListener(object : DemandListener {
                // The callback's localDateTime hides the field. The value the dialog returns is
                // the one forwarded to the review screen.
                override fun onDemandSubmitted(demandType: String, demandDateAndTime: String, localDateTime: String) {
                    bookingDateTime = demandDateAndTime
                    demandTypeText = demandType
                    if (serviceName.lowercase() == "round trip") {
                        pickupAddressTitle = binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                        // Round trips pass no drop: coordinates are 0.0 and the drop address is
                        // empty.
                        openBookingReviewScreen(
                            currentLocationLatLng.latitude,
                            currentLocationLatLng.longitude,
                            0.0,
                            0.0,
                            binding.label2.text.toString(),
                            "",
                            slug,
                            localDateTime,
                            null,
                            null
                        )
                        // The controller's flow data is replaced, and only selectedReviewDetails
                        // is carried over from the previous object. All other values come from
                        // this screen or the defaults.
                        val controller = AppController.getAppControllerOrInit()
                        controller.selectedBookingFlowData =
                            SelectedBookingFlowData(
                                slug,
                                serviceName,
                                currentLocationLatLng.latitude,
                                currentLocationLatLng.longitude,
                                0.0,
                                0.0,
                                binding.label2.text.toString(),
                                "",
                                selectedReviewDetails = controller.selectedBookingFlowData.selectedReviewDetails
                            )
                        finish()
                    } else if (locType == "drop") {
                        dropAddressTitle = binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                        openBookingReviewScreen(
                            pickupLat,
                            pickupLng,
                            currentLocationLatLng.latitude,
                            currentLocationLatLng.longitude,
                            pickupAddress,
                            binding.label2.text.toString(),
                            slug,
                            localDateTime,
                            null,
                            null
                        )
                        // mapSearch is always true on the dialog paths, because they only run when
                        // both points are set.
                        saveBookingFlowData(
                            pickupLat, pickupLng,
                            currentLocationLatLng.latitude, currentLocationLatLng.longitude,
                            pickupAddress,
                            binding.label2.text.toString(),
                            locType,
                            pickupCityId,
                            dropCityId,
                            true,
                            AppController.getAppControllerOrInit().selectedBookingFlowData.selectedReviewDetails
                        )
                        finish()
                    } else {
                        pickupAddressTitle = binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                        openBookingReviewScreen(
                            currentLocationLatLng.latitude,
                            currentLocationLatLng.longitude,
                            dropLat,
                            dropLng,
                            binding.label2.text.toString(),
                            dropAddress,
                            slug,
                            localDateTime,
                            null,
                            null
                        )
                        saveBookingFlowData(
                            currentLocationLatLng.latitude, currentLocationLatLng.longitude,
                            dropLat, dropLng,
                            binding.label2.text.toString(),
                            dropAddress,
                            locType,
                            pickupCityId,
                            dropCityId,
                            true,
                            AppController.getAppControllerOrInit().selectedBookingFlowData.selectedReviewDetails
                        )
                        finish()
                    }
                }

                // Closing the dialog does nothing, so the user stays on the map with the confirm
                // button visible again.
                override fun onDemandClosed() {
                }
            })
        } else {
            // The direct path mirrors the listener's branches but uses the existing booking time
            // and demand type.
            if (serviceName.lowercase() == "round trip") {
                pickupAddressTitle = binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                openBookingReviewScreen(
                    currentLocationLatLng.latitude,
                    currentLocationLatLng.longitude,
                    0.0,
                    0.0,
                    binding.label2.text.toString(),
                    "",
                    slug,
                    localDateTime,
                    null,
                    null
                )
                val controller = AppController.getAppControllerOrInit()
                controller.selectedBookingFlowData =
                    SelectedBookingFlowData(
                        slug,
                        serviceName,
                        currentLocationLatLng.latitude,
                        currentLocationLatLng.longitude,
                        0.0,
                        0.0,
                        binding.label2.text.toString(),
                        "",
                        selectedReviewDetails = controller.selectedBookingFlowData.selectedReviewDetails
                    )
                finish()
            } else if (locType == "drop") {
                // Drop address
                dropAddressTitle = binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                val controller = AppController.getAppControllerOrInit()
                // mapSearch is true exactly when the pickup is still missing, which is the case
                // where the user is sent on instead of to the review screen.
                saveBookingFlowData(
                    pickupLat,
                    pickupLng,
                    currentLocationLatLng.latitude,
                    currentLocationLatLng.longitude,
                    pickupAddress,
                    binding.label2.text.toString(),
                    locType,
                    pickupCityId,
                    dropCityId,
                    pickupAddress.isEmpty(),
                    controller.selectedBookingFlowData.selectedReviewDetails
                )
                // With a known pickup, the booking is complete enough for review. Without one, the
                // controller is flagged to open location search with the pickup selected, and this
                // screen closes.
                if (pickupAddress.isNotEmpty()) {
                    openBookingReviewScreen(
                        pickupLat,
                        pickupLng,
                        currentLocationLatLng.latitude,
                        currentLocationLatLng.longitude,
                        pickupAddress,
                        binding.label2.text.toString(),
                        slug,
                        localDateTime,
                        null,
                        null
                    )
                } else {
                    controller.setOpenLocationSearch(true)
                    // controller.selectedBookingFlowData is the object saveBookingFlowData just
                    // stored, so selectedLocType is set on the new data.
                    controller.selectedBookingFlowData.selectedLocType = "pickup"
                }
                finish()
            } else {
                // Pickup address
                pickupAddressTitle = binding.label2.text.toString().split(",".toRegex(), 2).toTypedArray().get(0)
                val controller = AppController.getAppControllerOrInit()
                saveBookingFlowData(
                    currentLocationLatLng.latitude, currentLocationLatLng.longitude,
                    dropLat, dropLng,
                    binding.label2.text.toString(),
                    dropAddress,
                    locType,
                    pickupCityId,
                    dropCityId,
                    dropAddress.isEmpty(),
                    controller.selectedBookingFlowData.selectedReviewDetails
                )
                // The pickup path mirrors the drop path: review when a drop address exists,
                // otherwise flag a location search for the drop.
                if (dropAddress.isNotEmpty()) {
                    openBookingReviewScreen(
                        currentLocationLatLng.latitude,
                        currentLocationLatLng.longitude,
                        dropLat,
                        dropLng,
                        binding.label2.text.toString(),
                        dropAddress,
                        slug,
                        localDateTime,
                        null,
                        null
                    )
                } else {
                    controller.setOpenLocationSearch(true)
                    controller.selectedBookingFlowData.selectedLocType = "drop"
                }
                finish()
            }
        }
    }

    /**
     * Merges the point-specific arguments with this activity's time, ETA, restriction, title and
     * zone fields. Callers must update those fields before calling. Every call here passes null
     * address ids.
     */
    private fun openBookingReviewScreen(
        pickupLat: Double,
        pickupLng: Double,
        dropLat: Double,
        dropLng: Double,
        pickupAddress: String,
        dropAddress: String,
        slug: String,
        localDateTime: String,
        pickupAddressId: String?,
        dropAddressId: String?
    ) {
        ActivityManager.openBookingReviewScreenActivity(
            this,
            serviceName,
            pickupLat,
            pickupLng,
            dropLat,
            dropLng,
            pickupAddress,
            dropAddress,
            slug,
            bookingDateTime,
            localDateTime,
            pickupOffsetMins,
            etaMins,
            demandTypeText,
            pickupRestrictedSlots,
            pickupRestrictMessage,
            pickupAddressTitle,
            dropAddressTitle,
            "locate on map",
            zoneName,
            pickupAddressId,
            dropAddressId,
            PostHogDelegate.isDSHPVariant1()
        )
    }

    /**
     * Replaces the controller's whole flow data object. Only selectedReviewDetails survives from
     * the old one, and only because callers pass it in.
     */
    private fun saveBookingFlowData(
        pickupLat: Double,
        pickupLng: Double,
        dropLat: Double,
        dropLng: Double,
        pickupAddress: String,
        dropAddress: String,
        locType: String,
        pickupCityId: String,
        dropCityId: String,
        mapSearch: Boolean,
        selectedReviewDetails: SelectedReviewDetails?
    ) {
        val selectedBookingFlowData = SelectedBookingFlowData(
            slug, serviceName, pickupLat, pickupLng, dropLat, dropLng, pickupAddress, dropAddress, locType, pickupCityId, dropCityId, mapSearch, selectedReviewDetails = selectedReviewDetails
        )
        AppController.getAppControllerOrInit().selectedBookingFlowData = selectedBookingFlowData
    }

    /**
     * The layout must contain a SupportMapFragment with id map_fragment, or the cast fails.
     * onMapReady is called once the map is available.
     */
    private fun initMap() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Configures the map, registers the camera listeners, enables confirm once loading finishes,
     * then centres the camera on a starting point and resolves its address.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.mGoogleMap = googleMap
        try {
            // A missing style resource is caught and logged. If the style loads but is rejected,
            // success is false and the map keeps its default look with no log.
            val success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.du_uber_maps_theme))
            if (success) {
                AppLogger.log("Map theme loaded succesfully")
            }
        } catch (e: Resources.NotFoundException) {
            AppLogger.logError("Error while loading the map theme $e")
        }
        // The my-location layer, its button and the compass are turned off only when fine location
        // permission is granted. Without the permission these settings stay at the map's defaults.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.setMyLocationEnabled(false)
            googleMap.getUiSettings().setCompassEnabled(false)
            googleMap.getUiSettings().setMyLocationButtonEnabled(false)
        }
        googleMap.getUiSettings().setAllGesturesEnabled(true)
        googleMap.setTrafficEnabled(false)
        googleMap.setBuildingsEnabled(false)
        googleMap.setOnCameraMoveListener(this)
        googleMap.setOnCameraIdleListener(this)
        // Seeds the chosen point with the initial camera target, so confirm has a value even if
        // the camera never moves. onCameraMove then follows the animation below.
        currentLocationLatLng = googleMap.getCameraPosition().target
        // Enabling confirm here ties it to the map's first full load, not to the end of this
        // method.
        googleMap.setOnMapLoadedCallback {
            binding.button.setEnabled(true)
            binding.button.background.setTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary))
        }
        try {
            val appController = AppController.getAppControllerOrInit()
            val latLng: LatLng?
            latLng = if (appController.currentAppLatLng != null) {
                appController.currentAppLatLng
            } else {
                appController.latLng
            }
            val cameraUpdate: CameraUpdate?
            var targetLatLng: LatLng? = null
            // Non-round trips: with no addresses, centre on the device location; with no pickup,
            // on the drop point. With a pickup and a drop, centre on the drop when editing the
            // drop, unless dropLat is 0.0, in which case use the pickup. Every other case uses the
            // pickup point.
            if (serviceName.lowercase() != "round trip") {
                if (pickupAddress.isEmpty() && dropAddress.isEmpty()) {
                    targetLatLng = if (appController.currentAppLatLng != null) {
                        appController.currentAppLatLng
                    } else {
                        appController.latLng
                    }
                } else if (pickupAddress.isEmpty()) {
                    Log.e("Address1", "PickupAddress::: $pickupAddress")
                    targetLatLng = LatLng(dropLat, dropLng)
                } else {
                    Log.e("Address2", "PickupAddress::: $pickupLat, $pickupLng")
                    Log.e("Address2", "PickupAddress::: $dropLat, $dropLng")
                    if (dropAddress.isNotEmpty()) {
                        if (locType == "drop") {
                            targetLatLng = if (dropLat == 0.0) {
                                LatLng(pickupLat, pickupLng)
                            } else {
                                LatLng(dropLat, dropLng)
                            }
                        } else {
                            targetLatLng = LatLng(pickupLat, pickupLng)
                        }
                    } else {
                        targetLatLng = LatLng(pickupLat, pickupLng)
                    }
                }
            } else {
                Log.e("Address", "PickupAddress::: $pickupAddress")
                // Round trips centre on the pickup when one exists, otherwise on the device
                // location chosen above.
                targetLatLng = if (pickupAddress.isEmpty()) {
                    latLng
                } else {
                    LatLng(pickupLat, pickupLng)
                }
            }

            // Zoom 16 is applied to whichever target was chosen.
            cameraUpdate = if (targetLatLng != null) CameraUpdateFactory.newLatLngZoom(
                targetLatLng,
                16.0f
            ) else null
            // A null target makes the !! throw a NullPointerException. The catch below absorbs it,
            // so the camera stays where it was and no address lookup runs.
            mGoogleMap.animateCamera(cameraUpdate!!)
            // Resolves the target at once, so label2 fills without waiting. When the animation
            // settles, onCameraIdle resolves the point again.
            reverseGeocode(targetLatLng)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Resolves a point to an address and shows it in label2. A null position is ignored. Each call
     * cancels the previous lookup if still running and runs a new task on the shared thread pool,
     * and a rejected submission is only logged.
     */
    fun reverseGeocode(position: LatLng?) {
        if (position != null) {
            // Only a task in the RUNNING state is cancelled. A task still PENDING in the pool is
            // left to complete.
            if (reverseGeocodeTask?.status == AsyncTask.Status.RUNNING) {
                reverseGeocodeTask?.cancel(true)
            }

            val task: AsyncTask<LatLng, Void, GeocodeResult> =
                ReverseGeocodeTask { address -> showAddressText(address) }
            // Stored before execution so the next call can find it and cancel it if it is still
            // running.
            reverseGeocodeTask = task

            try {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, position)
            } catch (e: RejectedExecutionException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds only the most recent lookup. Earlier tasks that were not cancelled may still call
     * showAddressText.
     */
    private var reverseGeocodeTask: AsyncTask<LatLng, Void, GeocodeResult>? = null

    private fun showAddressText(address: Address) {
        // label2 is the only place the resolved address is kept. Confirm, the titles and the saved
        // flow data all read it from this view.
        binding.label2.text = address.formattedAddress
    }

    /**
     * Closes without calling super. It marks the shared flow data as map search and reports the
     * side being edited, just like the back control in setupViews. Only the hire-driver launch
     * also updates the preference flag.
     */
    override fun onBackPressed() {
        if (isFromHireDriver) AppPreferences(this).updateTriggerPostHogVariant(true)
        val controller = AppController.getAppControllerOrInit()
        if (controller.selectedBookingFlowData == null) {
            controller.selectedBookingFlowData = SelectedBookingFlowData()
        }
        controller.selectedBookingFlowData.isMapSearch = true
        if (serviceName.lowercase() != "round trip") {
            if (locType == "drop") {
                trackLocationSearchBoxOpened(
                    "Button Back ",
                    locType,
                    dropAddress,
                    "$dropLat,$dropLng",
                    if (pickupAddress.isEmpty() && dropAddress.isEmpty()) "unselected" else "selected"
                )
            } else {
                trackLocationSearchBoxOpened(
                    "Button Back",
                    locType,
                    pickupAddress,
                    "$pickupLat,$pickupLng",
                    if (pickupAddress.isEmpty() && dropAddress.isEmpty()) "unselected" else "selected"
                )
            }
        } else {
            trackLocationSearchBoxOpened(
                "Button Back",
                locType,
                pickupAddress,
                "$pickupLat,$pickupLng",
                if (pickupAddress.isEmpty() && dropAddress.isEmpty()) "unselected" else "selected"
            )
        }
        finish()
    }

    /**
     * Only the target is recorded here, with no lookup, so an address is requested once per
     * settled camera in onCameraIdle, not on every movement.
     */
    override fun onCameraMove() {
        currentLocationLatLng = mGoogleMap.getCameraPosition().target
    }

    override fun onCameraIdle() {
        // Uses the last target recorded by onCameraMove, or the initial target from onMapReady if
        // the camera never moved.
        reverseGeocode(currentLocationLatLng)
    }

    /**
     * Reports the label2 address and the camera coordinates as a "lat,lng" string, together with
     * the service name and the field locType.
     */
    private fun trackLocateOnMapConfirmed(locationString: String, locationCoordinates: String) {
        BookingFlowAnalyticsUtil.fireLocateOnMapConfirmedEvent(locationString, locationCoordinates, serviceName, locType)
    }

    private fun trackLocateOnMapSearchClicked(locationString: String, locationCoordinates: String) {
        BookingFlowAnalyticsUtil.fireLocateOnMapSearchClickedEvent(locationString, locationCoordinates, serviceName, locType)
    }

    /**
     * The source argument names the control that caused the event. The entry point is always
     * "locate on map".
     */
    private fun trackLocationSearchBoxOpened(source: String, locationType: String, location: String, locationCoordinates: String, locationStatus: String) {
        BookingFlowAnalyticsUtil.fireLocationSearchBoxOpenedEvent("locate on map", source, serviceName, locationType, location, locationCoordinates, locationStatus)
    }

    private fun trackDemandTypePopupShown(inputSource: String) {
        // Sends the demand type held when the popup opens and the ETA from launch, with two empty
        // placeholders between them.
        BookingFlowAnalyticsUtil.fireDemandTypePopupShownEvent("locate on map", serviceName, demandTypeText, inputSource, "", "", etaMins)
    }
}
