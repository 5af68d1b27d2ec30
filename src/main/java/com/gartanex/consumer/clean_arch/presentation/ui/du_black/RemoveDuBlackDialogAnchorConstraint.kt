/*
 * Singleton constraint that centres an element horizontally by linking its start and end to the
 * parent's; it sets no vertical links.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Function1

internal object RemoveDuBlackDialogAnchorConstraint : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
