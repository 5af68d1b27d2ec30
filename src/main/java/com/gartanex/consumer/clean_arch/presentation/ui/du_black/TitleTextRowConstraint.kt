package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleTextRowConstraint(
    private val titleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Only this link has a margin, 8dp; the other two use zero margin.
        constrainScope.start.linkTo(titleText.end, 8f.dp)
        constrainScope.top.linkTo(titleText.top)
        constrainScope.bottom.linkTo(titleText.bottom)
    }
}
