/*
 * Sets only the vertical position: the element's top goes on subtitleText's bottom with zero
 * margin, and the horizontal anchors stay unlinked.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DialogSubtitleConstraint(
    private val subtitleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(subtitleText.bottom)
    }
}
