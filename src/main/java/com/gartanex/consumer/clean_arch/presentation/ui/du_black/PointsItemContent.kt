/*
 * Renders one string from a list as a styled text inside a row entry. invoke takes the item scope,
 * index, composer and a changed bitmask, and derives a dirty mask from them. composer.n then
 * decides between emitting the text and calling composer.K. The emission is bracketed by n_2.U and
 * n_2.T when n_2.M() returns true.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import E.c_2
import H.g_2
import Q0.U_2
import R.m0_2
import T.k_2
import T.n_2
import U0.m_2
import U0.q_2
import Ub.o_2
import androidx.compose.ui.d_2
import c1.h_2
import c1.w_2
import o0.t0_2
import w.f_2

class PointsItemContent(private val items: List<Any?>) : o_2<c_2, Int, k_2, Int, Unit> {

    override fun invoke(
        itemScope: c_2,
        index: Int,
        composer: k_2,
        changed: Int
    ) {
        // Mark which inputs changed so the item can be skipped when nothing did.
        var dirty: Int = if (changed and 0b0110 == 0) {
            // The scope is consulted only when bits 0b0110 of changed are clear: a true result
            // from composer.S adds 0b0100, false adds 0b0010. For example, changed = 0 with true
            // gives dirty = 0b0100.
            changed or if (composer.S(itemScope)) 0b0100 else 0b0010
        } else {
            changed
        }
        if (changed and 0b00110000 == 0) {
            // The index gets the same treatment in bits 0b00110000: true from composer.c adds
            // 0b00100000, false adds 0b00010000. Continuing the example, false gives 0b00010100.
            dirty = dirty or if (composer.c(index)) 0b00100000 else 0b00010000
        }
        // The first argument is false only when the masked bits equal 0b10010010. For 0b00010100
        // the mask leaves 0b00010000, so it is true, and the low bit of dirty, here 0, is passed
        // as the second argument.
        if (composer.n(dirty and 0b10010011 != 0b10010010, dirty and 0b1)) {
            if (n_2.M()) {
                // -632812321 is the same number PointsLazyRowContent passes to d_2.c.
                n_2.U(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // Each element must be a non-null String, or this cast throws.
            val item: String = items[index] as String
            composer.T(-1467265992)
            val textStyle = U_2(
                t0_2.d(4278230369L), w_2.f(10), null, null, null,
                m_2.a(q_2.b(2131296261, null, 0, 0, 14, null)), null, 0L, null, null, null, 0L, null, null, null, 0,
                0, 0L, null, null, null, 0, 0, null, 16777180, null
            )
            m0_2.a(
                item,
                androidx.compose.foundation.layout.m_2.j(
                    f_2.f(
                        androidx.compose.foundation.layout.m_2.m(d_2.a_5, 0.0f, 0.0f, h_2.n(5f), 0.0f, 11, null),
                        h_2.n(1f),
                        t0_2.d(4292932588L),
                        g_2.c(h_2.n(4f))
                    ),
                    h_2.n(4f),
                    h_2.n(4f)
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle,
                composer,
                0,
                1572864,
                65532
            )
            // Paired with composer.T(-1467265992) above; add or remove both together.
            composer.N()
            if (n_2.M()) {
                n_2.T()
            }
        } else {
            // Taken when composer.n returns false; no text is emitted on this path.
            composer.K()
        }
    }
}
