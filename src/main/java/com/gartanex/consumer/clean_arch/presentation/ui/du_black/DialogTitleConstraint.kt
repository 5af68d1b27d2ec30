package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DialogTitleConstraint(
    private val titleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // The first and last links go to the parent; the middle one follows titleText.
        constrainScope.start.linkTo(constrainScope.parent.start)
        // Only this link has a margin, 8dp; the other two use zero margin.
        constrainScope.top.linkTo(titleText.bottom, 8f.dp)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
