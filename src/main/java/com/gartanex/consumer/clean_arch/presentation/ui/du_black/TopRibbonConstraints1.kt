/*
 * Constraint block that pins an element to the parent's top edge and links its start and end to
 * the parent's edges, centring it horizontally when it is narrower than the parent.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope

internal object TopRibbonConstraints1 : Function1<ConstrainScope, Unit> {
   public override fun invoke(constrainAs: ConstrainScope) {
      constrainAs.top.linkTo(constrainAs.parent.top)
      constrainAs.start.linkTo(constrainAs.parent.start)
      constrainAs.end.linkTo(constrainAs.parent.end)
   }
}
