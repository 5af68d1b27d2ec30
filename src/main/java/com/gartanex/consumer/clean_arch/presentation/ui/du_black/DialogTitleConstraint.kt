package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.Dp as h_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.VerticalAnchorLinks as G_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.HorizontalAnchorLinks as w_2

internal class DialogTitleConstraint(
    private val titleText: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // The first and last links go to the parent; the middle one follows titleText.
        G_2.b(
            constrainScope.start,
            constrainScope.parent.start,
            0.0f,
            0.0f,
            6,
            null
        )
        // The 8dp margin is paired with flag 4, unlike the zero-margin links that use 6.
        w_2.a(
            constrainScope.top,
            titleText.bottom,
            h_2.n(8f),
            0.0f,
            4,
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
