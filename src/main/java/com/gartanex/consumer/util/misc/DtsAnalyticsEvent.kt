/*
 * Turns user actions around a booking, such as cancelling, editing the pickup fare, opening trip
 * details, browsing drifter products, refunds, surveys and upsells, into named analytics events.
 * Each method copies its String arguments into a new HashMap under fixed property keys and passes
 * the event name and that map to AppController.analytics.pushEvent. The object keeps no state, so
 * calls can come in any order and never share a map. Many booking-stage events repeat one
 * sixteen-key block of booking context, but the spelling and case of those keys differ between
 * groups of events. Every method catches any Exception raised while building or pushing and only
 * prints its stack trace.
 */
package com.gartanex.consumer.util.misc

import com.gartanex.consumer.AppController

object DtsAnalyticsEvent {

    /**
     * Sends "Add stops clicked" with four properties. Its keys are spelled exactly like those of
     * stopsAdded further down ("Booking Id", "Booking Status", "trip type", "driver status"), so
     * the two events share property names. For example, the arguments ("B1", "ongoing", "one way",
     * "assigned") produce a four-entry map under those keys.
     */
    @JvmStatic
    fun addStopsClicked(bookingId: String, bookingStatus: String,
                        tripType: String, driverStatus: String) {
        // The whole body sits inside try, so a failure while filling the map or inside pushEvent
        // ends at the catch and the calling screen carries on. This method makes no second
        // attempt, and it returns nothing either way.
        try {
            // A fresh map is built on every call. Nothing in this object keeps a reference to it
            // after pushEvent returns, so one event's properties never leak into the next.
            val map = HashMap<String, Any>()
            map["Booking Id"] = bookingId
            map["Booking Status"] = bookingStatus
            map["trip type"] = tripType
            map["driver status"] = driverStatus
            // The event name is a literal passed next to the map. Keys and name both reach
            // pushEvent exactly as written, with spaces and case included, so both are part of
            // what the event sends.
            AppController.analytics.pushEvent("Add stops clicked", map)
        } catch (e: Exception) {
            // Exceptions, but not Errors, end here. They are written to standard error by
            // printStackTrace and go nowhere else, so the caller gets no return value and no
            // exception that would tell it the push did not happen.
            e.printStackTrace()
        }
    }

    /**
     * Sends "Advance token page opened" with 19 properties: page_intent, amount and src, then the
     * sixteen-key booking block that the pickup fare events also use. A Kotlin caller that leaves
     * out bulkBooking still gets a "Bulk Booking" entry holding "Single Booking", so the map
     * always has all 19 keys.
     */
    @JvmStatic
    fun advancedTokenPageOpened(pageIntent: String, amount: String, source: String, city: String, bookingType: String,
                                serviceType: String, nowOrLater: String, estimatedUsage: String, duMoneyBalance: String,
                                paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String,
                                timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                                driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map = HashMap<String, Any>()
            map["page_intent"] = pageIntent
            map["amount"] = amount
            // The source argument goes out under "src" here, as it does in the refund events,
            // while bfseFormOpened and pickupFareDistanceAction use "source" and
            // pickupFarePageOpened uses "Source".
            map["src"] = source
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            // The value is the caller's argument or, from Kotlin when the argument is omitted, the
            // default "Single Booking". An empty string passed explicitly is sent as it is and is
            // not replaced by the default.
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            // Only the event name and the first three keys separate this event from
            // advancedTokenPaidPopupShown. That method puts the same sixteen booking keys without
            // page_intent, amount and src.
            AppController.analytics.pushEvent("Advance token page opened", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Advance token paid popup shown" with exactly the sixteen shared booking keys and
     * nothing specific to the event. For example, a Kotlin call that names the other fifteen
     * arguments and omits bulkBooking produces 16 entries, with "Bulk Booking" set to "Single
     * Booking".
     */
    @JvmStatic
    fun advancedTokenPaidPopupShown(city: String,
                                    bookingType: String, serviceType: String, nowOrLater: String, estimatedUsage: String,
                                    duMoneyBalance: String,
                                    paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String,
                                    timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                                    driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map = HashMap<String, Any>()
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            AppController.analytics.pushEvent("Advance token paid popup shown", map)

        } catch (e: Exception) {
            // Same handling as in the other methods: the failure is printed and swallowed, and the
            // popup flow that called this is not interrupted.
            e.printStackTrace()
        }
    }

    /**
     * Sends "BFSE Form Opened" with five properties. bfseFormSubmitted repeats type, booking
     * status, booking id and New User and replaces source with status and error_message, so the
     * opening event and the submission event share four keys.
     */
    @JvmStatic
    fun bfseFormOpened(type: String, source: String, bookingStatus: String,
                       bookingId: String, newUser: String) {
        try {
            val map = HashMap<String, Any>()
            map["type"] = type
            map["source"] = source
            map["booking status"] = bookingStatus
            map["booking id"] = bookingId
            map["New User"] = newUser
            AppController.analytics.pushEvent("BFSE Form Opened", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "BFSE Submitted" with six properties. errorMessage is a non-null String parameter, so
     * every submission, successful or not, puts an error_message entry holding whatever the caller
     * passes.
     */
    @JvmStatic
    fun bfseFormSubmitted(type: String, status: String, bookingStatus: String,
                          bookingId: String, newUser: String, errorMessage: String) {
        try {
            val map = HashMap<String, Any>()
            map["type"] = type
            map["status"] = status
            map["booking status"] = bookingStatus
            map["booking id"] = bookingId
            map["New User"] = newUser
            map["error_message"] = errorMessage
            AppController.analytics.pushEvent("BFSE Submitted", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Booking cancelled" with 18 properties: the shared booking block minus "Bulk Booking",
     * since this method has no bulkBooking parameter, plus screen_name, "Driver ETA" and reason.
     */
    @JvmStatic
    fun bookingCancelled(city: String, bookingType: String,
                         serviceType: String, nowOrLater: String, estimatedUsage: String, duMoneyBalance: String,
                         paymentMode: String, bookingStatus: String,
                         timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                         driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String,
                         screenName: String, driverEta: String, reason: String) {
        try {
            val map = HashMap<String, Any>()
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            // The last three entries are specific to cancellation: the screen the call came from,
            // the driver ETA and the reason, each exactly as the caller formats them. The ETA is a
            // String, so no unit or rounding is applied here.
            map["screen_name"] = screenName
            map["Driver ETA"] = driverEta
            map["reason"] = reason
            AppController.analytics.pushEvent("Booking cancelled", map)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends "Cancel page CTA click" with nine properties. All the cancel-page and cancel-reason
     * events send "experimentid" and "exp group". All of them except cancelReasonDetailBackClicked
     * also send "bookingid", with no space, and "Booking Status".
     */
    @JvmStatic
    fun cancelPageCTAClick(experimentId: String, exGroup: String, cta: String,
                           reason: String, reasonText: String, cancFeeDisclaimer: String,
                           intent: String, bookingId: String, bookingStatus: String) {
        try {
            // This map is declared as HashMap<String, Any?> where the earlier methods use
            // HashMap<String, Any>. Every value put here is a non-null String parameter, so the
            // contents are the same kind in both forms.
            val map: HashMap<String, Any?> = HashMap()
            map["experimentid"] = experimentId
            map["exp group"] = exGroup
            map["cta"] = cta
            map["reason"] = reason
            map["reason text"] = reasonText
            map["canc fee disclaimer"] = cancFeeDisclaimer
            map["intent"] = intent
            map["bookingid"] = bookingId
            map["Booking Status"] = bookingStatus
            AppController.analytics.pushEvent("Cancel page CTA click", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Cancel page open" with five properties: the experiment pair, the cancellation fee
     * disclaimer and the two booking keys. cancelPageCTAClick sends these same five plus cta,
     * reason, "reason text" and intent.
     */
    @JvmStatic
    fun cancelPageOpen(experimentId: String, exGroup: String, cancFeeDisclaimer: String,
                       bookingId: String, bookingStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["experimentid"] = experimentId
            map["exp group"] = exGroup
            map["canc fee disclaimer"] = cancFeeDisclaimer
            map["bookingid"] = bookingId
            map["Booking Status"] = bookingStatus
            AppController.analytics.pushEvent("Cancel page open", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Cancel reason detail back clicked" with only three properties: the experiment pair
     * and the reason. It carries no booking id or booking status, so its own properties do not tie
     * it to a booking.
     */
    @JvmStatic
    fun cancelReasonDetailBackClicked(experimentId: String, exGroup: String,
                                      reason: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["experimentid"] = experimentId
            map["exp group"] = exGroup
            map["reason"] = reason
            AppController.analytics.pushEvent("Cancel reason detail back clicked", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Cancel reason detail CTA submit". Its parameters match cancelReasonDetailCTAPlan one
     * for one, and both maps end up with the same eight keys, so only the event name separates a
     * submit from a plan choice.
     */
    @JvmStatic
    fun cancelReasonDetailCTASubmit(experimentId: String, exGroup: String, cta: String,
                                    subReasonTitle: String, subReasonSubtitle: String, cancFeeDisclaimer: String,
                                    bookingId: String, bookingStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["experimentid"] = experimentId
            map["exp group"] = exGroup
            map["cta"] = cta
            map["subreason title"] = subReasonTitle
            map["subreason subtitle"] = subReasonSubtitle
            map["cta"] = cta
            map["canc fee disclaimer"] = cancFeeDisclaimer
            map["bookingid"] = bookingId
            map["Booking Status"] = bookingStatus
            AppController.analytics.pushEvent("Cancel reason detail CTA submit", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A plan choice (cancel, reschedule ...) tapped on the cancel reason detail screen. */
    @JvmStatic
    fun cancelReasonDetailCTAPlan(experimentId: String, exGroup: String, cta: String,
                                  subReasonTitle: String, subReasonSubtitle: String, cancFeeDisclaimer: String,
                                  bookingId: String, bookingStatus: String) {
        // This method takes the same eight Strings in the same order as
        // cancelReasonDetailCTASubmit. Swapping one call for the other therefore compiles without
        // change and only moves the event to the other name.
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["experimentid"] = experimentId
            map["exp group"] = exGroup
            map["cta"] = cta
            map["subreason title"] = subReasonTitle
            map["subreason subtitle"] = subReasonSubtitle
            map["canc fee disclaimer"] = cancFeeDisclaimer
            map["bookingid"] = bookingId
            map["Booking Status"] = bookingStatus
            AppController.analytics.pushEvent("Cancel reason detail CTA plan", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Cancel reason detail open" with seven properties. subReasonList is a single String,
     * so a caller with several sub-reasons must join them before the call.
     * cancelSubReasonRadioSelect sends the same "subreason list" key.
     */
    @JvmStatic
    fun cancelReasonDetailOpen(experimentId: String, exGroup: String,
                               reason: String, subReasonList: String, cancFeeDisclaimer: String,
                               bookingId: String, bookingStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()

            map["experimentid"] = experimentId
            map["exp group"] = exGroup
            map["reason"] = reason
            map["subreason list"] = subReasonList
            map["canc fee disclaimer"] = cancFeeDisclaimer
            map["bookingid"] = bookingId
            map["Booking Status"] = bookingStatus
            AppController.analytics.pushEvent("Cancel reason detail open", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends "Cancel subreason radio select" with ten distinct keys: everything
     * cancelReasonDetailOpen sends, plus cta and the picked subreason's title and subtitle.
     */
    @JvmStatic
    fun cancelSubReasonRadioSelect(experimentId: String, exGroup: String,
                                   reason: String, subReasonList: String, subReasonTitle: String, subReasonSubtitle: String,
                                   cta: String, cancFeeDisclaimer: String,
                                   bookingId: String, bookingStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["experimentid"] = experimentId
            map["exp group"] = exGroup
            map["cta"] = cta
            map["reason"] = reason
            map["subreason list"] = subReasonList
            map["subreason title"] = subReasonTitle
            map["subreason subtitle"] = subReasonSubtitle
            map["cta"] = cta
            map["canc fee disclaimer"] = cancFeeDisclaimer
            map["bookingid"] = bookingId
            map["Booking Status"] = bookingStatus
            AppController.analytics.pushEvent("Cancel subreason radio select", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Cancel Policy Opened" with 18 properties: position and "New User" plus the booking
     * block. This group spells its keys as "city", "Booking Status", "Time to booking" and
     * "bookingid", where the pickup fare events use "City", "booking status" and "booking id". The
     * same booking field therefore arrives under different names depending on the event.
     */
    @JvmStatic
    fun cancellationPolicyOpenedEvent(position: String, newUser: String, city: String, serviceType: String,
                                      bookingType: String, nowOrLater: String, estimatedUsage: String, duMoneyBalance: String,
                                      paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String,
                                      timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                                      driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["position"] = position
            map["city"] = city
            map["Service Type"] = serviceType
            map["Booking Type"] = bookingType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["Booking Status"] = bookingStatus
            map["Time to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["bookingid"] = bookingId
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            map["driver status"] = driverStatus
            // newUser is the second parameter but is put last. HashMap keeps no insertion order,
            // so the order of the puts does not change the contents of the map.
            map["New User"] = newUser
            AppController.analytics.pushEvent("Cancel Policy Opened", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Cancel Policy Shown" with the same 18 keys, filled from the same parameters in the
     * same order, as cancellationPolicyOpenedEvent. For one booking, the shown event and the
     * opened event differ only in their name unless the caller passes different values.
     */
    @JvmStatic
    fun cancellationPolicyShownEvent(position: String, newUser: String, city: String, serviceType: String,
                                     bookingType: String, nowOrLater: String,
                                     estimatedUsage: String, duMoneyBalance: String,
                                     paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String,
                                     timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                                     driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["position"] = position
            map["city"] = city
            map["Service Type"] = serviceType
            map["Booking Type"] = bookingType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["Booking Status"] = bookingStatus
            map["Time to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["bookingid"] = bookingId
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            map["driver status"] = driverStatus
            map["New User"] = newUser
            AppController.analytics.pushEvent("Cancel Policy Shown", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "drifter hp opened" with 21 properties: the ids and names of the available and added
     * products, "New User" and the sixteen-key booking block. Each list arrives as one String, so
     * a caller with several products joins them first. Nothing here checks that an id string lines
     * up with its name string.
     */
    @JvmStatic
    fun drifterHpOpened(availableProductId: String,
                        availableProductNames: String, addedProductId: String, addedProductName: String,
                        newUser: String, city: String, bookingType: String, serviceType: String, nowOrLater: String,
                        estimatedUsage: String,
                        duMoneyBalance: String, paymentMode: String, bulkBooking: String = "Single Booking",
                        bookingStatus: String, timeToBooking: String, duSecure: String,
                        bookingId: String, chatCta: String, driverChatAvailability: String, chatFeatureAvailable: String,
                        driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["available product id"] = availableProductId
            map["available product names"] = availableProductNames
            map["added product id"] = addedProductId
            map["added product name"] = addedProductName
            map["New User"] = newUser
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable

            // The push comes after all 21 puts, so an exception thrown while building the map
            // means no event is pushed at all.
            AppController.analytics.pushEvent("drifter hp opened", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "drifter product confirmed" for one product: its id, name and status, the chosen need
     * and its cost, the total fare, and the status and error text of the API call, followed by
     * "New User" and the booking block.
     */
    @JvmStatic
    fun drifterProductConfirmed(productId: String,
                                productName: String, status: String, need: String, cost: String, totalFare: String,
                                availableNeeds: String, apiStatus: String, apiError: String,
                                newUser: String, city: String, bookingType: String, serviceType: String, nowOrLater: String,
                                estimatedUsage: String,
                                duMoneyBalance: String, paymentMode: String, bulkBooking: String = "Single Booking",
                                bookingStatus: String, timeToBooking: String, duSecure: String,
                                bookingId: String, chatCta: String, driverChatAvailability: String, chatFeatureAvailable: String,
                                driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["product id"] = productId
            map["product name"] = productName
            map["status"] = status
            map["need"] = need
            map["cost"] = cost
            map["total fare"] = totalFare
            // apiStatus and apiError are non-null, so both keys are present on every confirmation,
            // whatever the call's outcome, holding what the caller supplies.
            map["api status"] = apiStatus
            map["api error"] = apiError
            map["New User"] = newUser
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable

            AppController.analytics.pushEvent("drifter product confirmed", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "drifter product detailed page opened" with 20 properties: product id, name and
     * status, "New User" and the booking block. drifterProductImpression takes the same parameters
     * in the same order and builds the same 20 keys.
     */
    @JvmStatic
    fun drifterProductDetailedPageOpened(productId: String,
                                         productName: String, status: String, newUser: String, city: String, bookingType: String, serviceType: String,
                                         nowOrLater: String, estimatedUsage: String, duMoneyBalance: String, paymentMode: String,
                                         bulkBooking: String = "Single Booking", bookingStatus: String, timeToBooking: String,
                                         duSecure: String, bookingId: String, chatCta: String,
                                         driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["product id"] = productId
            map["product name"] = productName
            map["status"] = status
            map["New User"] = newUser
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable

            AppController.analytics.pushEvent("drifter product detailed page opened", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun drifterProductImpression(productId: String,
                                 productName: String, status: String, newUser: String, city: String, bookingType: String, serviceType: String,
                                 nowOrLater: String, estimatedUsage: String, duMoneyBalance: String, paymentMode: String,
                                 bulkBooking: String = "Single Booking", bookingStatus: String, timeToBooking: String,
                                 duSecure: String, bookingId: String, chatCta: String,
                                 driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        // Example: a Kotlin call that names the 19 other arguments and omits bulkBooking puts 20
        // entries, with "Bulk Booking" set to "Single Booking". Only the event name "drifter
        // product impression" sets this apart from the detailed-page event.
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["product id"] = productId
            map["product name"] = productName
            map["status"] = status
            map["New User"] = newUser
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable

            AppController.analytics.pushEvent("drifter product impression", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "drifter product need selected" with 23 properties: the product id, name and status,
     * the picked need and its cost, "available needs" as one String, "New User" and the booking
     * block. drifterProductConfirmed sends need and cost under the same key names.
     */
    @JvmStatic
    fun drifterProductNeedSelected(productId: String,
                                   productName: String, status: String, need: String, cost: String, availableNeeds: String,
                                   newUser: String, city: String, bookingType: String, serviceType: String, nowOrLater: String,
                                   estimatedUsage: String,
                                   duMoneyBalance: String, paymentMode: String, bulkBooking: String = "Single Booking",
                                   bookingStatus: String, timeToBooking: String, duSecure: String,
                                   bookingId: String, chatCta: String, driverChatAvailability: String, chatFeatureAvailable: String,
                                   driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["product id"] = productId
            map["product name"] = productName
            map["status"] = status
            map["need"] = need
            map["cost"] = cost
            map["available needs"] = availableNeeds
            map["New User"] = newUser
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable

            AppController.analytics.pushEvent("drifter product need selected", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Driver comms shown" with 16 properties: line_1 and line_2, then the booking block
     * without "City" and "Bulk Booking", because this method takes neither. tripDetailsCommsShown
     * builds the same map plus a "CTA" key.
     */
    @JvmStatic
    fun driverCommsShown(line1: String,
                         line2: String, bookingType: String, serviceType: String, nowOrLater: String,
                         estimatedUsage: String, duMoneyBalance: String,
                         paymentMode: String, bookingStatus: String
                         , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                         driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["line_1"] = line1
            map["line_2"] = line2
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            AppController.analytics.pushEvent("Driver comms shown", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Driver type upgraded" with 16 properties, with new and previous holding the after and
     * before values the caller passes. dtsBookingRescheduled and paymentModeChangedDuringTrip take
     * the same sixteen parameters in the same order and fill the same keys, so the three differ
     * only by event name.
     */
    @JvmStatic
    fun driverTypeUpgraded(new: String,
                           previous: String, bookingType: String, serviceType: String, nowOrLater: String,
                           estimatedUsage: String,
                           duMoneyBalance: String, paymentMode: String, bookingStatus: String
                           , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                           driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            // new is an ordinary identifier in Kotlin, which has no new keyword, so it needs no
            // backticks as a parameter name or here.
            map["new"] = new
            map["previous"] = previous
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            AppController.analytics.pushEvent("Driver type upgraded", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "DTS booking rescheduled" with the same 16 keys as driverTypeUpgraded. The
     * time-to-booking entry comes from timeToBooking, not from new, and nothing here relates the
     * two, so the caller decides which slot that entry describes.
     */
    @JvmStatic
    fun dtsBookingRescheduled(new: String,
                              previous: String, bookingType: String, serviceType: String, nowOrLater: String,
                              estimatedUsage: String, duMoneyBalance: String,
                              paymentMode: String, bookingStatus: String
                              , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                              driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["new"] = new
            map["previous"] = previous
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            AppController.analytics.pushEvent("DTS booking rescheduled", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "DTS Car Type updated" with 18 properties: new and previous gear, new and old car
     * type, then the booking block without "City" and "Bulk Booking". Gear and car type are two
     * separate before/after pairs, so a change to only one of them still sends all four values.
     */
    @JvmStatic
    fun dtsCarTypeUpdated(newGear: String,
                          previousGear: String, newCarType: String, oldCarType: String,
                          bookingType: String, serviceType: String, nowOrLater: String, estimatedUsage: String,
                          duMoneyBalance: String,
                          paymentMode: String, bookingStatus: String
                          , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                          driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["New gear"] = newGear
            map["previous gear"] = previousGear
            map["New car type"] = newCarType
            map["Old car type"] = oldCarType
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            AppController.analytics.pushEvent("DTS Car Type updated", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "DTS Estimated usage updated" with 19 properties, including "City", which the other
     * update events leave out. The map holds the new/previous pair, "New Fare"/"Old Fare", and
     * also the separate estimatedUsage parameter under "Estimated Usage". Nothing here checks that
     * estimatedUsage equals new, so, for example, new "4", previous "2" and estimatedUsage "2" are
     * all sent as given.
     */
    @JvmStatic
    fun dtsEstimatedUsageUpdated(new: String,
                                 previous: String, newFare: String, oldFare: String, city: String,
                                 bookingType: String, serviceType: String, nowOrLater: String, estimatedUsage: String,
                                 duMoneyBalance: String,
                                 paymentMode: String, bookingStatus: String
                                 , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                                 driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["new"] = new
            map["previous"] = previous
            // Fares are Strings, so no difference between the new and old fare is computed here.
            // Any delta has to be derived from the two entries after they are sent.
            map["New Fare"] = newFare
            map["Old Fare"] = oldFare
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            AppController.analytics.pushEvent("DTS Estimated usage updated", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "dts popup shown" with six properties. popUp identifies the popup, and "Trip Type",
     * "Booking Status", "bookingid", "driver status" and "Source" give its context. Unlike the
     * booking-block events, it sends no city or payment fields.
     */
    @JvmStatic
    fun dtsPopupShown(popUp: String, bookingId: String, bookingStatus: String,
                      tripType: String, driverStatus: String, source: String) {
        try {
            val map = HashMap<String, Any>()
            map["popup"] = popUp
            map["Trip Type"] = tripType
            map["Booking Status"] = bookingStatus
            map["bookingid"] = bookingId
            map["driver status"] = driverStatus
            map["Source"] = source
            AppController.analytics.pushEvent("dts popup shown", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Edit location clicked" with six properties. fireUserLocationModifiedEvent also sends
     * "location type", "cta_source" and "driver status", but it writes the booking keys as
     * "Booking Id" and "Booking Status", where this method writes "booking id" and "booking
     * status", and it adds journey.
     */
    @JvmStatic
    fun fireEditLocationClickedEvent(bookingId: String, bookingStatus: String,
                                     tripType: String, locationType: String, ctaSource: String, driverStatus: String) {
        try {
            val map = HashMap<String, Any>()
            map["Trip Type"] = tripType
            map["booking status"] = bookingStatus
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["location type"] = locationType
            map["cta_source"] = ctaSource
            AppController.analytics.pushEvent("Edit location clicked", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Location modified" with seven properties. The parameter order differs from
     * fireEditLocationClickedEvent: here driverStatus comes before ctaSource. A positional call
     * copied from that method would swap the two values without a compile error.
     */
    @JvmStatic
    fun fireUserLocationModifiedEvent(bookingId: String, bookingStatus: String,
                                      tripType: String, locationType: String, driverStatus: String, ctaSource: String,
                                      journey: String) {
        try {
            val map = HashMap<String, Any>()
            map["Booking Id"] = bookingId
            map["Booking Status"] = bookingStatus
            map["trip type"] = tripType
            map["location type"] = locationType
            map["driver status"] = driverStatus
            map["cta_source"] = ctaSource
            map["journey"] = journey
            AppController.analytics.pushEvent("Location modified", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Payment mode changed during trip" with 16 properties. The "Payment mode" key takes
     * the separate paymentMode parameter, not new or previous, so the caller's choice of value for
     * it decides whether the booking block shows the old mode or the new one.
     */
    @JvmStatic
    fun paymentModeChangedDuringTrip(new: String,
                                     previous: String,
                                     bookingType: String, serviceType: String, nowOrLater: String, estimatedUsage: String,
                                     duMoneyBalance: String,
                                     paymentMode: String, bookingStatus: String
                                     , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                                     driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["new"] = new
            map["previous"] = previous
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            AppController.analytics.pushEvent("Payment mode changed during trip", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Pickup fare added" with 18 properties: pf_type and amount plus the sixteen-key
     * booking block. Every pickup fare event sends pf_type and those same sixteen keys. They
     * differ only in the keys in between: 1 extra here besides pf_type, 4 in
     * pickupFareAmountAction and 8 in pickupFarePageOpened.
     */
    @JvmStatic
    fun pickupFareAdded(pfType: String,
                        amount: String,
                        city: String, bookingType: String, serviceType: String, nowOrLater: String, estimatedUsage: String,
                        duMoneyBalance: String,
                        paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String
                        , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                        driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["pf_type"] = pfType
            // amount is a String, so no rounding or currency formatting happens here, and the
            // value reaches the event exactly as the caller formatted it.
            map["amount"] = amount
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            AppController.analytics.pushEvent("Pickup fare added", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Pickup fare amount action" with 21 properties: pf_type, action, amount, "old amount"
     * and page_intent, then the booking block. With amount "60" and old amount "40", both strings
     * are sent as they are, and no difference is computed.
     */
    @JvmStatic
    fun pickupFareAmountAction(pfType: String,
                               action: String,
                               amount: String,
                               oldAmount: String,
                               pageIntent: String,
                               city: String, bookingType: String, serviceType: String, nowOrLater: String,
                               estimatedUsage: String,
                               duMoneyBalance: String,
                               paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String
                               , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                               driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["pf_type"] = pfType
            map["action"] = action
            map["amount"] = amount
            map["old amount"] = oldAmount
            map["page_intent"] = pageIntent
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            AppController.analytics.pushEvent("Pickup fare amount action", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Pickup fare changed" with 19 properties. These are the keys of pickupFareAmountAction
     * without action and page_intent: pf_type, amount and "old amount" ahead of the booking block.
     */
    @JvmStatic
    fun pickupFareChanged(pfType: String,
                          amount: String,

                          oldAmount: String,
                          city: String, bookingType: String, serviceType: String, nowOrLater: String, estimatedUsage: String,
                          duMoneyBalance: String,
                          paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String
                          , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                          driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["pf_type"] = pfType
            map["amount"] = amount
            map["old amount"] = oldAmount
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            AppController.analytics.pushEvent("Pickup fare changed", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Pickup fare distance action" with 19 properties: pf_type, action and source, then the
     * booking block. The key is "source" in lower case here, while pickupFarePageOpened uses
     * "Source".
     */
    @JvmStatic
    fun pickupFareDistanceAction(pfType: String,
                                 action: String,
                                 source: String,

                                 city: String, bookingType: String, serviceType: String, nowOrLater: String,
                                 estimatedUsage: String, duMoneyBalance: String,
                                 paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String
                                 , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                                 driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["pf_type"] = pfType
            map["action"] = action
            map["source"] = source
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable

            AppController.analytics.pushEvent("Pickup fare distance action", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Pickup fare errors" with 20 properties: pf_type, action and the error title and
     * subtitle as the caller passes them, then the booking block.
     */
    @JvmStatic
    fun pickupFareErrors(pfType: String,
                                 action: String,
                                 errorTitle: String,
                                errorSubTitle: String,
                                 city: String, bookingType: String, serviceType: String, nowOrLater: String,
                                 estimatedUsage: String, duMoneyBalance: String,
                                 paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String
                                 , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                                 driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["pf_type"] = pfType
            map["action"] = action
            map["error title"] = errorTitle
            map["error subtitle"] = errorSubTitle
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable

            AppController.analytics.pushEvent("Pickup fare errors", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Pickup fare page opened" with 25 properties: Toggle, pf_type, position, CTA,
     * page_intent, slabs, "estimated fare", ff_fare and Source, then the booking block. slabs,
     * "estimated fare" and ff_fare are plain Strings, so any list or number must already be
     * formatted by the caller.
     */
    @JvmStatic
    fun pickupFarePageOpened(toggle: String,
                             pfType: String,
                             position: String,
                             cta: String,
                             pageIntent: String,
                             slabs: String,
                             estimatedFare: String,
                             ffFare: String,
                             source: String,

                             city: String, bookingType: String, serviceType: String, nowOrLater: String,
                             estimatedUsage: String, duMoneyBalance: String,
                             paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String
                             , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                             driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["Toggle"] = toggle
            map["pf_type"] = pfType
            map["position"] = position
            map["CTA"] = cta
            map["page_intent"] = pageIntent
            map["slabs"] = slabs
            map["estimated fare"] = estimatedFare
            map["ff_fare"] = ffFare
            map["Source"] = source
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable

            AppController.analytics.pushEvent("Pickup fare page opened", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Pickup fare popup shown" with 17 properties, pf_type and the booking block only. This
     * is the smallest map among the pickup fare events.
     */
    @JvmStatic
    fun pickupFarePopUpShown(pfType: String,
                             city: String, bookingType: String, serviceType: String, nowOrLater: String,
                             estimatedUsage: String, duMoneyBalance: String,
                             paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String
                             , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                             driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["pf_type"] = pfType
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable

            AppController.analytics.pushEvent("Pickup fare popup shown", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Refund completed feedback" with two properties, action and "bookingid". None of the
     * three refund events carries the booking block.
     */
    @JvmStatic
    fun refundCompletedFeedback(action: String, bookingId: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["action"] = action
            map["bookingid"] = bookingId
            AppController.analytics.pushEvent("Refund completed feedback", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Refund detail page opened" with status, "bookingid" and "src". The source argument
     * goes out under "src", as it does in refundHistoryOpened.
     */
    @JvmStatic
    fun refundDetailPageOpened(status: String, bookingId: String, source: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["status"] = status
            map["bookingid"] = bookingId
            map["src"] = source
            AppController.analytics.pushEvent("Refund detail page opened", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Refund history opened" with a single property, "src". This is the only method here
     * whose map has one entry, and it carries no booking key at all.
     */
    @JvmStatic
    fun refundHistoryOpened(source: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["src"] = source
            AppController.analytics.pushEvent("Refund history opened", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Share trip progress button clicked" with 14 properties: the booking block without the
     * three chat keys, plus "booked for someone". shareTripProgressClicked takes the same
     * parameters and fills the same keys.
     */
    @JvmStatic
    fun shareTripProgressButtonClicked(city: String, bookingType: String,
                                       serviceType: String, nowOrLater: String, estimatedUsage: String, duMoneyBalance: String,
                                       paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String
                                       , timeToBooking: String, duSecure: String, bookingId: String, driverStatus: String,
                                       bookedForSomeOne: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            // The key is "booked for someone" here and in shareTripProgressClicked, but "booked
            // for someone else" in fireBookingDetailsViewed, even though the parameter name is the
            // same in all three.
            map["booked for someone"] = bookedForSomeOne
            AppController.analytics.pushEvent("Share trip progress button clicked", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Share trip progress clicked". For example, a Kotlin call passing 13 named arguments
     * and leaving out bulkBooking sends 14 entries, with "Bulk Booking" set to "Single Booking".
     */
    @JvmStatic
    fun shareTripProgressClicked(city: String, bookingType: String,
                                 serviceType: String, nowOrLater: String, estimatedUsage: String, duMoneyBalance: String,
                                 paymentMode: String, bulkBooking: String = "Single Booking", bookingStatus: String
                                 , timeToBooking: String, duSecure: String, bookingId: String, driverStatus: String,
                                 bookedForSomeOne: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["booked for someone"] = bookedForSomeOne
            AppController.analytics.pushEvent("Share trip progress clicked", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Stops added" with the same four keys as addStopsClicked, spelled the same way, so the
     * two events share property names for booking id, status, trip type and driver status.
     */
    @JvmStatic
    fun stopsAdded(bookingId: String, bookingStatus: String,
                   tripType: String, driverStatus: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["Booking Id"] = bookingId
            map["Booking Status"] = bookingStatus
            map["trip type"] = tripType
            map["driver status"] = driverStatus
            AppController.analytics.pushEvent("Stops added", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Survey page opened" with six properties. surveySubmittedEvent takes the same six
     * parameters in the same order and fills the same keys, so only the event name differs.
     */
    @JvmStatic
    fun surveyPageOpenedEvent(purpose: String, screen: String, surveyId: String, source: String, newUser: String, city: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["purpose"] = purpose
            map["screen"] = screen
            map["survey_id"] = surveyId
            map["source"] = source
            map["new user"] = newUser
            map["city"] = city
            AppController.analytics.pushEvent("Survey page opened", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both survey events write "new user" in lower case, while the upsell and cancel policy events
     * send "New User". The same parameter therefore lands under two key spellings depending on the
     * event.
     */
    @JvmStatic
    fun surveySubmittedEvent(purpose: String, screen: String, surveyId: String, source: String, newUser: String, city: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["purpose"] = purpose
            map["screen"] = screen
            map["survey_id"] = surveyId
            map["source"] = source
            map["new user"] = newUser
            map["city"] = city
            AppController.analytics.pushEvent("Survey submitted", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends "Upsell Clicked" with 24 properties: position, "Upsell Type", screen, CTA, Destination
     * and "Delta Price", the booking block in the cancel-policy spelling, then pf_type and "New
     * User". Another overload below sends the same event name with survey-style keys.
     */
    @JvmStatic
    fun surveyUpsellClickedEvent(position: String, upsellType: String, screen: String,
                                 cta: String, destination: String, deltaPrice: String, city: String,
                                 serviceType: String,
                                 bookingType: String, nowOrLater: String, estimatedUsage: String, duMoneyBalance: String,
                                 paymentMode: String,
                                 bulkBooking: String = "Single Booking", bookingStatus: String,
                                 timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                                 driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String,
                                 pfType: String, isNewUser: String = "") {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["position"] = position
            map["Upsell Type"] = upsellType
            map["screen"] = screen
            map["CTA"] = cta
            map["Destination"] = destination
            map["Delta Price"] = deltaPrice
            map["city"] = city
            map["Service Type"] = serviceType
            map["Booking Type"] = bookingType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["Booking Status"] = bookingStatus
            map["Time to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["bookingid"] = bookingId
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            map["driver status"] = driverStatus
            map["pf_type"] = pfType
            // "New User" here comes from isNewUser, the last parameter. When a Kotlin caller omits
            // it, the key is still put, holding the default.
            map["New User"] = isNewUser
            AppController.analytics.pushEvent("Upsell Clicked", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The survey-style form of the upsell click (book for someone else, share trip): where the
     * upsell sits, what it leads to, and the booking's state, with the survey properties.
     */
    @JvmStatic
    fun surveyUpsellClickedEvent(
        location: String, surveyType: String, landingPage: String, ctaName: String,
        helpType: String = "", feedbackIssueType: String = "", regionName: String, serviceName: String,
        bookingType: String, dtsServiceType: String, dtsEstReachTime: String, isDuCoinAvailable: String,
        dtsPaymentMode: String, dtsBookingStatus: String, dtsBookingTime: String,
        dtsInsuranceAvailable: String, dtsServiceId: String, dtsChat: String, dtsFavorite: String,
        dtsUnfavourite: String, dtsDriverStatus: String, feedbackComment: String = "", newUser: String
    ) {
        // This overload sends 23 properties. helpType, feedbackIssueType and feedbackComment have
        // defaults, so a Kotlin call can leave them out and the three keys are still put. Which
        // overload runs is fixed at compile time by the arguments, so "Upsell Clicked" can arrive
        // with either of two key sets.
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["location"] = location
            map["survey type"] = surveyType
            map["landing page"] = landingPage
            map["cta name"] = ctaName
            map["help type"] = helpType
            map["feedback issue type"] = feedbackIssueType
            map["region name"] = regionName
            map["service name"] = serviceName
            map["Booking Type"] = bookingType
            map["dts service type"] = dtsServiceType
            map["dts est reach time"] = dtsEstReachTime
            map["is du coin available"] = isDuCoinAvailable
            map["dts payment mode"] = dtsPaymentMode
            // The dts-prefixed keys take the place of the booking block. For example, the booking
            // status goes out as "dts booking status" here but as "Booking Status" from the other
            // overload.
            map["dts booking status"] = dtsBookingStatus
            map["dts booking time"] = dtsBookingTime
            map["dts insurance available"] = dtsInsuranceAvailable
            map["dts service id"] = dtsServiceId
            map["dts chat"] = dtsChat
            map["dts favorite"] = dtsFavorite
            map["dts unfavourite"] = dtsUnfavourite
            map["dts driver status"] = dtsDriverStatus
            map["feedback comment"] = feedbackComment
            map["New User"] = newUser
            AppController.analytics.pushEvent("Upsell Clicked", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Upsell Shown" with 21 properties. Compared with the matching click overload, it
     * leaves out Destination, "Delta Price" and "New User", and it has no isNewUser parameter.
     */
    @JvmStatic
    fun surveyUpsellShownEvent(position: String, upsellType: String, screen: String,
                               cta: String, city: String, serviceType: String,
                               bookingType: String, nowOrLater: String, estimatedUsage: String,
                               duMoneyBalance: String,
                               paymentMode: String,
                               bulkBooking: String = "Single Booking", bookingStatus: String,
                               timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                               driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String,
                               pfType: String) {
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["position"] = position
            map["Upsell Type"] = upsellType
            map["screen"] = screen
            map["CTA"] = cta
            map["city"] = city
            map["Service Type"] = serviceType
            map["Booking Type"] = bookingType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["Booking Status"] = bookingStatus
            map["Time to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["bookingid"] = bookingId
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            map["driver status"] = driverStatus
            map["pf_type"] = pfType
            AppController.analytics.pushEvent("Upsell Shown", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The survey-style form of the upsell shown event, with the same properties as its click. */
    @JvmStatic
    fun surveyUpsellShownEvent(
        location: String, surveyType: String, landingPage: String, ctaName: String,
        regionName: String, serviceName: String, bookingType: String, dtsServiceType: String,
        dtsEstReachTime: String, isDuCoinAvailable: String, dtsPaymentMode: String,
        dtsBookingStatus: String, dtsBookingTime: String, dtsInsuranceAvailable: String,
        dtsServiceId: String, dtsChat: String, dtsFavorite: String, dtsUnfavourite: String,
        dtsDriverStatus: String, newUser: String
    ) {
        // Sends 20 properties: the survey-style click keys without "help type", "feedback issue
        // type" and "feedback comment", because this overload has no such parameters.
        try {
            val map: HashMap<String, Any?> = HashMap()
            map["location"] = location
            map["survey type"] = surveyType
            map["landing page"] = landingPage
            map["cta name"] = ctaName
            map["region name"] = regionName
            map["service name"] = serviceName
            map["Booking Type"] = bookingType
            map["dts service type"] = dtsServiceType
            map["dts est reach time"] = dtsEstReachTime
            map["is du coin available"] = isDuCoinAvailable
            map["dts payment mode"] = dtsPaymentMode
            map["dts booking status"] = dtsBookingStatus
            map["dts booking time"] = dtsBookingTime
            map["dts insurance available"] = dtsInsuranceAvailable
            map["dts service id"] = dtsServiceId
            map["dts chat"] = dtsChat
            map["dts favorite"] = dtsFavorite
            map["dts unfavourite"] = dtsUnfavourite
            map["dts driver status"] = dtsDriverStatus
            map["New User"] = newUser
            AppController.analytics.pushEvent("Upsell Shown", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Trip Details button clicked" with 14 properties: the booking block without "City" and
     * "Bulk Booking", and nothing specific to the event. tripDetailsCommsShown and
     * tripDetailsPageOpened send these same 14 keys plus their own.
     */
    @JvmStatic
    fun tripDetailsButtonClicked(bookingType: String,
                                 serviceType: String, nowOrLater: String, estimatedUsage: String, duMoneyBalance: String,
                                 paymentMode: String, bookingStatus: String,
                                 timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                                 driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map = HashMap<String, Any>()
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            AppController.analytics.pushEvent("Trip Details button clicked", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Trip details comms shown" with 17 properties: line_1, line_2 and CTA, then the 14
     * trip-details keys. driverCommsShown builds the same map without CTA.
     */
    @JvmStatic
    fun tripDetailsCommsShown(line1: String, line2: String,
                              cta: String, bookingType: String, serviceType: String, nowOrLater: String, estimatedUsage: String,
                              duMoneyBalance: String, paymentMode: String, bookingStatus: String
                              , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                              driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String) {
        try {
            val map = HashMap<String, Any>()


            map["line_1"] = line1
            map["line_2"] = line2
            map["CTA"] = cta
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            AppController.analytics.pushEvent("Trip details comms shown", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Trip details page opened" with 22 properties: the 14 trip-details keys, Source and
     * seven "modifiable" entries. These entries are Strings, so whatever form the caller uses for
     * yes and no is sent unchanged.
     */
    @JvmStatic
    fun tripDetailsPageOpened(bookingType: String,
                              serviceType: String, nowOrLater: String, estimatedUsage: String, duMoneyBalance: String,
                              paymentMode: String, bookingStatus: String
                              , timeToBooking: String, duSecure: String, bookingId: String, chatCta: String,
                              driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String,
                              source: String, bookingTypeModifiable: String, pickUpModifiable: String, dropModifiable: String,
                              pickUpTimeModifiable: String, driverTypeModifiable: String, carTypeModifiable: String,
                              addStopsModifiable: String) {
        try {
            val map = HashMap<String, Any>()
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBalance
            map["Payment mode"] = paymentMode
            map["booking status"] = bookingStatus
            map["TIme to booking"] = timeToBooking
            map["DU Secure"] = duSecure
            map["booking id"] = bookingId
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailability
            map["chat_feature_available"] = chatFeatureAvailable
            map["Source"] = source
            map["booking type modifiable"] = bookingTypeModifiable
            // pickUpModifiable goes under "pickup modifiable" and pickUpTimeModifiable under
            // "pickuptime modifiable". The parameter names are not reused as keys, so renaming a
            // parameter leaves the event untouched.
            map["pickup modifiable"] = pickUpModifiable
            map["drop modifiable"] = dropModifiable
            map["pickuptime modifiable"] = pickUpTimeModifiable
            map["Driver type modifiable"] = driverTypeModifiable
            map["Car type modifiable"] = carTypeModifiable
            map["Add Stops modifiable"] = addStopsModifiable
            AppController.analytics.pushEvent("Trip details page opened", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fireBookingDetailsViewed(city: String,
                                 bookingType: String,
                                 serviceType: String,
                                 nowOrLater: String,
                                 estimatedUsage: String,
                                 duMoneyBal: String,
                                 driverStatus: String,
                                 paymentMode: String,
                                 bulkBooking: String = "Single Booking",
                                 bookingStatus: String,
                                 bookingTime: String,
                                 duSecure: String,
                                 bookingId: String,
                                 chatCta: String,
                                 driverChatAvailable: String,
                                 chatFeatureAvailable: String,
                                 bookedForSomeOne: String
    ) {
        try {
            val map = HashMap<String, Any>()
            map["City"] = city
            map["Booking Type"] = bookingType
            map["Service Type"] = serviceType
            map["Now or later"] = nowOrLater
            map["Estimated Usage"] = estimatedUsage
            map["DU Money balance"] = duMoneyBal
            map["Payment mode"] = paymentMode
            map["Bulk Booking"] = bulkBooking
            map["Booking Status"] = bookingStatus
            map["Time to booking"] = bookingTime
            map["DU Secure"] = duSecure
            map["bookingId"] = bookingId
            // driverStatus is the seventh parameter but is put after bookingId. HashMap keeps no
            // insertion order, so moving the put would not change the map.
            map["driver status"] = driverStatus
            map["chat_cta"] = chatCta
            map["driver_chat_availability"] = driverChatAvailable
            map["chat_feature_available"] = chatFeatureAvailable
            // The key "booked for someone else" differs from the "booked for someone" that the
            // share trip events use for the same parameter name.
            map["booked for someone else"] = bookedForSomeOne
            AppController.analytics.pushEvent("Booking details viewed", map)
        } catch (e: Exception) {
            // As everywhere in this object, the exception is printed and swallowed, so opening
            // booking details never fails because of this event.
            e.printStackTrace()
        }
    }

}
