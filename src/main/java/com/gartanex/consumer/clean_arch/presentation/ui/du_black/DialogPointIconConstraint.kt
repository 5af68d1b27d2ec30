package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DialogPointIconConstraint(
    private val pointIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // The first link follows pointIcon; the next two go to the parent.
        constrainScope.start.linkTo(pointIcon.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // After the three links, width is set to Dimension.fillToConstraints.
        constrainScope.width = Dimension.fillToConstraints
    }
}
