package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import kotlin.Function1

/**
 * Pins the divider to the parent and aligns both its other edges with the title.
 */
internal class RemoveDuBlackContainerDividerConstraint(
    private val titleText: f_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(titleText.top)
        constrainAs.bottom.linkTo(titleText.bottom)
    }
}
