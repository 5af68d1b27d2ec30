/*
 * Constraint block that places an element directly under the ribbonIcon reference, with start and
 * end linked to the parent so it is centred horizontally. Each instance is tied to the one
 * ribbonIcon reference it was built with.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopRibbonConstraints2(
  private val ribbonIcon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
  public override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.start.linkTo(constrainAs.parent.start)
    constrainAs.top.linkTo(ribbonIcon.bottom)
    constrainAs.end.linkTo(constrainAs.parent.end)
  }
}
