/*
 * Constrains an element below the given reference, with start and end both linked to the parent's
 * edges so it is centred horizontally; TopRibbonLayoutContent uses it to place the subtitle under
 * the title.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopRibbonTitleConstraints(
    private val ribbonTitleText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(ribbonTitleText.bottom)
            end.linkTo(parent.end)
        }
    }
}
