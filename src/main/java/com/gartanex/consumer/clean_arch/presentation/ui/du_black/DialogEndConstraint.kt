package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.HorizontalAnchorLinks as w_2

internal object DialogEndConstraint : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // The same two parent anchors with zero margins as the container center constraint.
        w_2.a(
            constrainScope.top,
            constrainScope.parent.top,
            0.0f,
            0.0f,
            6,
            null
        )
        G_2.b(
            constrainScope.start,
            constrainScope.parent.start,
            0.0f,
            0.0f,
            6,
            null
        )
    }
}
