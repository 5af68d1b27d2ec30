package app.bookingpayment.events

/**
 * Asks the screen on top to open the details sheet of a listing; [source] names the tapped
 * section and [eventPushName] the page it was on, both for analytics.
 */
data class ShineClickEvent(val listingId: String, val source: String, val eventPushName: String)
