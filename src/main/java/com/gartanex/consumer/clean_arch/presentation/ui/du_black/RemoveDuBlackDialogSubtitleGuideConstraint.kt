package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope as i_2
import androidx.constraintlayout.compose.Dimension as t_2
import kotlin.Function1

/**
 * Variant that stops 5 dp short of the guideline instead of the parent edge, 40 dp after the
 * subtitle.
 */
internal class RemoveDuBlackDialogSubtitleGuideConstraint(
    private val subtitleText: f_2,
    private val guideline: i_2.VerticalAnchor
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.top.linkTo(subtitleText.bottom, 40f.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(guideline, 5f.dp)
        constrainAs.width = t_2.fillToConstraints
    }
}
