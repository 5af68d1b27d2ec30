package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope

internal object ContainerCenterConstraint : (ConstrainScope) -> Unit {
    /**
     * Links two of this element's anchors to anchors of the parent, both with zero margins.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
