/*
 * Holds the state of the screen where the booking type and destination are picked. It is a
 * BaseActivity that also takes home events through HomeEventListener. Pickup and destination
 * coordinates are kept as nullable strings, next to the city polygons, the pickup and drop
 * restrictions, the restricted slots and the nearest-driver response. A rental navigation state
 * starts at IDLE.
 */
package com.gartanex.consumer.home

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import base.BaseActivity

/**
 * Activity for selecting booking type and destination
 */
class DUBookingTypeDestinationSelection : BaseActivity(), HomeEventListener {
    /**
     * Internal fields such as the binding are visible to other classes in the same module.
     */
    internal lateinit var binding: ActivityDubookingTypeDestinationSelectionBinding

    internal lateinit var detailCard: DetailCard
    private var infoBottomSheet: InfoBottomSheet? = null
    internal var prefs: SharedPreferences? = null
    private var sharedPrefs: SharedPreferences? = null
    internal var serviceType: String? = null
    internal var packageQuantity: String? = null

    internal var pickupLatitude: String? = null
    private var pickupLongitude: String? = null
    internal var address: String? = null
    private var cityId: String? = null
    private var city: String? = null
    internal var driverResponse: NearestDriverResponse? = null
    internal var offerStatus: Int = 0
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread; isToastShowing is
     * the flag kept next to it.
     */
    private val toastHandler = Handler(Looper.getMainLooper())
    private var isToastShowing = false
    internal lateinit var presenter: DuConsumerPresenter
    private var destLatitude: String? = null
    private var destLongitude: String? = null
    internal var destAddress: String? = null
    private var polygonsItem: PolygonsItem? = null
    private var cityPolygons: CityPolygons? = null
    private var mainCityPolygons: CityPolygons? = null
    private var outsideArea: Boolean = false
    private var restrictions: Restrictions? = null
    private var restrictions1: Restrictions? = null
    private var isPickupError: Boolean = false
    private var isSameDrop: Boolean = false
    internal var pickupLocation: String? = null
    private var polyPoint: String? = null
    internal var distance: String? = null
    internal var duration: String? = null
    internal var cityLatitude: String? = null
    internal var cityLongitude: String? = null
    internal var itemTypeTravel: String? = null
    internal var pickupRestrictions: PickupRestrictions? = null
    private var selectedDestinationData: String? = null
    private var isDestinationSelected: Boolean = false
    internal var tripType2: String = "daily"
    private var dropRestrictedSlots: List<PickupRestrictedSlot>? = null
    private var pickupRestrictedSlots: MutableList<PickupRestrictedSlot>? = null
    private var multipleCityPoly: Boolean = false
    private var type: String? = null
    private var restrictionsDrop: DropRestrictions? = null
    private var confirmPickupCount: Int = 0
    private var pickupClicked: Boolean = false
    private var remarks: String? = null
    private var formattedAddress: String? = null
    private var rentalSlotBottomSheet: DuBlackSlotBottomSheet? = null
    private var rentalRestrictedSlots: List<PickupRestrictedSlot>? = null
    private var seconds: Long = 0
    private var enteredPackageQuantity: String? = null

    /**
     * Stages of the rental flow: idle, slot selected, preferences saved and navigating.
     */
    private enum class RentalNavigationState {
        IDLE, SLOT_SELECTED, PREFS_SAVED, NAVIGATING
    }
    /**
     * Starts at IDLE.
     */
    private var rentalNavigationState: RentalNavigationState = RentalNavigationState.IDLE
    internal var viewModel: GeminiViewModel? = null

    // Anonymous subclass keeps the generic list type for Gson.
    private val restrictedSlotListType = object : TypeToken<List<PickupRestrictedSlot>>() {}.type

}
