/*
 * Renders one language row by index, passing the Language at that position, the tracking details,
 * the detail, the full languages list and a remembered selection handler to
 * LanguagePrefListItemContainer. All inputs are fixed at construction, so each call only indexes
 * items.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Language
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail

internal class LanguageItemContent(
    private val items: List<Language>,
    private val trackingDetails: BookingTrackingDetails,
    private val detail: Detail,
    private val languages: ArrayList<Language>,
    private val languagePetPref: MutableState<Json>,
) {
    // Item content of the language list; the Compose compiler adds the composer parameters.
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException if index is outside items.
        val item = items[index]
        // The handler is rebuilt only when a key stops equaling its remembered value; otherwise
        // the same handler survives recompositions.
        val handler =
            remember(
                languagePetPref,
                languages,
            ) {
                LanguagePrefSelectHandler(languagePetPref, languages)
            }
        LanguagePrefListItemContainer(
            item,
            trackingDetails,
            detail,
            languages,
            handler,
        )
    }
}
