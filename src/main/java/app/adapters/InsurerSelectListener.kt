/*
 * Callback through which InsurerAdapter reports a tapped row's name, master id and code.
 */
package app.adapters

interface InsurerSelectListener {
    fun onItemSelected(name: String, id: Int, code: String)
}
