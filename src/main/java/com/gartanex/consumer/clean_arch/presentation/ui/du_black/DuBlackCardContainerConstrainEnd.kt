package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2

/**
 * Same top link as the start variant, with the end linked to the parent end instead of the start.
 */
internal object DuBlackCardContainerConstrainEnd : Function1<e_2, Unit> {
    override fun invoke(constrainScope: e_2) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
