/*
 * Callback that ConfirmDialog's yes button calls before the dialog closes.
 */
package app.booking.dialog

interface ConfirmListener {
    fun onConfirmed()
}
