/*
 * Content of one benefit row inside the constraint layout. It writes the shared content tracker,
 * composes the icon image from iconUrl and the benefit text, each bound to one of the scope's
 * references, and then compares scope.g() with the value read before composing. When they differ,
 * onHelpersChanged (a BenefitRemeasureAction) is passed to N_2.g. The tracker write and that
 * callback are how this content reaches the measure pass in BenefitConstraintLayoutMeasure.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import L0.c_2
import Q0.U_2
import R.m0_2
import T.N_2
import T.k_2
import T.n_2
import T.p0_2
import U0.m_2
import U0.q_2
import X2.r_2
import androidx.compose.foundation.layout.p_2
import b1.j_2
import c1.h_2
import c1.w_2
import com.gartanex.consumer.model.dublack.Benefit
import f1.l_2
import o0.t0_2

internal class BenefitRowContent(private val contentTracker: p0_2<Unit>,
private val scope: l_2,
private val onHelpersChanged: () -> Unit,
private val benefitInlined: Benefit) : (k_2, Int) -> Unit {
    override fun invoke(`$composer`: k_2, `$changed`: Int) {
        // The else branch runs unless bits 0x3 equal 0x2 and the composer check returns true. For
        // example, $changed 0x0 or 0x3 always composes.
        if ((`$changed` and 0x3) == 0x2 && `$composer`.i()) {
            `$composer`.K()
        } else {
            if (n_2.M()) {
                n_2.U(
                    1200550679,
                    `$changed`,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            // This is written on every run of the body. BenefitConstraintLayoutMeasure reads the
            // same state while measuring.
            contentTracker.value = Unit

            // The value is captured before any child is composed and compared again after all of
            // them have been.
            val helpers = scope.g()
            scope.h()

            val content = scope
            `$composer`.T(1791711986)
            // The first reference, tag, is used for the icon. The second, mRef1, is used for the
            // text.
            val references = content.l()
            val tag = references.a()
            val mRef1 = references.b()
            val iconUrl = benefitInlined.iconUrl
            // A null iconUrl becomes an empty string rather than being passed on as null.
            val imageUrl = iconUrl.orEmpty()
            // Placeholder and error come from the same resource id, so both show the same image.
            val placeholder = c_2.c(2131232173, `$composer`, 6)
            val error = c_2.c(2131232173, `$composer`, 6)
            val modifierCompanion = androidx.compose.ui.d_2.a_5
            `$composer`.T(334906159)
            var iconConstraintsValue = `$composer`.C()
            val composerCompanion = k_2.a
            if (iconConstraintsValue === composerCompanion.a()) {
                // The icon's constraint lambda takes no input, so it is stored once and never
                // replaced.
                iconConstraintsValue = BenefitIconSemanticsLambda
                `$composer`.r(iconConstraintsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val iconConstraints = iconConstraintsValue as (Any?) -> Unit
            `$composer`.N()
            r_2.b(imageUrl, "points icon",
                p_2.h(p_2.q(content.j(modifierCompanion, tag, iconConstraints), h_2.n(20f)), h_2.n(19.67f)),
                placeholder, error,
                null, null, null, null, null, null, 0.0f, null, 0, false, `$composer`, 48, 0, 32736)
            // A null text is shown as an empty string.
            val text: String = benefitInlined.text.orEmpty()
            val textAlign = j_2.b.f()
            val fontSize = w_2.f(12)
            val fontFamily = m_2.a(q_2.b(2131296261, null, 0, 0, 14, null))
            val color = t0_2.d(4284572012L)
            val lineHeight = w_2.f(14)
            val style = U_2(color, fontSize, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646108, null)
            `$composer`.T(334935803)
            // The text's constraints capture the icon's reference, so they are rebuilt when the
            // composer reports that tag changed.
            val tagChanged = `$composer`.S(tag)
            var textConstraintsValue = `$composer`.C()
            if (tagChanged || textConstraintsValue === composerCompanion.a()) {
                textConstraintsValue = BenefitTextSemanticsLambda(tag)
                `$composer`.r(textConstraintsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val textConstraints = textConstraintsValue as (Any?) -> Unit
            `$composer`.N()
            m0_2.a(text,
                androidx.compose.foundation.layout.m_2.m(content.j(modifierCompanion, mRef1, textConstraints),
                    h_2.n(8f), h_2.n(2.2f), 0.0f, 0.0f, 12, null),
                0L, 0L, null, null, null, 0L, null, j_2.h(textAlign), 0L, 0, false, 0, 0, null, style,
                `$composer`, 0, 0, 65020)
            `$composer`.N()
            // The callback is handed on only when the value read before composing differs from the
            // value now, so an unchanged row never touches the remeasure flag.
            if (scope.g() != helpers) {
                N_2.g(onHelpersChanged, `$composer`, 6)
            }
            if (n_2.M()) {
                n_2.T()
            }
        }
    }
}
