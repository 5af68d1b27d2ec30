/*
 * Composes the DuBlack info dialog's body inside a ConstraintLayout scope through explicit
 * composer calls. It writes the content tracker, resets the scope, creates five refs and emits an
 * image, a title, a subtitle, a divider and a benefits list. Each constraint block after the image
 * is built from the previous element's ref and stored as a remembered value in a replaceable
 * group, so it is rebuilt only when that ref changes. The texts and the image URL fall back from
 * sellDuBlack to duBlackDetails to an empty string. If the scope's helper hash changes during
 * composition, onHelpersChanged is scheduled as a side effect.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import E.b_2
import R.u_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import b1.j_2
import coil.compose.AsyncImage
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.model.dublack.SellDuBlack

class DuBlackDialogLayout5(
    private val contentTracker: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val sellDuBlack: SellDuBlack?,
    private val duBlackDetails: DuBlackDetails?
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skips the whole body when the change flags report no new input and the composer allows
        // it; the trace calls sit inside the else branch, so they always pair.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
            }
            // The write invalidates any reader of the tracker, such as a measure pass, on each
            // composition that is not skipped.
            contentTracker.value = Unit
            // Taken before reset, so it can be compared with the hash after the children are
            // declared again.
            val helpersHashCode: Int = scope.helpersHashCode
            scope.reset()
            val layoutScope = scope
            // Closed just before the helper check; every group start needs a matching end in the
            // same order, or the composer's group structure no longer lines up.
            composer.startReplaceableGroup(908765901)
            // component1 to component5 bind by position, so title, subtitle, image, divider and
            // list must keep this order to match their constraints.
            val refs = layoutScope.createRefs()
            val titleRef = refs.component1()
            val subtitleRef = refs.component2()
            val imageRef = refs.component3()
            val dividerRef = refs.component4()
            val listRef = refs.component5()
            val image: String = sellDuBlack?.infoText?.imageUrl ?: duBlackDetails?.infoText?.imageUrl ?: ""
            // Both painters load the same resource, so a missing image and a failed load show one
            // drawable.
            val placeholderPainter = painterResource(2131231899, composer, 6)
            val errorPainter = painterResource(2131231899, composer, 6)
            val modifier: Modifier = Modifier
            composer.startReplaceableGroup(1137706287)
            // On first composition rememberedValue returns Composer.Empty, so
            // DuBlackDialogImageSemantics is stored once and reused afterwards, since no key is
            // checked.
            var imageBlock: Any? = composer.rememberedValue()
            if (imageBlock == Composer.Empty) {
                imageBlock = DuBlackDialogImageSemantics
                composer.updateRememberedValue(imageBlock)
            }
            val imageConstraints = imageBlock as (ConstrainScope) -> Unit
            composer.endReplaceableGroup()
            AsyncImage(
                image,
                "Driver place holder",
                p_2.h(
                    p_2.q(
                        m_2.m(with(layoutScope) { modifier.constrainAs(imageRef, imageConstraints) }, 0f, 48.dp, 0f, 0f, 13, null),
                        40.dp
                    ),
                    43.26f.dp
                ),
                placeholderPainter,
                errorPainter,
                null,
                null,
                null,
                null,
                null,
                null,
                0f,
                null,
                0,
                false,
                composer,
                48,
                0,
                32736
            )
            val title: String = sellDuBlack?.infoText?.title ?: duBlackDetails?.infoText?.title ?: ""
            val textStyle = TextStyle(
                color = Color(4278781978L),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(2131296259))
            )
            val modifier1: Modifier = m_2.m(modifier, 0f, 4.dp, 0f, 0f, 13, null)
            composer.startReplaceableGroup(1137730890)
            // changed runs before rememberedValue on every pass; the composer matches these calls
            // to stored slots by position, so their order must not vary between compositions.
            val titleChanged = composer.changed(imageRef)
            var titleBlock: Any? = composer.rememberedValue()
            // A new imageRef, or the empty slot on first composition, rebuilds
            // DuBlackDialogConstrain2 and stores it; otherwise the remembered block is reused.
            if (titleChanged || titleBlock == Composer.Empty) {
                titleBlock = DuBlackDialogConstrain2(imageRef)
                composer.updateRememberedValue(titleBlock)
            }
            val titleConstraints = titleBlock as (ConstrainScope) -> Unit
            composer.endReplaceableGroup()
            Text(
                title,
                with(layoutScope) { modifier1.constrainAs(titleRef, titleConstraints) },
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle,
                composer,
                0,
                0,
                65532
            )
            val subText: String = sellDuBlack?.infoText?.subtitle ?: duBlackDetails?.infoText?.subtitle ?: ""
            val subtitleAlign = j_2.b.f()
            val subtitleStyle = TextStyle(
                color = Color(4284572012L),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(2131296261))
            )
            composer.startReplaceableGroup(1137753543)
            // Same pattern as the title: the subtitle's block is built from titleRef.
            val subtitleChanged = composer.changed(titleRef)
            var subtitleBlock: Any? = composer.rememberedValue()
            if (subtitleChanged || subtitleBlock == Composer.Empty) {
                subtitleBlock = DuBlackDialogConstrain3(titleRef)
                composer.updateRememberedValue(subtitleBlock)
            }
            val subtitleConstraints = subtitleBlock as (ConstrainScope) -> Unit
            composer.endReplaceableGroup()
            Text(
                subText,
                with(layoutScope) { modifier.constrainAs(subtitleRef, subtitleConstraints) },
                0L, 0L, null, null, null, 0L, null, j_2.h(subtitleAlign), 0L, 0, false, 0, 0, null,
                subtitleStyle,
                composer,
                0,
                0,
                65020
            )
            val dividerModifier: Modifier = p_2.g(modifier, 0f, 1, null)
            composer.startReplaceableGroup(1137764769)
            // Keyed on subtitleRef, so the divider's block follows the subtitle.
            val dividerChanged = composer.changed(subtitleRef)
            var dividerBlock: Any? = composer.rememberedValue()
            if (dividerChanged || dividerBlock == Composer.Empty) {
                dividerBlock = DuBlackDialogConstrain4(subtitleRef)
                composer.updateRememberedValue(dividerBlock)
            }
            val dividerConstraints = dividerBlock as (ConstrainScope) -> Unit
            composer.endReplaceableGroup()
            val constrainedDivider: Modifier = with(layoutScope) { dividerModifier.constrainAs(dividerRef, dividerConstraints) }
            // One value feeds both the divider call and the list modifier below, so changing it
            // changes both.
            val sectionSpacing = 16f
            u_2.a(
                m_2.m(constrainedDivider, 0f, sectionSpacing.dp, 0f, 0f, 13, null),
                0.89f.dp,
                Color(4289901234L),
                composer,
                432,
                0
            )
            val listModifier: Modifier = m_2.m(p_2.g(modifier, 0f, 1, null), 0f, sectionSpacing.dp, 0f, 0f, 13, null)
            composer.startReplaceableGroup(1137776796)
            // Keyed on dividerRef, which ends the chain image, title, subtitle, divider, list.
            val listChanged = composer.changed(dividerRef)
            var listBlock: Any? = composer.rememberedValue()
            if (listChanged || listBlock == Composer.Empty) {
                listBlock = DuBlackDialogConstrain5(dividerRef)
                composer.updateRememberedValue(listBlock)
            }
            val listConstraints = listBlock as (ConstrainScope) -> Unit
            composer.endReplaceableGroup()
            val constrainedList: Modifier = with(layoutScope) { listModifier.constrainAs(listRef, listConstraints) }
            composer.startReplaceableGroup(1137781788)
            // or evaluates both sides, so both changedInstance calls run and update their slots on
            // each pass; with || the second call would be skipped whenever the first is true,
            // shifting slot positions.
            val contentChanged = composer.changedInstance(sellDuBlack) or composer.changedInstance(duBlackDetails)
            var listContent: Any? = composer.rememberedValue()
            // Both models are compared by instance, so a new object with equal fields still
            // rebuilds DuBlackDialogClick6.
            if (contentChanged || listContent == Composer.Empty) {
                listContent = DuBlackDialogClick6(sellDuBlack, duBlackDetails)
                composer.updateRememberedValue(listContent)
            }
            val content = listContent as Function1<*, *>
            composer.endReplaceableGroup()
            b_2.a(constrainedList, null, null, false, null, null, null, false, null, content, composer, 0, 510)
            // Closes the group opened before createRefs.
            composer.endReplaceableGroup()
            // Equal hashes skip the side effect; a different hash schedules onHelpersChanged to
            // run after this composition is applied, not during it.
            if (scope.helpersHashCode != helpersHashCode) {
                SideEffect(onHelpersChanged, composer, 6)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
