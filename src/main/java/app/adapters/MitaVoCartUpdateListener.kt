/*
 * Receives the whole cart as a map from Int key to Int value on each update.
 */
package app.adapters

interface MitaVoCartUpdateListener {
    fun onCartUpdated(cartMap:Map<Int,Int>)
}
