/*
 * Callback contract for reporting a picked car by both its name and its numeric id.
 */
package app.adapters

interface CarSelectListener {
    fun onCarSelected(carName: String, carId: Int)

}
