package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.HorizontalAnchorLinks as w_2

internal class DialogIconConstraint(
    private val duBlackIcon: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // The first link follows duBlackIcon; the other two go to parent anchors.
        w_2.a(
            constrainScope.top,
            duBlackIcon.bottom,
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
