package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.Dp as h_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.HorizontalAnchorLinks as w_2

internal class TitleTextRowConstraint(
    private val titleText: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // Only this link has a margin, 8dp with flag 4; the other two use zero margin with flag 6.
        G_2.b(
            constrainScope.start,
            titleText.end,
            h_2.n(8f),
            0.0f,
            4,
            null
        )
        w_2.a(constrainScope.top, titleText.top, 0.0f, 0.0f, 6, null)
        w_2.a(constrainScope.bottom, titleText.bottom, 0.0f, 0.0f, 6, null)
    }
}
