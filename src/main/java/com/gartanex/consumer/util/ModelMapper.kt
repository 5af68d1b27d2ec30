package com.gartanex.consumer.util

import com.gartanex.consumer.model.AutoCompleteAddress
import com.gartanex.consumer.model.Favourite
import com.gartanex.consumer.model.RecentLocation
import com.gartanex.consumer.model.search.Address
import com.gartanex.consumer.type.AddressType

/**
 * Turns the three kinds of address the address picker lists (autocomplete suggestion, saved
 * favourite, recent location) into the one [Address] its listener receives.
 */
object ModelMapper {

    /** A suggestion has only its text and place id; its position is looked up from the place id. */
    @JvmStatic
    fun getAddress(autoCompleteAddress: AutoCompleteAddress): Address = Address(
        type = AddressType.AUTOCOMPLETE,
        name = autoCompleteAddress.description,
        formattedAddress = autoCompleteAddress.description,
        placeId = autoCompleteAddress.placeId
    )

    /**
     * A favourite already carries its position, so no place id is set. The name and the full
     * address come from separate fields.
     */
    @JvmStatic
    fun getAddress(favourite: Favourite): Address = Address(
        type = AddressType.FAVOURITE,
        name = favourite.addressName,
        latLng = favourite.latLng,
        formattedAddress = favourite.address,
        subLocality = favourite.subLocality
    )

    /**
     * A recent location has no separate name, so its address text serves as both the name and the
     * formatted address.
     */
    @JvmStatic
    fun getAddress(recentLocation: RecentLocation): Address = Address(
        type = AddressType.RECENT,
        name = recentLocation.address,
        latLng = recentLocation.latLng,
        formattedAddress = recentLocation.address,
        subLocality = recentLocation.subLocality
    )
}
