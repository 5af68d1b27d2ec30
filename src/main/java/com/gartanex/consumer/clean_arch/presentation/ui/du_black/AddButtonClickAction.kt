/*
 * Runs the caller's add callback first, then sets isLoading and duBlackAdded to true, so the add
 * card swaps its button for the loader.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState

internal class AddButtonClickAction(
    private val onAddButtonClick: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val duBlackAdded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onAddButtonClick()
        isLoading.value = true
        duBlackAdded.value = true
    }
}
