package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import G0.w0_2
import T.k_2
import T.n_2
import T.p0_2
import com.gartanex.consumer.model.dublack.Benefit
import f1.l_2
import nd.g_2

internal class ConstraintLayoutContentLambda(
    private val contentTracker: p0_2<Unit>,
    @Suppress("UNUSED_PARAMETER") compositionSource: w0_2,
    private val scope: l_2,
    private val channel: g_2<*>,
    private val start: p0_2<Any?>,
    private val end: p0_2<Any?>,
    private val benefitInlined: Benefit
) : (k_2, Int) -> Unit {
    // Declared but never assigned from the constructor argument.
    private var compositionSource: w0_2? = null

    override fun invoke(`$composer`: k_2, `$changed`: Int) {
        // With changed and 0x3 equal to 0x2 and the composer able to skip, the content is left
        // unchanged.
        if ((`$changed` and 0x3) == 0x2 && `$composer`.i()) {
            `$composer`.K()
            return
        }
        if (n_2.M()) {
            n_2.U(
                -74958949,
                `$changed`,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        // The tracker is written before the throw, so the measure policy still sees a change.
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
