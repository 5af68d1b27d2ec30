package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import androidx.constraintlayout.compose.Dimension as t_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.HorizontalAnchorLinks as w_2

internal class DialogPointIconConstraint(
    private val pointIcon: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // The first link follows pointIcon; the next two go to the parent.
        G_2.b(
            constrainScope.start,
            pointIcon.end,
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
        G_2.b(
            constrainScope.end,
            constrainScope.parent.end,
            0.0f,
            0.0f,
            6,
            null
        )
        // After the three links, width is set to t_2.fillToConstraints.
        constrainScope.width = t_2.fillToConstraints
    }
}
