/*
 * Turns screen actions around SOS, cancellation fees, preferred drivers, support and menus into
 * analytics events. Each method packs its arguments into a new HashMap under fixed key strings,
 * then hands the event name and that map to AppController.getInstance().pushEvent. The methods
 * keep no state of their own and need no call order. Each one wraps both the map building and the
 * push in a try block that catches Exception and only prints the stack trace, so a failed push
 * never reaches the caller. CSQueryEventProperties holds the same values that csQueryClickedEvent
 * takes, but as one nullable, serializable object.
 */
package com.gartanex.consumer.util.misc

import com.gartanex.consumer.AppController
import java.io.Serializable

object GalmeRixAnalyticsUtil {

    @JvmStatic
    fun sosPageOpenedEvent(bookingId: String, bookingStatus: String, ctaStatus: String){
        try {
            hashMapOf<String, Any>(
                "bookingid" to bookingId,
                "booking status" to bookingStatus,
                "CTA Status" to ctaStatus
            ).apply {
                // Inside apply, this is the map just built. The map that apply returns is
                // discarded, so each map exists only for this one push.
                AppController.getInstance().pushEvent("SOS page opened",this)
            }
        }
        catch (e: Exception) {e.printStackTrace()}
    }

    @JvmStatic
    fun sosCallingCTAClickedEvent(bookingId: String, bookingStatus: String, ctaStatus: String){
        try {
            hashMapOf<String, Any>(
                "bookingid" to bookingId,
                "booking status" to bookingStatus,
                "CTA Status" to ctaStatus
            ).apply {
                // This event uses the same three keys as sosPageOpenedEvent, so only the event
                // name tells the two apart.
                AppController.getInstance().pushEvent("SOS calling CTA clicked",this)
            }
        }
        catch (e: Exception) {e.printStackTrace()}
    }

    @JvmStatic
    fun cancellationDetailsPageOpenedEvent(title: String, case: String){
        try {
            hashMapOf<String, Any>(
                "title" to title,
                "case" to case
            ).apply {
                AppController.getInstance().pushEvent("Canc fee details opened",this)
            }
        }
        catch (e: Exception) {e.printStackTrace()}
    }

    @JvmStatic
    fun cancellationTNCPageOpenedEvent(feeStatus: String){
        try {
            hashMapOf<String, Any>(
                "fee status" to feeStatus
            ).apply {
                AppController.getInstance().pushEvent("Canc fee tncs opened",this)
            }
        }
        catch (e: Exception) {
            // Only Exception is caught here, so an Error thrown while building or pushing still
            // propagates to the caller.
            e.printStackTrace()}
    }

    fun prefDriverOnboardingOpenedEvent(source: String){
        try {
            // The "service" value is fixed to "drivers" here, as in the other pref and menu
            // methods. By contrast, getSupportClickedEvent and csQueryClickedEvent take that value
            // from their serviceName parameter.
            hashMapOf<String, Any>(
                "Source" to source,
                "service" to "drivers"
            ).apply {
                AppController.getInstance().pushEvent("Pref driver onboarding opened",this)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()}
    }

    fun prefDriverHPOpenedEvent(drivers: String,segment: String, source: String){
        try {
            hashMapOf<String, Any>(
                "Drivers shown" to drivers,
                "Segment" to segment,
                "Source" to source,
                "service" to "drivers"
            ).apply {
                AppController.getInstance().pushEvent("Pref driver hp opened",this)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()}
    }

    fun prefDriverActionEvent(action: String, screen: String){
        try {
            hashMapOf<String, Any>(
                "Action" to action,
                "Screen" to screen,
                "service" to "drivers"
            ).apply {
                AppController.getInstance().pushEvent("Preferred driver action",this)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()}
    }

    fun prefPastOrderDetailsPageOpenedEvent(bookingId: String, ratings: String, serviceType: String, isPreferred: String, source: String, bookingStatus: String, canFee: String, canFeeSubtext: String){
        try {
            hashMapOf<String, Any>(
                "BookingID" to bookingId,
                "Ratings" to ratings,
                "Service Type" to serviceType,
                "preferred_info" to isPreferred,
                "Source" to source,
                "service" to "drivers",
                "booking status" to bookingStatus,
                "canc_fee" to canFee.replace("\u20b9", ""),
                "canc_fee_subtext" to canFeeSubtext,
            ).apply {
                AppController.getInstance().pushEvent("Past order detailed page opened",this)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()}
    }

    fun prefDriversInfoOpenedEvent(screen:String){
        try {
            hashMapOf<String, Any>(
                "Screen" to screen,
                "service" to "drivers"
            ).apply {
                AppController.getInstance().pushEvent("Preferred driver info opened",this)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()}
    }

    fun prefDriverRedirectionCTAClickedEvent(destination: String, segment: String){
        try {
            hashMapOf<String, Any>(
                "Destination" to destination,
                "Segment" to segment,
                "service" to "drivers"
            ).apply {
                AppController.getInstance().pushEvent("Pref driver redirection CTA clicked",this)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()}
    }

    /**
     * The map is typed HashMap<String, Any>, which cannot hold null values. For that reason, a
     * missing ctaPosition is sent as "". For example, calling without the last argument puts "CTA
     * Position" to "".
     */
    @JvmStatic
    fun getSupportClickedEvent(ctaName: String, bookingId: String, bookingStatus: String, screen: String, eta: String, serviceName: String, ctaPosition: String? = null){
        try {
            hashMapOf<String, Any>(
                "CTA Name" to ctaName,
                "bookingid" to bookingId,
                "booking status" to bookingStatus,
                "screen" to screen,
                "driver ETA" to eta,
                "service" to serviceName,
                "CTA Position" to (ctaPosition ?: ""),
            ).apply {
                AppController.getInstance().pushEvent("Get Support Clicked",this)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()}
    }

    fun menuItemClickedEvent(title: String){
        try {
            hashMapOf<String, Any>(
                "Item Name" to title,
                "service" to "drivers"
            ).apply {
                AppController.getInstance().pushEvent("Menu item clicked",this)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()}
    }

    @JvmStatic
    fun csQueryClickedEvent(ctaName: String, bookingId: String, bookingStatus: String, screen: String, eta: String, serviceName: String, faq: String, faqPosition : String){
        try {
            // This event sends the same six keys as getSupportClickedEvent, plus "FAQ" and "FAQ
            // Position". It goes out under the separate event name "CS Query Initiated".
            hashMapOf<String, Any>(
                "CTA Name" to ctaName,
                "bookingid" to bookingId,
                "booking status" to bookingStatus,
                "screen" to screen,
                "driver ETA" to eta,
                "service" to serviceName,
                "FAQ" to faq,
                "FAQ Position" to faqPosition
            ).apply {
                AppController.getInstance().pushEvent("CS Query Initiated",this)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()}
    }

    /**
     * Every field is nullable and defaults to null, so an instance can be filled in step by step.
     * A caller must turn the fields into non-null Strings before passing them to
     * csQueryClickedEvent. Being a data class gives it equals and copy, and Serializable allows it
     * to go through Java serialization.
     */
    data class CSQueryEventProperties(
        var ctaName: String? = null,
        var bookingId: String? = null,
        var bookingStatus: String? = null,
        var screen: String? = null,
        var eta: String? = null,
        var serviceName: String? = null,
        var faq: String? = null,
        var faqPosition: String? = null
    ): Serializable
}
