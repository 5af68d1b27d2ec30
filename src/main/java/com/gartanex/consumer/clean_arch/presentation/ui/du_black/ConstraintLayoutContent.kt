package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import G0.w0_2
import T.k_2
import T.n_2
import T.p0_2
import com.gartanex.consumer.model.dublack.SellDuBlack
import f1.C_2
import f1.l_2
import nd.g_2

private class ConstraintLayoutContent(
    private val contentTracker: p0_2<Unit>,
    compositionSource: w0_2,
    private val scope: l_2,
    private val channel: g_2<C_2>,
    private val start: p0_2<C_2?>,
    private val end: p0_2<C_2?>,
    private val sellDuBlack: SellDuBlack,
    private val onToolTipClick: () -> Unit,
    private val isLoading: p0_2<Boolean>,
    private val onAddButtonClick: () -> Unit,
    private val duBlackAdded: p0_2<Boolean>,
    private val showDuBlackDialog: p0_2<Boolean>
) : (k_2, Int) -> Unit {
    // Declared but never assigned from the constructor argument.
    private var compositionSource: w0_2? = null

    override fun invoke(
        composer: k_2,
        changed: Int
    ) {
        // When the low two bits of changed equal 2 and composer.i() is true, composer.K() runs and
        // nothing else in this call does.
        if (changed and 3 == 2 && composer.i()) {
            composer.K()
            return
        } else {
            // The n_2.U call with the group key and label only happens when n_2.M() reports true.
            if (n_2.M()) {
                n_2.U(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }

            // Writing contentTracker happens on every non-skipped call, before anything that
            // follows.
            contentTracker.value = Unit

            throw NullPointerException()
        }
    }
}
