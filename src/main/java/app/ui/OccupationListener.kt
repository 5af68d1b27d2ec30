/*
 * Callback for a chosen occupation, passing its name and string id.
 */
package app.ui

interface OccupationListener {
    fun onOccupationSelected(name: String, id: String)
}
