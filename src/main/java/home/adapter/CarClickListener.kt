/*
 * Callback that receives a chosen car's name and its list position.
 */
package home.adapter

interface CarClickListener {

    fun onCarSelected(carName: String, carPosition: Int)

}
