/*
 * Click handler that sets showDuBlackDialog to true, then calls onToolTipClick after that state
 * write.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState
import kotlin.Function0

internal class RemoveDuBlackContainerToolTipClick(
    private val showDuBlackDialog: MutableState<Boolean>,
    private val onToolTipClick: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        showDuBlackDialog.value = true
        onToolTipClick.invoke()
    }
}
