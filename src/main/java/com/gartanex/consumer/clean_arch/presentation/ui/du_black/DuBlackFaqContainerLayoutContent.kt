package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import G0.w0_2
import T.k_2
import T.n_2
import T.p0_2
import com.gartanex.consumer.model.dublack.du_black_home.FeedsData
import f1.C_2
import f1.l_2
import kotlin.jvm.internal.Lambda
import nd.g_2

/**
 * Content lambda for one FAQ container, holding the FAQ data and whether it is the last item.
 */
class DuBlackFaqContainerLayoutContent(
    private val contentTracker: p0_2<Unit>,
    compositionSource: w0_2,
    private val scope: l_2,
    private val channel: g_2<C_2>,
    private val start: p0_2<C_2?>,
    private val end: p0_2<C_2?>,
    private val faqs: FeedsData,
    private val isLastItem: Boolean
) : Lambda<Unit>(2), Function2<k_2, Int, Unit> {
    override fun invoke(composer: k_2, changed: Int) {
        // Skipping needs bits 3 to equal 2 and the composer to allow it; otherwise the body runs.
        if ((changed and 3) != 2 || !composer.i()) {
            if (n_2.M()) {
                n_2.U(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // The tracker is written before the body throws.
            contentTracker.value = Unit
            // The layout body cannot complete past this point; it always throws.
            throw NullPointerException()
        } else {
            composer.K()
        }
    }
}
