/*
 * Pins a layout element to the parent's top-start corner and stretches it horizontally up to the
 * start edge of arrowIcon.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ArrowIconConstrainBlock(
    private val arrowIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(arrowIcon.start)
        // fillToConstraints makes the width equal the gap between the parent's start and
        // arrowIcon's start.
        constrainAs.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
    }

}
