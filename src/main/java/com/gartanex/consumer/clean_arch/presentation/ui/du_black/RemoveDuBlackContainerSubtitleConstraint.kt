package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import kotlin.Function1

/**
 * Places the block 8 dp from the title reference and aligns its two other edges with it.
 */
internal class RemoveDuBlackContainerSubtitleConstraint(
    private val titleText: f_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.start.linkTo(titleText.end, 8f.dp)
        constrainAs.top.linkTo(titleText.top)
        constrainAs.bottom.linkTo(titleText.bottom)
    }
}
