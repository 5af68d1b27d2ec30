/*
 * Callback reporting one chosen value as a string.
 */
package app.adapters

interface ValueSelectListener {
    fun onValueSelected(value:String)
}
