/*
 * Builds analytics events and records them with the CleverTap SDK, one method per event. Each
 * method copies its arguments into a fresh HashMap<String, Any> and passes the map, with an event
 * name, to pushEvent on the client from AppController.getCleverTapApiOrInit(). Keys are either
 * string literals or, in methods taking a Context, string resources read through that Context. The
 * object holds no state of its own; a few methods read shared data instead, such as the cached
 * duBlackHomeResponse on the AppController instance, ClevertapEventsPayloadDelegate, DataUtil's
 * wallet balance or LaunchBaseDrawerActivity's pickup status. All but three methods wrap the work
 * in try/catch and only print the stack trace, so a failure drops that event silently; the methods
 * can be called in any order.
 */
package com.gartanex.consumer.util.misc

import android.content.Context
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.util.DataUtil
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate

object CleverTapAnalyticsUtil {

    /**
     * Records the rating page being opened, with trigger, city and user booking level as string
     * properties. Kotlin checks the non-null String parameters on entry, before the try block, so
     * a null passed from Java throws to the caller instead of being caught below.
     */
    @JvmStatic
    fun appStoreRatingPageOpened(
        trigger: String,
        city: String,
        userBookingLevel: String
    ){
        // Any exception from building the map, from getCleverTapApiOrInit or from pushEvent is
        // caught and only printed. The caller gets no signal that the event was lost.
        try {
            val appOpenedEvent = HashMap<String, Any>()
            appOpenedEvent["trigger"] = trigger
            appOpenedEvent["city"] = city
            // The three rating methods use these same key strings. A key spelled differently in
            // one method becomes a separate property name, so a change here has to be made in all
            // three.
            appOpenedEvent["user booking level"] = userBookingLevel
            AppController.getCleverTapApiOrInit().pushEvent("Playstore rating page opened", appOpenedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same three rating properties plus the caller's action string as a fourth. For
     * example, trigger "home", city "X", level "2" and action "later" give a four-entry map under
     * the action event name.
     */
    @JvmStatic
    fun appStoreRatingMarkAction(
        trigger: String,
        city: String,
        userBookingLevel: String,
        action: String
    ){
        try {
            val appOpenedEvent = HashMap<String, Any>()
            appOpenedEvent["trigger"] = trigger
            appOpenedEvent["city"] = city
            appOpenedEvent["user booking level"] = userBookingLevel
            appOpenedEvent["action"] = action
            AppController.getCleverTapApiOrInit().pushEvent("Playstore rating mask action", appOpenedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same three properties as the page-opened event and differs only in event name, so a
     * caller can pass identical values to both.
     */
    @JvmStatic
    fun appStoreRatingMarkShown(
        trigger: String,
        city: String,
        userBookingLevel: String
    ){
        try {
            val appOpenedEvent = HashMap<String, Any>()
            appOpenedEvent["trigger"] = trigger
            appOpenedEvent["city"] = city
            appOpenedEvent["user booking level"] = userBookingLevel
            AppController.getCleverTapApiOrInit().pushEvent("Playstore rating mask shown", appOpenedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fireSideMenuViewed(
        isNewUser: String,
        city: String
    ) {
        // The literal keys "New Users" and "City" recur across most methods in this object.
        // Methods that take a Context read their city and new-user keys from string resources
        // instead, so the two spellings are maintained in different places.
        val appOpenedEvent = HashMap<String, Any>()
        appOpenedEvent["New Users"] = isNewUser
        appOpenedEvent["City"] = city
        AppController.getCleverTapApiOrInit().pushEvent("Side Menu - Viewed", appOpenedEvent)
    }

    /**
     * Records an app open with new-user, verified-by and city strings. Like fireSideMenuViewed, it
     * has no try/catch, so a failing push propagates to the caller at that point.
     */
    fun fireAppOpened(
        isNewUser: String,
        verifiedBy: String,
        city: String
    ) {
        val appOpenedEvent = HashMap<String, Any>()
        appOpenedEvent["New Users"] = isNewUser
        appOpenedEvent["Verified By"] = verifiedBy
        appOpenedEvent["City"] = city
        AppController.getCleverTapApiOrInit().pushEvent("App Opened", appOpenedEvent)
    }

    /**
     * A HashMap keeps no insertion order, so the position of each put carries no meaning for the
     * pushed event; only the keys and values matter.
     */
    fun fireMenuButtonClicked(isNewUser: String, menuItemName: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Item Name"] = menuItemName
            AppController.getCleverTapApiOrInit().pushEvent("Menu Item Clicked", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a banner impression with eleven properties. Position, component position, widget type,
     * adset and ad are Int, and the advertising id is Long, so they go into the map as numbers.
     * The fireBookingDetailsBanner methods below send these keys with String values.
     */
    fun fireBannerViewedEvent(
        isNewUser: String,
        city: String,
        bannerName: String,
        bannerPosition: Int,
        bannerGroupTitle: String,
        bannerComponentPosition: Int,
        bannerWidgetType: Int,
        campaign: String,
        adset: Int,
        adId: Int,
        advertisingId: Long
    ) {
        try {
            val bannerViewedEvent = HashMap<String, Any>()
            bannerViewedEvent["New Users"] = isNewUser
            bannerViewedEvent["City"] = city
            bannerViewedEvent["Banner Name"] = bannerName
            bannerViewedEvent["banner_position"] = bannerPosition
            bannerViewedEvent["banner_group"] = bannerGroupTitle
            bannerViewedEvent["component_position"] = bannerComponentPosition
            bannerViewedEvent["banner widget type"] = bannerWidgetType
            bannerViewedEvent["Campaign"] = campaign
            bannerViewedEvent["adset"] = adset
            bannerViewedEvent["ad"] = adId
            // The Long is boxed into the Any-valued map at its full width. An id such as
            // 3000000000, which exceeds Int range, keeps its value because the parameter is Long.
            bannerViewedEvent["advertising id"] = advertisingId
            AppController.getCleverTapApiOrInit().pushEvent("banner_viewed", bannerViewedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One of several opened/closed screen pairs that share the keys New Users, City and Source.
     * Only the event name tells them apart; the closing partner of this one is
     * fireClosedClosedSpecialPromotion.
     */
    fun fireOpenedSpecialPromotion(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Opened - Special Promotions", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the three-key opened shape. Its closing partner, fireClosedFASTag, sends the same
     * keys, so the same source and city can be passed to both calls.
     */
    fun fireOpenedFASTag(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Opened - FASTag Recharge", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pairs with fireClosedRSA, which uses identical keys. A property added to one of them leaves
     * the other without it unless both are changed together.
     */
    fun fireOpenedRSA(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Opened - RSA", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a Provider string to the three shared keys. fireClosedBuyCar sends the same four keys,
     * so an open and a close with the same provider carry matching values.
     */
    fun fireOpenedBuyCar(isNewUser: String, source: String, city: String, provider: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            event["Provider"] = provider
            AppController.getCleverTapApiOrInit().pushEvent("Opened - Buy Car", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the three-key opened shape under its own event name. No closed method for this screen
     * is defined in this object.
     */
    fun fireOpenedCarServicing(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Opened - Car Servicing", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the three-key opened shape. fireClosedClosedFixCraftScreen sends the same keys under
     * the matching closed event name.
     */
    fun fireOpenedFixCraftScreen(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Opened - Fixcraft", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun fireOpenedCoins(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Redeem Coins - Screen Viewed", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same New Users, City and Source keys as fireOpenedCoins, so one screen visit can
     * be bracketed by the two events with the same argument values.
     */
    fun fireClosedCoins(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Closed - Coins", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closing partner of fireOpenedFASTag. The argument order is isNewUser, source, city, not
     * isNewUser, city, source, so swapping the last two strings at a call site would swap their
     * values in the event.
     */
    fun fireClosedFASTag(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Closed - FASTag Recharge", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closing partner of fireOpenedRSA, with the same three keys and the same isNewUser, source,
     * city parameter order.
     */
    fun fireClosedRSA(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Closed - RSA", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opening half of the insurance payment pair. It has the three-key shape, and
     * fireClosedInsurancePayment closes it with identical keys.
     */
    fun fireOpenedInsurancePayment(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Opened - Insurance Payment", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the three shared keys under the insurance-payment closed event name, mirroring
     * fireOpenedInsurancePayment.
     */
    fun fireClosedInsurancePayment(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Closed - Insurance Payment", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Belongs to the Provider family of sell-car events: viewed page, closed, provider visited and
     * opened all send New Users, City, Source and Provider, and differ only in event name.
     */
    fun fireViewedSellCar(isNewUser: String, source: String, city: String, provider: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            event["Provider"] = provider
            AppController.getCleverTapApiOrInit().pushEvent("Viewed - Sell Car Page", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Belongs to the second sell-car family, whose events carry New Users and City plus at most
     * one step-specific key. Here that key is Inspection Previously Booked, passed as a string
     * such as "Yes" or "No".
     */
    fun fireSellCarClosed(isNewUser: String, city: String, isInspectionBooked: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Inspection Previously Booked"] = isInspectionBooked
            AppController.getCleverTapApiOrInit().pushEvent("Sell Car - Closed Section", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Has only the two base keys. In the sell-car flow this, quote viewed and inspection booked
     * are the events that add no step-specific property.
     */
    fun fireSellCarViewed(isNewUser: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            AppController.getCleverTapApiOrInit().pushEvent("Sell Car - Viewed", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The extraSteps string goes under Extra Steps. It is the only step-specific key of the
     * submitted-details event.
     */
    fun fireSellCarSubmittedDetails(isNewUser: String, city: String, extraSteps: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Extra Steps"] = extraSteps
            AppController.getCleverTapApiOrInit().pushEvent("Sell Car - Submitted Details", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the chosen provider under Selected Provider. This differs from the Provider key used
     * by the four-key sell-car family, so the two families report the provider under different
     * names.
     */
    fun fireSellCarInspectionClicked(isNewUser: String, city: String, selectedProvider: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Selected Provider"] = selectedProvider
            AppController.getCleverTapApiOrInit().pushEvent("Sell Car - Inspection Clicked", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends New Users and City only. Any detail about the quote itself would need a new key here.
     */
    fun fireSellCarQuoteViewed(isNewUser: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            AppController.getCleverTapApiOrInit().pushEvent("Sell Car - Quote Viewed", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the two base keys under the inspection-booked event name. fireSellCarClosed reports
     * whether an inspection was booked earlier as its own property.
     */
    fun fireSellCarInspectionBooked(isNewUser: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            AppController.getCleverTapApiOrInit().pushEvent("Sell Car - Inspection Booked", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closing member of the Provider family, with the same four keys as fireOpenedSellCar, so the
     * opened and closed events can be matched on Source and Provider.
     */
    fun fireClosedSellCar(isNewUser: String, source: String, city: String, provider: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            event["Provider"] = provider
            AppController.getCleverTapApiOrInit().pushEvent("Closed - Sell Car", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the four Provider-family keys when a provider is visited. The provider argument is
     * expected to name the visited provider, since the method adds no other identifying property.
     */
    fun fireProviderVisitedSellCar(isNewUser: String, source: String, city: String, provider: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            event["Provider"] = provider
            AppController.getCleverTapApiOrInit().pushEvent("Provider Visited - Sell Car", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opening member of the Provider family; it pairs with fireClosedSellCar.
     */
    fun fireOpenedSellCar(isNewUser: String, source: String, city: String, provider: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            event["Provider"] = provider
            AppController.getCleverTapApiOrInit().pushEvent("Opened - Sell Car", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closing partner of fireOpenedSpecialPromotion, with identical keys and parameter order.
     */
    fun fireClosedClosedSpecialPromotion(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Closed - Special Promotions", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closing partner of fireOpenedFixCraftScreen, with the same three keys.
     */
    fun fireClosedClosedFixCraftScreen(isNewUser: String, source: String, city: String) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Closed - Fixcraft", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First of three coin-offer events sharing New Users, City and Offer Name. They differ only in
     * event name, so the same offerName string can link a card view, a swipe and a redemption.
     */
    fun fireCoinsCardViewed(isNewUser: String, offerName: String, city: String) {
        try {
            // Initialise the Event Map
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Offer Name"] = offerName
            AppController.getCleverTapApiOrInit().pushEvent("Redeem Coins - Card Viewed", event)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Sends the shared coin-offer properties under the redeemed event name. Nothing here records a
     * count or value, only which offer was redeemed.
     */
    fun fireCoinsRedeemedEvent(isNewUser: String, offerName: String, city: String) {
        try {
            // Initialise the Event Map
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Offer Name"] = offerName
            AppController.getCleverTapApiOrInit().pushEvent("Redeem Coins - Redeemed", event)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Sends the shared coin-offer properties under the swiped event name, with the same parameter
     * order (isNewUser, offerName, city) as the other two.
     */
    fun fireCoinsSwipedEvent(isNewUser: String, offerName: String, city: String) {
        try {
            // Initialise the Event Map
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Offer Name"] = offerName
            AppController.getCleverTapApiOrInit().pushEvent("Redeem Coins - Swiped", event)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Mixes literal keys with one resource key. The Context is used only to look up the
     * service-type key, and a missing resource throws inside the try, which drops the whole event.
     */
    fun firePaymentScreenViewed(
        context: Context,
        city: String,
        isNewUser: String,
        serviceType: String
    ) {
        try {
            // Initialise the Event Map
            val event = HashMap<String, Any>()
            event["City"] = city
            event["New Users"] = isNewUser
            // The key text comes from the string resource, so renaming that resource value renames
            // the property in every method that reads the same resource, including
            // fireSetPickupLocationEvent and fireRequestDriver.
            event[context.getString(R.string.cleverTapAnalyticsKeyServiceType)] = serviceType
            AppController.getCleverTapApiOrInit().pushEvent("Payments Screen - Viewed", event)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * The third method without try/catch. An exception from getCleverTapApiOrInit or pushEvent
     * while recording the home screen view propagates to the caller.
     */
    fun fireHomeScreenViewed(isNewUser: String, source: String, city: String) {
        // Initialise the Event Map
        val event = HashMap<String, Any>()
        event["New Users"] = isNewUser
        event["City"] = city
        event["Source"] = source
        AppController.getCleverTapApiOrInit().pushEvent("Home Screen - Viewed", event)
    }

    /**
     * Landing-screen event with eight properties. City and new-user keys, as well as the event
     * name, come from string resources; the pass properties use lowercase literal keys. All values
     * are strings, so a price such as 499 must be passed as "499".
     */
    fun fireBlackLandingViewed(
        context: Context,
        city: String,
        newUser: String,
        source: String,
        blackStatus: String,
        passId: String,
        blackMrp: String,
        blackPrice: String,
        userSegment: String
    ) {
        try {
            // Initialise the Event Map
            val event = HashMap<String, Any>()
            // Reads the city key through the given Context. Any Context with access to the app
            // resources works, because only getString is called on it.
            event[context.getString(R.string.cleverTapAnalyticsKeyCity)] = city
            event[context.getString(R.string.cleverTapAnalyticsKeyNewUsers)] = newUser
            event["source"] = source
            event["black status"] = blackStatus
            event["pass_id"] = passId
            event["black mrp"] = blackMrp
            event["black price"] = blackPrice
            event["user segment"] = userSegment
            AppController.getCleverTapApiOrInit().pushEvent(context.getString(R.string.cleverTapAnalyticsEventBlackPassLandingScreenViewed), event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends six properties: the two resource keys and the pass id, mrp, price and segment
     * literals. Unlike the landing and started events, it sends no black status.
     */
    fun fireBlackCheckoutCompleted(
        context: Context,
        city: String,
        newUser: String,
        passId: String,
        blackMrp: String,
        blackPrice: String,
        userSegment: String
    ) {
        try {
            // Initialise the Event Map
            val checkoutCompletedEvent = HashMap<String, Any>()
            checkoutCompletedEvent[context.getString(R.string.cleverTapAnalyticsKeyCity)] = city
            checkoutCompletedEvent[context.getString(R.string.cleverTapAnalyticsKeyNewUsers)] = newUser
            checkoutCompletedEvent["pass_id"] = passId
            checkoutCompletedEvent["black mrp"] = blackMrp
            checkoutCompletedEvent["black price"] = blackPrice
            checkoutCompletedEvent["user segment"] = userSegment
            AppController.getCleverTapApiOrInit().pushEvent(context.getString(R.string.cleverTapAnalyticsBlackCheckoutCompleted), checkoutCompletedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends eight properties: the completed-event set plus black status and CTA Name. The event
     * name is read from resources, like the landing and completed events.
     */
    fun fireBlackCheckoutStarted(
        context: Context,
        city: String,
        newUser: String,
        blackStatus: String,
        passId: String,
        blackMrp: String,
        blackPrice: String,
        userSegment: String,
        ctaName: String
    ) {
        try {
            // Initialise the Event Map
            val checkoutStartedEvent = HashMap<String, Any>()
            checkoutStartedEvent[context.getString(R.string.cleverTapAnalyticsKeyCity)] = city
            checkoutStartedEvent[context.getString(R.string.cleverTapAnalyticsKeyNewUsers)] = newUser
            checkoutStartedEvent["black status"] = blackStatus
            checkoutStartedEvent["pass_id"] = passId
            checkoutStartedEvent["black mrp"] = blackMrp
            checkoutStartedEvent["black price"] = blackPrice
            checkoutStartedEvent["user segment"] = userSegment
            checkoutStartedEvent["CTA Name"] = ctaName
            AppController.getCleverTapApiOrInit().pushEvent(context.getString(R.string.cleverTapAnalyticsEventBlackCheckoutStarted), checkoutStartedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes only the task from the caller. The new-user value comes from
     * ClevertapEventsPayloadDelegate, and the pass properties come from the cached
     * duBlackHomeResponse on the AppController instance rather than from parameters.
     */
    fun fireDuBlackActionViewedEvent(task: String) {
        try {
            val actionViewedEvent = HashMap<String, Any>()
            actionViewedEvent["task"] = task
            actionViewedEvent["New Users"] = ClevertapEventsPayloadDelegate.getNewUserStatus()
            // The let block runs only when both the cached wrapper and its inner
            // duBlackHomeResponse are non-null. Otherwise the event goes out with just task and
            // New Users, and none of the four pass keys appear.
            AppController.getAppControllerOrInit().duBlackHomeResponse?.duBlackHomeResponse?.let { duBlackData ->
                actionViewedEvent["black mrp"] = duBlackData.buyDuBlack?.specialPrice?.toString() ?: ""
                actionViewedEvent["black price"] = duBlackData.buyDuBlack?.price?.toString() ?: ""
                actionViewedEvent["pass_id"] = duBlackData.passId?.toString() ?: ""
                // segments is stored without toString, so whatever non-null type it has reaches
                // pushEvent as is. A null segments value becomes an empty string.
                actionViewedEvent["user segment"] = duBlackData.segments ?: ""
            }
            // Uses the same event name as fireAccountActionViewedEvent. The event name alone does
            // not show which method sent it; this one may carry pass keys and never City, while
            // the account one always carries City.
            AppController.getCleverTapApiOrInit().pushEvent("action_viewed", actionViewedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clicked counterpart of fireDuBlackActionViewedEvent. It fills the map the same way: task
     * from the caller, new-user status from the delegate, and pass keys only when the cached
     * response and its inner value are both present.
     */
    fun fireDuBlackActionClickedEvent(task: String) {
        try {
            val actionClickedEvent = HashMap<String, Any>()
            actionClickedEvent["task"] = task
            actionClickedEvent["New Users"] = ClevertapEventsPayloadDelegate.getNewUserStatus()
            // When the cached response is missing, the event still goes out with task and New
            // Users alone, rather than being skipped.
            AppController.getAppControllerOrInit().duBlackHomeResponse?.duBlackHomeResponse?.let { duBlackData ->
                actionClickedEvent["black mrp"] = duBlackData.buyDuBlack?.specialPrice?.toString() ?: ""
                actionClickedEvent["black price"] = duBlackData.buyDuBlack?.price?.toString() ?: ""
                actionClickedEvent["pass_id"] = duBlackData.passId?.toString() ?: ""
                actionClickedEvent["user segment"] = duBlackData.segments ?: ""
            }
            // Shares this event name with fireAccountActionClickedEvent. The pass keys or the City
            // key distinguish the two sources.
            AppController.getCleverTapApiOrInit().pushEvent("action_clicked", actionClickedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Smart-card view for the pass card. It takes no arguments and reads everything from the
     * delegate and the cached response, so its payload depends only on app state at the time of
     * the call.
     */
    fun fireDuBlackSmartCardViewedEvent() {
        try {
            val smartCardViewedEvent = HashMap<String, Any>()
            smartCardViewedEvent["New Users"] = ClevertapEventsPayloadDelegate.getNewUserStatus()
            // With no cached response, the payload is the single New Users entry.
            AppController.getAppControllerOrInit().duBlackHomeResponse?.duBlackHomeResponse?.let { duBlackData ->
                smartCardViewedEvent["black mrp"] = duBlackData.buyDuBlack?.specialPrice?.toString() ?: ""
                smartCardViewedEvent["black price"] = duBlackData.buyDuBlack?.price?.toString() ?: ""
                smartCardViewedEvent["pass_id"] = duBlackData.passId?.toString() ?: ""
                smartCardViewedEvent["user segment"] = duBlackData.segments ?: ""
            }
            // fireSmartCardViewedEvent sends the same event name with task and position keys
            // instead of pass keys.
            AppController.getCleverTapApiOrInit().pushEvent("smart_card_viewed", smartCardViewedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Click counterpart of fireDuBlackSmartCardViewedEvent, built the same way from shared state.
     * Its event name is shared with fireSmartCardClickedEvent.
     */
    fun fireDuBlackSmartCardClickedEvent() {
        try {
            val smartCardClickedEvent = HashMap<String, Any>()
            smartCardClickedEvent["New Users"] = ClevertapEventsPayloadDelegate.getNewUserStatus()
            AppController.getAppControllerOrInit().duBlackHomeResponse?.duBlackHomeResponse?.let { duBlackData ->
                smartCardClickedEvent["black mrp"] = duBlackData.buyDuBlack?.specialPrice?.toString() ?: ""
                smartCardClickedEvent["black price"] = duBlackData.buyDuBlack?.price?.toString() ?: ""
                smartCardClickedEvent["pass_id"] = duBlackData.passId?.toString() ?: ""
                smartCardClickedEvent["user segment"] = duBlackData.segments ?: ""
            }
            AppController.getCleverTapApiOrInit().pushEvent("smart_card_clicked", smartCardClickedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Account-screen variant of the action-viewed event. All three values come from the caller,
     * including the new-user status that the pass variant reads from the delegate.
     */
    fun fireAccountActionViewedEvent(isNewUser: String, city: String, task: String) {
        try {
            val actionViewedEvent = HashMap<String, Any>()
            actionViewedEvent["New Users"] = isNewUser
            actionViewedEvent["City"] = city
            actionViewedEvent["task"] = task
            AppController.getCleverTapApiOrInit().pushEvent("action_viewed", actionViewedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Account-screen variant of the action-clicked event, with the same three caller-supplied keys
     * as fireAccountActionViewedEvent.
     */
    fun fireAccountActionClickedEvent(isNewUser: String, city: String, task: String) {
        try {
            val actionClickedEvent = HashMap<String, Any>()
            actionClickedEvent["New Users"] = isNewUser
            actionClickedEvent["City"] = city
            actionClickedEvent["task"] = task
            AppController.getCleverTapApiOrInit().pushEvent("action_clicked", actionClickedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Smart-card view with task and variant ids as strings and the two positions as Int, so
     * task_position and component_position go into the map as numbers.
     */
    fun fireSmartCardViewedEvent(
        isNewUser: String,
        city: String,
        taskId: String,
        taskPosition: Int,
        variantId: String,
        componentPos: Int
    ) {
        try {
            val smartCardViewedEvent = HashMap<String, Any>()
            smartCardViewedEvent["New Users"] = isNewUser
            smartCardViewedEvent["City"] = city
            smartCardViewedEvent["task_id"] = taskId
            // With a zero-based caller, the first card would send 0 here. The value passes
            // straight through, so its base depends on the caller.
            smartCardViewedEvent["task_position"] = taskPosition
            smartCardViewedEvent["variant_id"] = variantId
            smartCardViewedEvent["component_position"] = componentPos
            AppController.getCleverTapApiOrInit().pushEvent("smart_card_viewed", smartCardViewedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Click counterpart of fireSmartCardViewedEvent with identical keys and types, so a view and a
     * click for the same card can carry the same task_id, variant_id and positions.
     */
    fun fireSmartCardClickedEvent(
        isNewUser: String,
        city: String,
        taskId: String,
        taskPosition: Int,
        variantId: String,
        componentPos: Int
    ) {
        try {
            val smartCardClickedEvent = HashMap<String, Any>()
            smartCardClickedEvent["New Users"] = isNewUser
            smartCardClickedEvent["City"] = city
            smartCardClickedEvent["task_id"] = taskId
            smartCardClickedEvent["task_position"] = taskPosition
            smartCardClickedEvent["variant_id"] = variantId
            smartCardClickedEvent["component_position"] = componentPos
            AppController.getCleverTapApiOrInit().pushEvent("smart_card_clicked", smartCardClickedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends seven properties: the completed-checkout set plus failure reason. Its event name is a
     * literal, while the started and completed checkout events read theirs from resources.
     */
    fun fireBlackPaymentFailed(
        context: Context,
        city: String,
        newUser: String,
        passId: String,
        blackMrp: String,
        blackPrice: String,
        userSegment: String,
        failedReason: String
    ) {
        try {
            // Initialise the Event Map
            val checkoutStartedEvent = HashMap<String, Any>()
            checkoutStartedEvent[context.getString(R.string.cleverTapAnalyticsKeyCity)] = city
            checkoutStartedEvent[context.getString(R.string.cleverTapAnalyticsKeyNewUsers)] = newUser
            checkoutStartedEvent["pass_id"] = passId
            checkoutStartedEvent["black mrp"] = blackMrp
            checkoutStartedEvent["black price"] = blackPrice
            checkoutStartedEvent["user segment"] = userSegment
            checkoutStartedEvent["failure reason"] = failedReason
            AppController.getCleverTapApiOrInit().pushEvent("Black - payment failed", checkoutStartedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renew event with two properties, both keyed by string resources, and an event name also read
     * from resources. paymentSuccess is passed through as the caller's string.
     */
    fun fireBlackRenewAction(
        context: Context,
        city: String,
        paymentSuccess: String
    ) {
        try {
            // Initialise the Event Map
            val renewSuccessfulEvent = HashMap<String, Any>()
            renewSuccessfulEvent[context.getString(R.string.cleverTapAnalyticsKeyCity)] = city
            renewSuccessfulEvent[context.getString(R.string.cleverTapAnalyticsKeyPaymentSuccess)] = paymentSuccess
            AppController.getCleverTapApiOrInit().pushEvent(context.getString(R.string.cleverTapAnalyticsEventBlackRenewSuccessful), renewSuccessfulEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pickup-location event with nine properties, all keyed by string resources. Eight values come
     * from parameters, and the pickup status is read from the current LaunchBaseDrawerActivity
     * instance.
     */
    fun fireSetPickupLocationEvent(
        context: Context,
        currentCity: String,
        bookingType: String,
        serviceType: String,
        etaMins: String,
        activeRides: String,
        formattedAddress: String,
        isCurrentLocation: String,
        isCurrentCity: String
    ) {
        try {
            // Initialise the Event Map
            val setPickupLocationEvent = HashMap<String, Any>()
            // If getInstance() returns null, reading pickupStatus throws a NullPointerException.
            // The catch below handles it, and the event is not sent.
            setPickupLocationEvent[context.getString(R.string.cleverTapAnalyticsKeyPickupStatus)] = LaunchBaseDrawerActivity.getInstance().pickupStatus
            setPickupLocationEvent[context.getString(R.string.cleverTapAnalyticsKeyCity)] = currentCity
            setPickupLocationEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingType)] = bookingType
            setPickupLocationEvent[context.getString(R.string.cleverTapAnalyticsKeyServiceType)] = serviceType
            setPickupLocationEvent[context.getString(R.string.cleverTapAnalyticsKeyETAMins)] = etaMins
            setPickupLocationEvent[context.getString(R.string.cleverTapAnalyticsKeyActiveRides)] = activeRides
            setPickupLocationEvent[context.getString(R.string.cleverTapAnalyticsKeyLocation)] = formattedAddress
            setPickupLocationEvent[context.getString(R.string.cleverTapAnalyticsKeyIsCurrentLocation)] = isCurrentLocation
            setPickupLocationEvent[context.getString(R.string.cleverTapAnalyticsKeyIsCurrentCity)] = isCurrentCity
            AppController.getCleverTapApiOrInit().pushEvent(context.getString(R.string.cleverTapAnalyticsEventSetPickupLocation), setPickupLocationEvent)
        } catch (e: Exception) {
            // Prints a fixed marker line to standard error ahead of the stack trace. The other
            // catch blocks that use this line do the same, so these failures appear with that
            // marker before the trace.
            System.err.println("Netcore Exception Occurred")
            e.printStackTrace()
        }
    }

    /**
     * Got-location event using literal keys only, so it needs no Context. Every value is a caller
     * string, including ETA and active rides; for example, etaMins "7" is sent as text.
     */
    fun fireGotLocationEvent(
        currentCity: String,
        bookingType: String,
        serviceType: String,
        etaMins: String,
        activeRides: String,
        formattedAddress: String,
        nextBookingStatus: String
    ) {
        try {
            var locationAddress = formattedAddress
            if (locationAddress.isEmpty()) {
                locationAddress = ""
            }

            // Initialise the Event Map
            val gotUserLocationEvent = HashMap<String, Any>()
            // Several of these literal keys, such as Booking Type and Service Type, are the names
            // other events read from resources. Whether the two spellings match depends on the
            // resource values.
            gotUserLocationEvent["City"] = currentCity
            gotUserLocationEvent["Booking Type"] = bookingType
            gotUserLocationEvent["Service Type"] = serviceType
            gotUserLocationEvent["ETA mins"] = etaMins
            gotUserLocationEvent["Active Rides"] = activeRides
            gotUserLocationEvent["Location"] = locationAddress
            gotUserLocationEvent["Next booking status"] = nextBookingStatus
            AppController.getCleverTapApiOrInit().pushEvent("Got user\\'s location", gotUserLocationEvent)
        } catch (e: Exception) {
            System.err.println("Netcore Exception Occurred")
            e.printStackTrace()
        }
    }

    /**
     * Screen-viewed event of a family that shares New Users and City. Most of the family add
     * Previously Purchased; this one also adds Source, so it is the only member that records where
     * the user came from.
     */
    fun firePitstopScreenViewed(
        isNewUser: String,
        city: String,
        previouslyPurchased: String,
        source: String
    ) {
        try {
            // Initialise the Event Map
            val screenViewed = HashMap<String, Any>()
            screenViewed["New Users"] = isNewUser
            screenViewed["City"] = city
            screenViewed["Previously Purchased"] = previouslyPurchased
            screenViewed["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Pitstop - Screen Viewed", screenViewed)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Closed event with New Users, City and Previously Purchased. It has no Source, so it cannot
     * be matched to the viewed event by source.
     */
    fun firePitstopScreenClosed(
        isNewUser: String,
        city: String,
        previouslyPurchased: String
    ) {
        try {
            // Initialise the Event Map
            val screenViewed = HashMap<String, Any>()
            screenViewed["New Users"] = isNewUser
            screenViewed["City"] = city
            screenViewed["Previously Purchased"] = previouslyPurchased
            AppController.getCleverTapApiOrInit().pushEvent("Pitstop - Screen Closed", screenViewed)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * The only event of this family with just the two base keys. Nothing identifies which car was
     * chosen.
     */
    fun firePitstopCarChangedEvent(
        isNewUser: String,
        city: String
    ) {
        try {
            // Initialise the Event Map
            val screenViewed = HashMap<String, Any>()
            screenViewed["New Users"] = isNewUser
            screenViewed["City"] = city
            AppController.getCleverTapApiOrInit().pushEvent("Pitstop - Car Changed", screenViewed)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Three-key event sent after the preferred date is filled. The event name string is passed
     * unchanged, and pushEvent receives it exactly as written.
     */
    fun firePitstopPreferredDateFilledEvent(
        isNewUser: String,
        city: String,
        previouslyPurchased: String
    ) {
        try {
            // Initialise the Event Map
            val screenViewed = HashMap<String, Any>()
            screenViewed["New Users"] = isNewUser
            screenViewed["City"] = city
            screenViewed["Previously Purchased"] = previouslyPurchased
            AppController.getCleverTapApiOrInit().pushEvent("Pitstop - Preffered Date Filled", screenViewed)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Sends the three shared keys once booking details are filled, under its own event name.
     */
    fun firePitstopBookDetailsFilledEvent(
        isNewUser: String,
        city: String,
        previouslyPurchased: String
    ) {
        try {
            // Initialise the Event Map
            val screenViewed = HashMap<String, Any>()
            screenViewed["New Users"] = isNewUser
            screenViewed["City"] = city
            screenViewed["Previously Purchased"] = previouslyPurchased
            AppController.getCleverTapApiOrInit().pushEvent("Pitstop - Book Details Filled", screenViewed)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Sends the three shared keys when doorstep service is selected. The choice itself is implied
     * by the event name rather than stored as a property.
     */
    fun firePitstopDoorstepSelectedEvent(
        isNewUser: String,
        city: String,
        previouslyPurchased: String
    ) {
        try {
            // Initialise the Event Map
            val screenViewed = HashMap<String, Any>()
            screenViewed["New Users"] = isNewUser
            screenViewed["City"] = city
            screenViewed["Previously Purchased"] = previouslyPurchased
            AppController.getCleverTapApiOrInit().pushEvent("Pitstop - Doorstep Selected", screenViewed)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Leaves out Previously Purchased and adds Valid Promo Applied and Coupon Name instead. An
     * invalid code can therefore be reported with its name and a negative validity string.
     */
    fun firePitstopPromoCodeEvent(
        isNewUser: String,
        city: String,
        isValidPromo: String,
        couponName: String
    ) {
        try {
            // Initialise the Event Map
            val screenViewed = HashMap<String, Any>()
            screenViewed["New Users"] = isNewUser
            screenViewed["City"] = city
            screenViewed["Valid Promo Applied"] = isValidPromo
            screenViewed["Coupon Name"] = couponName
            AppController.getCleverTapApiOrInit().pushEvent("Pitstop - Promo Code", screenViewed)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Checkout success with Item Name and Previously Purchased. The purchased item is described
     * only by name, with no price or quantity.
     */
    fun firePitstopCheckoutSuccessEvent(
        isNewUser: String,
        city: String,
        itemName: String,
        previouslyPurchased: String
    ) {
        try {
            // Initialise the Event Map
            val screenViewed = HashMap<String, Any>()
            screenViewed["New Users"] = isNewUser
            screenViewed["City"] = city
            screenViewed["Item Name"] = itemName
            screenViewed["Previously Purchased"] = previouslyPurchased
            AppController.getCleverTapApiOrInit().pushEvent("Pitstop - Checkout Success", screenViewed)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Uses Category Name instead of Item Name, because it reports a category click rather than a
     * single item.
     */
    fun firePitstopExploreServicesEvent(
        isNewUser: String,
        city: String,
        categoryName: String,
        previouslyPurchased: String,
    ) {
        try {
            // Initialise the Event Map
            val screenViewed = HashMap<String, Any>()
            screenViewed["New Users"] = isNewUser
            screenViewed["City"] = city
            screenViewed["Category Name"] = categoryName
            screenViewed["Previously Purchased"] = previouslyPurchased
            AppController.getCleverTapApiOrInit().pushEvent("Pitstop - Explore Services Clicked", screenViewed)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Sends the four keys of the item events under the view-item-closed event name, mirroring
     * firePitstopServiceItemViewed.
     */
    fun firePitstopServiceClosedEvent(
        isNewUser: String,
        city: String,
        itemName: String,
        previouslyPurchased: String,
    ) {
        try {
            // Initialise the Event Map
            val screenViewed = HashMap<String, Any>()
            screenViewed["New Users"] = isNewUser
            screenViewed["City"] = city
            screenViewed["Item Name"] = itemName
            screenViewed["Previously Purchased"] = previouslyPurchased
            AppController.getCleverTapApiOrInit().pushEvent("Pitstop - View Item Closed", screenViewed)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Item-viewed event with the same four keys as firePitstopServiceClosedEvent, so an open and a
     * close of the same item carry matching Item Name values.
     */
    fun firePitstopServiceItemViewed(
        isNewUser: String,
        city: String,
        itemName: String,
        previouslyPurchased: String
    ) {
        try {
            // Initialise the Event Map
            val screenViewed = HashMap<String, Any>()
            screenViewed["New Users"] = isNewUser
            screenViewed["City"] = city
            screenViewed["Item Name"] = itemName
            screenViewed["Previously Purchased"] = previouslyPurchased
            AppController.getCleverTapApiOrInit().pushEvent("Pitstop - Item Viewed", screenViewed)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Drivers-shown event with six properties. totalDrivers is an Int and goes in as a number; the
     * ETA, nearest-driver key and screen name are strings.
     */
    fun fireTotalDriversShownEvent(
        isNewUser: String,
        city: String,
        etaMins: String,
        totalDrivers: Int,
        nearestDriverKey: String,
        screenName: String
    ) {
        try {
            // Initialise the Event Map
            val totalDriversShownEvent = HashMap<String, Any>()
            totalDriversShownEvent["New Users"] = isNewUser
            totalDriversShownEvent["City"] = city
            totalDriversShownEvent["ETA mins"] = etaMins
            // Zero drivers is sent as 0, not omitted, so an empty map view is still recorded.
            totalDriversShownEvent["driver_shown"] = totalDrivers
            totalDriversShownEvent["nearest_driver"] = nearestDriverKey
            totalDriversShownEvent["screen_name"] = screenName
            AppController.getCleverTapApiOrInit().pushEvent("Drivers Shown", totalDriversShownEvent)
        } catch (e: Exception) {
            // Printing Exception
            e.printStackTrace()
        }
    }

    /**
     * Request-driver event with sixteen properties, all keyed by string resources and all holding
     * caller strings. Each getString call can fail on a missing resource, and any one failure
     * drops the whole event.
     */
    fun fireRequestDriver(
        context: Context,
        currentCity: String,
        pickupZone: String,
        bookingType: String,
        serviceType: String,
        destinationZone: String,
        pickNowOrLater: String,
        estimatedUsage: String,
        duMoneyBal: String,
        paymentMode: String,
        pickupDate: String,
        bookingHr: String,
        promoCode: String,
        bulkBooking: String,
        bulkBookingDays: String,
        fareEstimate: String,
        isInsured: String
    ) {
        try {
            // Initialise the Event Map
            val requestDriverEvent = HashMap<String, Any>()
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyCity)] = currentCity
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyPickupZone)] = pickupZone
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingType)] = bookingType
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyServiceType)] = serviceType
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyDestinationZone)] = destinationZone
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyPickNowOrLater)] = pickNowOrLater
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyEstimatedUsage)] = estimatedUsage
            // Holds the caller's string as given. fireCancellationEvent derives the same key
            // itself as "Yes" or "No" from the wallet balance.
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyDUMoneyBalance)] = duMoneyBal
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyPaymentMode)] = paymentMode
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyPickupDate)] = pickupDate
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingHr)] = bookingHr
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyPromoCode)] = promoCode
            // The bulkBooking argument is stored under the booking-frequency key.
            // fireCancellationEvent fills the same key with "Bulk Booking" or "Single Booking".
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingFrequency)] = bulkBooking
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingDays)] = bulkBookingDays
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyFareEstimate)] = fareEstimate
            // The caller's insured flag goes under the resource key that fireCancellationEvent
            // fills with "YES" or "NO".
            requestDriverEvent[context.getString(R.string.cleverTapAnalyticsKeyDUSecure)] = isInsured
            AppController.getCleverTapApiOrInit().pushEvent(context.getString(R.string.cleverTapAnalyticsEventRequestDriver), requestDriverEvent)
        } catch (e: Exception) {
            System.err.println("Netcore Exception Occurred")
            e.printStackTrace()
        }
    }

    /**
     * Rating event with booking id, reason and a numeric rating. ratingGiven is an Int, so a
     * rating of 4 reaches pushEvent as the number 4, not "4".
     */
    fun fireDriverRatedEvent(
        context: Context,
        bookingId: String,
        ratingGiven: Int,
        reasonSelected: String
    ) {
        try {
            // Initialise the Event Map
            val driverRatedEvent = HashMap<String, Any>()
            driverRatedEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingId)] = bookingId
            driverRatedEvent[context.getString(R.string.cleverTapAnalyticsKeyRating)] = ratingGiven
            driverRatedEvent[context.getString(R.string.cleverTapAnalyticsKeyReason)] = reasonSelected
            AppController.getCleverTapApiOrInit().pushEvent(context.getString(R.string.cleverTapAnalyticsEventDriverRated), driverRatedEvent)
        } catch (e: Exception) {
            System.err.println("Netcore Exception Occurred")
            e.printStackTrace()
        }
    }

    /**
     * Car-details event with four resource-keyed properties. It is the only method here whose
     * Operation value is fixed rather than passed in.
     */
    fun fireUserCarDetails(context: Context, carModel: String, fuelType: String, carRegNo: String) {
        try {
            // Initialise the Event Map
            val car = HashMap<String, Any>()
            car[context.getString(R.string.cleverTapAnalyticsKeyCarModel)] = carModel
            car[context.getString(R.string.cleverTapAnalyticsKeyCarName)] = fuelType
            car[context.getString(R.string.cleverTapAnalyticsKeyCarNumber)] = carRegNo
            // Fixed value, so every call reports the same operation whatever the car arguments
            // are.
            car[context.getString(R.string.cleverTapAnalyticsKeyOperation)] = "Car Care"
            AppController.getCleverTapApiOrInit().pushEvent(context.getString(R.string.cleverTapAnalyticsEventUserCarDetails), car)
        } catch (e: Exception) {
            System.err.println("Netcore Exception Occurred")
            e.printStackTrace()
        }
    }
    
    /**
     * Sends four literal keys; screen_name uses the lowercase underscore style, while New Users,
     * City and Action are capitalised.
     */
    fun fireDUSecureUpdatedEvent(
        isNewUser: String,
        city: String,
        action: String,
        screenName: String
    ) {
        try {
            // Initialise the Event Map
            val dUSecureMap = HashMap<String, Any>()
            dUSecureMap["New Users"] = isNewUser
            dUSecureMap["City"] = city
            dUSecureMap["Action"] = action
            dUSecureMap["screen_name"] = screenName
            AppController.getCleverTapApiOrInit().pushEvent("DU Secure Updated", dUSecureMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closing partner of fireOpenedBuyCar, with the same four keys. The parameters are declared
     * one per line here, but their order (isNewUser, source, city, provider) matches the opened
     * method.
     */
    fun fireClosedBuyCar(
        isNewUser: String,
        source: String,
        city: String,
        provider: String
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Source"] = source
            event["Provider"] = provider
            AppController.getCleverTapApiOrInit().pushEvent("Closed - Buy Car", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First of the insurance events. Every one of them adds a fixed Service value of "Insurance"
     * to New Users and City. This one also sends Source and vehicles_in_garage, an Int that goes
     * in as a number, e.g. 2.
     */
    fun fireInsuranceHomePageOpened(
        isNewUser: String,
        city: String,
        source: String,
        vehiclesInGarage: Int,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            // Hard-coded, so every insurance event carries the same service label without the
            // caller passing it.
            event["Service"] = "Insurance"
            event["Source"] = source
            event["vehicles_in_garage"] = vehiclesInGarage
            AppController.getCleverTapApiOrInit().pushEvent("insurance_homepage_opened", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loading-started event. quotes_loaded is an Int here, so it is sent as a number, alongside
     * add-on and idv status strings.
     */
    fun fireInsuranceQuotesScreenLoadingStarted(
        isNewUser: String,
        city: String,
        quotesLoaded: Int,
        addOnStatus: String,
        idvStatus: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["quotes_loaded"] = quotesLoaded
            event["addon_status"] = addOnStatus
            event["idv_status"] = idvStatus
            AppController.getCleverTapApiOrInit().pushEvent("insurance_quotes_screen_loading_started", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loading-finished event with the same keys as the started event. quotesLoaded arrives as a
     * String and is stored as text.
     */
    fun fireInsuranceQuotesScreenLoadingFinished(
        isNewUser: String,
        city: String,
        quotesLoaded: String,
        addOnStatus: String,
        idvStatus: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["quotes_loaded"] = quotesLoaded
            event["addon_status"] = addOnStatus
            event["idv_status"] = idvStatus
            AppController.getCleverTapApiOrInit().pushEvent("insurance_quotes_screen_loading_finished", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Icon click with the fixed service label plus Source, which records where the insurance entry
     * point was tapped.
     */
    fun fireInsuranceIconClicked(
        isNewUser: String,
        city: String,
        source: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("insurance_icon_clicked", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends just the three insurance base properties. The click itself is the only information.
     */
    fun fireInsuranceViewPlansClicked(
        isNewUser: String,
        city: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            AppController.getCleverTapApiOrInit().pushEvent("insurance_view_plans_clicked", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Success result with insurer_name. fireInsuranceCkycFailed sends the same keys plus
     * failure_message.
     */
    fun fireInsuranceCkycSuccess(
        isNewUser: String,
        city: String,
        insurerName: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["insurer_name"] = insurerName
            AppController.getCleverTapApiOrInit().pushEvent("ckyc_success", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds failure_message to the success keys. The message is passed through as given, so an
     * empty string is sent as an empty property.
     */
    fun fireInsuranceCkycFailed(
        isNewUser: String,
        city: String,
        insurerName: String,
        failureMessage: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["insurer_name"] = insurerName
            event["failure_message"] = failureMessage
            AppController.getCleverTapApiOrInit().pushEvent("ckyc_failed", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One of four details-submitted events (vehicle, car owner, communication, previous policy).
     * Each carries the three base properties and insurer_name and differs only in event name.
     */
    fun fireInsuranceVehicleDetailsSubmitted(
        isNewUser: String,
        city: String,
        insurerName: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["insurer_name"] = insurerName
            AppController.getCleverTapApiOrInit().pushEvent("insurance_details_vehicle_submitted", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Details-submitted event for the owner step, with the same four properties as the other three
     * steps.
     */
    fun fireInsuranceCarOwnerDetailsSubmitted(
        isNewUser: String,
        city: String,
        insurerName: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["insurer_name"] = insurerName
            AppController.getCleverTapApiOrInit().pushEvent("insurance_details_car_owners_submitted", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Details-submitted event for the communication step. Identical keys let the steps be compared
     * per insurer.
     */
    fun fireInsuranceCommunicationDetailsSubmitted(
        isNewUser: String,
        city: String,
        insurerName: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["insurer_name"] = insurerName
            AppController.getCleverTapApiOrInit().pushEvent("insurance_details_communication_submitted", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Last of the four details-submitted events, with the same base properties and insurer_name.
     */
    fun fireInsurancePreviousPolicySubmitted(
        isNewUser: String,
        city: String,
        insurerName: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["insurer_name"] = insurerName
            AppController.getCleverTapApiOrInit().pushEvent("insurance_details_previous_policy_submitted", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends only the three base insurance properties under the dub-submitted event name, with no
     * insurer name.
     */
    fun fireInsuranceDUbSubmitted(
        isNewUser: String,
        city: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            AppController.getCleverTapApiOrInit().pushEvent("insurance_car_dub_submitted", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Options-clicked event keyed entirely by string resources, with a resource event name. Unlike
     * the other insurance events it sends no Service or New Users key, and carType goes under the
     * car-class key.
     */
    fun fireInsuranceOptionsClickedEvent(
        context: Context,
        city: String,
        bookingType: String,
        screenName: String,
        optionSelected: String,
        carType: String,
    ) {
        try {
            val insuranceOptionsMap = HashMap<String, Any>()
            insuranceOptionsMap[context.getString(R.string.cleverTapAnalyticsKeyCity)] = city
            insuranceOptionsMap[context.getString(R.string.cleverTapAnalyticsKeyBookingType)] = bookingType
            insuranceOptionsMap[context.getString(R.string.cleverTapAnalyticsKeyScreenName)] = screenName
            insuranceOptionsMap[context.getString(R.string.cleverTapAnalyticsKeyOptionSelected)] = optionSelected
            insuranceOptionsMap[context.getString(R.string.cleverTapAnalyticsKeyCarClass)] = carType
            AppController.getCleverTapApiOrInit().pushEvent(context.getString(R.string.cleverTapAnalyticsEventInsuranceOptionsClicked), insuranceOptionsMap)
        } catch (e: Exception) {
            // Like the other resource-keyed booking events, a failure here prints the marker line
            // before the trace.
            System.err.println("Netcore Exception Occurred")
            e.printStackTrace()
        }
    }

    /**
     * Plan-detail click with the base insurance properties and insurer_name, so each click is tied
     * to one insurer.
     */
    fun fireInsurancePlanDetailsClicked(
        isNewUser: String,
        city: String,
        insurerName: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["insurer_name"] = insurerName
            AppController.getCleverTapApiOrInit().pushEvent("insurance_plan_detail_clicked", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends only the base properties. The new idv value is not recorded, only the fact that it
     * changed.
     */
    fun fireInsuranceQuotesIdvModified(
        isNewUser: String,
        city: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            AppController.getCleverTapApiOrInit().pushEvent("idv_modified", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Add-on applied, again with only the base properties. Which add-on was applied is not
     * recorded.
     */
    fun fireInsuranceQuotesAddOnApplied(
        isNewUser: String,
        city: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            AppController.getCleverTapApiOrInit().pushEvent("add_on_applied", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plan choices with insurer_name, pac_opted and addon_status. The last two are caller strings
     * and are not derived from any shared state.
     */
    fun fireInsurancePlanChoicesSubmitted(
        isNewUser: String,
        city: String,
        insurerName: String,
        isPacOpted: String,
        addOnStatus: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["insurer_name"] = insurerName
            event["pac_opted"] = isPacOpted
            event["addon_status"] = addOnStatus
            AppController.getCleverTapApiOrInit().pushEvent("insurance_plan_choices_submitted", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Price-breakup click tied to insurer_name. No price values are included.
     */
    fun fireInsurancePriceBreakupClicked(
        isNewUser: String,
        city: String,
        insurerName: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["insurer_name"] = insurerName
            AppController.getCleverTapApiOrInit().pushEvent("insurance_price_breakup_clicked", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Review screen opened. insurance_cost holds the insurerCost string, so a cost such as 8450
     * must already be text, e.g. "8450".
     */
    fun fireInsuranceReviewBuyOpened(
        isNewUser: String,
        city: String,
        insurerName: String,
        insurerCost: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["insurer_name"] = insurerName
            event["insurance_cost"] = insurerCost
            AppController.getCleverTapApiOrInit().pushEvent("insurance_review_buy_opened", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Review modified, with modified_from naming the place the user came from. Its other keys
     * match the review-opened event.
     */
    fun fireInsuranceReviewBuyModified(
        isNewUser: String,
        city: String,
        insurerName: String,
        modifiedFrom: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["insurer_name"] = insurerName
            event["modified_from"] = modifiedFrom
            AppController.getCleverTapApiOrInit().pushEvent("insurance_review_buy_modified", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Buy-now click with the same five properties as fireInsuranceReviewBuyOpened, so the two
     * events carry matching insurer_name and insurance_cost for the same plan.
     */
    fun fireInsuranceBuyNowClicked(
        isNewUser: String,
        city: String,
        insurerName: String,
        insurerCost: String,
    ) {
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service"] = "Insurance"
            event["insurer_name"] = insurerName
            event["insurance_cost"] = insurerCost
            AppController.getCleverTapApiOrInit().pushEvent("insurance_buy_now_clicked", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Promo-applied event with status, message, service and promocode_name. It sends no city or
     * new-user key, so those are absent from this event.
     */
    fun fireUserAppliedPromoCodeEvent(
        status: String,
        message: String,
        service: String,
        promoCodeName: String
    ) {
        try {
            // Initialise the Event Map
            val userAppliedPromoCodeEvent = HashMap<String, Any>()
            userAppliedPromoCodeEvent["Status"] = status
            userAppliedPromoCodeEvent["Message"] = message
            userAppliedPromoCodeEvent["Service"] = service
            userAppliedPromoCodeEvent["promocode_name"] = promoCodeName
            AppController.getCleverTapApiOrInit().pushEvent("Promo Applied", userAppliedPromoCodeEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancellation event with fourteen resource-keyed properties, most read from the given
     * BookingResponse rather than passed in. A null anywhere along bookingDetails, tripDetails,
     * pickupDetails or driverDetails throws inside the try, and the event is dropped.
     */
    fun fireCancellationEvent(
        context: Context, bookingData: BookingResponse,
        reasonSelected: String
    ) {
        try {
            val cancellationEvent = HashMap<String, Any>()
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyCity)] = bookingData.bookingDetails.cityName
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingType)] = bookingData.bookingDetails.bookingTypeDisplay
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyServiceType)] = bookingData.bookingDetails.serviceType
            // Derived flag: isPickNow true sends "Pick Now", and false sends "Scheduled".
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyPickNowOrLater)] = if (bookingData.isPickNow) "Pick Now" else "Scheduled"
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyEstimatedUsage)] = bookingData.tripDetails.estimatedUsage
            // The wallet balance is read from the current app user config via DataUtil. A balance
            // of 0 or less sends "No", and 150 sends "Yes".
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyDUMoneyBalance)] = if (DataUtil.getDuWalletBalance(AppController.getAppControllerOrInit().userConfig) > 0) "Yes" else "No"
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyPaymentMode)] = bookingData.bookingDetails.paymentMode
            // isBulkBooking true sends "Bulk Booking"; otherwise "Single Booking".
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingFrequency)] = if (bookingData.isBulkBooking) "Bulk Booking" else "Single Booking"
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingStatus)] = bookingData.bookingDetails.bookingStatusDisplay
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyTimeToBooking)] = bookingData.pickupDetails.timeLeft
            // Uppercase "YES"/"NO", unlike the mixed-case "Yes"/"No" used for the wallet key just
            // above.
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyDUSecure)] = if (bookingData.isInsured()) "YES" else "NO"
            // An empty driver ETA is sent as "0"; any other value passes through unchanged. For
            // example, "" gives "0" and "4 mins" gives "4 mins".
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyETAAtTimeOfCancellation)] = if (bookingData.driverDetails.driverEta.length == 0 || bookingData.driverDetails.driverEta == "") "0" else bookingData.driverDetails.driverEta
            // The screen name value is a fixed resource string, not taken from the booking.
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyScreenName)] = context.getString(R.string.cleverTapAnalyticsValueBook)
            cancellationEvent[context.getString(R.string.cleverTapAnalyticsKeyCancellationReason)] = reasonSelected
            AppController.getCleverTapApiOrInit().pushEvent(context.getString(R.string.cleverTapAnalyticsEventCancellation), cancellationEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wash home view with New Users, City and Previously Purchased. fireWashScreenClosed sends the
     * same keys under the exit event name.
     */
    fun fireWashScreenViewed(
        isNewUser: String,
        city: String,
        previouslyPurchased: String
    ) {
        // Initialise the Event Map
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Previously Purchased"] = previouslyPurchased
            AppController.getCleverTapApiOrInit().pushEvent("Wash - Home Viewed", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Buy-now click with the same three keys as the wash home view, so a view and a click from one
     * visit carry matching values.
     */
    fun fireWashBuyNowClickedEvent(
        isNewUser: String,
        city: String,
        previouslyPurchased: String
    ) {
        // Initialise the Event Map
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Previously Purchased"] = previouslyPurchased
            AppController.getCleverTapApiOrInit().pushEvent("Wash - Buy Now", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Details screen with Service Name instead of Previously Purchased, identifying which service
     * was opened.
     */
    fun fireWashDetailScreenViewed(
        isNewUser: String,
        city: String,
        serviceName: String
    ) {
        // Initialise the Event Map
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service Name"] = serviceName
            AppController.getCleverTapApiOrInit().pushEvent("Wash - Details Screen", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Time-slot screen with the same keys as the details screen, so the two steps can be followed
     * per service name.
     */
    fun fireWashTimeSlotScreenViewed(
        isNewUser: String,
        city: String,
        serviceName: String
    ) {
        // Initialise the Event Map
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Service Name"] = serviceName
            AppController.getCleverTapApiOrInit().pushEvent("Wash - Time Slot Screen", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order-placed event without New Users. It sends Price, City, Service Name and Promo Code
     * Applied, all as caller strings.
     */
    fun fireWashOrderPlacedEvent(
        price: String,
        city: String,
        serviceName: String,
        isPromoCodeApplied: String
    ) {
        // Initialise the Event Map
        try {
            val event = HashMap<String, Any>()
            event["Price"] = price
            event["City"] = city
            event["Service Name"] = serviceName
            event["Promo Code Applied"] = isPromoCodeApplied
            AppController.getCleverTapApiOrInit().pushEvent("Wash - Order Placed Screen", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exit event with the same three keys as fireWashScreenViewed, closing that view.
     */
    fun fireWashScreenClosed(
        isNewUser: String,
        city: String,
        previouslyPurchased: String
    ) {
        // Initialise the Event Map
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Previously Purchased"] = previouslyPurchased
            AppController.getCleverTapApiOrInit().pushEvent("Wash - Exit", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Payment-started event with the same four keys as fireWashOrderPlacedEvent, so payment start
     * and order placement can be matched on price and service.
     */
    fun fireWashPaymentStartedEvent(
        price: String,
        city: String,
        serviceName: String,
        isPromoCodeApplied: String
    ) {
        // Initialise the Event Map
        try {
            val event = HashMap<String, Any>()
            event["Price"] = price
            event["City"] = city
            event["Service Name"] = serviceName
            event["Promo Code Applied"] = isPromoCodeApplied
            AppController.getCleverTapApiOrInit().pushEvent("Wash - Payment Started", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the home-view keys under the waterless event name.
     */
    fun fireWaterLessWashScreenViewed(
        isNewUser: String,
        city: String,
        previouslyPurchased: String
    ) {
        // Initialise the Event Map
        try {
            val event = HashMap<String, Any>()
            event["New Users"] = isNewUser
            event["City"] = city
            event["Previously Purchased"] = previouslyPurchased
            AppController.getCleverTapApiOrInit().pushEvent("Wash - Waterless Viewed", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Call-initiated event with booking and driver identifiers. driverChatAvailable is a caller
     * string, while fireChatScreenOpenedEvent fixes the same key to "Yes".
     */
    fun fireCallInitiatedEvent(
        source: String,
        bookingId: String,
        bookingStatus: String,
        driverId: String,
        driverChatAvailable: String
    ) {
        try {
            val eventMap = HashMap<String, Any>()
            eventMap["Source"] = source
            eventMap["bookingId"] = bookingId
            eventMap["Booking Status"] = bookingStatus
            eventMap["driverid"] = driverId
            eventMap["driver_chat_availability"] = driverChatAvailable
            AppController.getCleverTapApiOrInit().pushEvent("Call initiated", eventMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chat-screen opened with the same first four keys as the call event. Chat availability is
     * hard-coded to "Yes", since this screen opening implies chat was available.
     */
    fun fireChatScreenOpenedEvent(
        source: String,
        bookingId: String,
        bookingStatus: String,
        driverId: String
    ) {
        try {
            val eventMap = HashMap<String, Any>()
            eventMap["Source"] = source
            eventMap["bookingId"] = bookingId
            eventMap["Booking Status"] = bookingStatus
            eventMap["driverid"] = driverId
            eventMap["driver_chat_availability"] = "Yes"
            AppController.getCleverTapApiOrInit().pushEvent("Chat screen opened", eventMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Quick replies shown. messagesShown is one string, so a list of replies must already be
     * joined by the caller.
     */
    fun fireQuickRepliesShownEvent(
        messagesShown: String,
        bookingId: String,
        bookingStatus: String
    ) {
        try {
            val eventMap = HashMap<String, Any>()
            eventMap["messages_shown"] = messagesShown
            eventMap["bookingId"] = bookingId
            eventMap["Booking Status"] = bookingStatus
            AppController.getCleverTapApiOrInit().pushEvent("Quick replies shown", eventMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds message_clicked to the shown-event keys. Both strings come from the caller and are not
     * checked against each other.
     */
    fun fireQuickRepliesClickedEvent(
        messageClicked: String,
        messagesShown: String,
        bookingId: String,
        bookingStatus: String
    ) {
        try {
            val eventMap = HashMap<String, Any>()
            eventMap["message_clicked"] = messageClicked
            eventMap["messages_shown"] = messagesShown
            eventMap["bookingId"] = bookingId
            eventMap["Booking Status"] = bookingStatus
            AppController.getCleverTapApiOrInit().pushEvent("Quick replies clicked", eventMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refer button click with only the two base keys.
     */
    fun fireReferButtonClickedEvent(isNewUser: String, city: String) {
        try {
            val eventMap = HashMap<String, Any>()
            eventMap["New Users"] = isNewUser
            eventMap["City"] = city
            AppController.getCleverTapApiOrInit().pushEvent("Refer Button Clicked", eventMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the two base keys when the referral code is copied. The code itself is not included in
     * the event.
     */
    fun fireReferCodeCopiedEvent(isNewUser: String, city: String) {
        try {
            val eventMap = HashMap<String, Any>()
            eventMap["New Users"] = isNewUser
            eventMap["City"] = city
            AppController.getCleverTapApiOrInit().pushEvent("Refer Code Copied", eventMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First-review-complete event with eleven resource-keyed properties and a resource event name.
     * The keys overlap fireRequestDriver, with car class and ETA in place of zones, payment and
     * promo details.
     */
    fun fireFirstReviewComplete(
        context: Context, currentCity: String,
        bookingType: String,
        serviceType: String,
        destinationZone: String,
        pickNowOrLater: String,
        carType: String,
        etaMins: String,
        bookingFrequency: String,
        pickupDate: String,
        bookingHr: String,
        bookingDays: String
    ) {
        try {
            val firstReviewCompleteEvent = HashMap<String, Any>()
            firstReviewCompleteEvent[context.getString(R.string.cleverTapAnalyticsKeyCity)] = currentCity
            firstReviewCompleteEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingType)] = bookingType
            firstReviewCompleteEvent[context.getString(R.string.cleverTapAnalyticsKeyServiceType)] = serviceType
            firstReviewCompleteEvent[context.getString(R.string.cleverTapAnalyticsKeyDestinationZone)] = destinationZone
            firstReviewCompleteEvent[context.getString(R.string.cleverTapAnalyticsKeyPickNowOrLater)] = pickNowOrLater
            firstReviewCompleteEvent[context.getString(R.string.cleverTapAnalyticsKeyCarClass)] = carType
            firstReviewCompleteEvent[context.getString(R.string.cleverTapAnalyticsKeyETAMins)] = etaMins
            firstReviewCompleteEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingFrequency)] = bookingFrequency
            firstReviewCompleteEvent[context.getString(R.string.cleverTapAnalyticsKeyPickupDate)] = pickupDate
            firstReviewCompleteEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingHr)] = bookingHr
            firstReviewCompleteEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingDays)] = bookingDays
            AppController.getCleverTapApiOrInit().pushEvent(context.getString(R.string.cleverTapAnalyticsEventFirstReviewComplete), firstReviewCompleteEvent)
        } catch (e: Exception) {
            // Prints the same marker line as the other resource-keyed booking events before the
            // stack trace.
            System.err.println("Netcore Exception Occurred")
            e.printStackTrace()
        }
    }

    /**
     * Booking-card click with five literal keys. ctaName goes under the key CTA, which differs
     * from the CTA Name key used by fireBlackCheckoutStarted.
     */
    fun fireBookingCardClicked(
        isNewUser: String,
        city: String,
        bookingType: String,
        ctaName: String,
        source: String
    ) {
        try {
            // Initialise the Event Map
            val bannerViewedEvent = HashMap<String, Any>()
            bannerViewedEvent["New Users"] = isNewUser
            bannerViewedEvent["Booking Type"] = bookingType
            bannerViewedEvent["City"] = city
            bannerViewedEvent["CTA"] = ctaName
            bannerViewedEvent["Source"] = source
            AppController.getCleverTapApiOrInit().pushEvent("Booking Card - Clicked", bannerViewedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Banner click with the same eleven keys and numeric types as fireBannerViewedEvent, so
     * impressions and clicks from the home banners can be joined on those values.
     */
    fun fireHomeBannerClicked(
        isNewUser: String,
        bannerName: String,
        city: String,
        bannerPosition: Int,
        bannerGroupTitle: String,
        bannerComponentPosition: Int,
        bannerWidgetType: Int,
        campaign: String,
        adset: Int,
        adId: Int,
        advertisingId: Long
    ) {
        try {
            val bannerClickEvent = HashMap<String, Any>()
            bannerClickEvent["New Users"] = isNewUser
            bannerClickEvent["City"] = city
            bannerClickEvent["Banner Name"] = bannerName
            bannerClickEvent["banner_position"] = bannerPosition
            bannerClickEvent["banner_group"] = bannerGroupTitle
            bannerClickEvent["component_position"] = bannerComponentPosition
            bannerClickEvent["banner widget type"] = bannerWidgetType
            bannerClickEvent["Campaign"] = campaign
            bannerClickEvent["adset"] = adset
            bannerClickEvent["ad"] = adId
            bannerClickEvent["advertising id"] = advertisingId
            AppController.getCleverTapApiOrInit().pushEvent("Home - Banner Clicked", bannerClickEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pay-from-summary event with resource keys. fareAmount and payableAmount are Int and go in as
     * numbers; for example, fare 500 and payable 450 are sent as 500 and 450.
     */
    fun firePayFromSummaryScreenEvent(
        context: Context, city: String,
        bookingId: String,
        fareAmount: Int,
        payableAmount: Int,
        paymentMode: String,
        usageTime: String
    ) {
        try {
            val payFromSummaryScreenEvent = HashMap<String, Any>()
            payFromSummaryScreenEvent[context.getString(R.string.cleverTapAnalyticsKeyCity)] = city
            payFromSummaryScreenEvent[context.getString(R.string.cleverTapAnalyticsKeyBookingId)] = bookingId
            payFromSummaryScreenEvent[context.getString(R.string.cleverTapAnalyticsKeyFareAmount)] = fareAmount
            payFromSummaryScreenEvent[context.getString(R.string.cleverTapAnalyticsKeyPayableAmount)] = payableAmount
            payFromSummaryScreenEvent[context.getString(R.string.cleverTapAnalyticsKeyUsageTime)] = usageTime
            AppController.getCleverTapApiOrInit().pushEvent(context.getString(R.string.cleverTapAnalyticsEventPayFromSummarySCreen), payFromSummaryScreenEvent)
        } catch (e: Exception) {
            System.err.println("Netcore Exception Occurred")
            e.printStackTrace()
        }
    }

    /**
     * Booking-details view with fourteen literal keys, all caller strings. It shares bookingId,
     * Booking Status and driver_chat_availability with the call and chat events.
     */
    fun fireBookingDetailsViewedEvent(
        city: String,
        bookingType: String,
        serviceType: String,
        nowOrLater: String,
        estimatedUsage: String,
        duMoneyBal: String,
        paymentMode: String,
        bulkBooking: String,
        bookingStatus: String,
        bookingTime: String,
        duSecure: String,
        bookingId: String,
        chatCta: String,
        driverChatAvailable: String
    ) {
        try {
            val bookingDetailsViewedEvent = HashMap<String, Any>()
            bookingDetailsViewedEvent["City"] = city
            bookingDetailsViewedEvent["Booking Type"] = bookingType
            bookingDetailsViewedEvent["Service Type"] = serviceType
            bookingDetailsViewedEvent["Now or later"] = nowOrLater
            bookingDetailsViewedEvent["Estimated Usage"] = estimatedUsage
            bookingDetailsViewedEvent["DU Money balance"] = duMoneyBal
            bookingDetailsViewedEvent["Payment mode"] = paymentMode
            bookingDetailsViewedEvent["Bulk Booking"] = bulkBooking
            bookingDetailsViewedEvent["Booking Status"] = bookingStatus
            bookingDetailsViewedEvent["Time to booking"] = bookingTime
            bookingDetailsViewedEvent["DU Secure"] = duSecure
            bookingDetailsViewedEvent["bookingId"] = bookingId
            bookingDetailsViewedEvent["chat_cta"] = chatCta
            bookingDetailsViewedEvent["driver_chat_availability"] = driverChatAvailable
            AppController.getCleverTapApiOrInit().pushEvent("Booking details viewed", bookingDetailsViewedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bottom-navigation opened with destinations loaded, previous screen and destination name, all
     * caller strings.
     */
    fun fireBottomNavigationOpenedEvent(
        isNewUser: String,
        city: String,
        destinationsLoaded: String, previousScreen: String, destinationName: String
    ) {
        try {
            val payFromSummaryScreenEvent = HashMap<String, Any>()
            payFromSummaryScreenEvent["New Users"] = isNewUser
            payFromSummaryScreenEvent["City"] = city
            payFromSummaryScreenEvent["destinations_loaded"] = destinationsLoaded
            payFromSummaryScreenEvent["previous_screen"] = previousScreen
            payFromSummaryScreenEvent["destination_name"] = destinationName
            AppController.getCleverTapApiOrInit().pushEvent("bottom_nav_dest_opened", payFromSummaryScreenEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clicked counterpart with identical keys, so an open and a click on one destination carry
     * matching names.
     */
    fun fireBottomNavigationClickedEvent(
        isNewUser: String,
        city: String,
        destinationsLoaded: String, previousScreen: String, destinationName: String
    ) {
        try {
            val payFromSummaryScreenEvent = HashMap<String, Any>()
            payFromSummaryScreenEvent["New Users"] = isNewUser
            payFromSummaryScreenEvent["City"] = city
            payFromSummaryScreenEvent["destinations_loaded"] = destinationsLoaded
            payFromSummaryScreenEvent["previous_screen"] = previousScreen
            payFromSummaryScreenEvent["destination_name"] = destinationName
            AppController.getCleverTapApiOrInit().pushEvent("bottom_nav_dest_clicked", payFromSummaryScreenEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Banner impression on booking details with twelve String properties: the banner keys of
     * fireBannerViewedEvent plus Screen. Numeric fields such as position arrive as text, for
     * example "2".
     */
    fun fireBookingDetailsBannerImpressionEvent(
        city: String,
        isNewUser: String,
        bannerName: String,
        bannerPosition: String, bannerGroup: String, componentPos: String,
        bannerWidgetType: String, screenName: String, campaign: String,
        adset: String, adId: String, advertisingId: String
    ) {
        try {
            val bookingDetailsViewedEvent = HashMap<String, Any>()
            bookingDetailsViewedEvent["City"] = city
            bookingDetailsViewedEvent["New Users"] = isNewUser
            bookingDetailsViewedEvent["Banner Name"] = bannerName
            bookingDetailsViewedEvent["banner_position"] = bannerPosition
            bookingDetailsViewedEvent["banner_group"] = bannerGroup
            bookingDetailsViewedEvent["component_position"] = componentPos
            bookingDetailsViewedEvent["banner widget type"] = bannerWidgetType
            bookingDetailsViewedEvent["Screen"] = screenName
            bookingDetailsViewedEvent["Campaign"] = campaign
            bookingDetailsViewedEvent["adset"] = adset
            bookingDetailsViewedEvent["ad"] = adId
            bookingDetailsViewedEvent["advertising id"] = advertisingId
            AppController.getCleverTapApiOrInit().pushEvent("Banner Impression", bookingDetailsViewedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Click counterpart of fireBookingDetailsBannerImpressionEvent with the same twelve String
     * keys, sent under the banner-clicked event name.
     */
    fun fireBookingDetailsBannerClickedEvent(
        city: String,
        isNewUser: String,
        bannerName: String,
        bannerPosition: String, bannerGroup: String, componentPos: String,
        bannerWidgetType: String, screenName: String, campaign: String,
        adset: String, adId: String, advertisingId: String
    ) {
        try {
            val bookingDetailsViewedEvent = HashMap<String, Any>()
            bookingDetailsViewedEvent["City"] = city
            bookingDetailsViewedEvent["New Users"] = isNewUser
            bookingDetailsViewedEvent["Banner Name"] = bannerName
            bookingDetailsViewedEvent["banner_position"] = bannerPosition
            bookingDetailsViewedEvent["banner_group"] = bannerGroup
            bookingDetailsViewedEvent["component_position"] = componentPos
            bookingDetailsViewedEvent["banner widget type"] = bannerWidgetType
            bookingDetailsViewedEvent["Screen"] = screenName
            bookingDetailsViewedEvent["Campaign"] = campaign
            bookingDetailsViewedEvent["adset"] = adset
            bookingDetailsViewedEvent["ad"] = adId
            bookingDetailsViewedEvent["advertising id"] = advertisingId
            AppController.getCleverTapApiOrInit().pushEvent("Banner Clicked", bookingDetailsViewedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rating prompt shown, with Service Name identifying which service is being rated.
     */
    fun fireServiceRatingShown(isNewUser: String, city: String, serviceName: String) {
        try {
            // Initialise the Event Map
            val shownEvent = HashMap<String, Any>()
            shownEvent["New Users"] = isNewUser
            shownEvent["City"] = city
            shownEvent["Service Name"] = serviceName
            AppController.getCleverTapApiOrInit().pushEvent("Service Rating - Shown", shownEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Interaction with the rating prompt, using the same three keys as the shown event.
     */
    fun fireServiceRatingInteracted(isNewUser: String, city: String, serviceName: String) {
        // Initialise the Event Map
        try {
            val shownEvent = HashMap<String, Any>()
            shownEvent["New Users"] = isNewUser
            shownEvent["City"] = city
            shownEvent["Service Name"] = serviceName
            AppController.getCleverTapApiOrInit().pushEvent("Service Rating - Interacted", shownEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Submitted rating adds Rating as an Int, so a score of 5 reaches pushEvent as a number.
     */
    fun fireServiceRatingSubmitted(isNewUser: String, city: String, serviceName: String, rating: Int) {
        // Initialise the Event Map
        try {
            val shownEvent = HashMap<String, Any>()
            shownEvent["New Users"] = isNewUser
            shownEvent["City"] = city
            shownEvent["Service Name"] = serviceName
            shownEvent["Rating"] = rating
            AppController.getCleverTapApiOrInit().pushEvent("Service Rating - Submitted", shownEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Icon click with Category/Vertical Name and screen_name. The slash is part of the key string
     * and is sent as is.
     */
    fun fireVerticalIconClicked(
        isNewUser: String,
        categoryVerticalName: String,
        city: String,
        screenName: String
    ) {
        try {
            val cleverTapEvent = HashMap<String, Any>()
            cleverTapEvent["New Users"] = isNewUser
            cleverTapEvent["City"] = city
            cleverTapEvent["Category/Vertical Name"] = categoryVerticalName
            cleverTapEvent["screen_name"] = screenName
            AppController.getCleverTapApiOrInit().pushEvent("Vertical Icon Clicked", cleverTapEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All-services view whose city and new-user keys come from resources while the event name is a
     * literal. The Context is needed only for those two lookups.
     */
    fun fireAllServicesViewed(context: Context, city: String, newUser: String) {
        // Initialise the Event Map
        try {
            val cleverTapEvent = HashMap<String, Any>()
            cleverTapEvent[context.getString(R.string.cleverTapAnalyticsKeyCity)] = city
            cleverTapEvent[context.getString(R.string.cleverTapAnalyticsKeyNewUsers)] = newUser
            AppController.getCleverTapApiOrInit().pushEvent("All Services - Viewed", cleverTapEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Click on the all-services list. source is stored under the service-clicked resource key, so
     * it is expected to name the service tapped.
     */
    fun fireAllServicesClicked(context: Context, city: String, newUser: String, source: String) {
        // Initialise the Event Map
        try {
            val cleverTapEvent = HashMap<String, Any>()
            cleverTapEvent[context.getString(R.string.cleverTapAnalyticsKeyCity)] = city
            cleverTapEvent[context.getString(R.string.cleverTapAnalyticsKeyNewUsers)] = newUser
            cleverTapEvent[context.getString(R.string.cleverTapAnalyticsKeyServiceClicked)] = source
            AppController.getCleverTapApiOrInit().pushEvent("All Services - Clicked", cleverTapEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a single Status property under the invoice event name. It has no city or user keys,
     * and the status string is passed through unchanged.
     */
    fun invoiceRequestedEvent(status: String ) {
        try {
            // Initialise the Event Map
            val actionViewedEvent = HashMap<String, Any>()
            actionViewedEvent["Status"] = status
            AppController.getCleverTapApiOrInit().pushEvent("Invoice Requested", actionViewedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
