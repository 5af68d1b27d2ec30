@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.designInfoProvider
import kotlinx.coroutines.channels.Channel

// The compiler-output classes of this folder call Compose and constraintlayout-compose members
// under the short names of the shrunk app (f1.e_2 is ConstrainScope, T.k_2 is Composer ...).
// Their files import the real classes under those names; the members are named here.

// Ref (G0.w0_2): the compiled content lambdas take the layout's composition source in it.
typealias CompositionSourceRef = Ref<*>

// ConstrainScope (f1.e_2): its anchors, its parent and its width.
internal fun ConstrainScope.a(): HorizontalAnchorable = bottom
internal fun ConstrainScope.c(): VerticalAnchorable = end
internal fun ConstrainScope.d(): ConstrainedLayoutReference = parent
internal fun ConstrainScope.e(): VerticalAnchorable = start
internal fun ConstrainScope.f(): HorizontalAnchorable = top
internal fun ConstrainScope.g(width: Dimension) {
    this.width = width
}

// ConstrainedLayoutReference (f1.f_2): the anchors other elements link to.
internal fun ConstrainedLayoutReference.b(): ConstraintLayoutBaseScope.HorizontalAnchor = bottom
internal fun ConstrainedLayoutReference.c(): ConstraintLayoutBaseScope.VerticalAnchor = end
internal fun ConstrainedLayoutReference.d(): ConstraintLayoutBaseScope.VerticalAnchor = start
internal fun ConstrainedLayoutReference.e(): ConstraintLayoutBaseScope.HorizontalAnchor = top

// linkTo with a margin in dp (0 when left out).
internal fun HorizontalAnchorable.a(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float = 0f) =
    linkTo(anchor, margin.dp)
internal fun VerticalAnchorable.b(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float = 0f) =
    linkTo(anchor, margin.dp)

// The static linkTo forms (f1.w_2.a, f1.G_2.b): the mask marks the arguments left to their
// defaults, bit 2 the margin and bit 4 the gone margin (both 0.dp).
internal object HorizontalAnchorLinks {
    fun a(from: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, goneMargin: Float, mask: Int, marker: Any?) =
        from.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp, if (mask and 4 != 0) 0.dp else goneMargin.dp)
}

internal object VerticalAnchorLinks {
    fun b(from: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, goneMargin: Float, mask: Int, marker: Any?) =
        from.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp, if (mask and 4 != 0) 0.dp else goneMargin.dp)
}

// Dp (c1.h_2): n makes a dp value, kept as its Float the way compiled code passes it.
internal fun Dp.Companion.n(value: Float): Float = Dp(value).value

// Dimension (f1.t_2): t_2.a is its companion, a() the width that fills the constraints.
internal val Dimension.Companion.a: Dimension.Companion get() = this
internal fun Dimension.Companion.a(): Dimension = Dimension.fillToConstraints

// ConstraintLayoutScope (f1.l_2): f() is the constraint object its refs write into.
internal fun ConstraintLayoutScope.f() = containerObject

// Channel (nd.g_2): h sends without suspending.
internal fun <E> Channel<E>.h(element: E) = trySend(element)

// Measurer (f1.A_2) as the older compiled calls use it: the measured placeables stay in the
// measurer (this version keeps them itself), h and performLayout place them.
internal fun Measurer.performMeasure(
    constraints: Constraints, layoutDirection: LayoutDirection, constraintSet: ConstraintSet,
    measurables: List<Measurable>, placeableMap: MutableMap<Measurable, Placeable>, optimizationLevel: Int
): IntSize = performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)

internal fun Measurer.performLayout(scope: Placeable.PlacementScope, measurables: List<Measurable>, placeableMap: Map<Measurable, Placeable>) =
    with(this) { scope.performLayout(measurables) }

@Suppress("UNCHECKED_CAST")
internal fun Measurer.h(scope: Placeable.PlacementScope, measurables: List<*>, placeableMap: Map<*, *>) =
    with(this) { scope.performLayout(measurables as List<Measurable>) }

// f1.F_2.a: the layout's measurer answers design-info queries through its semantics.
internal object DesignInfoSemantics {
    fun a(receiver: SemanticsPropertyReceiver, measurer: Measurer) {
        receiver.designInfoProvider = measurer
    }
}

// ConstraintSetForInlineDsl (f1.p_2): j marks it dirty.
internal fun ConstraintSetForInlineDsl.j(knownDirty: Boolean) {
    this.knownDirty = knownDirty
}

// Composer (T.k_2): i() tells whether it may skip, K() skips to the end of the group.
internal fun Composer.i(): Boolean = skipping
internal fun Composer.K() = skipToGroupEnd()

// ComposerKt (T.n_2): M() tells whether a trace runs, U starts a trace event.
internal object ComposerTraces {
    fun M(): Boolean = isTraceInProgress()
    fun U(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)
}

/**
 * Runs [content] in the composition of [composer], as the content lambda of a compiled
 * ConstraintLayout does with the layout it holds: a composable lambda is compiled to a
 * (Composer, Int) function, so it is called as one.
 */
@Suppress("UNCHECKED_CAST")
internal fun Composer.composeContent(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}

/**
 * What the content lambda of a ConstraintLayout that animates its changes does once it has
 * marked its content tracker: the content becomes the composition source (while that is still
 * unknown), the scope is reset, [content] lays its children out in [scope], and once composed
 * [afterComposition] hands a copy of the new constraint set on (the layout's start and end the
 * first time, its channel after that). The children are composed in a group of their own; when a
 * state they read changes it composes again alone, so it marks the tracker and resets the scope
 * itself as well.
 */
@Suppress("UNCHECKED_CAST")
internal fun Composer.composeConstraintContent(
    contentTracker: MutableState<in Unit>,
    compositionSource: Ref<*>?,
    scope: ConstraintLayoutScope,
    afterComposition: () -> Unit,
    content: @Composable () -> Unit
) {
    composeContent {
        contentTracker.value = Unit
        (compositionSource as Ref<Any?>?)?.let {
            if (it.value == CompositionSource.Unknown) it.value = CompositionSource.Content
        }
        scope.reset()
        content()
        SideEffect(afterComposition)
    }
}
