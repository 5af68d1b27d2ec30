/*
 * Callback for a chosen item, receiving its name, numeric id and code.
 */
package app.adapters

interface ItemSelectListener {
    fun onItemSelected(name: String, id: Int , code : String)
}
