package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import f1.e_2
import f1.f_2
import kotlin.jvm.functions.Function1

/**
 * Pins the divider to the parent and aligns both its other edges with the title.
 */
internal class RemoveDuBlackContainerDividerConstraint(
    private val titleText: f_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.c().b(constrainAs.d().c())
        constrainAs.f().a(titleText.e())
        constrainAs.a().a(titleText.b())
    }
}
