package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.HorizontalAnchorLinks as w_2

internal object ContainerEdgeConstraint : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // Three links, all to the parent, with zero margins and flag 6: one through G_2.b and two
        // through w_2.a.
        G_2.b(
            constrainScope.end,
            constrainScope.parent.end,
            0.0f,
            0.0f,
            6,
            null
        )
        w_2.a(
            constrainScope.top,
            constrainScope.parent.top,
            0.0f,
            0.0f,
            6,
            null
        )
        w_2.a(
            constrainScope.bottom,
            constrainScope.parent.bottom,
            0.0f,
            0.0f,
            6,
            null
        )
    }
}
