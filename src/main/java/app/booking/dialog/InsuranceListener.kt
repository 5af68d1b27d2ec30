/*
 * Callback reporting an insurance choice as an Int rather than a Boolean.
 */
package app.booking.dialog

interface InsuranceListener {
    fun onInsuranceSelected(isInsured: Int)
}
