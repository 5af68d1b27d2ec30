/*
 * Callback contract that hands implementers a cart as a map from Int keys to Int values.
 */
package app.adapters

interface CartUpdateListener {
    fun onCartChanged(cartMap: Map<Int, Int>)
}
