package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import G0.w0_2
import T.k_2
import T.n_2
import T.p0_2
import com.gartanex.consumer.model.dublack.du_black_home.Feed
import f1.C_2
import f1.l_2
import kotlin.jvm.internal.Lambda
import nd.g_2

/**
 * Content lambda for the card container constraint layout, which shares start, end and the channel
 * with the click handler.
 */
class DuBlackCardContainerLayoutContent(
    private val contentTracker: p0_2<Unit>,
    compositionSource: w0_2,
    private val scope: l_2,
    private val channel: g_2<C_2>,
    private val start: p0_2<C_2?>,
    private val end: p0_2<C_2?>,
    private val feed: Feed
) : Lambda<Unit>(2), Function2<k_2, Int, Unit> {
    override fun invoke(composer: k_2, changed: Int) {
        // Runs the body unless bits 3 equal 2, which means unchanged, and the composer lets it
        // skip.
        if ((changed and 3) != 2 || !composer.i()) {
            if (n_2.M()) {
                n_2.U(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // The tracker is written before the throw, so a read of it is recorded even on this
            // path.
            contentTracker.value = Unit
            // The layout body cannot complete past this point; it always throws.
            throw NullPointerException()
        } else {
            composer.K()
        }
    }
}
