/*
 * Draws one row of the cancellation choice list for a lazy itemsIndexed block by driving the
 * Compose composer directly. It records which arguments changed, and it skips the row when nothing
 * changed and the composer allows skipping. Otherwise it shows a ChoicesItem that is selected when
 * the shared selectedIndex equals this row's index. The remembered click handler stores the index
 * and logs an analytics event about the choice and booking.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.cancellation_ab

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.CancellationAbResponse
import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.Choice
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent

class ItemsIndexedItemContent(
    private val items: List<Choice?>,
    private val cancellationAbResponse: CancellationAbResponse,
    private val bookingTrackingDetails: BookingTrackingDetails,
    private val subTitle: String,
    private val selectedIndex: MutableIntState
) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        composer: Composer,
        p4: Int
    ) {
        val index = p2
        // Bit flags recording which arguments changed since the last composition
        @Suppress("NAME_SHADOWING") var changed = p4
        // Zero in bits 1 to 2 means the caller gave no status for the scope, so the composer is
        // asked: 4 marks it changed, 2 unchanged.
        if (p4 and 0b0110 == 0) {
            changed = (if (composer.changed(p1)) 4 else 2) or p4
        }
        // Likewise for the index in bits 4 to 5: 32 marks it changed, 16 unchanged.
        if (p4 and 0b0110000 == 0) {
            changed = changed or
                    if (composer.changed(p2)) 32 else 16
        }
        // The row is skipped only when scope and index are unchanged, bit 128 is set, bit 1 is
        // clear and the composer is skipping; for example, p4 of 0 with nothing changed gives 18,
        // which masks to 18 rather than 146, so the row is drawn.
        if (changed and 0b10010011 != 0b10010010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // A null choice at this index throws here.
            val item = items[index]!!
            // Each group started here is closed below: the inner one right after onClick is
            // resolved, the outer one after the row is drawn.
            composer.startReplaceableGroup(790045672)
            val isSelected = (selectedIndex.intValue == index)


            composer.startReplaceableGroup(-1221435618)
            // With changed 34, the first test gives 16, which is not over 32, while 34 and 48
            // equals 32, so the index counts as changed; with 18, both tests are false.
            val indexChanged = (changed and 0b1110000 xor 0b0110000 > 32 &&
                    composer.changed(index)) ||
                    changed and 0b0110000 == 0b0100000
            val invalid = composer.changedInstance(cancellationAbResponse) or
                    indexChanged or composer.changedInstance(bookingTrackingDetails) or
                    composer.changedInstance(item) or composer.changed(subTitle)
            val it = composer.rememberedValue()
            @Suppress("UNCHECKED_CAST")
            val onClick = (if (invalid || it === Composer.Empty) {
                val value = {
                    selectedIndex.intValue = index
                    DtsAnalyticsEvent.cancelSubReasonRadioSelect(
                        cancellationAbResponse.expId ?: "",
                        cancellationAbResponse.expGroup ?: "",
                        subTitle,
                        ClevertapEventsPayloadDelegate.commaSeparator(cancellationAbResponse.choices?.map { it?.title }),
                        item.title ?: "",
                        item.subTitle ?: "",
                        item.buttonText ?: "",
                        if (!bookingTrackingDetails.tripDetailsButtons?.firstOrNull()?.cancellationContext?.infoText.isNullOrEmpty()) "yes" else "no",
                        bookingTrackingDetails.bookingId ?: "",
                        bookingTrackingDetails.status ?: ""
                    )
                }
                composer.updateRememberedValue(value)
                value
            } else it) as () -> Unit
            composer.endReplaceableGroup()
            // The row is composed by the composer this item content was handed.
            val choicesItem: @Composable () -> Unit = { ChoicesItem(item, onClick, isSelected = isSelected) }
            @Suppress("UNCHECKED_CAST")
            (choicesItem as (Composer, Int) -> Unit)(composer, 0)
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When nothing changed and skipping is allowed, the group's stored content is kept
            // unchanged.
            composer.skipToGroupEnd()
        }
    }
}
