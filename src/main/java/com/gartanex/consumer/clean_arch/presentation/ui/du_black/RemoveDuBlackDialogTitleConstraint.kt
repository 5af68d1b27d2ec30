package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import kotlin.Function1

/**
 * Sits 8 dp after the title and pinned to two parent edges.
 */
internal class RemoveDuBlackDialogTitleConstraint(
    private val titleText: f_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(titleText.bottom, 8f.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
