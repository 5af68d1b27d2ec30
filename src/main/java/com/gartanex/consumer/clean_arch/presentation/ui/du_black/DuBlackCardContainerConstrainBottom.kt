package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.HorizontalAnchorLinks as w_2

/**
 * Links the bottom to the parent bottom and the start to the parent start, both with zero margins.
 */
internal object DuBlackCardContainerConstrainBottom : Function1<e_2, Unit> {
    override fun invoke(constrainScope: e_2) {
        w_2.a(constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 0.0f, 6, null)
        G_2.b(constrainScope.start, constrainScope.parent.start, 0.0f, 0.0f, 6, null)
    }
}
