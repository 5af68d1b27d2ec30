package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import kotlin.Function1

/**
 * Constrains a block relative to the given title reference, with a 10 dp gap on one side.
 */
internal class RemoveDuBlackContainerTitleConstraint(
    private val titleText: f_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.start.linkTo(titleText.start)
        constrainAs.top.linkTo(titleText.bottom, 10f.dp)
    }
}
