/*
 * Composes one entry of a lazy list of Feed sections, picking by the feed's screen value which
 * section composable to call. Each known screen gets its own keyed replaceable group inside an
 * outer group, so an index that switches to another screen replaces its old content rather than
 * reusing it; any other screen leaves an empty group.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import kotlin.Function4
import com.gartanex.consumer.model.dublack.du_black_home.Feed
import kotlin.jvm.internal.Lambda

class DuBlackHomeItemsContent(
    private val items: List<Feed>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(it: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Change flags for the item scope and the index
        var changedValue = changed
        // Masks 6 and 48 hold the bits for the scope and the index; clear bits are filled from
        // composer.changed, e.g. a changed index adds 32 and an equal one 16.
        if ((changed and 6) == 0) {
            changedValue = changedValue or
                if (composer.changed(it)) 4 else 2
        }
        if ((changed and 48) == 0) {
            changedValue = changedValue or
                if (composer.changed(index)) 32 else 16
        }
        // The first argument is false only when bits 1, 2, 16 and 128 read exactly 146.
        if (composer.n((changedValue and 147) != 146, changedValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    changedValue,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // index must lie inside items, or the lookup throws.
            val item = items[index]
            composer.startReplaceableGroup(1313718630)
            // Each feed section is drawn by the composable matching its screen
            when (item.screen) {
                "benefits" -> {
                    composer.startReplaceableGroup(873665870)
                    DuBlackBenefits(item, composer, 0)
                    composer.endReplaceableGroup()
                }

                "pass_details" -> {
                    composer.startReplaceableGroup(873663946)
                    DuBlackPass(item, composer, 0)
                    composer.endReplaceableGroup()
                }

                "faq" -> {
                    composer.startReplaceableGroup(873667753)
                    DuBlackFaq(item, composer, 0)
                    composer.endReplaceableGroup()
                }

                else -> {
                    // Unmatched screens still open and close a group with their own key.
                    composer.startReplaceableGroup(1313937737)
                    composer.endReplaceableGroup()
                }
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
