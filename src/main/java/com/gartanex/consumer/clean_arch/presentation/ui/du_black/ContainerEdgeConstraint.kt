package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2

internal object ContainerEdgeConstraint : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // Three links, all to the parent, with zero margins.
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
