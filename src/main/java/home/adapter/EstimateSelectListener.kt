/*
 * Callback that receives a chosen estimate's hours, booking type and row position.
 */
package home.adapter

interface EstimateSelectListener {

    fun onEstimateSelected(estimateHrs: String, bookingType: String, position: Int)

}
