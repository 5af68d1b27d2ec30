package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2

internal object DialogCenterConstraint : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // Both links go to anchors of the parent, with zero margins.
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
