/*
 * Callbacks for a submitted demand, passed as three strings, and for closing.
 */
package app.booking.dialog

interface DemandListener {
    fun onDemandSubmitted(demandType: String, demandDateAndTime: String, localDateTime: String)
    fun onDemandClosed()
}
