/*
 * Suspends until the languages sheet finishes its hide animation, and only then sets its
 * visibility flag to false.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal suspend fun hideLanguagesSheet(
    sheetState: SheetState,
    showLanguagesSheet: MutableState<Boolean>
) {
    sheetState.hide()
    showLanguagesSheet.value = false
}
