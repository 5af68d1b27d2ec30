/*
 * Callback that hands a selected coupon, given as a string, to a listener.
 */
package app.adapters

interface CouponSelectListener {
    fun onCouponSelected(coupon: String)
}
