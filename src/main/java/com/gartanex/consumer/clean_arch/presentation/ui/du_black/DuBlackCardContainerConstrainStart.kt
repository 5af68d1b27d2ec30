package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2

/**
 * Links the top to the parent top and the start to the parent start, both with zero margins.
 */
internal object DuBlackCardContainerConstrainStart : Function1<e_2, Unit> {
    override fun invoke(constrainScope: e_2) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
