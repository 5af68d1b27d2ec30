/*
 * Builds explicit Intents for the app's screens and starts them from the caller's Context. Each
 * argument goes into a string-keyed extra, and the target screen must read it back under exactly
 * the same key. The object holds no state, so its methods are independent and can be called in any
 * order. Lists of pickup restricted slots and the past order record are turned into JSON strings
 * with Gson rather than stored as parcelables, so receivers must parse them back with a matching
 * type. The add-car methods first show a MessageDialog and open the garage screen only when its
 * button is clicked.
 */
package com.gartanex.consumer.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUOffersActivity
import com.gartanex.consumer.activity.BookingTrackingV3Activity
import com.gartanex.consumer.activity.DUAllServicesActivity
import com.gartanex.consumer.activity.DUMitaVoBaseActivity
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.activity.DUCarInsuranceOrderDetailsScreen
import com.gartanex.consumer.activity.DUCommonServicesScreen
import com.gartanex.consumer.activity.DUMyGarageBaseActivity
import com.gartanex.consumer.activity.RenbeLioListingActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.home.DUBookingReviewScreenActivity
import com.gartanex.consumer.home.DUBookingTypeDestinationSelection
import com.gartanex.consumer.home.DUMapSearchActivity
import com.gartanex.consumer.home.model.DeeplinkReviewEstimatedUsage
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.nearByPlaces.NearByPlacesActivity
import app.dialog.MessageDialog
import logging.AppLogger
import java.io.Serializable

object ActivityManager {
    /**
     * Lets Java callers write ActivityManager.openMitaVoActivity(...) directly; no other method
     * here has this annotation.
     */
    @JvmStatic
    fun openMitaVoActivity(context: Context, carType: Int, categoryId: Int, source: String) {
        val intent = Intent(context, DUMitaVoBaseActivity::class.java)
        intent.putExtra("car_type", carType)
        intent.putExtra("category_id", categoryId)
        intent.putExtra("source", source)
        // No FLAG_ACTIVITY_NEW_TASK is added here or in any other method, so context is expected
        // to be an Activity; starting from an application context would normally throw on Android.
        context.startActivity(intent)
    }

    /**
     * Open Offers Coupon Screen
     * @param context
     */
    fun applyPromoCode(context: Activity) {
        // The let only renames the receiver; the parameter is already an Activity, which
        // startActivityForResult requires.
        context.let { activity ->
            val intent = Intent(activity, DUOffersActivity::class.java)
            // The result returns to the calling Activity's onActivityResult with request code 101,
            // so the caller must check for that same number.
            activity.startActivityForResult(intent, 101)
        }
    }

    /**
     * Open Add Car Dialog
     * @param context
     * @param serviceName
     * @param fromHome
     * @param screenName
     */
    fun openAddCarDialog(
        context: Context,
        serviceName: String,
        fromHome: Boolean,
        screenName: String,
    ) {
        // The message text always comes from this string resource; serviceName is only passed to
        // the MessageDialog constructor.
        val message = context.getString(R.string.add_a_vehicle_to_continue_order_car_insura_3867)
        val dialog = MessageDialog(context, serviceName, message)
        // The dialog is shown first and configured afterwards; the click callback is in place by
        // the time this method returns.
        dialog.show()
        dialog.setClickCallback(
            object : MessageDialog.ClickCallback {
                // On the button click, the garage screen opens in add-vehicle mode, and the dialog
                // is dismissed only after startActivity has been called.
                override fun getClickEvent() {
                    val intent = Intent(context, DUMyGarageBaseActivity::class.java)
                    // These keys match the ones openMyGarageActivity writes; from_fastag is fixed
                    // to false here, and screen_name is only sent from the two dialog methods.
                    intent.putExtra("is_add_vehicle", true)
                    intent.putExtra("from_home", fromHome)
                    intent.putExtra("from_fastag", false)
                    intent.putExtra("screen_name", screenName)
                    context.startActivity(intent)
                    dialog.dismiss()
                }
            },
        )
        dialog.setMessagePadding(0)
        // The button label is a hard-coded literal, not a string resource, so it is not localised.
        dialog.setButtonText("ADD CAR")
    }

    /**
     * Open Add Car Dialog
     * @param context
     * @param serviceName
     * @param fromHome
     * @param screenName
     * @param listener
     */
    fun openAddCarDialog(
        context: Context,
        serviceName: String,
        fromHome: Boolean,
        screenName: String,
        listener: MessageDialog.DismissListener,
    ) {
        // Same flow as the overload without a listener, except that the DismissListener is handed
        // to the MessageDialog constructor; changes to either overload should be mirrored in the
        // other.
        val message = context.getString(R.string.add_a_vehicle_to_continue_order_car_insura_3867)
        val dialog = MessageDialog(context, serviceName, message, listener)
        dialog.show()
        dialog.setClickCallback(
            object : MessageDialog.ClickCallback {
                override fun getClickEvent() {
                    val intent = Intent(context, DUMyGarageBaseActivity::class.java)
                    intent.putExtra("is_add_vehicle", true)
                    intent.putExtra("from_home", fromHome)
                    intent.putExtra("from_fastag", false)
                    intent.putExtra("screen_name", screenName)
                    context.startActivity(intent)
                    dialog.dismiss()
                }
            },
        )
        dialog.setMessagePadding(0)
        dialog.setButtonText("ADD CAR")
    }

    /**
     * open All services activity
     * @param context
     */
    fun openAllServicesActivity(context: Context) {
        // The let has no effect here; any Context works, with the same Activity-context
        // expectation as the other start calls.
        context.let { activity ->
            val intent = Intent(activity, DUAllServicesActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Open Booking Review Screen
     * @param context
     * @param serviceName
     * @param pickupLat
     * @param pickupLng
     * @param dropLat
     * @param dropLng
     * @param pickupAddress
     * @param dropAddress
     * @param slug
     * @param bookingDateTime
     * @param localDateTime
     * @param pickupOffsetMins
     * @param etaMins
     * @param demandTypeText
     * @param pickupRestrictedSlots
     * @param pickupRestrictMessage
     * @param pickupAddressTitle
     * @param dropAddressTitle
     * @param clevertapPrevScreen
     * @param dropZone
     * @param pickupAddressId
     * @param dropAddressId
     * @param isHireDriverVariant1
     * @param defaultSelectedCartType
     * @param estimatedUsages
     */
    @Suppress("kotlin:S107")
    fun openBookingReviewScreenActivity(
        context: Context,
        serviceName: String,
        pickupLat: Double,
        pickupLng: Double,
        dropLat: Double,
        dropLng: Double,
        pickupAddress: String,
        dropAddress: String,
        slug: String,
        bookingDateTime: String,
        localDateTime: String,
        pickupOffsetMins: Int,
        etaMins: String,
        demandTypeText: String? = "",
        pickupRestrictedSlots: ArrayList<PickupRestrictedSlot>,
        pickupRestrictMessage: String,
        pickupAddressTitle: String,
        dropAddressTitle: String,
        clevertapPrevScreen: String,
        dropZone: String? = "",
        pickupAddressId: String? = null,
        dropAddressId: String? = null,
        isHireDriverVariant1: Boolean,
        defaultSelectedCartType: String? = null,
        estimatedUsages: MutableList<DeeplinkReviewEstimatedUsage>? = null

    ) {
        // Every argument becomes an extra on the review screen's Intent. A null demandTypeText,
        // dropZone, id or car type still adds its key with a null value, so the receiver finds the
        // key but getStringExtra returns null.
        val intent = Intent(context, DUBookingReviewScreenActivity::class.java)
        intent.putExtra("service_name", serviceName)
        intent.putExtra("pickup_lat", pickupLat)
        intent.putExtra("pickup_lng", pickupLng)
        intent.putExtra("drop_lat", dropLat)
        intent.putExtra("drop_lng", dropLng)
        intent.putExtra("pickup_address", pickupAddress)
        intent.putExtra("drop_address", dropAddress)
        intent.putExtra("slug", slug)
        intent.putExtra("booking_date_time", bookingDateTime)
        intent.putExtra("local_date_time", localDateTime)
        intent.putExtra("pickup_offset_mins", pickupOffsetMins)
        intent.putExtra("eta_mins", etaMins)
        intent.putExtra("demand_type_text", demandTypeText)
        // Gson writes the slot list as a JSON array string, and an empty list gives "[]". The
        // review screen must deserialize it as a list of PickupRestrictedSlot.
        val restrictedSlots = Gson().toJson(pickupRestrictedSlots)
        intent.putExtra("pickup_restricted_slots", restrictedSlots)
        intent.putExtra("pickup_restrict_message", pickupRestrictMessage)
        intent.putExtra("pickup_address_title", pickupAddressTitle)
        intent.putExtra("drop_address_title", dropAddressTitle)
        intent.putExtra("clevertap_prev_screen", clevertapPrevScreen)
        intent.putExtra("drop_zone", dropZone)
        // The address ids are stored under pickup_fav_id and drop_fav_id, the same keys
        // openDestinationOnMapScreen uses, not under names that match the parameters.
        intent.putExtra("pickup_fav_id", pickupAddressId)
        intent.putExtra("drop_fav_id", dropAddressId)
        intent.putExtra("from_HireDriver_Variant1", isHireDriverVariant1)
        intent.putExtra("default_selected_car_type", defaultSelectedCartType)
        // Estimated usages are added only when supplied, so the receiver must handle the key being
        // absent. The list must really be an ArrayList, because the cast would otherwise throw
        // ClassCastException.
        if (estimatedUsages != null) {
            intent.putParcelableArrayListExtra("estimated_usages", estimatedUsages as ArrayList<DeeplinkReviewEstimatedUsage>)
        }
        // Logs both ids before launch; a missing id prints as the text null.
        AppLogger.log("PICK_UP_ID:: $pickupAddressId  DROP_ID:: $dropAddressId")
        context.startActivity(intent)
    }

    /**
     * Open Car Insurance Screen
     * @param context
     * @param source
     */
    fun openCarInsuranceBaseActivity(context: Context, source: String) {
        context.let { activity ->
            val intent = Intent(activity, DUCarInsuranceBaseActivity::class.java)
            // The key is capitalised as "Source", unlike the lowercase "source" used by the other
            // methods, so the insurance screen must read it with the capital S.
            intent.putExtra("Source", source)
            activity.startActivity(intent)
        }
    }

    /**
     * Open Car Insurance Order Details Screen
     * @param context
     * @param data
     */
    fun openCarInsuranceDetailScreen(context: Context, data: PastOrderDetailsPojo) {
        context.let { activity ->
            val intent = Intent(activity, DUCarInsuranceOrderDetailsScreen::class.java)
            // The whole order record is serialized to a JSON string under order_details, and the
            // detail screen must parse it back into PastOrderDetailsPojo.
            intent.putExtra("order_details", Gson().toJson(data))
            activity.startActivity(intent)
        }
    }

    /**
     * This opens BookingTrackingV3Activity. The driver id key is "driverid" with no underscore,
     * which the tracking screen must match.
     */
    fun openChatActivity(context: Context, bookingId: String, source: String, bookingStatus: String, driverId: String) {
        val intent = Intent(context, BookingTrackingV3Activity::class.java)
        intent.putExtra("booking_id", bookingId)
        intent.putExtra("source", source)
        intent.putExtra("booking_status", bookingStatus)
        intent.putExtra("driverid", driverId)
        context.startActivity(intent)
    }

    /**
     * Open DU Common Services Screen
     * @param context
     * @param slug
     * @param title
     */
    fun openDUCommonServicesActivity(context: Context, slug: String, title: String) {
        // Sends slug and title unchanged; the common services screen decides its content from
        // them.
        val intent = Intent(context, DUCommonServicesScreen::class.java)
        intent.putExtra("slug", slug)
        intent.putExtra("title", title)
        context.startActivity(intent)
    }

    /**
     * Open Shine Listing Screen
     * @param context
     * @param listId
     * @param listingName
     * @param eventPushName
     */
    fun openRenbeLioListingActivity(
        context: Context,
        listId: String,
        listingName: String,
        eventPushName: String,
    ) {
        // The lambda's activity parameter is never used; the Intent is built and started directly
        // from context.
        context.let { activity ->
            val intent = Intent(context, RenbeLioListingActivity::class.java)
            // The listing keys carry a shine_ prefix, while event_push_name does not; all three
            // must match what RenbeLioListingActivity reads.
            intent.putExtra("shine_listing_id_key", listId)
            intent.putExtra("shine_listing_name_key", listingName)
            intent.putExtra("event_push_name", eventPushName)
            context.startActivity(intent)
        }
    }

    /**
     * Open Destination on Map Screen
     * @param context
     * @param serviceName
     * @param isLocSatisfied
     * @param locType
     * @param pickupAddress
     * @param dropAddress
     * @param pickupLat
     * @param pickupLng
     * @param dropLat
     * @param dropLng
     * @param pickupCityId
     * @param dropCityId
     * @param slug
     * @param pickupOffsetMins
     * @param etaMins
     * @param demandTypeText
     * @param pickupRestrictedSlots
     * @param pickupRestrictMessage
     * @param bookingDateTime
     * @param source
     * @param localDateTime
     * @param pickupAddressTitle
     * @param dropAddressTitle
     * @param pickUpFavId
     * @param dropFavId
     * @param isHireDriverVariant1
     */
    @Suppress("kotlin:S107")
    fun openDestinationOnMapScreen(
        context: Context,
        serviceName: String,
        isLocSatisfied: Boolean,
        locType: String,
        pickupAddress: String,
        dropAddress: String,
        pickupLat: Double,
        pickupLng: Double,
        dropLat: Double,
        dropLng: Double,
        pickupCityId: String,
        dropCityId: String,
        slug: String,
        pickupOffsetMins: Int,
        etaMins: String,
        demandTypeText: String,
        pickupRestrictedSlots: ArrayList<PickupRestrictedSlot>,
        pickupRestrictMessage: String,
        bookingDateTime: String,
        source: String,
        localDateTime: String,
        pickupAddressTitle: String,
        dropAddressTitle: String,
        pickUpFavId: String?,
        dropFavId: String?,
        isHireDriverVariant1: Boolean = false,
    ) {
        // The map search screen gets the full pickup and drop state: coordinates, addresses, city
        // ids, loc type and whether the location is already satisfied. It shares most of its key
        // names with the review screen.
        val intent = Intent(context, DUMapSearchActivity::class.java)
        intent.putExtra("service_name", serviceName)
        intent.putExtra("is_loc_satisfied", isLocSatisfied)
        intent.putExtra("loc_type", locType)
        intent.putExtra("pickup_address", pickupAddress)
        intent.putExtra("drop_address", dropAddress)
        intent.putExtra("pickup_lat", pickupLat)
        intent.putExtra("pickup_lng", pickupLng)
        intent.putExtra("drop_lat", dropLat)
        intent.putExtra("drop_lng", dropLng)
        intent.putExtra("pickup_city_id", pickupCityId)
        intent.putExtra("drop_city_id", dropCityId)
        intent.putExtra("slug", slug)
        intent.putExtra("pickup_offset_mins", pickupOffsetMins)
        intent.putExtra("eta_mins", etaMins)
        intent.putExtra("demand_type_text", demandTypeText)
        // The slots are serialized to JSON the same way as for the review screen, so both
        // receivers can parse them with the same code.
        val restrictedSlots = Gson().toJson(pickupRestrictedSlots)
        intent.putExtra("pickup_restricted_slots", restrictedSlots)
        intent.putExtra("pickup_restrict_message", pickupRestrictMessage)
        intent.putExtra("booking_date_time", bookingDateTime)
        intent.putExtra("source", source)
        intent.putExtra("local_date_time", localDateTime)
        intent.putExtra("pickup_address_title", pickupAddressTitle)
        intent.putExtra("drop_address_title", dropAddressTitle)
        // isHireDriverVariant1 defaults to false when callers leave it out; the two nullable fav
        // ids are written even when null.
        intent.putExtra("from_HireDriver_Variant1", isHireDriverVariant1)
        intent.putExtra("pickup_fav_id", pickUpFavId)
        intent.putExtra("drop_fav_id", dropFavId)
        context.startActivity(intent)
    }

    /**
     * Open Destination Search Screen
     * @param context
     * @param serviceName
     * @param slug
     * @param bookingDateTime
     * @param pickupOffsetMins
     * @param etaMins
     * @param demandTypeText
     * @param pickupRestrictedSlots
     * @param pickupRestrictMessage
     * @param source
     * @param localDateTime
     * @param isHomeScreenSuggestion
     * @param clevertapPrevScreen
     * @param isReviewScreen
     * @param isHireDriverVariant1
     */
    @Suppress("kotlin:S107")
    fun openDestinationSearchScreen(
        context: Context,
        serviceName: String,
        slug: String,
        bookingDateTime: String,
        pickupOffsetMins: Int,
        etaMins: String,
        demandTypeText: String,
        pickupRestrictedSlots: ArrayList<PickupRestrictedSlot>,
        pickupRestrictMessage: String,
        source: String,
        localDateTime: String,
        isHomeScreenSuggestion: Boolean,
        clevertapPrevScreen: String,
        isReviewScreen: Boolean,
        isHireDriverVariant1: Boolean = false,
    ) {
        // Only booking timing, slot and source details are sent to the destination selection
        // screen, without addresses or coordinates. The is_review and is_home_suggestion flags
        // tell it where the user came from.
        val intent = Intent(context, DUBookingTypeDestinationSelection::class.java)
        intent.putExtra("service_name", serviceName)
        intent.putExtra("slug", slug)
        intent.putExtra("booking_date_time", bookingDateTime)
        intent.putExtra("pickup_offset_mins", pickupOffsetMins)
        intent.putExtra("eta_mins", etaMins)
        intent.putExtra("demand_type_text", demandTypeText)
        // The slot list is sent as a JSON string here too, under the same pickup_restricted_slots
        // key.
        val restrictedSlots = Gson().toJson(pickupRestrictedSlots)
        intent.putExtra("pickup_restricted_slots", restrictedSlots)
        intent.putExtra("pickup_restrict_message", pickupRestrictMessage)
        intent.putExtra("source", source)
        intent.putExtra("local_date_time", localDateTime)
        intent.putExtra("is_home_suggestion", isHomeScreenSuggestion)
        intent.putExtra("clevertap_prev_screen", clevertapPrevScreen)
        intent.putExtra("is_review", isReviewScreen)
        intent.putExtra("from_HireDriver_Variant1", isHireDriverVariant1)
        context.startActivity(intent)
    }

    /**
     * Open My Garage Screen
     * @param context
     * @param isAddVehicle
     * @param fromHome
     * @param fromFasTag
     */
    fun openMyGarageActivity(context: Context, isAddVehicle: Boolean, fromHome: Boolean, fromFasTag: Boolean) {
        // Writes the same three garage keys as the add-car dialogs, but here the caller chooses
        // every flag, including from_fastag.
        context.let { activity ->
            val intent = Intent(activity, DUMyGarageBaseActivity::class.java)
            intent.putExtra("is_add_vehicle", isAddVehicle)
            intent.putExtra("from_home", fromHome)
            intent.putExtra("from_fastag", fromFasTag)
            activity.startActivity(intent)
        }
    }

    /**
     * @param context
     * @param source
     * @param title
     * @param redirectUrl
     * @param model
     * Open Web view
     */
    fun <T : Serializable> openWebView(
        context: Context,
        source: String?,
        title: String?,
        redirectUrl: String?,
        model: T? = null,
    ) {
        // The generic bound T : Serializable makes putExtra pick its Serializable overload for the
        // model. With the default null model, the key is still added with a null value.
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        // The URL may be null and is passed on unchecked; WebViewActivity receives it under
        // webview_url.
        intent.putExtra("webview_url", redirectUrl)
        intent.putExtra("webview_banner_model", model)
        context.startActivity(intent)
    }

    /**
     * Open Near by Places Screen
     * @param context
     * @param type
     */
    fun startNearByPlacesActivity(context: Context, type: String) {
        // Only the type string is passed; NearByPlacesActivity reads it under the "type" key.
        val intent = Intent(context, NearByPlacesActivity::class.java)
        intent.putExtra("type", type)
        context.startActivity(intent)
    }
}
