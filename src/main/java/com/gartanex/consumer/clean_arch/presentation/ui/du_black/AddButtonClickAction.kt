package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState as p0_2

internal class AddButtonClickAction(
    private val onAddButtonClick: () -> Unit,
    private val isLoading: p0_2<Boolean>,
    private val duBlackAdded: p0_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The callback runs first; both flags become true afterwards, whatever the callback does.
        onAddButtonClick()
        isLoading.value = true
        duBlackAdded.value = true
    }
}
