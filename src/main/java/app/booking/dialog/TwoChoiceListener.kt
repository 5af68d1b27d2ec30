/*
 * Callbacks for the primary and the secondary of two offered choices.
 */
package app.booking.dialog

interface TwoChoiceListener {
    fun onPrimaryClicked()
    fun onSecondaryClicked()
}
