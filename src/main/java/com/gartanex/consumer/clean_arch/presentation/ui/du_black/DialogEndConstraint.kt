package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2

internal object DialogEndConstraint : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // The same two parent anchors with zero margins as the container center constraint.
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
