/*
 * Places an element 8 dp after titleText's end and centres it vertically on the title by linking
 * its top and bottom to the title's edges. A wider title pushes the element right by the same
 * amount.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Function1

internal class RemoveDuBlackContainerSubtitleConstraint(
    private val titleText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(titleText.end, 8f.dp)
        constrainAs.top.linkTo(titleText.top)
        constrainAs.bottom.linkTo(titleText.bottom)
    }
}
