/*
 * Turns booking tracking, review, membership and stored user data into plain strings for event
 * properties: Yes/No flags, status labels, joined lists, fare deltas and minute counts. Some
 * functions read the app-wide AppController from getAppControllerOrInit, and the rest use only
 * their arguments. Missing data maps to a fixed fallback such as "", "No", "0" or "blank", so no
 * function returns null.
 */
package com.gartanex.consumer.util.delegates

import com.gartanex.consumer.AppController
import com.gartanex.consumer.home.model.DUReviewDetailsResponse
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.model.dublack.SellDuBlack
import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse
import java.time.Instant
import java.time.temporal.ChronoUnit

object ClevertapEventsPayloadDelegate {

    /**
     * A null flag is reported as "No", the same as false.
     */
    @JvmStatic
    fun asYesOrNo(value: Boolean?): String = when (value) {
        true -> "Yes"
        false -> "No"
        null -> "No"
    }

    /**
     * Joins with a bare comma, so [1, 2, 3] gives "1,2,3", and a null list gives "".
     */
    @JvmStatic
    fun <T> List<T>?.commaSeparator(): String {
        return this?.joinToString(",") { it.toString() } ?: ""
    }

    /** The same, called with the list as its argument. */
    @JvmStatic
    @JvmName("commaSeparatorOf")
    fun <T> commaSeparator(list: List<T>?): String = list.commaSeparator()

    // Button text of the share-trip upsell, else the first one found among the upsell feeds' secondary-contact details
    @JvmStatic
    fun getBFSEType(trackingDetails: BookingTrackingDetails): String {
        // The elvis falls through to the feeds only when the share-trip button text is null, so an
        // empty text stops here and yields "".
        val btnText = trackingDetails.shareDriveDetails?.shareTripUpsell?.payload?.btnText
            ?: trackingDetails.feeds
                ?.filter { it.screen?.equals("upsell") == true }?.let {
                    it.flatMap { feed -> feed.details ?: listOf() }
                        .filter { detail -> detail?.screen?.equals("add_secondary_contact") == true }
                        .firstNotNullOfOrNull { detail -> detail?.btnText }
                }

        if (btnText.isNullOrBlank()) return ""

        // The match ignores case: "Add contact" or "ADD" give "add", and any other non-blank text,
        // such as "Edit contact", gives "edit".
        return if (btnText.startsWith("add", true)) "add" else "edit"
    }

    /**
     * Uses the same button-text lookup as getBFSEType but reports "added" or "edited".
     */
    @JvmStatic
    fun getBFSEStatus(trackingDetails: BookingTrackingDetails): String {
        val btnText = trackingDetails.shareDriveDetails?.shareTripUpsell?.payload?.btnText
            ?: trackingDetails.feeds
                ?.filter { it.screen?.equals("upsell") == true }?.let {
                    it.flatMap { feed -> feed.details ?: listOf() }
                        .filter { detail -> detail?.screen?.equals("add_secondary_contact") == true }
                        .firstNotNullOfOrNull { detail -> detail?.btnText }
                }

        if (btnText.isNullOrBlank()) return ""

        return if (btnText.startsWith("add", true)) "added" else "edited"
    }

    @JvmStatic
    fun getCityName(): String {
        return AppController.getAppControllerOrInit()
            .getHomeScreenData()
            ?.cityName
            ?.takeIf { it.isNotEmpty() } ?: ""
    }

    /**
     * Only "lux" gets its own label, and every other non-empty value gets the second label.
     */
    @JvmStatic
    fun getServiceType(serviceType: String?): String = when (serviceType) {
        "lux" -> "driveu plus"
        "" -> ""
        null -> ""
        else -> "driveu driver"
    }

    /**
     * A missing user config counts as zero drives, so the user is reported as new ("Yes").
     */
    @JvmStatic
    fun getNewUserStatus(): String = when ((AppController.getAppControllerOrInit().getUserConfig()?.drivesDone ?: 0) > 0) {
        true -> "No"
        false -> "Yes"
    }

    /** The property name Kotlin callers use for [getNewUserStatus]. */
    val newUserStatus: String @JvmName("newUserStatusProperty") get() = getNewUserStatus()

    @JvmStatic
    fun isDuMoneyBalanceAvailable(): String {
        val amount = AppController.getAppControllerOrInit().getDuCreditsAmount()
        // The amount is parsed as a decimal, so "12.5" counts as a balance; an unparseable amount
        // gives "No". An empty or null amount gives "No" without parsing.
        return if (amount != null && amount.isNotEmpty() && (amount.toDoubleOrNull() ?: 0.0) > 0) "Yes" else "No"
    }

    /**
     * The sell offer is checked first, so "available" wins even when the first service type also
     * has details. Later service types are never looked at.
     */
    @JvmStatic
    fun getDuBlackStatus(duReviewDetailsResponse: DUReviewDetailsResponse): String = when {
        duReviewDetailsResponse.sellDuBlack != null -> "available"
        duReviewDetailsResponse.serviceTypes.firstOrNull()?.duBlackDetails != null -> "added"
        else -> ""
    }

    @JvmStatic
    fun getDeltaPrice(duReviewDetailsResponse: DUReviewDetailsResponse, serviceType: String?): String {
        // The service type must match exactly, and with no match the delta is "0".
        val serviceTypeData = duReviewDetailsResponse.serviceTypes.firstOrNull {
            it.serviceType == serviceType
        } ?: return "0"

        val totalFare = serviceTypeData.totalFare
        // A null payable fare counts as 0, so the delta is then the whole total fare. For example,
        // a total of 500 with 450 payable gives "50", and with 520 payable it gives "".
        val payableFare = serviceTypeData.payableFare ?: 0
        val delta = totalFare - payableFare
        return if (delta < 0) "" else delta.toString()
    }

    @JvmStatic
    fun getDuBlackSegments(duReviewDetailsResponse: DUReviewDetailsResponse?): String {
        // Segments from the sell offer come first, and the fallback runs only when that offer or
        // its list is null, so an empty list gives "". Items are joined with ", ", unlike
        // commaSeparator.
        return duReviewDetailsResponse?.sellDuBlack?.segmentTypes?.joinToString(", ") { it.toString() }
            ?: duReviewDetailsResponse?.serviceTypes?.firstOrNull()?.duBlackDetails?.segmentTypes?.joinToString(", ") { it.toString() }
                    ?: ""
    }

    @JvmStatic
    fun getDuBlackBenefits(duBlackDetails: DuBlackDetails?): String {
        // For example, points ["a", "b"] become "a | b".
        return duBlackDetails?.points?.joinToString(" | ") { it.toString() } ?: ""
    }

    @JvmStatic
    fun isBookedForSomeOne(trackingDetails: BookingTrackingDetails): String {
        // Only the share-trip upsell screen is checked, never the feeds.
        val shareScreen = trackingDetails.shareDriveDetails?.shareTripUpsell?.screen ?: ""
        return if (shareScreen == "add_secondary_contact") "available" else "not_available"
    }

    // Looks for a filled "name" field among the secondary-contact details of the upsell feeds
    @JvmStatic
    fun isBookedForSomeOneElse(trackingDetails: BookingTrackingDetails): String {
        val name = trackingDetails.feeds
            ?.filter { it.screen?.equals("upsell") == true }?.let {
                it.flatMap { feed -> feed.details ?: listOf() }
                    .filter { detail -> detail?.screen?.equals("add_secondary_contact") == true }
                    .flatMap { detail -> detail?.payload?.fields ?: listOf() }
                    .firstOrNull {
                        // Only the first field keyed "name" counts. If its value is empty the
                        // result is "no", even when a later field of that key is filled.
                        it?.key == "name"
                    }?.value
            }
        return if (name.isNullOrEmpty()) "no" else "yes"
    }

    @JvmStatic
    fun getUserNameStatus(): String {
        // The call uses plain let rather than ?.let, so a missing user or name still reaches the
        // check and becomes "blank".
        return AppController.getAppControllerOrInit()
            .getUser2()
            ?.name
            .let {
                if (it.isNullOrEmpty()) "blank" else "filled"
            }
    }

    @JvmStatic
    fun getUserEmailStatus(): String {
        return AppController.getAppControllerOrInit()
            .getUser2()
            ?.email
            .let {
                if (it.isNullOrEmpty()) "blank" else "filled"
            }
    }

    @JvmStatic
    fun nowToBookingTime(pickUpTime: Long?): String {
        return pickUpTime?.let {
            // The pickup time is read as epoch seconds. The minute count is truncated toward zero
            // and turns negative once the pickup has passed, so 90 seconds ahead gives "1".
            ChronoUnit.MINUTES.between(
                Instant.now(),
                Instant.ofEpochSecond(it)
            ).toString()
        } ?: ""
    }

    @JvmStatic
    fun getDuBlackSegments(sellDuBlack: SellDuBlack?): String {
        return sellDuBlack?.segmentTypes?.joinToString(", ") { it.toString() } ?: ""
    }

    @JvmStatic
    fun getDuBlackSegments(duBlackDetails: DuBlackDetails?): String {
        return duBlackDetails?.segmentTypes?.joinToString(", ") { it.toString() } ?: ""
    }

    @JvmStatic
    fun getDuBlackStatus(duBlackHomeResponse: DuBlackHomeResponse?): String {
        // Returns the status of the first feed whose screen is "pass_details", or "" when there is
        // none.
        return duBlackHomeResponse?.duBlackHomeResponse?.feeds?.find { it.screen == "pass_details" }?.status ?: ""
    }
}
