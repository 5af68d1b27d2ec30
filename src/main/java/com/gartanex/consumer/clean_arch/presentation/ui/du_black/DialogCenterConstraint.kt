package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import androidx.constraintlayout.compose.ConstrainScope as e_2

internal object DialogCenterConstraint : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // Both links go through G_2.b to anchors of the parent, with zero margins and flag 6.
        G_2.b(
            constrainScope.start,
            constrainScope.parent.start,
            0.0f,
            0.0f,
            6,
            null
        )
        G_2.b(
            constrainScope.end,
            constrainScope.parent.end,
            0.0f,
            0.0f,
            6,
            null
        )
    }
}
