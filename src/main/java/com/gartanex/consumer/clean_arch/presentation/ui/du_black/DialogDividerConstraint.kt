package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2

internal class DialogDividerConstraint(
    private val divider: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // A single link to divider with zero margin.
        constrainScope.top.linkTo(divider.bottom)
    }
}
