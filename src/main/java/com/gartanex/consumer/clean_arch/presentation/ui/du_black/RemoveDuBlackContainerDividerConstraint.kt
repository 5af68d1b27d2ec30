/*
 * Pins an element to the parent's end edge and centres it vertically on titleText by linking its
 * top and bottom to the title's top and bottom.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Function1

internal class RemoveDuBlackContainerDividerConstraint(
    private val titleText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(titleText.top)
        constrainAs.bottom.linkTo(titleText.bottom)
    }
}
