package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import androidx.constraintlayout.compose.Dimension as t_2

internal class DialogPointIconConstraint(
    private val pointIcon: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // The first link follows pointIcon; the next two go to the parent.
        constrainScope.start.linkTo(pointIcon.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // After the three links, width is set to t_2.fillToConstraints.
        constrainScope.width = t_2.fillToConstraints
    }
}
