/*
 * Waits for the cancellation sheet's hide animation to finish, then clears its show flag; a
 * cancelled hide leaves the flag set.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.cancellation_ab

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

private suspend fun hideCancellationUiBottomSheet(
    sheetState: SheetState,
    showCancellationAbUiBottomSheet: MutableState<Boolean>
) {
    sheetState.hide()
    showCancellationAbUiBottomSheet.value = false

}
