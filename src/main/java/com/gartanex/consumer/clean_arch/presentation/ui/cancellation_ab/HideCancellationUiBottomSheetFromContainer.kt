/*
 * Suspends until the sheet finishes hiding, then sets the visibility flag false; the flag clears
 * only after hide returns normally.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.cancellation_ab

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

private suspend fun hideCancellationUiBottomSheetFromContainer(
    sheetState: SheetState,
    showCancellationAbUiBottomSheet: MutableState<Boolean>
) {
    sheetState.hide()
    showCancellationAbUiBottomSheet.value = false

}
