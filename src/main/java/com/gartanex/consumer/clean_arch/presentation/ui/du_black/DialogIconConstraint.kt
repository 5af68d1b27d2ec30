package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2

internal class DialogIconConstraint(
    private val duBlackIcon: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // The first link follows duBlackIcon; the other two go to parent anchors.
        constrainScope.top.linkTo(duBlackIcon.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
