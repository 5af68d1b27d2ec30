package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import c1.h_2
import f1.e_2
import f1.f_2
import f1.i_2
import f1.t_2
import kotlin.jvm.functions.Function1

/**
 * Variant that stops 5 dp short of the guideline instead of the parent edge, 40 dp after the
 * subtitle.
 */
internal class RemoveDuBlackDialogSubtitleGuideConstraint(
    private val subtitleText: f_2,
    private val guideline: i_2.c_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.f().a(subtitleText.b(), h_2.n(40f))
        constrainAs.e().b(constrainAs.d().d())
        constrainAs.c().b(guideline, h_2.n(5f))
        constrainAs.g(t_2.a.a())
    }
}
