/*
 * Places an element directly below titleText and stretches it across the parent's width.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleFillConstrainBlock(
    private val titleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(titleText.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // With both start and end tied to the parent, fillToConstraints gives the parent's width.
        constrainAs.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
    }

}
