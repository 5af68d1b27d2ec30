package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2

/**
 * Links the bottom to the parent bottom and the start to the parent start, both with zero margins.
 */
internal object DuBlackCardContainerConstrainBottom : Function1<e_2, Unit> {
    override fun invoke(constrainScope: e_2) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
