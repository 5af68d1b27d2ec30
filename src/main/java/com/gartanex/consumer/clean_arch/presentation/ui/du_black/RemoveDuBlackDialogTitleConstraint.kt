/*
 * Places an element 8 dp below titleText and centres it horizontally by linking its start and end
 * to the parent's edges; its width is left to its content.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Function1

internal class RemoveDuBlackDialogTitleConstraint(
    private val titleText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(titleText.bottom, 8f.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
