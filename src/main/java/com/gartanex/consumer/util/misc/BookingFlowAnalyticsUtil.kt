/*
 * Turns booking-flow user actions into named analytics events. Each member function of
 * BookingFlowAnalyticsUtil packs its arguments into a new HashMap under fixed string keys. It then
 * passes the event name and that map to AppController.getAnalytics().pushEvent. The object keeps
 * no state, so calls need no set order, and every member catches and prints any Exception, so the
 * calling screen carries on whether or not the push worked. The top-level extensions below the
 * object accept a second set of parameter names and forward them by position to the member of the
 * same name, so an argument's position, not its name, decides which key it is sent under.
 */
package com.gartanex.consumer.util.misc

import com.gartanex.consumer.AppController

/**
 * A Kotlin object, so there is one shared instance and no constructor to call. It declares no
 * fields, so concurrent calls share nothing here beyond whatever AppController.getAnalytics()
 * returns. Every function returns Unit, which means a caller cannot learn whether an event was
 * actually pushed.
 */
object BookingFlowAnalyticsUtil {


    /**
     * Sends "Booking Created" with 21 properties, one per argument, in the same order as the
     * parameters. The values are placed in the map unchanged, so an empty string is sent as an
     * empty string, not left out. The keys are literal and case-sensitive as written in the map,
     * for example "Fare Estimate" and "Offer Name" capitalised but "du secure" lower case. When
     * renaming or adding a key, copy it from the map literal rather than from the parameter
     * comments, because a change in case produces a different property name.
     */
    fun fireBookingCreatedEvent(
        // service type
        serviceType: String,
        // source CTA
        sourceCta: String,
        // car type
        carType: String,
        // du secure
        duSecure: String,
        // du money balance
        duMoneyBalance: String,
        // Offer Name
        offerName: String,
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
        // segment
        segment: String,
        // black status
        blackStatus: String,
        // Delta Price
        deltaPrice: String,
    ) {
        // The map is built inside the try as well, so an exception while building it is swallowed
        // in the same way as one from getAnalytics() or pushEvent. In each of these cases the
        // event is simply not sent.
        try {
            // hashMapOf gives a HashMap, whose iteration order follows the hash codes and not the
            // order written here. Reordering the pairs below therefore changes nothing a receiver
            // could rely on. Each key appears once, so no pair overwrites another; if a key were
            // repeated, the later pair would win.
            AppController.getAnalytics().pushEvent(
                "Booking Created",
                hashMapOf<String, Any?>(
                    "service type" to serviceType,
                    "source CTA" to sourceCta,
                    "car type" to carType,
                    "du secure" to duSecure,
                    "du money balance" to duMoneyBalance,
                    "Offer Name" to offerName,
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                    "segment" to segment,
                    "black status" to blackStatus,
                    "Delta Price" to deltaPrice,
                )
            )
        } catch (e: Exception) {
            // Only subclasses of Exception end up here, so an Error such as OutOfMemoryError still
            // propagates to the caller. The stack trace is written to standard error, and the
            // event is dropped with no retry and no report back to the caller.
            e.printStackTrace()
        }
    }

    /**
     * failureReason goes first, under "failure reason". It is followed by the booking fields of
     * "Booking Created" minus segment, black status and Delta Price, which gives 19 properties in
     * total. For example, a failure during checkout sends the same pickup, drop and fare values as
     * the success event would, plus the reason.
     */
    fun fireBookingCreationFailedEvent(
        failureReason: String,
        // service type
        serviceType: String,
        // source CTA
        sourceCta: String,
        // car type
        carType: String,
        // du secure
        duSecure: String,
        // du money balance
        duMoneyBalance: String,
        // Offer Name
        offerName: String,
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
    ) {
        try {
            // The event name "Booking Creation failed" has a lower-case "failed", and the string
            // is sent exactly as typed. Any analytics query for this event has to match that
            // spelling.
            AppController.getAnalytics().pushEvent(
                "Booking Creation failed",
                hashMapOf<String, Any?>(
                    "failure reason" to failureReason,
                    "service type" to serviceType,
                    "source CTA" to sourceCta,
                    "car type" to carType,
                    "du secure" to duSecure,
                    "du money balance" to duMoneyBalance,
                    "Offer Name" to offerName,
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                )
            )
        } catch (e: Exception) {
            // Same catch rule as the other events: the exception is printed and the failure event
            // is lost, so a booking failure can go unrecorded without the caller knowing.
            e.printStackTrace()
        }
    }

    /**
     * A two-property event, with previousKey under "previous" and newKey under "new". The same
     * "previous"/"new" pair also appears in the car gear, estimated usage, payment method and
     * outstation trip type events, so only the event name tells these changes apart downstream.
     */
    fun fireCarTypeUpdatedEvent(
        previousKey: String,
        newKey: String
    ) {
        try {
            AppController.getAnalytics().pushEvent(
                "Car Type updated",
                hashMapOf<String, Any?>(
                    "previous" to previousKey,
                    "new" to newKey,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "DU Secure Adjusted" with 17 properties. It starts with the capitalised keys "Action"
     * and "Screen", followed by the shared fare, time and location fields and then service type,
     * drop zone, Payment Method and car type. Unlike the booking events, it carries no "du money
     * balance", "Offer Name" or "source CTA".
     */
    fun fireDUSecureAdjustedEvent(
        action: String,
        // screen
        screenName: String,
        // du secure
        duSecure: String,
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
        // car type
        carType: String,
    ) {
        try {
            // The key order here differs from the order of the parameters: service type is listed
            // late, after drop coordinates. Because the keys are fixed literals, each value still
            // lands under its own name whatever the listing order.
            AppController.getAnalytics().pushEvent(
                "DU Secure Adjusted",
                hashMapOf<String, Any?>(
                    "Action" to action,
                    "Screen" to screenName,
                    "du secure" to duSecure,
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                    "car type" to carType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a change of demand type as before/after pairs for both demand type and pickup time,
     * eight properties in all. The keys are abbreviated as "prev dem type" and "new dem type",
     * unlike the full "demand type" key used elsewhere.
     */
    fun fireDemandTypeConfirmedEvent(
        screenName: String,
        prevDemandType: String,
        newDemandType: String,
        source: String,
        prevPickupTime: String,
        newPickupTime: String,
        tripType: String,
        driverServiceCategory: String,
    ) {
        try {
            // Nothing here compares the previous and new values, so an event with identical before
            // and after values is still sent as given.
            AppController.getAnalytics().pushEvent(
                "Demand Type confirmed",
                hashMapOf<String, Any?>(
                    "Screen" to screenName,
                    "prev dem type" to prevDemandType,
                    "new dem type" to newDemandType,
                    "Source" to source,
                    "prev pickup time" to prevPickupTime,
                    "new pickup time" to newPickupTime,
                    "trip type" to tripType,
                    "driver service category" to driverServiceCategory,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * carType is the only optional parameter here and defaults to null. Callers that omit it still
     * produce a "car type" property (see below), so the event always has eight properties.
     */
    fun fireDemandTypePopupShownEvent(
        screenName: String,
        tripType: String,
        demandType: String,
        source: String,
        driverServiceCategory: String,
        pickupTime: String,
        etaMins: String,
        carType: String? = null,
    ) {
        try {
            // The elvis operator turns a null carType into "", so the map holds a String for "car
            // type" even though the map type allows nulls. For example, a call without carType
            // sends "car type" -> "" rather than a null value or a missing key.
            AppController.getAnalytics().pushEvent(
                "Demand Type popup shown",
                hashMapOf<String, Any?>(
                    "Screen" to screenName,
                    "trip type" to tripType,
                    "demand type" to demandType,
                    "Source" to source,
                    "driver service category" to driverServiceCategory,
                    "pickup time" to pickupTime,
                    "ETA mins" to etaMins,
                    "car type" to (carType ?: ""),
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Demand Type adjustment denied" with 17 properties. This is the booking field set of
     * "Booking Created" minus source CTA, segment, black status and Delta Price. The key set is
     * identical to that of the two popup events further down.
     */
    fun fireDemandTypeAdjustmentDeniedEvent(
        // service type
        serviceType: String,
        // car type
        carType: String,
        // du secure
        duSecure: String,
        // du money balance
        duMoneyBalance: String,
        // Offer Name
        offerName: String,
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
    ) {
        try {
            // service type comes first here, as in the booking events, rather than late as in the
            // category and estimate events. The listing order does not matter, because each value
            // is stored under its own key.
            AppController.getAnalytics().pushEvent(
                "Demand Type adjustment denied",
                hashMapOf<String, Any?>(
                    "service type" to serviceType,
                    "car type" to carType,
                    "du secure" to duSecure,
                    "du money balance" to duMoneyBalance,
                    "Offer Name" to offerName,
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Driver service category shown" with 17 properties. It is the only driver-category
     * event to carry segment, black status and Delta Price; the "clicked" and "price updated"
     * events stop at car type or reason.
     */
    fun fireDriverServiceCategoryShownEvent(
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
        // car type
        carType: String,
        // segment
        segment: String,
        // black status
        blackStatus: String,
        // Delta Price
        deltaPrice: String,
    ) {
        try {
            // deltaPrice is a String, so any number is formatted by the caller before it reaches
            // this map. This code does no rounding or parsing.
            AppController.getAnalytics().pushEvent(
                "Driver service category shown",
                hashMapOf<String, Any?>(
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                    "car type" to carType,
                    "segment" to segment,
                    "black status" to blackStatus,
                    "Delta Price" to deltaPrice,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Driver service category clicked" with 14 properties. Its key set is the same as in
     * "Fare estimate checked" and "Offers checked", so only the event name separates a category
     * click from those two checks.
     */
    fun fireDriverServiceCategoryClickedEvent(
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
        // car type
        carType: String,
    ) {
        try {
            // None of the values is checked, so empty or placeholder strings from the caller are
            // sent as they are under their keys.
            AppController.getAnalytics().pushEvent(
                "Driver service category clicked",
                hashMapOf<String, Any?>(
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                    "car type" to carType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Driver service category price updated", which is longer than the function name
     * suggests. It has 15 properties: the 14 keys of the clicked event plus "reason", placed just
     * before car type.
     */
    fun fireDriverServicePriceUpdatedEvent(
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
        // reason
        reason: String,
        // car type
        carType: String,
    ) {
        try {
            // Searches in the analytics data must use the event string here, not the function
            // name, because the two differ.
            AppController.getAnalytics().pushEvent(
                "Driver service category price updated",
                hashMapOf<String, Any?>(
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                    "reason" to reason,
                    "car type" to carType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a change of estimated usage. previousKey and newKey go under "previous" and "new",
     * and there is no separate "Estimated usage" key, so the new usage value appears only under
     * "new". It has 15 properties in all.
     */
    fun fireEstimatedUsageUpdatedEvent(
        // previous
        previousKey: String,
        // new
        newKey: String,
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
        // car type
        carType: String,
    ) {
        try {
            // "previous" and "new" are generic keys that other events also use, so their meaning
            // depends on the event name "Estimated Usage updated".
            AppController.getAnalytics().pushEvent(
                "Estimated Usage updated",
                hashMapOf<String, Any?>(
                    "previous" to previousKey,
                    "new" to newKey,
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                    "car type" to carType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event name sent is "Fare estimate checked", which does not follow from the function
     * name. It carries the same 14 keys as the driver-category clicked event.
     */
    fun fireDriverEstimateCheckedEvent(
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
        // car type
        carType: String,
    ) {
        try {
            // The fare value goes under "Fare Estimate" with capital letters, matching the other
            // events in this object.
            AppController.getAnalytics().pushEvent(
                "Fare estimate checked",
                hashMapOf<String, Any?>(
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                    "car type" to carType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Offers checked" with exactly the same 14 keys as "Fare estimate checked", and no
     * offer name or ID. Which offers were looked at is not part of this event.
     */
    fun fireOffersCheckedEvent(
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
        // car type
        carType: String,
    ) {
        try {
            // The only difference from the fare estimate check is the event name string on the
            // next line.
            AppController.getAnalytics().pushEvent(
                "Offers checked",
                hashMapOf<String, Any?>(
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                    "car type" to carType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A small four-property event: Screen, trip type, demand type and ETA mins. The last pair has
     * no trailing comma, which Kotlin allows either way.
     */
    fun fireBookingCardShownEvent(
        // screen
        screenName: String,
        // trip type
        tripType: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
    ) {
        try {
            AppController.getAnalytics().pushEvent(
                "Booking Card shown",
                hashMapOf<String, Any?>(
                    "Screen" to screenName,
                    "trip type" to tripType,
                    "demand type" to demandType,
                    "ETA mins" to etaMins
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isNewUser is a String, not a Boolean, and is sent under "New Users". Whatever text the
     * caller passes, for example "true" or "yes", reaches the analytics data unchanged.
     */
    fun fireDailyBookingCardClickedEvent(
        // screen
        screenName: String,
        zoneName: String,
        city: String,
        // New Users
        isNewUser: String,
    ) {
        try {
            // "Zone Name" is capitalised but "city" is lower case. Both keys go out exactly as
            // written.
            AppController.getAnalytics().pushEvent(
                "Daily booking card clicked",
                hashMapOf<String, Any?>(
                    "Screen" to screenName,
                    "Zone Name" to zoneName,
                    "city" to city,
                    "New Users" to isNewUser,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * "Screen" is fixed to "locate on map" rather than taken from a parameter, so every call
     * reports that screen. This function and the two that follow it have identical bodies except
     * for the event name.
     */
    fun fireLocateOnMapClickedEvent(
        locationString: String,
        locationCoordinates: String,
        tripType: String,
        locationType: String,
    ) {
        try {
            // All four caller values are Strings. For example, coordinates are sent in whatever
            // text form the caller builds and are not parsed here.
            AppController.getAnalytics().pushEvent(
                "Locate on map clicked",
                hashMapOf<String, Any?>(
                    "Screen" to "locate on map",
                    "location string" to locationString,
                    "location coordinates" to locationCoordinates,
                    "trip type" to tripType,
                    "location type" to locationType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sent when the map position is confirmed. It has the same five properties and the same fixed
     * Screen value as the "clicked" event above.
     */
    fun fireLocateOnMapConfirmedEvent(
        locationString: String,
        locationCoordinates: String,
        tripType: String,
        locationType: String,
    ) {
        try {
            AppController.getAnalytics().pushEvent(
                "Locate on map confirmed",
                hashMapOf<String, Any?>(
                    "Screen" to "locate on map",
                    "location string" to locationString,
                    "location coordinates" to locationCoordinates,
                    "trip type" to tripType,
                    "location type" to locationType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The third locate-on-map event, with identical properties. Only the "Locate on map search
     * clicked" name distinguishes it.
     */
    fun fireLocateOnMapSearchClickedEvent(
        locationString: String,
        locationCoordinates: String,
        tripType: String,
        locationType: String,
    ) {
        try {
            AppController.getAnalytics().pushEvent(
                "Locate on map search clicked",
                hashMapOf<String, Any?>(
                    "Screen" to "locate on map",
                    "location string" to locationString,
                    "location coordinates" to locationCoordinates,
                    "trip type" to tripType,
                    "location type" to locationType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Seven properties. "prev screen" records where the user came from, and "location status" is
     * passed through as a caller-supplied String.
     */
    fun fireLocationSearchBoxOpenedEvent(
        // previous screen
        prevScreen: String,
        // source
        source: String,
        // trip type
        tripType: String,
        // location type
        locationType: String,
        // location string
        locationString: String,
        // location coordinates
        locationCoordinates: String,
        // location status
        locationStatus: String,
    ) {
        try {
            // "Source" is capitalised here while "prev screen" is lower case, and the keys keep
            // this mixed case exactly.
            AppController.getAnalytics().pushEvent(
                "Location search box opened",
                hashMapOf<String, Any?>(
                    "prev screen" to prevScreen,
                    "Source" to source,
                    "trip type" to tripType,
                    "location type" to locationType,
                    "location string" to locationString,
                    "location coordinates" to locationCoordinates,
                    "location status" to locationStatus,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * "Screen" is fixed to "location preference" rather than taken from a parameter. Unlike the
     * opened event, this one has no "location status" and no previous screen, so it has six
     * properties.
     */
    fun fireLocationSearchBoxClearedEvent(
        // source
        source: String,
        // trip type
        tripType: String,
        // location type
        locationType: String,
        // location string
        locationString: String,
        // location coordinates
        locationCoordinates: String,
    ) {
        try {
            AppController.getAnalytics().pushEvent(
                "Location search box cleared",
                hashMapOf<String, Any?>(
                    "Screen" to "location preference",
                    "Source" to source,
                    "trip type" to tripType,
                    "location type" to locationType,
                    "location string" to locationString,
                    "location coordinates" to locationCoordinates,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event name "No Search Result" differs from the function name. It carries only the
     * screen, the raw search query and the trip type.
     */
    fun fireNoSearchLocationFoundEvent(
        screenName: String,
        searchQuery: String,
        tripType: String,
    ) {
        try {
            // The search query is sent exactly as typed by the caller, including an empty query if
            // one is passed.
            AppController.getAnalytics().pushEvent(
                "No Search Result",
                hashMapOf<String, Any?>(
                    "Screen" to screenName,
                    "search query" to searchQuery,
                    "trip type" to tripType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * locationPosition is an Int, so it is stored in the map as a boxed Integer, not a String.
     * This event and the three other suggestion events are the only places in the object where a
     * non-String value enters a map.
     */
    fun fireSearchSuggestedLocationShownEvent(
        // screen
        screenName: String,
        // location string
        locationString: String,
        // location coordinates
        locationCoordinates: String,
        // trip type
        tripType: String,
        // location type
        locationType: String,
        // location position
        locationPosition: Int,
        // search query
        searchQuery: String,
    ) {
        try {
            // Seven properties. The search query travels with each suggestion shown, so a single
            // search that shows several suggestions produces one event per suggestion, each with
            // its own position.
            AppController.getAnalytics().pushEvent(
                "Search Suggested Location shown",
                hashMapOf<String, Any?>(
                    "Screen" to screenName,
                    "location string" to locationString,
                    "location coordinates" to locationCoordinates,
                    "trip type" to tripType,
                    "location type" to locationType,
                    "location position" to locationPosition,
                    "search query" to searchQuery,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Extends the "shown" event with "location accepted" and "non acceptance reason", nine
     * properties in all. locationAccepted is a String, so the accepted flag reaches the analytics
     * data in whatever text the caller chooses.
     */
    fun fireSearchSuggestedLocationClickedEvent(
        // screen
        screenName: String,
        // location string
        locationString: String,
        // location coordinates
        locationCoordinates: String,
        // trip type
        tripType: String,
        // location type
        locationType: String,
        // location position
        locationPosition: Int,
        // search query
        searchQuery: String,
        locationAccepted: String,
        // non acceptance reason
        nonAcceptanceReason: String,
    ) {
        try {
            // The position is sent as an Int, as in the shown event, so the two events carry
            // matching value types for "location position".
            AppController.getAnalytics().pushEvent(
                "Search Suggested Location clicked",
                hashMapOf<String, Any?>(
                    "Screen" to screenName,
                    "location string" to locationString,
                    "location coordinates" to locationCoordinates,
                    "trip type" to tripType,
                    "location type" to locationType,
                    "location position" to locationPosition,
                    "search query" to searchQuery,
                    "location accepted" to locationAccepted,
                    "non acceptance reason" to nonAcceptanceReason,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Six properties: the pickup and drop strings and coordinates, plus "prev screen" and "trip
     * type". It has no fare or time fields.
     */
    fun fireLocationPreferencePageOpenedEvent(
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        prevScreen: String,
        tripType: String,
    ) {
        try {
            AppController.getAnalytics().pushEvent(
                "Location preference page opened",
                hashMapOf<String, Any?>(
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "prev screen" to prevScreen,
                    "trip type" to tripType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Four properties. locationType is meant for the pickup-or-drop choice, as its parameter
     * comment says, and is sent under "location type".
     */
    fun fireLocationSelectionIntentClickedEvent(
        // screen
        screenName: String,
        tripType: String,
        demandType: String,
        // pickup/drop
        locationType: String,
    ) {
        try {
            AppController.getAnalytics().pushEvent(
                "Location Selection intent clicked",
                hashMapOf<String, Any?>(
                    "Screen" to screenName,
                    "trip type" to tripType,
                    "demand type" to demandType,
                    "location type" to locationType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same as the search-suggestion shown event but without "search query", giving six
     * properties. The position is again a boxed Int.
     */
    fun fireAutoSuggestedLocationShownEvent(
        // screen
        screenName: String,
        // location string
        locationString: String,
        // location coordinates
        locationCoordinates: String,
        // trip type
        tripType: String,
        // location type
        locationType: String,
        // location position
        locationPosition: Int,
    ) {
        try {
            AppController.getAnalytics().pushEvent(
                "Auto Suggested Location shown",
                hashMapOf<String, Any?>(
                    "Screen" to screenName,
                    "location string" to locationString,
                    "location coordinates" to locationCoordinates,
                    "trip type" to tripType,
                    "location type" to locationType,
                    "location position" to locationPosition,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The click version of the auto-suggestion event. Its six properties match the shown event
     * exactly, so only the event name differs.
     */
    fun fireAutoSuggestedLocationClickedEvent(
        // screen
        screenName: String,
        // location string
        locationString: String,
        // location coordinates
        locationCoordinates: String,
        // trip type
        tripType: String,
        // location type
        locationType: String,
        // location position
        locationPosition: Int,
    ) {
        try {
            AppController.getAnalytics().pushEvent(
                "Auto Suggested Location clicked",
                hashMapOf<String, Any?>(
                    "Screen" to screenName,
                    "location string" to locationString,
                    "location coordinates" to locationCoordinates,
                    "trip type" to tripType,
                    "location type" to locationType,
                    "location position" to locationPosition,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Popup Service Picknow Only Shown" with 17 properties. The key set is identical to
     * that of the demand-type-denied event and the service-unavailable popup.
     */
    fun firePopupServicePickNowShownEvent(
        // service type
        serviceType: String,

        // car type
        carType: String,
        // du secure
        duSecure: String,
        // du money balance
        duMoneyBalance: String,
        // Offer Name
        offerName: String,
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
    ) {
        try {
            // The spelling "Picknow" in the event name is sent exactly as written, so queries must
            // match it.
            AppController.getAnalytics().pushEvent(
                "Popup Service Picknow Only Shown",
                hashMapOf<String, Any?>(
                    "service type" to serviceType,
                    "car type" to carType,
                    "du secure" to duSecure,
                    "du money balance" to duMoneyBalance,
                    "Offer Name" to offerName,
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Popup Service Unavailable Shown" with the same 17 keys as the pick-now popup. Only
     * the event name separates the two.
     */
    fun firePopupServiceUnavailableEvent(
        // service type
        serviceType: String,

        // car type
        carType: String,
        // du secure
        duSecure: String,
        // du money balance
        duMoneyBalance: String,
        // Offer Name
        offerName: String,
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
    ) {
        try {
            // Values are stored unchecked, so an empty drop location is sent as "" under "drop
            // location", not left out.
            AppController.getAnalytics().pushEvent(
                "Popup Service Unavailable Shown",
                hashMapOf<String, Any?>(
                    "service type" to serviceType,
                    "car type" to carType,
                    "du secure" to duSecure,
                    "du money balance" to duMoneyBalance,
                    "Offer Name" to offerName,
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Request Driver" with the same 21 keys, in the same order, as "Booking Created". It
     * includes source CTA, segment, black status and Delta Price.
     */
    fun fireRequestDriverEvent(
        // service type
        serviceType: String,
        // source CTA
        sourceCta: String,
        // car type
        carType: String,
        // du secure
        duSecure: String,
        // du money balance
        duMoneyBalance: String,
        // Offer Name
        offerName: String,
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
        // segment
        segment: String,
        // black status
        blackStatus: String,
        // Delta Price
        deltaPrice: String,
    ) {
        try {
            // Because the key set equals that of "Booking Created", the two events can be compared
            // key by key downstream. This code does not link them to each other.
            AppController.getAnalytics().pushEvent(
                "Request Driver",
                hashMapOf<String, Any?>(
                    "service type" to serviceType,
                    "source CTA" to sourceCta,
                    "car type" to carType,
                    "du secure" to duSecure,
                    "du money balance" to duMoneyBalance,
                    "Offer Name" to offerName,
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                    "segment" to segment,
                    "black status" to blackStatus,
                    "Delta Price" to deltaPrice,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Review opened" with 21 properties. It adds "prev screen", "car transmission" and
     * "outstation trip type" to the shared fields, keeps segment and black status, and has no
     * source CTA, Offer Name or Delta Price.
     */
    fun fireReviewOpenedEvent(
        // previous screen
        prevScreen: String,
        // car transmission
        carTransmissionKey: String,
        // car type
        carType: String,
        // du secure
        duSecure: String,
        // du money balance
        duMoneyBalance: String,
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
        // outstation trip type
        outstationTripType: String,
        // segment
        segment: String,
        // black status
        blackStatus: String,
    ) {
        try {
            // carTransmissionKey is sent under "car transmission", the only transmission value in
            // these events apart from the "Car gear updated" pair.
            AppController.getAnalytics().pushEvent(
                "Review opened",
                hashMapOf<String, Any?>(
                    "prev screen" to prevScreen,
                    "car transmission" to carTransmissionKey,
                    "car type" to carType,
                    "du secure" to duSecure,
                    "du money balance" to duMoneyBalance,
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                    "outstation trip type" to outstationTripType,
                    "segment" to segment,
                    "black status" to blackStatus,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends an event with no properties at all. The map is typed HashMap<String, Any> rather than
     * Any?, which makes no difference because it stays empty.
     */
    fun firePopupDuSecureShownEvent() {
        try {
            // pushEvent is still called with an empty map, not with null, so the receiver gets a
            // map whatever the event.
            AppController.getAnalytics().pushEvent(
                "Popup DU Secure Shown",
                hashMapOf<String, Any>()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * carType is optional and defaults to null, as in the demand-type popup event. The other 14
     * parameters are required Strings, and the event carries 15 properties.
     */
    fun fireToastMessageShownEvent(
        // screen
        screenName: String,
        // message
        message: String,
        // trip type
        tripType: String,
        // pickup time
        pickupTime: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // pickup zone
        pickupZone: String,
        // drop zone
        dropZone: String,
        // outstation trip type
        outstationTripType: String,
        // city
        cityName: String,
        // car type
        carType: String? = null,
    ) {
        try {
            // "Pickup Zone" is capitalised while "drop zone" is lower case, and both keys go out
            // exactly as written. A null carType becomes "" under "car type".
            AppController.getAnalytics().pushEvent(
                "Toast Message Shown",
                hashMapOf<String, Any?>(
                    "Screen" to screenName,
                    "Message" to message,
                    "trip type" to tripType,
                    "pickup time" to pickupTime,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "Pickup Zone" to pickupZone,
                    "drop zone" to dropZone,
                    "outstation trip type" to outstationTripType,
                    "city" to cityName,
                    "car type" to (carType ?: ""),
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a payment-method change as "previous" and "new". There is no separate "Payment
     * Method" key, so the chosen method appears only under "new". It has 15 properties.
     */
    fun firePaymentMethodUpdatedEvent(
        // previous
        previousKey: String,
        // new
        newKey: String,
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // car type
        carType: String,
    ) {
        try {
            // Unlike the other booking-detail events, this map has no "Payment Method" entry,
            // because the method is the value being changed.
            AppController.getAnalytics().pushEvent(
                "Payment Method Updated",
                hashMapOf<String, Any?>(
                    "previous" to previousKey,
                    "new" to newKey,
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "car type" to carType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Identical in shape to the car type event: two properties, "previous" and "new". Only the
     * event name "Car gear updated" distinguishes the two.
     */
    fun fireCarGearUpdatedEvent(
        // previous
        previousKey: String,
        // new
        newKey: String,
    ) {
        try {
            AppController.getAnalytics().pushEvent(
                "Car gear updated",
                hashMapOf<String, Any?>(
                    "previous" to previousKey,
                    "new" to newKey,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Offer removed" with 17 properties. "Offer ID" follows "Offer Name", and "Source" sits
     * just before car type.
     */
    fun fireOfferRemovedEvent(
        // Offer Name
        offerName: String,
        // Offer ID
        offerId: String,
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
        source: String,
        // car type
        carType: String,
    ) {
        try {
            // Each offer removal sends its own event. No check is made against an earlier "Offer
            // applied", so a removal without an earlier apply is still sent.
            AppController.getAnalytics().pushEvent(
                "Offer removed",
                hashMapOf<String, Any?>(
                    "Offer Name" to offerName,
                    "Offer ID" to offerId,
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                    "Source" to source,
                    "car type" to carType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The counterpart of "Offer removed" without "Source", 16 properties. Offer Name and Offer ID
     * are both sent as caller-supplied Strings.
     */
    fun fireOfferAppliedEvent(
        // Offer Name
        offerName: String,
        // Offer ID
        offerId: String,
        // trip type
        tripType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
        // car type
        carType: String,
    ) {
        try {
            AppController.getAnalytics().pushEvent(
                "Offer applied",
                hashMapOf<String, Any?>(
                    "Offer Name" to offerName,
                    "Offer ID" to offerId,
                    "trip type" to tripType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                    "car type" to carType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Outstation Trip Type updated" with 13 properties. There is no "trip type", "Estimated
     * usage" or "car type" key; the old and new outstation values go under "previous" and "new".
     */
    fun fireOutstationTripTypeUpdatedEvent(
        // previous
        previousKey: String,
        // new
        newKey: String,
        // fare estimate
        fareEstimate: String,
        // pickup time
        pickupTime: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
    ) {
        try {
            // "previous" and "new" hold the outstation trip types here, which is a different
            // meaning from the same keys in the payment method or car type events.
            AppController.getAnalytics().pushEvent(
                "Outstation Trip Type updated",
                hashMapOf<String, Any?>(
                    "previous" to previousKey,
                    "new" to newKey,
                    "Fare Estimate" to fareEstimate,
                    "pickup time" to pickupTime,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Location clicked on review" with 13 properties. It has "location type" but no pickup
     * time and no car type.
     */
    fun fireLocationOnReviewClicked(
        // trip type
        tripType: String,
        // location type
        locationType: String,
        // fare estimate
        fareEstimate: String,
        // estimated usage
        estimateUsage: String,
        // demand type
        demandType: String,
        // ETA mins
        etaMins: String,
        // pickup location
        pickupLocation: String,
        // drop location
        dropLocation: String,
        // pickup coordinates
        pickupCoordinates: String,
        // drop coordinates
        dropCoordinates: String,
        // service type
        serviceType: String,
        // drop zone
        dropZone: String,
        // Payment Method
        paymentMethod: String,
    ) {
        try {
            AppController.getAnalytics().pushEvent(
                "Location clicked on review",
                hashMapOf<String, Any?>(
                    "trip type" to tripType,
                    "location type" to locationType,
                    "Fare Estimate" to fareEstimate,
                    "Estimated usage" to estimateUsage,
                    "demand type" to demandType,
                    "ETA mins" to etaMins,
                    "pickup location" to pickupLocation,
                    "drop location" to dropLocation,
                    "pickup coordinates" to pickupCoordinates,
                    "drop coordinates" to dropCoordinates,
                    "service type" to serviceType,
                    "drop zone" to dropZone,
                    "Payment Method" to paymentMethod,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Three properties: the screen plus the previous and new trip type. Each trip type has its own
     * key ("prev trip type", "new trip type") rather than the shared "previous"/"new".
     */
    fun fireTripTypeAdjustedEvent(
        // screen
        screenName: String,
        prevTripType: String,
        newTripType: String,
    ) {
        try {
            // Nothing compares the two trip types, so an unchanged trip type still produces an
            // event.
            AppController.getAnalytics().pushEvent(
                "Trip Type adjusted",
                hashMapOf<String, Any?>(
                    "Screen" to screenName,
                    "prev trip type" to prevTripType,
                    "new trip type" to newTripType,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

// The review screen calls these events with its own parameter names. Each function below takes
// the arguments under those names, in the order of the event's parameters, and hands them on.

fun BookingFlowAnalyticsUtil.fireBookingCreationFailedEvent(
    errorCode: String, serviceType: String, sourceScreen: String, carType: String,
    duSecureStatus: String, creditsAppliedAmount: String, couponCode: String, tripType: String,
    estimatedFare: String, estimatedUsage: String, pickupDateTime: String, demandType: String,
    demandTypeSource: String, pickupAddress: String, dropAddress: String, pickupLatLng: String,
    dropLatLng: String, city: String, selectedPaymentMode: String
) = fireBookingCreationFailedEvent(
    errorCode, serviceType, sourceScreen, carType, duSecureStatus, creditsAppliedAmount,
    couponCode, tripType, estimatedFare, estimatedUsage, pickupDateTime, demandType,
    demandTypeSource, pickupAddress, dropAddress, pickupLatLng, dropLatLng, city,
    selectedPaymentMode
)

/**
 * The 17 String parameters match the member, so a positional call anywhere resolves to the member,
 * which Kotlin prefers over an extension. This body reaches the member the same way, and callers
 * reach this extension only with named arguments that use these names. Position decides the key:
 * spinnerOption goes to "Action", sourceScreen to "Screen", demandTypeSource to "ETA mins", city
 * to "service type" and quickFilterApplied to "drop zone".
 */
fun BookingFlowAnalyticsUtil.fireDUSecureAdjustedEvent(
    spinnerOption: String, sourceScreen: String, duSecureStatus: String, tripType: String,
    estimatedFare: String, estimatedUsage: String, pickupDateTime: String, demandType: String,
    demandTypeSource: String, pickupAddress: String, dropAddress: String, pickupLatLng: String,
    dropLatLng: String, city: String, quickFilterApplied: String, selectedPaymentMode: String,
    carType: String
) = fireDUSecureAdjustedEvent(
    spinnerOption, sourceScreen, duSecureStatus, tripType, estimatedFare, estimatedUsage,
    pickupDateTime, demandType, demandTypeSource, pickupAddress, dropAddress, pickupLatLng,
    dropLatLng, city, quickFilterApplied, selectedPaymentMode, carType
)

/**
 * Forwards 17 values by position to the denied event. city goes to "service type",
 * creditsAppliedAmount to "du money balance", couponCode to "Offer Name", demandTypeSource to "ETA
 * mins", quickFilterApplied to "drop zone" and selectedPaymentMode to "Payment Method".
 */
fun BookingFlowAnalyticsUtil.fireDemandTypeAdjustmentDeniedEvent(
    city: String, carType: String, duSecureStatus: String, creditsAppliedAmount: String,
    couponCode: String, tripType: String, estimatedFare: String, estimatedUsage: String,
    pickupDateTime: String, demandType: String, demandTypeSource: String, pickupAddress: String,
    dropAddress: String, pickupLatLng: String, dropLatLng: String, quickFilterApplied: String,
    selectedPaymentMode: String
) = fireDemandTypeAdjustmentDeniedEvent(
    city, carType, duSecureStatus, creditsAppliedAmount, couponCode, tripType, estimatedFare,
    estimatedUsage, pickupDateTime, demandType, demandTypeSource, pickupAddress, dropAddress,
    pickupLatLng, dropLatLng, quickFilterApplied, selectedPaymentMode
)

/**
 * Forwards 14 values to the member that sends "Fare estimate checked". estimatedFare is sent as
 * "Fare Estimate", pickupDateTime as "pickup time", demandTypeSource as "ETA mins", city as
 * "service type" and quickFilterApplied as "drop zone"; carType keeps its own key.
 */
fun BookingFlowAnalyticsUtil.fireDriverEstimateCheckedEvent(
    tripType: String, estimatedFare: String, estimatedUsage: String, pickupDateTime: String,
    demandType: String, demandTypeSource: String, pickupAddress: String, dropAddress: String,
    pickupLatLng: String, dropLatLng: String, city: String, quickFilterApplied: String,
    selectedPaymentMode: String, carType: String
) = fireDriverEstimateCheckedEvent(
    tripType, estimatedFare, estimatedUsage, pickupDateTime, demandType, demandTypeSource,
    pickupAddress, dropAddress, pickupLatLng, dropLatLng, city, quickFilterApplied,
    selectedPaymentMode, carType
)

/**
 * The same mapping as the estimate-checked extension, except that serviceCategorySelected, rather
 * than city, lands in the eleventh slot and is sent under "service type". quickFilterApplied still
 * goes to "drop zone".
 */
fun BookingFlowAnalyticsUtil.fireDriverServiceCategoryClickedEvent(
    tripType: String, estimatedFare: String, estimatedUsage: String, pickupDateTime: String,
    demandType: String, demandTypeSource: String, pickupAddress: String, dropAddress: String,
    pickupLatLng: String, dropLatLng: String, serviceCategorySelected: String,
    quickFilterApplied: String, selectedPaymentMode: String, carType: String
) = fireDriverServiceCategoryClickedEvent(
    tripType, estimatedFare, estimatedUsage, pickupDateTime, demandType, demandTypeSource,
    pickupAddress, dropAddress, pickupLatLng, dropLatLng, serviceCategorySelected,
    quickFilterApplied, selectedPaymentMode, carType
)

/**
 * Forwards 15 values. city goes to "service type", quickFilterApplied to "drop zone",
 * selectedPaymentMode to "Payment Method", and bookingRefCode to "reason", because reason is the
 * fourteenth member parameter.
 */
fun BookingFlowAnalyticsUtil.fireDriverServicePriceUpdatedEvent(
    tripType: String, estimatedFare: String, estimatedUsage: String, pickupDateTime: String,
    demandType: String, demandTypeSource: String, pickupAddress: String, dropAddress: String,
    pickupLatLng: String, dropLatLng: String, city: String, quickFilterApplied: String,
    selectedPaymentMode: String, bookingRefCode: String, carType: String
) = fireDriverServicePriceUpdatedEvent(
    tripType, estimatedFare, estimatedUsage, pickupDateTime, demandType, demandTypeSource,
    pickupAddress, dropAddress, pickupLatLng, dropLatLng, city, quickFilterApplied,
    selectedPaymentMode, bookingRefCode, carType
)

/**
 * previousValue and updatedValue become "previous" and "new". The remaining values follow by
 * position: demandTypeSource to "ETA mins", city to "service type" and quickFilterApplied to "drop
 * zone", giving 15 in all.
 */
fun BookingFlowAnalyticsUtil.fireEstimatedUsageUpdatedEvent(
    previousValue: String, updatedValue: String, tripType: String, estimatedFare: String,
    pickupDateTime: String, demandType: String, demandTypeSource: String, pickupAddress: String,
    dropAddress: String, pickupLatLng: String, dropLatLng: String, city: String,
    quickFilterApplied: String, selectedPaymentMode: String, carType: String
) = fireEstimatedUsageUpdatedEvent(
    previousValue, updatedValue, tripType, estimatedFare, pickupDateTime, demandType,
    demandTypeSource, pickupAddress, dropAddress, pickupLatLng, dropLatLng, city,
    quickFilterApplied, selectedPaymentMode, carType
)

/**
 * locationSource fills the second slot and so is sent as "location type". demandTypeSource goes to
 * "ETA mins", city to "service type", quickFilterApplied to "drop zone" and selectedPaymentMode to
 * "Payment Method".
 */
fun BookingFlowAnalyticsUtil.fireLocationOnReviewClicked(
    tripType: String, locationSource: String, estimatedFare: String, estimatedUsage: String,
    demandType: String, demandTypeSource: String, pickupAddress: String, dropAddress: String,
    pickupLatLng: String, dropLatLng: String, city: String, quickFilterApplied: String,
    selectedPaymentMode: String
) = fireLocationOnReviewClicked(
    tripType, locationSource, estimatedFare, estimatedUsage, demandType, demandTypeSource,
    pickupAddress, dropAddress, pickupLatLng, dropLatLng, city, quickFilterApplied,
    selectedPaymentMode
)

/**
 * Seven values by position. screenName goes to "prev screen", position to "Source" and location to
 * "location string"; the last four keep matching keys.
 */
fun BookingFlowAnalyticsUtil.fireLocationSearchBoxOpenedEvent(
    screenName: String, position: String, tripType: String, locationType: String, location:
    String, locationCoordinates: String, locationStatus: String
) = fireLocationSearchBoxOpenedEvent(
    screenName, position, tripType, locationType, location, locationCoordinates, locationStatus
)

/**
 * Forwards 16 values. offerType goes to "Offer ID", bookingFare to "Fare Estimate", quantity to
 * "Estimated usage", countryName to "demand type", crns to "ETA mins", cityName to "service type",
 * bookingArea to "drop zone" and carName to "car type".
 */
fun BookingFlowAnalyticsUtil.fireOfferAppliedEvent(
    offerName: String, offerType: String, tripType: String, bookingFare: String, quantity:
    String, bookingDateTime: String, countryName: String, crns: String, pickupAddress: String,
    destinationAddress: String, pickupLatLong: String, destinationLatLong: String, cityName:
    String, bookingArea: String, paymentMethod: String, carName: String
) = fireOfferAppliedEvent(
    offerName, offerType, tripType, bookingFare, quantity, bookingDateTime, countryName, crns,
    pickupAddress, destinationAddress, pickupLatLong, destinationLatLong, cityName, bookingArea,
    paymentMethod, carName
)

/**
 * The same slots as the offer-applied extension, plus position in the sixteenth place, which the
 * member sends as "Source". carName, last, goes to "car type".
 */
fun BookingFlowAnalyticsUtil.fireOfferRemovedEvent(
    offerName: String, offerType: String, tripType: String, bookingFare: String, quantity:
    String, bookingDateTime: String, countryName: String, crns: String, pickupAddress: String,
    destinationAddress: String, pickupLatLong: String, destinationLatLong: String, cityName:
    String, bookingArea: String, paymentMethod: String, position: String, carName: String
) = fireOfferRemovedEvent(
    offerName, offerType, tripType, bookingFare, quantity, bookingDateTime, countryName, crns,
    pickupAddress, destinationAddress, pickupLatLong, destinationLatLong, cityName, bookingArea,
    paymentMethod, position, carName
)

/**
 * Fourteen values. bookingFare goes to "Fare Estimate", quantity to "Estimated usage", countryName
 * to "demand type", crns to "ETA mins", cityName to "service type", bookingArea to "drop zone" and
 * carName to "car type".
 */
fun BookingFlowAnalyticsUtil.fireOffersCheckedEvent(
    tripType: String, bookingFare: String, quantity: String, bookingDateTime: String,
    countryName: String, crns: String, pickupAddress: String, destinationAddress: String,
    pickupLatLong: String, destinationLatLong: String, cityName: String, bookingArea: String,
    paymentMethod: String, carName: String
) = fireOffersCheckedEvent(
    tripType, bookingFare, quantity, bookingDateTime, countryName, crns, pickupAddress,
    destinationAddress, pickupLatLong, destinationLatLong, cityName, bookingArea, paymentMethod,
    carName
)

/**
 * fromType and toType become "previous" and "new". After them, countryName is sent as "demand
 * type", crns as "ETA mins", cityName as "service type" and bookingArea as "drop zone", 13 values
 * in all.
 */
fun BookingFlowAnalyticsUtil.fireOutstationTripTypeUpdatedEvent(
    fromType: String, toType: String, bookingFare: String, bookingDateTime: String, countryName:
    String, crns: String, pickupAddress: String, destinationAddress: String, pickupLatLong:
    String, destinationLatLong: String, cityName: String, bookingArea: String, paymentMethod:
    String
) = fireOutstationTripTypeUpdatedEvent(
    fromType, toType, bookingFare, bookingDateTime, countryName, crns, pickupAddress,
    destinationAddress, pickupLatLong, destinationLatLong, cityName, bookingArea, paymentMethod
)

/**
 * fromOption and toOption become "previous" and "new". quantity goes to "Estimated usage",
 * bookingDate to "pickup time", countryName to "demand type", crns to "ETA mins", cityName to
 * "service type", bookingArea to "drop zone" and carName to "car type".
 */
fun BookingFlowAnalyticsUtil.firePaymentMethodUpdatedEvent(
    fromOption: String, toOption: String, tripType: String, bookingFare: String, quantity:
    String, bookingDate: String, countryName: String, crns: String, pickupAddress: String,
    destinationAddress: String, pickupLatLong: String, destinationLatLong: String, cityName:
    String, bookingArea: String, carName: String
) = firePaymentMethodUpdatedEvent(
    fromOption, toOption, tripType, bookingFare, quantity, bookingDate, countryName, crns,
    pickupAddress, destinationAddress, pickupLatLong, destinationLatLong, cityName, bookingArea,
    carName
)

/**
 * Seventeen values. cityName goes to "service type", userDefaultCarType to "car type",
 * liveSecureCredits to "du money balance", bookingFare to "Offer Name", bookingFareAfterDuSecure
 * to "Fare Estimate", quantity to "Estimated usage", countryName to "demand type" and crns to "ETA
 * mins".
 */
fun BookingFlowAnalyticsUtil.firePopupServicePickNowShownEvent(
    cityName: String, userDefaultCarType: String, duSecureStatus: String, liveSecureCredits:
    String, bookingFare: String, tripType: String, bookingFareAfterDuSecure: String, quantity:
    String, bookingDateTime: String, countryName: String, crns: String, pickupAddress: String,
    destinationAddress: String, pickupLatLong: String, destinationLatLong: String, bookingArea:
    String, paymentMethod: String
) = firePopupServicePickNowShownEvent(
    cityName, userDefaultCarType, duSecureStatus, liveSecureCredits, bookingFare, tripType,
    bookingFareAfterDuSecure, quantity, bookingDateTime, countryName, crns, pickupAddress,
    destinationAddress, pickupLatLong, destinationLatLong, bookingArea, paymentMethod
)

/**
 * Twenty-one values. carModel goes to "prev screen", airConditionerSelected to "car transmission",
 * transmission to "car type", bookingDuration to "Estimated usage", isNow to "demand type",
 * demandType to "ETA mins", bookingArea to "drop zone", durideType to "outstation trip type",
 * duBlackSegments to "segment" and duBlackSelected to "black status".
 */
fun BookingFlowAnalyticsUtil.fireReviewOpenedEvent(
    carModel: String, airConditionerSelected: String, transmission: String, duSecureSelected:
    String, duCreditsFareOfferRemaining: String, tripType: String, fareEstimate: String,
    bookingDuration: String, bookingDateTime: String, isNow: String, demandType: String,
    pickupLocation: String, dropLocation: String, pickupCoordinates: String, dropCoordinates:
    String, serviceType: String, bookingArea: String, defaultPaymentMode: String, durideType:
    String, duBlackSegments: String, duBlackSelected: String
) = fireReviewOpenedEvent(
    carModel, airConditionerSelected, transmission, duSecureSelected,
    duCreditsFareOfferRemaining, tripType, fareEstimate, bookingDuration, bookingDateTime,
    isNow, demandType, pickupLocation, dropLocation, pickupCoordinates, dropCoordinates,
    serviceType, bookingArea, defaultPaymentMode, durideType, duBlackSegments, duBlackSelected
)

/**
 * Seventeen values. fromPage goes to "service type", bookingSaverSelected to "Offer Name",
 * bookingDuration to "Estimated usage", isNow to "demand type", demandByType to "ETA mins",
 * bookingArea to "drop zone" and defaultPaymentMode to "Payment Method".
 */
fun BookingFlowAnalyticsUtil.firePopupServiceUnavailableEvent(
    fromPage: String, carType: String, duSecureSelected: String, duCreditsFareOfferRemaining:
    String, bookingSaverSelected: String, tripType: String, fareEstimate: String,
    bookingDuration: String, bookingDateTime: String, isNow: String, demandByType: String,
    pickupLocation: String, dropLocation: String, pickupCoordinates: String, dropCoordinates:
    String, bookingArea: String, defaultPaymentMode: String
) = firePopupServiceUnavailableEvent(
    fromPage, carType, duSecureSelected, duCreditsFareOfferRemaining, bookingSaverSelected,
    tripType, fareEstimate, bookingDuration, bookingDateTime, isNow, demandByType,
    pickupLocation, dropLocation, pickupCoordinates, dropCoordinates, bookingArea,
    defaultPaymentMode
)

/**
 * Here carType has no default, so callers of this extension must pass it, even if only as null,
 * which the member turns into "". By position, currentIsNow goes to "demand type", action to
 * "Source", type to "driver service category", bookingDateTime to "pickup time" and demandType to
 * "ETA mins".
 */
fun BookingFlowAnalyticsUtil.fireDemandTypePopupShownEvent(
    fromPage: String, tripType: String, currentIsNow: String, action: String, type: String,
    bookingDateTime: String, demandType: String, carType: String?
) = fireDemandTypePopupShownEvent(
    fromPage, tripType, currentIsNow, action, type, bookingDateTime, demandType, carType
)

/**
 * Twenty-one values. duCreditsFareOfferRemaining goes to "du money balance", bookingSaverSelected
 * to "Offer Name", bookingDuration to "Estimated usage", isNow to "demand type", demandType to
 * "ETA mins", bookingArea to "drop zone", duBlackSegments to "segment" and duBlackSelected to
 * "black status". deltaPrice keeps its key.
 */
fun BookingFlowAnalyticsUtil.fireRequestDriverEvent(
    serviceType: String, sourceCta: String, carType: String, duSecureSelected: String,
    duCreditsFareOfferRemaining: String, bookingSaverSelected: String, tripType: String,
    fareEstimate: String, bookingDuration: String, bookingDateTime: String, isNow: String,
    demandType: String, pickupLocation: String, dropLocation: String, pickupCoordinates: String,
    dropCoordinates: String, bookingArea: String, defaultPaymentMode: String, duBlackSegments:
    String, duBlackSelected: String, deltaPrice: String
) = fireRequestDriverEvent(
    serviceType, sourceCta, carType, duSecureSelected, duCreditsFareOfferRemaining,
    bookingSaverSelected, tripType, fareEstimate, bookingDuration, bookingDateTime, isNow,
    demandType, pickupLocation, dropLocation, pickupCoordinates, dropCoordinates, bookingArea,
    defaultPaymentMode, duBlackSegments, duBlackSelected, deltaPrice
)

/**
 * Fifteen values. via goes to "Screen", bookingType to "ETA mins", country to "service type", zone
 * to "Pickup Zone", bookingArea to "drop zone", bookingSubtype to "outstation trip type" and
 * category to "car type", where a null category is sent as "".
 */
fun BookingFlowAnalyticsUtil.fireToastMessageShownEvent(
    via: String, toastMessage: String, tripType: String, bookingTime: String, bookingType:
    String, pickupAddress: String, destinationAddress: String, pickupLatLong: String,
    dropLatLong: String, country: String, zone: String, bookingArea: String, bookingSubtype:
    String, city: String, category: String?
) = fireToastMessageShownEvent(
    via, toastMessage, tripType, bookingTime, bookingType, pickupAddress, destinationAddress,
    pickupLatLong, dropLatLong, country, zone, bookingArea, bookingSubtype, city, category
)

/**
 * priorType is sent as "previous" and updatedType as "new". With only two parameters, the names
 * are the sole difference from the member, so callers reach this extension only by naming
 * priorType or updatedType.
 */
fun BookingFlowAnalyticsUtil.fireCarTypeUpdatedEvent(
    priorType: String, updatedType: String
) = fireCarTypeUpdatedEvent(
    priorType, updatedType
)

/**
 * The same two-slot forwarding as the car type extension, but to "Car gear updated". priorType
 * becomes "previous" and updatedType becomes "new".
 */
fun BookingFlowAnalyticsUtil.fireCarGearUpdatedEvent(
    priorType: String, updatedType: String
) = fireCarGearUpdatedEvent(
    priorType, updatedType
)
