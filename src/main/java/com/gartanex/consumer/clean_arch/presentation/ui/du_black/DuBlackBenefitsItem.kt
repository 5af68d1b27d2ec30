/*
 * Composes one entry of an indexed lazy list over FeedsData: it takes the entry at the index and
 * passes its image URL, two painters and a sized, padded modifier into a single call, reading the
 * owning Feed only to choose the end padding. The body runs only when the composer check on the
 * merged flags passes.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import E.c_2
import T.k_2
import T.n_2
import Ub.o_2
import X2.r_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.p_2
import c1.h_2
import com.gartanex.consumer.R
import com.gartanex.consumer.model.dublack.du_black_home.Feed
import com.gartanex.consumer.model.dublack.du_black_home.FeedsData
import kotlin.jvm.internal.Lambda

class DuBlackBenefitsItem(
    private val items: List<FeedsData>,
    private val feed: Feed
) : Lambda<Unit>(4),
    o_2<c_2, Int, k_2, Int, Unit> {
    override fun invoke(
        it: c_2,
        index: Int,
        composer: k_2,
        changed: Int
    ) {
        // Change flags for the item scope and the index
        var changedValue = changed
        // Mask 6 covers the bits for the scope; when the caller left them clear, 4 or 2 is added
        // from the composer's answer for that scope.
        if ((changed and 6) == 0) {
            changedValue = changedValue or
                if (composer.S(it)) 4 else 2
        }
        // Mask 48 does the same for the index, adding 32 or 16.
        if ((changed and 48) == 0) {
            changedValue = changedValue or
                if (composer.c(index)) 32 else 16
        }
        // The first argument is false only when bits 1, 2, 16 and 128 read exactly 146, that is 2
        // + 16 + 128 with bit 1 clear.
        if (composer.n((changedValue and 147) != 146, changedValue and 1)) {
            if (n_2.M()) {
                n_2.U(
                    -1091073711,
                    changedValue,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // feed.feedsDataList is asserted non-null for every entry; with five entries in it,
            // index 4 gets 16 of end padding and indices 0 to 3 get 8.
            val curs = items[index]
            composer.T(827261694)
            val imageUrl = curs.imageUrl ?: ""
            val errorPainter = L0.c_2.c(R.drawable.bg_du_black_rounded_rect, composer, 6)
            val placeholderPainter = L0.c_2.c(R.drawable.bg_du_black_rounded_rect, composer, 6)
            val contentScale = E0.k_2.a.a()
            val sizeModifier = p_2.n(androidx.compose.ui.d_2.a_5, h_2.n(140f), h_2.n(170f))
            // The last benefit gets a wider end padding
            r_2.b(
                imageUrl,
                "Benefits",
                m_2.m(
                    sizeModifier,
                    0.0f,
                    0.0f,
                    h_2.n(if (index == feed.feedsDataList!!.size - 1) 16f else 8f),
                    0.0f,
                    11,
                    null
                ),
                errorPainter,
                placeholderPainter,
                null,
                null,
                null,
                null,
                null,
                contentScale,
                0.0f,
                null,
                0,
                false,
                composer,
                48,
                6,
                31712
            )
            composer.N()
            if (n_2.M()) {
                n_2.T()
            }
        } else {
            composer.K()
        }
    }
}
