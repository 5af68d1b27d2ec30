/*
 * Item body for the benefits lazy list: for the row at index it reads the Benefit and emits one
 * constraint-layout row. A measurer built from the current density, a scope, a remeasure flag, a
 * constraint set and a content tracker are each created on first composition and reused
 * afterwards. Those objects are shared by reference. BenefitConstraintLayoutMeasure reads the
 * tracker and the flag while measuring, BenefitRowContent writes the tracker each time it
 * composes, and BenefitRemeasureAction flips the flag and marks the constraint set dirty. The
 * measure policy and the semantics block are rebuilt only when the measurer instance changes.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import E.c_2
import E0.I_2
import N0.r_2
import T.h1_2
import T.k_2
import T.n_2
import T.p0_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.ui.d_2
import androidx.compose.ui.platform.r0_2
import c1.h_2
import com.gartanex.consumer.model.dublack.Benefit
import f1.A_2
import f1.l_2

internal class BenefitItemContent(private val items: List<Benefit>) :
    (c_2, Int, k_2, Int) -> Unit {
    override fun invoke(
        `$this$items`: c_2,
        index: Int,
        `$composer`: k_2,
        `$changed`: Int,
    ) {
        var `$dirty` = `$changed`
        // If the caller left the scope parameter's bits (mask 0x6) unset, they are filled from the
        // composer check: 0x4 when it returns true, 0x2 otherwise. The index gets 0x20 or 0x10 the
        // same way.
        if ((`$changed` and 0x6) == 0) {
            `$dirty` = `$dirty` or if (`$composer`.S(`$this$items`)) 0x4 else 0x2
        }
        if ((`$changed` and 0x30) == 0)
            `$dirty` = `$dirty` or if (`$composer`.c(
                    index
                )
            ) 0x20 else 0x10
        // The test is false only when bits 0x80, 0x10 and 0x2 are set and 0x1 is clear. For
        // example, dirty 0x12 masks to 0x12, which is not 0x92, so the body runs. dirty 0x92 sends
        // control to the else branch.
        if (`$composer`.n((`$dirty` and 0x93) != 0x92, `$dirty` and 0x1)) {
            if (n_2.M()) {
                n_2.U(
                    -632812321,
                    `$dirty`,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // The index is in range because BenefitsLazyListBuilder takes the item count from the
            // same list that is passed in here.
            val item: Benefit = items[index]
            `$composer`.T(1441105111)
            val modifier: d_2 = m_2.m(
                p_2.g(d_2.a_5, 0.0f, 1, null),
                0.0f, h_2.n(4f), 0.0f, 0.0f,
                13, null
            )
            `$composer`.T(-1003410150)
            `$composer`.T(212064437)
            `$composer`.N()
            val density: c1.d_2 = `$composer`.h(r0_2.e())
            val composerCompanion = k_2.a
            // Every remembered slot follows one pattern. The stored value is read, and a new
            // object is created and stored only when the read returns the companion's empty
            // marker, so the object survives recomposition.
            var measurerValue = `$composer`.C()
            if (measurerValue === composerCompanion.a()) {
                measurerValue = A_2(density)
                `$composer`.r(measurerValue)
            }
            val measurer = measurerValue as A_2
            var scopeValue = `$composer`.C()
            if (scopeValue === composerCompanion.a()) {
                scopeValue = l_2()
                `$composer`.r(scopeValue)
            }
            val scope = scopeValue as l_2
            var remeasureValue = `$composer`.C()
            if (remeasureValue === composerCompanion.a()) {
                // The flag starts false. BenefitRemeasureAction only ever toggles it, and the
                // measure policy reads it.
                remeasureValue = h1_2.i(false, null, 2, null)
                `$composer`.r(remeasureValue)
            }
            @Suppress("UNCHECKED_CAST")
            val remeasureRequesterState = remeasureValue as p0_2<Boolean>
            var constraintSetValue = `$composer`.C()
            if (constraintSetValue === composerCompanion.a()) {
                constraintSetValue = f1.p_2(scope)
                `$composer`.r(constraintSetValue)
            }
            val constraintSet = constraintSetValue as f1.p_2
            var contentTrackerValue = `$composer`.C()
            if (contentTrackerValue === composerCompanion.a()) {
                // BenefitRowContent writes Unit into this on every composition of the row, and
                // BenefitConstraintLayoutMeasure reads it during measure.
                contentTrackerValue = h1_2.h(Unit, h1_2.j())
                `$composer`.r(contentTrackerValue)
            }
            @Suppress("UNCHECKED_CAST")
            val contentTracker = contentTrackerValue as p0_2<Unit>
            // A new BenefitConstraintLayoutMeasure is built when either check returns true or
            // nothing is stored yet. Otherwise the stored policy, with its captured states, is
            // reused.
            val invalidatePolicy = `$composer`.E(measurer) or `$composer`.c(257)
            var policyValue = `$composer`.C()
            if (invalidatePolicy || policyValue === composerCompanion.a()) {
                policyValue = BenefitConstraintLayoutMeasure(
                    contentTracker,
                    measurer,
                    constraintSet,
                    257,
                    remeasureRequesterState
                )
                `$composer`.r(policyValue)
            }
            val measurePolicy = policyValue as I_2
            var helpersValue = `$composer`.C()
            if (helpersValue === composerCompanion.a()) {
                // This is created once. It captures the remembered flag and constraint set, so
                // every later call from BenefitRowContent toggles the same state the measure
                // policy reads.
                helpersValue = BenefitRemeasureAction(remeasureRequesterState, constraintSet)
                `$composer`.r(helpersValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onHelpersChanged = helpersValue as () -> Unit
            val measurerChanged = `$composer`.E(measurer)
            var semanticsValue = `$composer`.C()
            if (measurerChanged || semanticsValue === composerCompanion.a()) {
                semanticsValue = BenefitApplyMeasurer(measurer)
                `$composer`.r(semanticsValue)
            }
            // The modifier carrying the semantics block, the BenefitRowContent lambda built around
            // the shared tracker, scope, helper callback and item, and measurePolicy are passed
            // together in one call.
            @Suppress("UNCHECKED_CAST")
            E0.A_2.a(
                r_2.d(modifier, false, semanticsValue as (N0.A_2) -> Unit, 1, null),
                b0.d_2.e(
                    1200550679,
                    true,
                    BenefitRowContent(contentTracker, scope, onHelpersChanged, item),
                    `$composer`,
                    54
                ) as (k_2, Int) -> Unit,
                measurePolicy,
                `$composer`,
                48,
                0
            )
            `$composer`.N()
            `$composer`.N()
            if (n_2.M()) {
                n_2.T()
            }
        } else {
            `$composer`.K()
        }
    }
}
