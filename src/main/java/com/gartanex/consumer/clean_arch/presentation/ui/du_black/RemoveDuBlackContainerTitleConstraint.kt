/*
 * Aligns an element's start with titleText's start and puts its top 10 dp below titleText's
 * bottom. No end or bottom link is set, so its width and lower edge stay free.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Function1

internal class RemoveDuBlackContainerTitleConstraint(
    private val titleText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(titleText.start)
        constrainAs.top.linkTo(titleText.bottom, 10f.dp)
    }
}
