package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2

internal class TitleTextRowConstraint(
    private val titleText: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // Only this link has a margin, 8dp; the other two use zero margin.
        constrainScope.start.linkTo(titleText.end, 8f.dp)
        constrainScope.top.linkTo(titleText.top)
        constrainScope.bottom.linkTo(titleText.bottom)
    }
}
