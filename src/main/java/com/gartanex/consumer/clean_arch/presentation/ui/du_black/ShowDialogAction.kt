/*
 * Sets showDuBlackDialog to true, then calls onToolTipClick, so the callback already sees the flag
 * set.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val showDuBlackDialog: MutableState<Boolean>,
    private val onToolTipClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showDuBlackDialog.value = true
        onToolTipClick()
    }
}
