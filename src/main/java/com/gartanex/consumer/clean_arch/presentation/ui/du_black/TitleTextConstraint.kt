package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleTextConstraint(
    private val titleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Both links go to anchors of titleText rather than the parent.
        constrainScope.start.linkTo(titleText.start)
        // Only this link has a margin, 4dp; the other uses zero margin.
        constrainScope.top.linkTo(titleText.bottom, 4f.dp)
    }
}
