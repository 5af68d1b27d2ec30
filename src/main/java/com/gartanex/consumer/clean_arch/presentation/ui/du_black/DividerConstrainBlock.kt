/*
 * Places an element just below the bottomBarrier anchor and stretches it horizontally from the
 * parent's start edge to arrowIcon's start edge.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class DividerConstrainBlock(
    private val bottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val arrowIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(bottomBarrier)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(arrowIcon.start)
        // Because the width follows the constraints, the element's span grows or shrinks as
        // arrowIcon moves.
        constrainAs.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
    }

}
