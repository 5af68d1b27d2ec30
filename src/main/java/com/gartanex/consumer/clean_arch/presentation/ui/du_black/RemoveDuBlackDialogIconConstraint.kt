package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import kotlin.Function1

/**
 * Places the icon after the driverIcon reference and against two parent edges.
 */
internal class RemoveDuBlackDialogIconConstraint(
    private val driverIcon: f_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.top.linkTo(driverIcon.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
