/*
 * Renders one pet row by index, passing the Pet at that position, the tracking details, the
 * detail, a copy of the pets list and a remembered selection handler to PetPrefListItemContainer.
 * All inputs are fixed at construction, so each call only indexes items.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Pet
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail

internal class PetItemContent(
    private val items: List<Pet>,
    private val trackingDetails: BookingTrackingDetails,
    private val detail: Detail,
    private val pets: List<Pet>,
    private val languagePetPref: MutableState<Json>,
) {
    // Item content of the pet list; the Compose compiler adds the composer parameters.
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // A new copy is made on every recomposition, so the container gets a separate list from
        // the one the handler holds.
        val list = ArrayList(pets)
        val handler =
            remember(
                languagePetPref,
                pets,
            ) {
                PetPrefSelectHandler(languagePetPref, pets)
            }
        PetPrefListItemContainer(
            item,
            trackingDetails,
            detail,
            list,
            handler,
        )
    }
}
