/*
 * Animates the preference sheet closed, then clears its visibility flag so the caller stops
 * composing it.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal suspend fun hideBottomSheetContainer(
    sheetState: SheetState,
    showSheet: MutableState<Boolean>
) {
    sheetState.hide()
    showSheet.value = false
}
