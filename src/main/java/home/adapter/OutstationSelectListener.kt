/*
 * Callback for reporting a chosen outstation by slug, position, name and optional description.
 */
package home.adapter

interface OutstationSelectListener {
    fun onOutstationSelected(outstationSlug: String, pos: Int, name: String, desc: String?)
}
