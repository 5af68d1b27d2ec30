package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import c1.h_2
import f1.e_2
import f1.f_2
import f1.i_2
import f1.t_2
import kotlin.jvm.functions.Function1

/**
 * Starts 5 dp from the guideline and ends at the parent edge, 40 dp after the subtitle.
 */
internal class RemoveDuBlackDialogSubtitleConstraint(
    private val subtitleText: f_2,
    private val guideline: i_2.c_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.f().a(subtitleText.b(), h_2.n(40f))
        constrainAs.e().b(guideline, h_2.n(5f))
        constrainAs.c().b(constrainAs.d().c())
        constrainAs.g(t_2.a.a())
    }
}
