/*
 * Callback that receives the text of a tapped quick reply.
 */
package app.chat.ui

interface MessageListener {
    fun onMessageClicked(message: String)
}
