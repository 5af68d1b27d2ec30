/*
 * Click handler that sets showDialog to false, sets isLoading to true and then calls
 * onRemoveButtonClick, so both state writes happen before the callback runs.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState
import kotlin.Function0

internal class RemoveDuBlackDialogRemoveClick(
    private val showDialog: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val onRemoveButtonClick: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        showDialog.value = false
        isLoading.value = true
        onRemoveButtonClick.invoke()
    }
}
