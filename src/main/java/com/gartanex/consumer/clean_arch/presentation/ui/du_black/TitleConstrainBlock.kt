/*
 * Top-aligns an element with titleText and pins it to the parent's end edge; no width is set, so
 * it keeps its own size.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleConstrainBlock(
    private val titleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(titleText.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }

}
