package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.HorizontalAnchorLinks as w_2

internal object ContainerCenterConstraint : (e_2) -> Unit {
    /**
     * Links two of this element's anchors to anchors of the parent, both with zero margins and the
     * same flag value 6.
     */
    override fun invoke(constrainScope: e_2) {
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
