/*
 * Sends analytics events for the "dshp" screen through AppController.cleverTapApiOrInit.pushEvent,
 * with one method per event. Every method except dshpOpened builds a fresh property map from its
 * arguments. It then adds three shared fields read from AppController at call time: "new user"
 * from carServiceStatus, a "city" value, and "screen" fixed to "dshp". Each method wraps its work
 * in try/catch and only prints the stack trace, so a failure drops that one event and never
 * reaches the caller. The object holds no state, so calls may come in any order.
 */
package com.gartanex.consumer.util.misc

import com.gartanex.consumer.AppController

object HireDriverVariantAnalyticsUtil {
    @JvmStatic
    fun dshpOpened() {
        try {
            // A new map is built on each call, so no property carries over from one event into the
            // next.
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            // Keys and event names are plain strings, so renaming one shows up as a new event or
            // property in the analytics data.
            AppController.cleverTapApiOrInit.pushEvent(
                "dshp opened",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends "dshp ratings shown" with the rating text and sequence the caller passes in, both
     * forwarded unchanged.
     */
    @JvmStatic
    fun ratingsShownEvent(ratingShown: String, sequence: String) {
        try {
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventProperties["rating shown"] = ratingShown
            eventProperties["sequence"] = sequence
            eventProperties["new user"] = AppController.getAppControllerOrInit().carServiceStatus
            // The city is homeScreenData.cityName only when nearestDriverResponse reports
            // hasService true, and a null cityName then gives "". If nearestDriverResponse is
            // null, or hasService is false or null, "N/A" is sent. For example, hasService null
            // yields "N/A", not "".
            eventProperties["city"] = if (AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "" else "N/A"
            // "screen" is fixed to "dshp" in every event that sets it, whichever caller fires the
            // event.
            eventProperties["screen"] = "dshp"
            AppController.cleverTapApiOrInit.pushEvent(
                "dshp ratings shown",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends "dshp ratings expanded". The arguments five to one go under the keys "five" through
     * "one" exactly as the caller formatted them, with no parsing or check that they add up.
     */
    @JvmStatic
    fun ratingsExpandedEvent(ratingShown: String, five: String, four: String, three: String, two: String, one: String, sequence: String) {
        try {
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventProperties["rating shown"] = ratingShown
            eventProperties["five"] = five
            eventProperties["four"] = four
            eventProperties["three"] = three
            eventProperties["two"] = two
            eventProperties["one"] = one
            eventProperties["sequence"] = sequence
            eventProperties["new user"] = AppController.getAppControllerOrInit().carServiceStatus
            eventProperties["city"] = if (AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "" else "N/A"
            eventProperties["screen"] = "dshp"
            AppController.cleverTapApiOrInit.pushEvent(
                "dshp ratings expanded",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends "dshp help shown" with only the three shared fields, since the method takes no
     * arguments.
     */
    @JvmStatic
    fun helpShownEvent() {
        try {
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventProperties["new user"] = AppController.getAppControllerOrInit().carServiceStatus
            eventProperties["city"] = if (AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "" else "N/A"
            eventProperties["screen"] = "dshp"
            AppController.cleverTapApiOrInit.pushEvent(
                "dshp help shown",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends "steps to book a driver shown" with the caller's sequence plus the shared fields. Its
     * event name has no "dshp" prefix, though "screen" is still "dshp".
     */
    @JvmStatic
    fun stepsShownEvent(sequence: String) {
        try {
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventProperties["sequence"] = sequence
            eventProperties["new user"] = AppController.getAppControllerOrInit().carServiceStatus
            eventProperties["city"] = if (AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "" else "N/A"
            eventProperties["screen"] = "dshp"
            AppController.cleverTapApiOrInit.pushEvent(
                "steps to book a driver shown",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends "take to top shown". takeToTopClickedEvent below builds an identical map, so the two
     * events can be told apart only by their names.
     */
    @JvmStatic
    fun takeToTopShownEvent(sequence: String) {
        try {
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventProperties["sequence"] = sequence
            eventProperties["new user"] = AppController.getAppControllerOrInit().carServiceStatus
            eventProperties["city"] = if (AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "" else "N/A"
            eventProperties["screen"] = "dshp"
            AppController.cleverTapApiOrInit.pushEvent(
                "take to top shown",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends "take to top clicked" with the sequence and the shared fields.
     */
    @JvmStatic
    fun takeToTopClickedEvent(sequence: String) {
        try {
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventProperties["sequence"] = sequence
            eventProperties["new user"] = AppController.getAppControllerOrInit().carServiceStatus
            eventProperties["city"] = if (AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "" else "N/A"
            eventProperties["screen"] = "dshp"
            AppController.cleverTapApiOrInit.pushEvent(
                "take to top clicked",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends "dshp testimonial shown" with the type, the sequence, and the content id under
     * "content_id", which uses an underscore where other keys here use spaces.
     */
    @JvmStatic
    fun testimonialShownEvent(type: String, contentId: String, sequence: String) {
        try {
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventProperties["type"] = type
            eventProperties["content_id"] = contentId
            eventProperties["sequence"] = sequence
            eventProperties["new user"] = AppController.getAppControllerOrInit().carServiceStatus
            eventProperties["city"] = if (AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "" else "N/A"
            eventProperties["screen"] = "dshp"
            AppController.cleverTapApiOrInit.pushEvent(
                "dshp testimonial shown",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends "dshp testimonial opened" with the same keys as testimonialShownEvent plus "duration".
     */
    @JvmStatic
    fun testimonialOpenedEvent(type: String, contentId: String, duration: String, sequence: String) {
        try {
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventProperties["type"] = type
            eventProperties["content_id"] = contentId
            // The duration is forwarded as the caller's string, so its unit and format are
            // whatever the caller chose.
            eventProperties["duration"] = duration
            eventProperties["sequence"] = sequence
            eventProperties["new user"] = AppController.getAppControllerOrInit().carServiceStatus
            eventProperties["city"] = if (AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "" else "N/A"
            eventProperties["screen"] = "dshp"
            AppController.cleverTapApiOrInit.pushEvent(
                "dshp testimonial opened",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends "offer shown" with the offer name under "offer name" and the sequence.
     */
    @JvmStatic
    fun offerShownEvent(offerName: String, sequence: String) {
        try {
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventProperties["offer name"] = offerName
            eventProperties["sequence"] = sequence
            eventProperties["new user"] = AppController.getAppControllerOrInit().carServiceStatus
            eventProperties["city"] = if (AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "" else "N/A"
            eventProperties["screen"] = "dshp"
            AppController.cleverTapApiOrInit.pushEvent(
                "offer shown",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends "dshp FAQ shown" with the sequence and the shared fields.
     */
    @JvmStatic
    fun faqShownEvent(sequence: String) {
        try {
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventProperties["sequence"] = sequence
            eventProperties["new user"] = AppController.getAppControllerOrInit().carServiceStatus
            eventProperties["city"] = if (AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "" else "N/A"
            eventProperties["screen"] = "dshp"
            AppController.cleverTapApiOrInit.pushEvent(
                "dshp FAQ shown",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends "dshp FAQ item action" with the caller's action string, the question and the sequence.
     */
    @JvmStatic
    fun faqItemActionEvent(action: String, sequence: String, question: String) {
        try {
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventProperties["action"] = action
            // The question text goes under the key "key", not "question", so anyone reading the
            // event must look for it there.
            eventProperties["key"] = question
            eventProperties["sequence"] = sequence
            eventProperties["new user"] = AppController.getAppControllerOrInit().carServiceStatus
            eventProperties["city"] = if (AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "" else "N/A"
            eventProperties["screen"] = "dshp"
            AppController.cleverTapApiOrInit.pushEvent(
                "dshp FAQ item action",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends "dshp all FAQ opened" with the sequence and the shared fields. Like every method here,
     * it returns nothing and reports no failure.
     */
    @JvmStatic
    fun allFaqOpenedEvent(sequence: String) {
        try {
            val eventProperties: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventProperties["sequence"] = sequence
            eventProperties["new user"] = AppController.getAppControllerOrInit().carServiceStatus
            eventProperties["city"] = if (AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "" else "N/A"
            eventProperties["screen"] = "dshp"
            AppController.cleverTapApiOrInit.pushEvent(
                "dshp all FAQ opened",
                eventProperties
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
