/*
 * Animates the cancellation sheet closed and only then sets its show flag to false, so a cancelled
 * hide keeps it true.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.cancellation_ab

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

private suspend fun hideCancellationUiBottomSheetFromChoice(
    sheetState: SheetState,
    showCancellationAbUiBottomSheet: MutableState<Boolean>
) {
    sheetState.hide()
    showCancellationAbUiBottomSheet.value = false

}
