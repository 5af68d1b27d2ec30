/*
 * Click handler that only sets showDialog to false; invoking it while the value is already false
 * changes nothing.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState
import kotlin.Function0

internal class RemoveDuBlackDialogHideClick(private val showDialog: MutableState<Boolean>) : Function0<Unit> {

    override fun invoke() {
        showDialog.value = false
    }
}
