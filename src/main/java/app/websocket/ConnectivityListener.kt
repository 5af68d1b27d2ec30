package app.websocket

/**
 * Receives the text that arrives on the socket. Screens implement one of the two names; each
 * hands the text to the other, so the socket may call either.
 */
interface ConnectivityListener {
    /**
     * Implementations override at least one of these two methods; the defaults only forward.
     */
    fun onMessageReceived(message: String) {
        onConnectivityChanged(message)
    }

    fun onConnectivityChanged(message: String) {
        onMessageReceived(message)
    }
}
