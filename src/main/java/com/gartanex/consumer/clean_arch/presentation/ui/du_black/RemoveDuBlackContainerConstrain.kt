package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.HorizontalAnchorLinks as w_2

/**
 * Holds no state, so one shared instance serves every composition.
 */
internal object RemoveDuBlackContainerConstrain : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        w_2.a(constrain.top, constrain.parent.top, 0f, 0f, 6, null)
        G_2.b(constrain.start, constrain.parent.start, 0f, 0f, 6, null)
    }
}
