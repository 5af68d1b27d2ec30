/*
 * Callback for reporting that the date at a given list position was picked.
 */
package app.adapters

interface DateSelectListener {
    fun onDateSelected(position: Int, date: String)
}
