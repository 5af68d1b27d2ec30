/*
 * Records analytics events for the black pass flow: when it is shown, when its tooltip is opened,
 * when its ribbon is shown, when it is added, when the removal popup appears and when it is
 * removed. Each method copies its string arguments into a new HashMap under fixed property keys.
 * It then passes that map, with a fixed event name, to pushEvent on the client returned by
 * AppController.cleverTapApi(). The methods share no state, so they can be called in any order,
 * and each call sends one event. Eight trip keys appear in every method, and only demand type is
 * altered before it is stored.
 */
package com.gartanex.consumer.clean_arch.common

import com.gartanex.consumer.AppController

object DuBlackClevertapUtil {

    /**
     * Sends "black added" and is the only method that records source, alongside pass_id, segment
     * and benefits shown.
     */
    @JvmStatic
    fun duBlackAdded(
        passId: String,
        segment: String,
        tripType: String,
        fareEstimate: String,
        estimatedUsage: String,
        pickupTime: String,
        demandType: String,
        eta: String,
        serviceType: String,
        paymentMethod: String,
        source: String,
        benefitsShown: String,
    ) {
        // Key spelling and case vary ("Trip Type" beside "pickup time"), and keys are sent exactly
        // as written, so editing one changes the property name that is reported.
        val eventMap = hashMapOf<String, Any>()
        eventMap["pass_id"] = passId
        eventMap["segment"] = segment
        eventMap["Trip Type"] = tripType
        eventMap["Fare Estimate"] = fareEstimate
        eventMap["Estimated usage"] = estimatedUsage
        eventMap["pickup time"] = pickupTime
        // Kotlin's lowercase() uses locale-independent rules, so "Scheduled" is stored as
        // "scheduled" on any device; every other value is stored unchanged.
        eventMap["demand type"] = demandType.lowercase()
        eventMap["eta"] = eta
        eventMap["service type"] = serviceType
        eventMap["Payment Method"] = paymentMethod
        eventMap["source"] = source
        eventMap["benefits shown"] = benefitsShown

        // The push comes last so the map is complete when sent; a new map is built on each call
        // and is not kept.
        AppController.cleverTapApi().pushEvent("black added", eventMap)
    }

    /**
     * Sent as "black removal popup shown" with the same properties as duBlackAdded except source.
     */
    @JvmStatic
    fun duBlackRemovalPopUpShown(
        passId: String,
        segment: String,
        tripType: String,
        fareEstimate: String,
        estimatedUsage: String,
        pickupTime: String,
        demandType: String,
        eta: String,
        serviceType: String,
        paymentMethod: String,
        benefitsShown: String,
    ) {
        val eventMap = hashMapOf<String, Any>()
        eventMap["pass_id"] = passId
        eventMap["segment"] = segment
        eventMap["Trip Type"] = tripType
        eventMap["Fare Estimate"] = fareEstimate
        eventMap["Estimated usage"] = estimatedUsage
        eventMap["pickup time"] = pickupTime
        eventMap["demand type"] = demandType.lowercase()
        eventMap["eta"] = eta
        eventMap["service type"] = serviceType
        eventMap["Payment Method"] = paymentMethod
        eventMap["benefits shown"] = benefitsShown

        AppController.cleverTapApi().pushEvent("black removal popup shown", eventMap)
    }

    /**
     * Adds reason and promo name to the removal popup's properties; no argument is checked, so
     * empty strings are sent as they are.
     */
    @JvmStatic
    fun duBlackRemoved(
        passId: String,
        segment: String,
        tripType: String,
        fareEstimate: String,
        estimatedUsage: String,
        pickupTime: String,
        demandType: String,
        eta: String,
        serviceType: String,
        paymentMethod: String,
        benefitsShown: String,
        reason: String,
        promoName: String,
    ) {
        val eventMap = hashMapOf<String, Any>()
        eventMap["pass_id"] = passId
        eventMap["segment"] = segment
        eventMap["Trip Type"] = tripType
        eventMap["Fare Estimate"] = fareEstimate
        eventMap["Estimated usage"] = estimatedUsage
        eventMap["pickup time"] = pickupTime
        eventMap["demand type"] = demandType.lowercase()
        eventMap["eta"] = eta
        eventMap["service type"] = serviceType
        eventMap["Payment Method"] = paymentMethod
        eventMap["benefits shown"] = benefitsShown
        eventMap["reason"] = reason
        eventMap["promo name"] = promoName

        AppController.cleverTapApi().pushEvent("black removed", eventMap)
    }

    /**
     * Sends "Ribbon shown", the only capitalised event name here, and the only event with no
     * pass_id or segment keys; content is stored as given.
     */
    @JvmStatic
    fun duBlackRibbonShown(
        tripType: String,
        fareEstimate: String,
        estimatedUsage: String,
        pickupTime: String,
        demandType: String,
        eta: String,
        serviceType: String,
        paymentMethod: String,
        content: String,
    ) {
        val eventMap = hashMapOf<String, Any>()
        eventMap["Trip Type"] = tripType
        eventMap["Fare Estimate"] = fareEstimate
        eventMap["Estimated usage"] = estimatedUsage
        eventMap["pickup time"] = pickupTime
        eventMap["demand type"] = demandType.lowercase()
        eventMap["eta"] = eta
        eventMap["service type"] = serviceType
        eventMap["Payment Method"] = paymentMethod
        eventMap["content"] = content

        AppController.cleverTapApi().pushEvent("Ribbon shown", eventMap)
    }

    /**
     * Adds price and the keys line_1 and line_2, written with underscores, to pass_id, segment and
     * the eight trip keys.
     */
    @JvmStatic
    fun duBlackShown(
        passId: String,
        price: String,
        line1: String,
        line2: String,
        segment: String,
        tripType: String,
        fareEstimate: String,
        estimatedUsage: String,
        pickupTime: String,
        demandType: String,
        eta: String,
        serviceType: String,
        paymentMethod: String,
    ) {
        val eventMap = hashMapOf<String, Any>()
        eventMap["pass_id"] = passId
        eventMap["price"] = price
        eventMap["line_1"] = line1
        eventMap["line_2"] = line2
        eventMap["segment"] = segment
        eventMap["Trip Type"] = tripType
        eventMap["Fare Estimate"] = fareEstimate
        eventMap["Estimated usage"] = estimatedUsage
        eventMap["pickup time"] = pickupTime
        eventMap["demand type"] = demandType.lowercase()
        eventMap["eta"] = eta
        eventMap["service type"] = serviceType
        eventMap["Payment Method"] = paymentMethod

        AppController.cleverTapApi().pushEvent("black shown", eventMap)
    }

    /**
     * Sent as "black tooltip opened" with every property of duBlackShown plus black status.
     */
    @JvmStatic
    fun duBlackToolTipOpened(
        passId: String,
        price: String,
        line1: String,
        line2: String,
        segment: String,
        tripType: String,
        fareEstimate: String,
        estimatedUsage: String,
        pickupTime: String,
        demandType: String,
        eta: String,
        serviceType: String,
        paymentMethod: String,
        blackStatus: String,
    ) {
        val eventMap = hashMapOf<String, Any>()
        eventMap["pass_id"] = passId
        eventMap["price"] = price
        eventMap["line_1"] = line1
        eventMap["line_2"] = line2
        eventMap["segment"] = segment
        eventMap["Trip Type"] = tripType
        eventMap["Fare Estimate"] = fareEstimate
        eventMap["Estimated usage"] = estimatedUsage
        eventMap["pickup time"] = pickupTime
        eventMap["demand type"] = demandType.lowercase()
        eventMap["eta"] = eta
        eventMap["service type"] = serviceType
        eventMap["Payment Method"] = paymentMethod
        eventMap["black status"] = blackStatus

        AppController.cleverTapApi().pushEvent("black tooltip opened", eventMap)
    }
}
