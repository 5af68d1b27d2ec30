package listeners

import com.gartanex.consumer.model.AddressModel

/**
 * Told when the user picks an address on the pick-address screen: its type ("home", "work",
 * "other" ...), its position as text, and the saved address it came from (null for a new one).
 */
interface AddressSelectionListener {
    /**
     * lat and lng come as text; savedAddress is null for a new address.
     */
    fun onAddressSelected(addressType: String?, lat: String?, lng: String?, savedAddress: AddressModel?)
}
