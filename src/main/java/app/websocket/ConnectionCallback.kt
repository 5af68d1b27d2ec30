/*
 * Declares one callback method that receives a boolean connection state.
 */
package app.websocket

interface ConnectionCallback {
    fun onConnectionChanged(isConnected: Boolean)
}
