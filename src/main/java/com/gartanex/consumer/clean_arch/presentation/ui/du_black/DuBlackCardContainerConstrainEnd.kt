package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.HorizontalAnchorLinks as w_2

/**
 * Same top link as the start variant, with the end linked to the parent end instead of the start.
 */
internal object DuBlackCardContainerConstrainEnd : Function1<e_2, Unit> {
    override fun invoke(constrainScope: e_2) {
        w_2.a(constrainScope.top, constrainScope.parent.top, 0.0f, 0.0f, 6, null)
        G_2.b(constrainScope.end, constrainScope.parent.end, 0.0f, 0.0f, 6, null)
    }
}
