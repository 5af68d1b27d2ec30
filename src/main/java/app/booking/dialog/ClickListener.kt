/*
 * Single no-argument callback for reporting a click to an implementer.
 */
package app.booking.dialog

interface ClickListener {
    fun onClicked()
}
