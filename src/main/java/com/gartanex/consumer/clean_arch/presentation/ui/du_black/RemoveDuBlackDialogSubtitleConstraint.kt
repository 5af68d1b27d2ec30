/*
 * Places an element 40 dp below subtitleText, starting 5 dp after the guideline and ending at the
 * parent's end. fillToConstraints stretches its width across that gap. It mirrors
 * RemoveDuBlackDialogSubtitleGuideConstraint on the guideline's other side.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.Function1

internal class RemoveDuBlackDialogSubtitleConstraint(
    private val subtitleText: ConstrainedLayoutReference,
    private val guideline: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(subtitleText.bottom, 40f.dp)
        constrainAs.start.linkTo(guideline, 5f.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.fillToConstraints
    }
}
