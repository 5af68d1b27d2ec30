package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope as i_2
import androidx.constraintlayout.compose.Dimension as t_2
import kotlin.Function1

/**
 * Starts 5 dp from the guideline and ends at the parent edge, 40 dp after the subtitle.
 */
internal class RemoveDuBlackDialogSubtitleConstraint(
    private val subtitleText: f_2,
    private val guideline: i_2.VerticalAnchor
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.top.linkTo(subtitleText.bottom, 40f.dp)
        constrainAs.start.linkTo(guideline, 5f.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = t_2.fillToConstraints
    }
}
