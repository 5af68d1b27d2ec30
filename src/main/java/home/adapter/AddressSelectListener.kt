/*
 * Callback that reports a picked address with its coordinates, text, title, position and city id.
 */
package home.adapter

interface AddressSelectListener {
    fun onAddressSelected(
        latitude: Double, longitude: Double, clickedAddress: String,
        addressTitle: String, position: Int, cityId: String
    )
}
