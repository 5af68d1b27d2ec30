package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.Dp as h_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.HorizontalAnchorLinks as w_2

internal class TitleTextConstraint(
    private val titleText: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // Both links go to anchors of titleText rather than the parent.
        G_2.b(
            constrainScope.start,
            titleText.start,
            0.0f,
            0.0f,
            6,
            null
        )
        // The 4dp margin here is paired with the flag 4, while zero-margin links use 6.
        w_2.a(
            constrainScope.top,
            titleText.bottom,
            h_2.n(4f),
            0.0f,
            4,
            null
        )
    }
}
