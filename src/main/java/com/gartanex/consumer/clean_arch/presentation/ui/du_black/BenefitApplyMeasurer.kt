package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import f1.A_2
import f1.F_2

/**
 * Attaches the measurer to the semantics of the layout node.
 */
internal class BenefitApplyMeasurer(private val measurer: A_2) :
    (N0.A_2) -> Unit {
    override fun invoke(p1: N0.A_2) {
        F_2.a(p1, measurer)
    }
}
