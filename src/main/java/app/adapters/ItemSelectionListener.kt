/*
 * Callback for reporting a chosen item's name and its string id.
 */
package app.adapters

interface ItemSelectionListener {
    fun onItemSelected(name:String, id:String)
}
