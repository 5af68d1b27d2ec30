/*
 * Pins the element to the parent's top-end corner; the card banner places its status pill with it.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope

internal object DuBlackCardContainerConstrainEnd : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
