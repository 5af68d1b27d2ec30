package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState as p0_2
import kotlin.Function0

/**
 * Only hides the dialog; no other state changes.
 */
internal class RemoveDuBlackDialogHideClick(private val showDialog: p0_2<Boolean>) : Function0<Unit> {

    override fun invoke() {
        showDialog.value = false
    }
}
