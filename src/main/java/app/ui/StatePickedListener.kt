/*
 * Callback for a chosen state, passing its name, id and combaindId.
 */
package app.ui

interface StatePickedListener {
    fun onStateSelected(name: String, id: String, combaindId: String)
}
