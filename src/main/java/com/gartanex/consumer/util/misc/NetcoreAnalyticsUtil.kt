/*
 * Turns screen visits, taps and booking steps into named analytics events. Each public method
 * checks the isNetcoreRequired flag read through AppController.F().X(), and only when that flag is
 * true builds a fresh map of property names to values and passes the event name and the map to
 * AppController.S().trackEvent. The object keeps no fields, so calls need no particular order and
 * each event stands alone; the only shared input is that flag, which is read again on every call.
 * Most methods use literal English keys such as "New Users" and "City", while methods that take a
 * Context look up keys, and sometimes the event name, from string resources. Eight of the
 * booking-related methods wrap map building and sending in try/catch and print failures instead of
 * throwing; the others let any exception reach the caller.
 */
package com.gartanex.consumer.util.misc

import android.content.Context
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.util.DataUtil

/**
 * Being a Kotlin object, it has a single instance, created on first access, and callers invoke its
 * methods directly on the object name. It holds no state between calls, so a property set for one
 * event can never carry over into another.
 */
object NetcoreAnalyticsUtil {
    /**
     * Sends "App Opened" with three string properties. isNewUser is stored exactly as passed, with
     * no conversion to a boolean, so the caller decides the text that appears under "New Users".
     */
    fun fireAppOpened(isNewUser: String, verifiedBy: String, city: String) {
        // The gate is evaluated on every call rather than cached here, so changing the flag at
        // runtime affects the very next event. When it is false the method returns without
        // building a map or calling trackEvent.
        if (AppController.F().X().isNetcoreRequired) {
            // A new map is made per call. Its value type is the non-null Any, so the compiler
            // rejects a null value, and a HashMap keeps no insertion order, so the order of the
            // puts below has no effect on what is sent.
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["Verified By"] = verifiedBy
            hashMap["City"] = city
            // The event name and keys are literal strings. Changing their spelling or case sends a
            // different event or property, and anything already keyed on the old text would no
            // longer match it.
            AppController.S().trackEvent("App Opened", hashMap)
        }
    }

    /**
     * A two-property variant of the shared pattern: only "New Users" and "City" are sent, with no
     * source or item.
     */
    fun fireSideMenuViewed(isNewUser: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            AppController.S().trackEvent("Side Menu - Viewed", hashMap)
        }
    }

    /**
     * menuItemName is stored under "Menu Item". It is put after "City" even though it comes second
     * among the parameters, which changes nothing because the map is unordered.
     */
    fun fireSideMenuButtonClicked(isNewUser: String, menuItemName: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Menu Item"] = menuItemName
            AppController.S().trackEvent("Side Menu - Button Clicked", hashMap)
        }
    }

    /**
     * The category or vertical name is stored under the combined key "Category/Vertical Name". The
     * slash is part of the key text, not a separator that the code interprets.
     */
    fun fireVerticalIconClicked(isNewUser: String, categoryVerticalName: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Category/Vertical Name"] = categoryVerticalName
            AppController.S().trackEvent("Vertical Icon Clicked", hashMap)
        }
    }

    /**
     * source is put under "Source", so the same event can be told apart by the path that led to
     * it. All three values are Strings, so the map holds only text.
     */
    fun fireHomeScreenViewed(isNewUser: String, source: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Home Screen - Viewed", hashMap)
        }
    }

    /**
     * bannerName goes under "Banner Name" exactly as passed. No trimming or case change is
     * applied.
     */
    fun fireHomeBannerClicked(isNewUser: String, bannerName: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Banner Name"] = bannerName
            AppController.S().trackEvent("Home - Banner Clicked", hashMap)
        }
    }

    /**
     * Sends the same two properties as the side-menu view event; only the event name differs.
     */
    fun fireSellCarViewed(isNewUser: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            AppController.S().trackEvent("Sell Car - Viewed", hashMap)
        }
    }

    /**
     * extraSteps is a String rather than a number or flag, so its format is whatever the caller
     * passes. It is stored unchanged under "Extra Steps".
     */
    fun fireSellCarSubmittedDetails(isNewUser: String, city: String, extraSteps: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Extra Steps"] = extraSteps
            AppController.S().trackEvent("Sell Car - Submitted Details", hashMap)
        }
    }

    fun fireSellCarQuoteViewed(isNewUser: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            AppController.S().trackEvent("Sell Car - Quote Viewed", hashMap)
        }
    }

    /**
     * selectedProvider is stored under "Selected Provider". The provider text is passed through
     * without any lookup or check.
     */
    fun fireSellCarInspectionClicked(isNewUser: String, city: String, selectedProvider: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Selected Provider"] = selectedProvider
            AppController.S().trackEvent("Sell Car - Inspection Clicked", hashMap)
        }
    }

    fun fireSellCarInspectionBooked(isNewUser: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            AppController.S().trackEvent("Sell Car - Inspection Booked", hashMap)
        }
    }

    /**
     * The parameter isInspectionBooked is stored under the longer key "Inspection Previously
     * Booked", and the event name "Sell Car - Closed Section" does not match the method name.
     * Trace reports by the literal strings, not by the method name.
     */
    fun fireSellCarClosed(isNewUser: String, city: String, isInspectionBooked: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Inspection Previously Booked"] = isInspectionBooked
            AppController.S().trackEvent("Sell Car - Closed Section", hashMap)
        }
    }

    /**
     * Sends four properties. bookingType is put before city, and ctaName goes under the short key
     * "CTA".
     */
    fun fireBookingCardClicked(isNewUser: String, city: String, bookingType: String, ctaName: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["Booking Type"] = bookingType
            hashMap["City"] = city
            hashMap["CTA"] = ctaName
            AppController.S().trackEvent("Booking Card - Clicked", hashMap)
        }
    }

    // all_services_viewed
    fun fireAllServicesViewed(context: Context,city: String, newUser: String) {
        // Unlike the literal-key methods above, the keys here come from string resources through
        // context.getString, so the property names follow the resource values while the event name
        // stays a literal. The Context must be able to resolve those resources.
        if (AppController.F().X().isNetcoreRequired) {
            // On the JVM, Kotlin's HashMap is an alias for java.util.HashMap, so this is the same
            // class as elsewhere in the file. Only the declared value type differs: Any? would
            // accept a null value.
            val hashMap: MutableMap<String, Any?> = java.util.HashMap()
            // If the city and new-user resources resolved to the same text, the second put would
            // overwrite the first, and the event would carry a single property.
            hashMap[context.getString(R.string.clevertap_city)] = city
            hashMap[context.getString(R.string.clevertap_new_user)] = newUser
            AppController.S().trackEvent("All Services - Viewed", hashMap)
        }
    }

    // all_services_clicked
    fun fireAllServicesClicked(context: Context, city: String, newUser: String) {
        // Uses the same two resource keys as the viewed method just above, and only the event name
        // differs. Renaming one of those resources changes both events at once.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap: MutableMap<String, Any?> = java.util.HashMap()
            hashMap[context.getString(R.string.clevertap_city)] = city
            hashMap[context.getString(R.string.clevertap_new_user)] = newUser
            AppController.S().trackEvent("All Services - Clicked", hashMap)
        }
    }

    /*Car Servicing*/
    fun fireOpenedCarServicing(isNewUser: String, source: String, city: String) {
        // One of the opened/closed families that follow. Each family sends "New Users", "City" and
        // "Source", and only the event name changes from screen to screen.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Opened - Car Servicing", hashMap)
        }
    }

    /*Sell Car*/
    fun fireOpenedSellCar(isNewUser: String, source: String, city: String, provider: String) {
        // The four sell-car methods starting here share the same four keys, adding "Provider" to
        // the common three, and differ only in event name. provider is passed through as given.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            hashMap["Provider"] = provider
            AppController.S().trackEvent("Opened - Sell Car", hashMap)
        }
    }

    /**
     * Builds the same map as the opened event above; the event name "Provider Visited - Sell Car"
     * is the only difference.
     */
    fun fireProviderVisitedSellCar(isNewUser: String, source: String, city: String, provider: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            hashMap["Provider"] = provider
            AppController.S().trackEvent("Provider Visited - Sell Car", hashMap)
        }
    }

    /**
     * Same four properties again. The event name adds "Page", which the opened and closed names do
     * not have.
     */
    fun fireViewedSellCar(isNewUser: String, source: String, city: String, provider: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            hashMap["Provider"] = provider
            AppController.S().trackEvent("Viewed - Sell Car Page", hashMap)
        }
    }

    /**
     * The closing counterpart of the sell-car events, with keys identical to the opened event so
     * that the two can be paired by property.
     */
    fun fireClosedSellCar(isNewUser: String, source: String, city: String, provider: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            hashMap["Provider"] = provider
            AppController.S().trackEvent("Closed - Sell Car", hashMap)
        }
    }

    /*Buy Car*/
    fun fireOpenedBuyCar(isNewUser: String, source: String, city: String, provider: String) {
        // The buy-car pair repeats the sell-car layout with four keys including "Provider", under
        // the buy-car event names.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            hashMap["Provider"] = provider
            AppController.S().trackEvent("Opened - Buy Car", hashMap)
        }
    }

    fun fireClosedBuyCar(isNewUser: String, source: String, city: String, provider: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            hashMap["Provider"] = provider
            AppController.S().trackEvent("Closed - Buy Car", hashMap)
        }
    }

    /*Insurance or Du Secure*/
    fun fireOpenedInsurancePayment(isNewUser: String, source: String, city: String) {
        // Opened and closed insurance-payment events carry the three common keys and no provider.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Opened - Insurance Payment", hashMap)
        }
    }

    fun fireClosedInsurancePayment(isNewUser: String, source: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Closed - Insurance Payment", hashMap)
        }
    }

    /*RSA*/
    fun fireOpenedRSA(isNewUser: String, source: String, city: String) {
        // Follows the same three-key opened/closed pattern. The event names use the abbreviation
        // exactly as written in the literal.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Opened - RSA", hashMap)
        }
    }

    fun fireClosedRSA(isNewUser: String, source: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Closed - RSA", hashMap)
        }
    }

    /*Coins*/
    fun fireOpenedCoins(isNewUser: String, source: String, city: String) {
        // The event name here is "Redeem Coins - Screen Viewed", while the matching close method
        // below sends "Closed - Coins". The pair does not share a naming scheme, so a funnel built
        // from these events must list both names literally.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Redeem Coins - Screen Viewed", hashMap)
        }
    }

    fun fireClosedCoins(isNewUser: String, source: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Closed - Coins", hashMap)
        }
    }

    /*fix craft screen*/
    fun fireOpenedFixCraftScreen(isNewUser: String, source: String, city: String) {
        // Opened event with the three common keys; the close method below builds an identical map.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Opened - Fixcraft", hashMap)
        }
    }

    /**
     * Mirrors the opened method above: same keys and values, with only the close event name
     * changed.
     */
    fun fireClosedClosedFixCraftScreen(isNewUser: String, source: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Closed - Fixcraft", hashMap)
        }
    }

    /*FASTag screen*/
    fun fireOpenedFASTag(isNewUser: String, source: String, city: String) {
        // The open/close pair for this screen sends identical maps and differs only in the word
        // "Opened" or "Closed" at the start of the event name.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Opened - FASTag Recharge", hashMap)
        }
    }

    fun fireClosedFASTag(isNewUser: String, source: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Closed - FASTag Recharge", hashMap)
        }
    }

    /*offer / Special promotion screen*/
    fun fireOpenedSpecialPromotion(isNewUser: String, source: String, city: String) {
        // The promotions pair follows the same pattern, with the event names using the plural
        // "Special Promotions".
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Opened - Special Promotions", hashMap)
        }
    }

    fun fireClosedClosedSpecialPromotion(isNewUser: String, source: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Source"] = source
            AppController.S().trackEvent("Closed - Special Promotions", hashMap)
        }
    }

    /*Insurance Related events*/
    fun fireInsuranceIconClicked(isNewUser: String, city: String, source: String) {
        // Insurance events add a constant "Service" property set to "Insurance". Their event names
        // switch to lower snake case, while the shared keys "New Users" and "City" stay in title
        // case.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["Source"] = source
            AppController.S().trackEvent("insurance_icon_clicked", hashMap)
        }
    }

    fun fireInsuranceHomePageOpened(
            isNewUser: String,
            city: String,
            source: String,
            vehiclesInGarage: Int
    ) {
        // vehiclesInGarage is an Int and is stored as a boxed number, not as text, so a count of 2
        // is sent as the integer 2 rather than the string "2".
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["Source"] = source
            hashMap["vehicles_in_garage"] = vehiclesInGarage
            AppController.S().trackEvent("insurance_homepage_opened", hashMap)
        }
    }

    /**
     * Sends only the three base insurance properties, with no insurer or source.
     */
    fun fireInsuranceDUbSubmitted(isNewUser: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            AppController.S().trackEvent("insurance_car_dub_submitted", hashMap)
        }
    }

    fun fireInsuranceViewPlansClicked(isNewUser: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            AppController.S().trackEvent("insurance_view_plans_clicked", hashMap)
        }
    }

    /**
     * insurerName goes under the snake-case key "insurer_name". The vehicle, car-owner,
     * communication and previous-policy submission events below all use this same key.
     */
    fun fireInsuranceVehicleDetailsSubmitted(isNewUser: String, city: String, insurerName: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["insurer_name"] = insurerName
            AppController.S().trackEvent("insurance_details_vehicle_submitted", hashMap)
        }
    }

    fun fireInsuranceCarOwnerDetailsSubmitted(
            isNewUser: String,
            city: String,
            insurerName: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["insurer_name"] = insurerName
            AppController.S().trackEvent("insurance_details_car_owners_submitted", hashMap)
        }
    }

    fun fireInsuranceCommunicationDetailsSubmitted(
            isNewUser: String,
            city: String,
            insurerName: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["insurer_name"] = insurerName
            AppController.S().trackEvent("insurance_details_communication_submitted", hashMap)
        }
    }

    /**
     * quotesLoaded is an Int count, while addOnStatus and idvStatus are free-form strings. The
     * started and finished methods build identical maps and differ only in event name, so
     * comparing the two shows how these values changed during loading.
     */
    fun fireInsuranceQuotesScreenLoadingStarted(
            isNewUser: String, city: String,
            quotesLoaded: Int, addOnStatus: String, idvStatus: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["quotes_loaded"] = quotesLoaded
            hashMap["addon_status"] = addOnStatus
            hashMap["idv_status"] = idvStatus
            AppController.S().trackEvent("insurance_quotes_screen_loading_started", hashMap)
        }
    }

    fun fireInsuranceQuotesScreenLoadingFinished(
            isNewUser: String, city: String,
            quotesLoaded: Int, addOnStatus: String, idvStatus: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["quotes_loaded"] = quotesLoaded
            hashMap["addon_status"] = addOnStatus
            hashMap["idv_status"] = idvStatus
            AppController.S().trackEvent("insurance_quotes_screen_loading_finished", hashMap)
        }
    }

    /**
     * Adds only insurer_name to the base insurance properties. The same shape is used by the
     * price-breakup event.
     */
    fun fireInsurancePlanDetailsClicked(isNewUser: String, city: String, insurerName: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["insurer_name"] = insurerName
            AppController.S().trackEvent("insurance_plan_detail_clicked", hashMap)
        }
    }

    /**
     * isPacOpted is a String rather than a Boolean and is stored under "pac_opted" exactly as
     * passed. addOnStatus reuses the "addon_status" key from the quotes events.
     */
    fun fireInsurancePlanChoicesSubmitted(
            isNewUser: String,
            city: String,
            insurerName: String,
            isPacOpted: String,
            addOnStatus: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["insurer_name"] = insurerName
            hashMap["pac_opted"] = isPacOpted
            hashMap["addon_status"] = addOnStatus
            AppController.S().trackEvent("insurance_plan_choices_submitted", hashMap)
        }
    }

    fun fireInsurancePriceBreakupClicked(isNewUser: String, city: String, insurerName: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["insurer_name"] = insurerName
            AppController.S().trackEvent("insurance_price_breakup_clicked", hashMap)
        }
    }

    /**
     * The event name "add_on_applied" has no insurance prefix, but the constant "Service" property
     * still marks it as insurance. The same holds for "idv_modified" below.
     */
    fun fireInsuranceQuotesAddOnApplied(isNewUser: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            AppController.S().trackEvent("add_on_applied", hashMap)
        }
    }

    fun fireInsuranceQuotesIdvModified(isNewUser: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            AppController.S().trackEvent("idv_modified", hashMap)
        }
    }

    /**
     * insurerCost is a String stored under "insurance_cost", a key that does not match the
     * parameter name. The review-buy opened event below uses the same two keys.
     */
    fun fireInsuranceBuyNowClicked(
            isNewUser: String, city: String,
            insurerName: String, insurerCost: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["insurer_name"] = insurerName
            hashMap["insurance_cost"] = insurerCost
            AppController.S().trackEvent("insurance_buy_now_clicked", hashMap)
        }
    }

    fun fireInsuranceReviewBuyOpened(
            isNewUser: String, city: String,
            insurerName: String, insurerCost: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["insurer_name"] = insurerName
            hashMap["insurance_cost"] = insurerCost
            AppController.S().trackEvent("insurance_review_buy_opened", hashMap)
        }
    }

    /**
     * modifiedFrom replaces the cost property and is stored under "modified_from". Its text is
     * taken as given.
     */
    fun fireInsuranceReviewBuyModified(
            isNewUser: String, city: String,
            insurerName: String, modifiedFrom: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["insurer_name"] = insurerName
            hashMap["modified_from"] = modifiedFrom
            AppController.S().trackEvent("insurance_review_buy_modified", hashMap)
        }
    }

    fun fireInsurancePreviousPolicySubmitted(
            isNewUser: String,
            city: String,
            insurerName: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service"] = "Insurance"
            hashMap["insurer_name"] = insurerName
            AppController.S().trackEvent("insurance_details_previous_policy_submitted", hashMap)
        }
    }

    /**
     * All seven values are Strings and go under literal keys. This method is one of the few that
     * guard the send with try/catch.
     */
    fun fireGotLocationEvent(
            currentCity: String, bookingType: String, serviceType: String,
            etaMins: String, activeRides: String, formattedAddress: String,
            nextBookingStatus: String
    ) {
        // Only the flag check sits outside the try. Everything from the first put through
        // trackEvent is inside it, so the caller gets no signal when an event fails to send.
        if (AppController.F().X().isNetcoreRequired) {
            var address = formattedAddress
            if (address.isEmpty()) {
                address = ""
            }
            val driverDetails: MutableMap<String, Any?> = java.util.HashMap()
            try {
                driverDetails["City"] = currentCity
                driverDetails["Booking Type"] = bookingType
                driverDetails["Service Type"] = serviceType
                driverDetails["ETA mins"] = etaMins
                driverDetails["Active Rides"] = activeRides
                driverDetails["Location"] = address
                driverDetails["Next booking status"] = nextBookingStatus
                AppController.S().trackEvent("Got user\\'s location", driverDetails)
            } catch (e: Exception) {
                // System.err is standard error rather than a logger. On Android that stream
                // appears in logcat, so failures show up there only.
                System.err.println("Netcore Exception Occurred")
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends nine caller-supplied values plus one read from LaunchBaseDrawerActivity.getInstance().
     * isCurrentLocation and isCurrentCity are Strings, not Booleans.
     */
    fun fireSetPickupLocationEvent(
            context: Context, currentCity: String, bookingType: String,
            serviceType: String, etaMins: String, activeRides: String,
            formattedAddress: String, isCurrentLocation: String, isCurrentCity: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap: MutableMap<String, Any?> = java.util.HashMap()
            // The read from LaunchBaseDrawerActivity is inside the try as well, so an exception
            // thrown while getting the instance or its value is caught, and the whole event is
            // skipped, not sent without that property.
            try {
                // how the pickup location was set
                hashMap[context.getString(R.string.clevertap_set_via)] = LaunchBaseDrawerActivity.getInstance().pickupSearchTypeConstant
                hashMap[context.getString(R.string.clevertap_city)] = currentCity
                hashMap[context.getString(R.string.clevertap_booking_type)] = bookingType
                hashMap[context.getString(R.string.clevertap_service_type)] = serviceType
                hashMap[context.getString(R.string.clevertap_eta_mins)] = etaMins
                hashMap[context.getString(R.string.clevertap_active_rides)] = activeRides
                hashMap[context.getString(R.string.clevertap_location)] = formattedAddress
                hashMap[context.getString(R.string.clevertap_current_location)] = isCurrentLocation
                hashMap[context.getString(R.string.clevertap_current_city)] = isCurrentCity
                // The event name also comes from a resource here, so both the name and every key
                // depend on resource values.
                AppController.S().trackEvent(context.getString(R.string.clevertap_set_pickup_location), hashMap)
            } catch (e: Exception) {
                System.err.println("Netcore Exception Occurred")
                e.printStackTrace()
            }
        }
    }

    /**
     * All sixteen data parameters are Strings, and each is put under its own resource key in
     * parameter order. Amounts such as fareEstimate and duMoneyBal are therefore sent as text,
     * formatted by the caller.
     */
    fun fireRequestDriver(
            context: Context, currentCity: String, pickupZone: String, bookingType: String,
            serviceType: String, destinationZone: String, pickNowOrLater: String,
            estimatedUsage: String,
            duMoneyBal: String, paymentMode: String, pickupDate: String, bookingHr: String,
            promoCode: String,
            bulkBooking: String,
            bulkBookingDays: String, fareEstimate: String,
            isInsured: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap: MutableMap<String, Any?> = java.util.HashMap()
            try {
                hashMap[context.getString(R.string.clevertap_city)] = currentCity
                hashMap[context.getString(R.string.clevertap_pickup_zone)] = pickupZone
                hashMap[context.getString(R.string.clevertap_booking_type)] = bookingType
                hashMap[context.getString(R.string.clevertap_service_type)] = serviceType
                hashMap[context.getString(R.string.clevertap_destination_zone)] = destinationZone
                hashMap[context.getString(R.string.clevertap_now_or_later)] = pickNowOrLater
                hashMap[context.getString(R.string.clevertap_estimated_usage)] = estimatedUsage
                hashMap[context.getString(R.string.clevertap_du_money_balance)] = duMoneyBal
                hashMap[context.getString(R.string.clevertap_payment_mode)] = paymentMode
                hashMap[context.getString(R.string.clevertap_date)] = pickupDate
                hashMap[context.getString(R.string.clevertap_booking_hour)] = bookingHr
                hashMap[context.getString(R.string.clevertap_promo_code)] = promoCode
                hashMap[context.getString(R.string.clevertap_bulk_booking)] = bulkBooking
                hashMap[context.getString(R.string.clevertap_bulk_booking_days)] = bulkBookingDays
                hashMap[context.getString(R.string.clevertap_fare_estimate)] = fareEstimate
                hashMap[context.getString(R.string.clevertap_du_secure)] = isInsured
                // Any failure in the sixteen getString lookups or the send is caught below, so a
                // single missing resource drops the whole event.
                AppController.S().trackEvent(context.getString(R.string.request_driver), hashMap)
            } catch (e: Exception) {
                System.err.println("Netcore Exception Occurred")
                e.printStackTrace()
            }
        }
    }

    /**
     * bookingFrequency is stored under the bulk-booking key and bookingDays under the
     * bulk-booking-days key. These are the same keys that fireRequestDriver fills from bulkBooking
     * and bulkBookingDays, so the two events can be compared by key.
     */
    fun fireFirstReviewComplete(
            context: Context, currentCity: String, bookingType: String,
            serviceType: String, destinationZone: String, pickNowOrLater: String,
            carType: String, etaMins: String, bookingFrequency: String,
            pickupDate: String, bookingHr: String, bookingDays: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap: MutableMap<String, Any?> = java.util.HashMap()
            try {
                hashMap[context.getString(R.string.clevertap_city)] = currentCity
                hashMap[context.getString(R.string.clevertap_booking_type)] = bookingType
                hashMap[context.getString(R.string.clevertap_service_type)] = serviceType
                hashMap[context.getString(R.string.clevertap_destination_zone)] = destinationZone
                hashMap[context.getString(R.string.clevertap_now_or_later)] = pickNowOrLater
                hashMap[context.getString(R.string.clevertap_car_type)] = carType
                hashMap[context.getString(R.string.clevertap_eta_mins)] = etaMins
                hashMap[context.getString(R.string.clevertap_bulk_booking)] = bookingFrequency
                hashMap[context.getString(R.string.clevertap_date)] = pickupDate
                hashMap[context.getString(R.string.clevertap_booking_hour)] = bookingHr
                hashMap[context.getString(R.string.clevertap_bulk_booking_days)] = bookingDays
                // The event name is a resource lookup inside the try, so if it fails, nothing is
                // sent and the error is only printed.
                AppController.S().trackEvent(context.getString(R.string.clevertap_first_review_complete), hashMap)
            } catch (e: Exception) {
                System.err.println("Netcore Exception Occurred")
                e.printStackTrace()
            }
        }
    }

    // Payment_screen_viewed
    fun firePaymentScreenViewed(context: Context, city: String, isNewUser: String, serviceType: String) {
        // Mixes two key styles: "City" and "New Users" are literals, while the service-type key
        // comes from a resource. If that resource resolved to "City", it would overwrite the city
        // value in this map.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["City"] = city
            hashMap["New Users"] = isNewUser
            hashMap[context.getString(R.string.clevertap_service_type)] = serviceType
            AppController.S().trackEvent("Payments Screen - Viewed", hashMap)
        }
    }

    // pay_from_summary_screen
    fun firePayFromSummaryScreenEvent(
            context: Context, city: String, bookingId: String, fareAmount: Int,
            payableAmount: Int, paymentMode: String, usageTime: String
    ) {
        // fareAmount and payableAmount are Ints stored as numbers. For example, 450 and 400 are
        // sent as the integers 450 and 400, not as text. Only five puts are made, and paymentMode
        // is not among them.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap: MutableMap<String, Any?> = java.util.HashMap()
            try {
                hashMap[context.getString(R.string.clevertap_city)] = city
                hashMap[context.getString(R.string.clevertap_booking_id)] = bookingId
                hashMap[context.getString(R.string.clevertap_total_fare)] = fareAmount
                hashMap[context.getString(R.string.clevertap_amount_payable)] = payableAmount
                hashMap[context.getString(R.string.clevertap_usage_time)] = usageTime
                AppController.S().trackEvent(context.getString(R.string.clevertap_pay_from_summary_screen), hashMap)
            } catch (e: Exception) {
                System.err.println("Netcore Exception Occurred")
                e.printStackTrace()
            }
        }
    }

    // driver_rated
    fun fireDriverRatedEvent(context: Context, bookingId: String, ratingGiven: Int, reasonSelected: String) {
        // ratingGiven is an Int, so a rating of 4 is sent as a number. reasonSelected is stored as
        // passed and may be an empty string if the caller passes one.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap: MutableMap<String, Any?> = java.util.HashMap()
            try {
                hashMap[context.getString(R.string.clevertap_booking_id)] = bookingId
                hashMap[context.getString(R.string.clevertap_property_rating)] = ratingGiven
                hashMap[context.getString(R.string.clevertap_reason_selected)] = reasonSelected
                AppController.S().trackEvent(context.getString(R.string.clevertap_rated_drive), hashMap)
            } catch (e: Exception) {
                System.err.println("Netcore Exception Occurred")
                e.printStackTrace()
            }
        }
    }

    // Insurance_options_clicked
    fun fireInsuranceOptionsClickedEvent(
            context: Context, city: String, bookingType: String, screenName: String,
            optionSelected: String, carType: String
    ) {
        // Five String properties under resource keys. optionSelected records the caller's choice
        // as passed, with no mapping to a fixed set of values.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap: MutableMap<String, Any?> = java.util.HashMap()
            try {
                hashMap[context.getString(R.string.clevertap_city)] = city
                hashMap[context.getString(R.string.clevertap_booking_type)] = bookingType
                hashMap[context.getString(R.string.clevertap_screen_name)] = screenName
                hashMap[context.getString(R.string.clevertap_option_selected)] = optionSelected
                hashMap[context.getString(R.string.clevertap_car_type)] = carType
                AppController.S().trackEvent(context.getString(R.string.clevertap_du_secure_event), hashMap)
            } catch (e: Exception) {
                System.err.println("Netcore Exception Occurred")
                e.printStackTrace()
            }
        }
    }

    // booking cancelled
    fun fireCancellationEvent(context: Context, bookingData: BookingResponse, reasonSelected: String) {
        // Most properties are derived from bookingData rather than passed in, and there is no
        // try/catch. An exception from any getter, or a failed !! assertion on a null
        // bookingDetails, reaches the caller after the flag check passes.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap[context.getString(R.string.clevertap_city)] = bookingData!!.bookingDetails!!.getCityName()
            hashMap[context.getString(R.string.clevertap_booking_type)] = bookingData!!.bookingDetails!!.getBookingTypeDisplay()
            hashMap[context.getString(R.string.clevertap_service_type)] = bookingData!!.bookingDetails!!.getServiceType()
            // Turns a boolean into a label: isPickNow() true gives "Pick Now", and false gives
            // "Scheduled".
            hashMap[context.getString(R.string.clevertap_now_or_later)] = if (bookingData!!.isPickNow()) "Pick Now" else "Scheduled"
            hashMap[context.getString(R.string.clevertap_estimated_usage)] = bookingData!!.tripDetails.getEstimatedUsage()
            // Only this property reads app state instead of bookingData, using
            // DataUtil.getDuWalletBalance on AppController.F().X(). A balance of 0.0 or below
            // gives "No", and any positive amount such as 0.01 gives "Yes".
            hashMap[context.getString(R.string.clevertap_du_money_balance)] = if (DataUtil.getDuWalletBalance(AppController.F().X()) > 0.0) "Yes" else "No"
            hashMap[context.getString(R.string.clevertap_payment_mode)] = bookingData!!.bookingDetails!!.getPaymentMode()
            // isBulkBooking() true gives "Bulk Booking", otherwise "Single Booking". The insured
            // label two lines down uses upper-case "YES"/"NO", whereas the wallet label uses
            // "Yes"/"No", so anything reading both must expect both cases.
            hashMap[context.getString(R.string.clevertap_bulk_booking)] = if (bookingData!!.isBulkBooking()) "Bulk Booking" else "Single Booking"
            hashMap[context.getString(R.string.clevertap_booking_status)] = bookingData!!.bookingDetails!!.getBookingStatusDisplay()
            // getTimeLeft() is sent exactly as the pickup details return it. No unit conversion
            // happens here.
            hashMap[context.getString(R.string.clevertap_time_to_booking)] = bookingData!!.pickupDetails.getTimeLeft()
            hashMap[context.getString(R.string.clevertap_du_secure)] = if (bookingData!!.isInsured()) "YES" else "NO"
            // An empty driver ETA is replaced by "0", so a booking with no ETA reports "0" rather
            // than an empty value, while a non-empty ETA such as "7" is sent unchanged.
            hashMap[context.getString(R.string.clevertap_booking_driver_eta)] = if (!bookingData!!.driverDetails.getDriverEta().isEmpty()
                    && bookingData!!.driverDetails.getDriverEta() != ""
            ) bookingData!!.driverDetails.getDriverEta() else "0"
            // The screen name is a fixed resource string, not a parameter, so every cancellation
            // sent through this method reports the same screen.
            hashMap[context.getString(R.string.clevertap_screen_name)] = context.getString(R.string.clevertap_booking_state_name)

            // cancel reason string
            hashMap[context.getString(R.string.clevertap_cancel_reason)] = reasonSelected
            // The cancel reason is put last, after all derived values. A reason string that is
            // empty is still sent as an empty property.
            AppController.S().trackEvent(context.getString(R.string.clevertap_booking_cancelled_event), hashMap)
        }
    }

    /**
     * Uses resource ids without the prefix the other keys share, and fixes the booking type to the
     * literal "Car Care". carRegNo is sent exactly as passed.
     */
    fun fireUserCarDetails(context: Context, carModel: String, fuelType: String, carRegNo: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap: MutableMap<String, Any?> = java.util.HashMap()
            try {
                hashMap[context.getString(R.string.car_model)] = carModel
                hashMap[context.getString(R.string.fuel_type)] = fuelType
                hashMap[context.getString(R.string.car_number)] = carRegNo
                hashMap[context.getString(R.string.booking_type)] = "Car Care"
                AppController.S().trackEvent(context.getString(R.string.car_details_event), hashMap)
            } catch (e: Exception) {
                System.err.println("Netcore Exception Occurred")
                e.printStackTrace()
            }
        }
    }

    /**
     * The service-rating events share "New Users", "City" and "Service Name". Only the submitted
     * event adds a value, and the shown and interacted events build identical maps.
     */
    fun fireServiceRatingShown(isNewUser: String, city: String, serviceName: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service Name"] = serviceName
            AppController.S().trackEvent("Service Rating - Shown", hashMap)
        }
    }

    fun fireServiceRatingInteracted(isNewUser: String, city: String, serviceName: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service Name"] = serviceName
            AppController.S().trackEvent("Service Rating - Interacted", hashMap)
        }
    }

    /**
     * rating is an Int stored as a number under "Rating". No range check is applied, so whatever
     * integer the caller passes is sent.
     */
    fun fireServiceRatingSubmitted(isNewUser: String, city: String, serviceName: String, rating: Int) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service Name"] = serviceName
            hashMap["Rating"] = rating
            AppController.S().trackEvent("Service Rating - Submitted", hashMap)
        }
    }

    /*Du Wash Screen*/
    fun fireWashScreenViewed(isNewUser: String, city: String, previouslyPurchased: String) {
        // The wash methods split two ways. The screen and exit events carry "New Users" with
        // either "Previously Purchased" or "Service Name", while the payment-started and
        // order-placed events drop "New Users" and carry "Price" and "Promo Code Applied" instead.
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Previously Purchased"] = previouslyPurchased
            AppController.S().trackEvent("Wash - Home Viewed", hashMap)
        }
    }

    fun fireWashDetailScreenViewed(isNewUser: String, city: String, serviceName: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service Name"] = serviceName
            AppController.S().trackEvent("Wash - Details Screen", hashMap)
        }
    }

    fun fireWashBuyNowClickedEvent(isNewUser: String, city: String, previouslyPurchased: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Previously Purchased"] = previouslyPurchased
            AppController.S().trackEvent("Wash - Buy Now", hashMap)
        }
    }

    fun fireWashTimeSlotScreenViewed(isNewUser: String, city: String, serviceName: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Service Name"] = serviceName
            AppController.S().trackEvent("Wash - Time Slot Screen", hashMap)
        }
    }

    /**
     * price is a String, so it keeps whatever formatting the caller applied. isPromoCodeApplied is
     * also text, not a Boolean.
     */
    fun fireWashPaymentStartedEvent(price: String, city: String, serviceName: String, isPromoCodeApplied: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["Price"] = price
            hashMap["City"] = city
            hashMap["Service Name"] = serviceName
            hashMap["Promo Code Applied"] = isPromoCodeApplied
            AppController.S().trackEvent("Wash - Payment Started", hashMap)
        }
    }

    /**
     * Builds exactly the same four properties as the payment-started event, so the two can be
     * matched by price and service name.
     */
    fun fireWashOrderPlacedEvent(price: String, city: String, serviceName: String, isPromoCodeApplied: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["Price"] = price
            hashMap["City"] = city
            hashMap["Service Name"] = serviceName
            hashMap["Promo Code Applied"] = isPromoCodeApplied
            AppController.S().trackEvent("Wash - Order Placed Screen", hashMap)
        }
    }

    /**
     * The exit event uses the same keys as the home-viewed event, which lets the two be paired per
     * user session by their properties.
     */
    fun fireWashScreenClosed(isNewUser: String, city: String, previouslyPurchased: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Previously Purchased"] = previouslyPurchased
            AppController.S().trackEvent("Wash - Exit", hashMap)
        }
    }

    fun fireWaterLessWashScreenViewed(isNewUser: String, city: String, previouslyPurchased: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Previously Purchased"] = previouslyPurchased
            AppController.S().trackEvent("Wash - Waterless Viewed", hashMap)
        }
    }

    /**
     * Both keys and the event name are resource strings here, so changing a resource value changes
     * what is sent without any edit to this file. No try/catch surrounds these lookups.
     */
    fun fireBlackLandingViewed(context: Context, city: String, newUser: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val rsa_viewed_properties: MutableMap<String, Any?> = java.util.HashMap()
            rsa_viewed_properties[context.getString(R.string.clevertap_city)] = city
            rsa_viewed_properties[context.getString(R.string.clevertap_new_user)] = newUser
            AppController.S().trackEvent(context.getString(R.string.clevertap_black_landing_viewed), rsa_viewed_properties)
        }
    }

    fun fireBlackCheckoutCompleted(context: Context, city: String, newUser: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val rsa_viewed_properties: MutableMap<String, Any?> = java.util.HashMap()
            rsa_viewed_properties[context.getString(R.string.clevertap_city)] = city
            rsa_viewed_properties[context.getString(R.string.clevertap_new_user)] = newUser
            AppController.S().trackEvent(context.getString(R.string.clevertap_black_checkout_completed), rsa_viewed_properties)
        }
    }

    /**
     * The renew event swaps the new-user property for paymentSuccess, a String stored under the
     * payment-success key.
     */
    fun fireBlackRenewAction(context: Context, city: String, paymentSuccess: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val rsa_viewed_properties: MutableMap<String, Any?> = java.util.HashMap()
            rsa_viewed_properties[context.getString(R.string.clevertap_city)] = city
            rsa_viewed_properties[context.getString(R.string.clevertap_payment_success)] = paymentSuccess
            AppController.S().trackEvent(context.getString(R.string.clevertap_black_renew_action), rsa_viewed_properties)
        }
    }

    /**
     * Same two properties as the landing and checkout-completed events; only the resource chosen
     * for the event name differs.
     */
    fun fireBlackCheckoutStarted(context: Context, city: String, newUser: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val rsa_viewed_properties: MutableMap<String, Any?> = java.util.HashMap()
            rsa_viewed_properties[context.getString(R.string.clevertap_city)] = city
            rsa_viewed_properties[context.getString(R.string.clevertap_new_user)] = newUser
            AppController.S().trackEvent(context.getString(R.string.clevertap_black_checkout_started), rsa_viewed_properties)
        }
    }

    /**
     * The three coin-card events share keys, with offerName under "Offer Name", and differ only in
     * the stage named by the event.
     */
    fun fireCoinsCardViewed(isNewUser: String, offerName: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Offer Name"] = offerName
            AppController.S().trackEvent("Redeem Coins - Card Viewed", hashMap)
        }
    }

    fun fireCoinsSwipedEvent(isNewUser: String, offerName: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Offer Name"] = offerName
            AppController.S().trackEvent("Redeem Coins - Swiped", hashMap)
        }
    }

    fun fireCoinsRedeemedEvent(isNewUser: String, offerName: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Offer Name"] = offerName
            AppController.S().trackEvent("Redeem Coins - Redeemed", hashMap)
        }
    }

    /**
     * Only this viewed event carries "Source"; the closed event and the later pitstop events drop
     * it. previouslyPurchased is a String flag passed through as given.
     */
    fun firePitstopScreenViewed(
            isNewUser: String,
            city: String,
            previouslyPurchased: String,
            source: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Previously Purchased"] = previouslyPurchased
            hashMap["Source"] = source
            AppController.S().trackEvent("Pitstop - Screen Viewed", hashMap)
        }
    }

    fun firePitstopScreenClosed(isNewUser: String, city: String, previouslyPurchased: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Previously Purchased"] = previouslyPurchased
            AppController.S().trackEvent("Pitstop - Screen Closed", hashMap)
        }
    }

    /**
     * The smallest pitstop event, with just "New Users" and "City". It does not record which car
     * was chosen.
     */
    fun firePitstopCarChangedEvent(isNewUser: String, city: String) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            AppController.S().trackEvent("Pitstop - Car Changed", hashMap)
        }
    }

    /**
     * categoryName goes under "Category Name". The later item events use "Item Name" for the
     * specific entry instead.
     */
    fun firePitstopExploreServicesEvent(
            isNewUser: String,
            city: String,
            categoryName: String,
            previouslyPurchased: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Category Name"] = categoryName
            hashMap["Previously Purchased"] = previouslyPurchased
            AppController.S().trackEvent("Pitstop - Explore Services Clicked", hashMap)
        }
    }

    fun firePitstopPreferredDateFilledEvent(
            isNewUser: String,
            city: String,
            previouslyPurchased: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Previously Purchased"] = previouslyPurchased
            AppController.S().trackEvent("Pitstop - Preffered Date Filled", hashMap)
        }
    }

    fun firePitstopDoorstepSelectedEvent(
            isNewUser: String,
            city: String,
            previouslyPurchased: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Previously Purchased"] = previouslyPurchased
            AppController.S().trackEvent("Pitstop - Doorstep Selected", hashMap)
        }
    }

    /**
     * The item viewed and item closed events build identical maps, so the same itemName should be
     * passed to both to let them pair up.
     */
    fun firePitstopServiceItemViewed(
            isNewUser: String,
            city: String,
            itemName: String,
            previouslyPurchased: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Item Name"] = itemName
            hashMap["Previously Purchased"] = previouslyPurchased
            AppController.S().trackEvent("Pitstop - Item Viewed", hashMap)
        }
    }

    fun firePitstopServiceClosedEvent(
            isNewUser: String,
            city: String,
            itemName: String,
            previouslyPurchased: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Item Name"] = itemName
            hashMap["Previously Purchased"] = previouslyPurchased
            AppController.S().trackEvent("Pitstop - View Item Closed", hashMap)
        }
    }

    fun firePitstopBookDetailsFilledEvent(
            isNewUser: String,
            city: String,
            previouslyPurchased: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Previously Purchased"] = previouslyPurchased
            AppController.S().trackEvent("Pitstop - Book Details Filled", hashMap)
        }
    }

    /**
     * Unlike the other pitstop events, this one has no "Previously Purchased" property.
     * isValidPromo and couponName are both Strings, so an invalid code can still be reported with
     * its coupon text.
     */
    fun firePitstopPromoCodeEvent(
            isNewUser: String,
            city: String,
            isValidPromo: String,
            couponName: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Valid Promo Applied"] = isValidPromo
            hashMap["Coupon Name"] = couponName
            AppController.S().trackEvent("Pitstop - Promo Code", hashMap)
        }
    }

    /**
     * The checkout-success event carries the item name and previouslyPurchased, the same shape as
     * the item events, so a purchase can be matched to the item viewed earlier.
     */
    fun firePitstopCheckoutSuccessEvent(
            isNewUser: String,
            city: String,
            itemName: String,
            previouslyPurchased: String
    ) {
        if (AppController.F().X().isNetcoreRequired) {
            val hashMap = HashMap<String, Any>()
            hashMap["New Users"] = isNewUser
            hashMap["City"] = city
            hashMap["Item Name"] = itemName
            hashMap["Previously Purchased"] = previouslyPurchased
            AppController.S().trackEvent("Pitstop - Checkout Success", hashMap)
        }
    }
}
