/*
 * Places an element directly under the divider reference, top to bottom with no margin, and leaves
 * its horizontal position unset.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DialogDividerConstraint(
    private val divider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // A single link to divider with zero margin.
        constrainScope.top.linkTo(divider.bottom)
    }
}
