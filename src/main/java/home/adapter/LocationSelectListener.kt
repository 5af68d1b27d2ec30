/*
 * Callback for reporting a chosen suggested location with its address, string coordinates, title,
 * position and source item.
 */
package home.adapter

import com.gartanex.consumer.home.model.SuggestedLocationDataItem

interface LocationSelectListener {
    fun onLocationSelected(
        address: String,
        latitude: String,
        longitude: String,
        addressTitle: String,
        position: Int,
        locationDataItem: SuggestedLocationDataItem
    )
}
