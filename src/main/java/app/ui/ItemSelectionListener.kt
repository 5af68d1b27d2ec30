/*
 * Declares a callback that reports one chosen item's name, id and code.
 */
package app.ui

interface ItemSelectionListener {
    fun onItemSelected(name: String, id: Int, code: String)
}
