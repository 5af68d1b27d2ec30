/*
 * Inverts the expanded MutableState when called, so two calls restore the original value.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState

internal class ExpandedToggleAlt(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }

}
