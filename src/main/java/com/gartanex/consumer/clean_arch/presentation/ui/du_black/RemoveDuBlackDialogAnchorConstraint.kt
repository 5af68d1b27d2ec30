package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2
import kotlin.Function1

/**
 * Anchors the dialog content to two edges of the parent.
 */
internal object RemoveDuBlackDialogAnchorConstraint : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
