/*
 * Callback that reports a selected price id with its chosen quantity.
 */
package app.adapters

interface PriceQuantityListener {
    fun onSelected(priceId: Int, quantity:Int)
}
