package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.HorizontalAnchorLinks as w_2

/**
 * Links the top to the parent top and the start to the parent start, both with zero margins.
 */
internal object DuBlackCardContainerConstrainStart : Function1<e_2, Unit> {
    override fun invoke(constrainScope: e_2) {
        w_2.a(constrainScope.top, constrainScope.parent.top, 0.0f, 0.0f, 6, null)
        G_2.b(constrainScope.start, constrainScope.parent.start, 0.0f, 0.0f, 6, null)
    }
}
