package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2

internal object ContainerCenterConstraint : (e_2) -> Unit {
    /**
     * Links two of this element's anchors to anchors of the parent, both with zero margins.
     */
    override fun invoke(constrainScope: e_2) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
