package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.foundation.lazy.LazyItemScope as c_2
import androidx.compose.runtime.Composer as k_2
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.ComposerTraces as n_2
import kotlin.Function4 as o_2
import com.gartanex.consumer.model.dublack.du_black_home.Feed
import kotlin.jvm.internal.Lambda

/**
 * Draws one home feed section, chosen by the feed's screen value.
 */
class DuBlackHomeItemsContent(
    private val items: List<Feed>
) : Lambda<Unit>(4), o_2<c_2, Int, k_2, Int, Unit> {
    override fun invoke(it: c_2, index: Int, composer: k_2, changed: Int) {
        // Change flags for the item scope and the index
        var changedValue = changed
        // Same flag filling as for benefit items: 4 or 2 for the scope, 32 or 16 for the index.
        if ((changed and 6) == 0) {
            changedValue = changedValue or
                if (composer.S(it)) 4 else 2
        }
        if ((changed and 48) == 0) {
            changedValue = changedValue or
                if (composer.c(index)) 32 else 16
        }
        // 146 under mask 147 means both inputs are unchanged, which allows the skip.
        if (composer.n((changedValue and 147) != 146, changedValue and 1)) {
            if (n_2.M()) {
                n_2.U(
                    -632812321,
                    changedValue,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            val item = items[index]
            composer.T(1313718630)
            // Each feed section is drawn by the composable matching its screen
            when (item.screen) {
                "benefits" -> {
                    composer.T(873665870)
                    DuBlackBenefits(item, composer, 0)
                    composer.N()
                }

                "pass_details" -> {
                    composer.T(873663946)
                    DuBlackPass(item, composer, 0)
                    composer.N()
                }

                "faq" -> {
                    composer.T(873667753)
                    DuBlackFaq(item, composer, 0)
                    composer.N()
                }

                else -> {
                    composer.T(1313937737)
                    composer.N()
                }
            }
            // Closes the outer group with key 1313718630.
            composer.N()
            if (n_2.M()) {
                n_2.T()
            }
        } else {
            composer.K()
        }
    }
}
