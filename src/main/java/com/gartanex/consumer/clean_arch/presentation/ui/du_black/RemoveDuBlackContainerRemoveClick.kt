/*
 * Click handler that sets showRemoveDuBlackDialog to true and then calls onRemovePopUpShown, so
 * the callback runs after the state write.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState
import kotlin.Function0

internal class RemoveDuBlackContainerRemoveClick(
    private val showRemoveDuBlackDialog: MutableState<Boolean>,
    private val onRemovePopUpShown: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        showRemoveDuBlackDialog.value = true
        onRemovePopUpShown.invoke()
    }
}
