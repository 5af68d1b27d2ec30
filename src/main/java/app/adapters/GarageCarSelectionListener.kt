/*
 * Reports a selected garage item with its type, data and garage size.
 */
package app.adapters

interface GarageCarSelectionListener {

    fun onItemSelected(
        itemType: Int,
        data: Any,
        garageSize: Int
    )
}
