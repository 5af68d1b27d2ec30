/*
 * Callback for reporting which address was selected, by its integer id.
 */
package app.adapters

interface AddressSelectListener {

    fun onAddressSelected(addressId : Int)
}
