@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer
import com.gartanex.consumer.model.dublack.du_black_home.Feed

// The compiler-output classes of this folder call Compose and constraintlayout-compose members
// by their own names. The calls that no member of these library versions takes one to one are
// named here.

// Ref: the compiled content lambdas take the layout's composition source in it.
typealias CompositionSourceRef = Ref<*>

// Measurer as the older compiled calls use it: the measured placeables stay in the
// measurer (this version keeps them itself), performLayout places them. Some compiled callers
// hold the measurables and the map untyped, so performLayout takes them as they are.
internal fun Measurer.performMeasure(
    constraints: Constraints, layoutDirection: LayoutDirection, constraintSet: ConstraintSet,
    measurables: List<Measurable>, placeableMap: MutableMap<Measurable, Placeable>, optimizationLevel: Int
): IntSize = performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)

/**
 * placeableMap is not read. The unchecked cast does not check the elements; a list holding
 * anything but Measurable fails only once an element is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun Measurer.performLayout(scope: Placeable.PlacementScope, measurables: List<*>, placeableMap: Map<*, *>) =
    with(this) { scope.performLayout(measurables as List<Measurable>) }

// Composer: n tells whether a body must run (its parameters changed, or the composer may
// not skip). This runtime's Composer has no member that takes these two arguments.
internal fun Composer.n(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || !skipping

// The home page's sections as compiled calls make them, with the composer they are composed by.
internal fun DuBlackPass(feed: Feed, composer: Composer, changed: Int) = composer.composeContent { DuBlackPass(feed) }
/**
 * changed is dropped here as in DuBlackPass: composeContent always passes 0 as the changed flags.
 */
internal fun DuBlackBenefits(feed: Feed, composer: Composer, changed: Int) = composer.composeContent { DuBlackBenefits(feed) }
internal fun DuBlackFaq(feed: Feed, composer: Composer, changed: Int) = composer.composeContent { DuBlackFaq(feed) }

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
    // Order matters: the tracker and source are set and the scope is reset before content() adds
    // its references, and afterComposition runs only once the composition has been applied.
    composeContent {
        // Writing the state makes whatever read it run again.
        contentTracker.value = Unit
        (compositionSource as Ref<Any?>?)?.let {
            // Only Unknown is replaced, so a source set before is kept; a null ref marks nothing.
            if (it.value == CompositionSource.Unknown) it.value = CompositionSource.Content
        }
        // Reset first, so references from the previous pass are not mixed into this one.
        scope.reset()
        content()
        // SideEffect runs after every successful composition of this group, not only the first.
        SideEffect(afterComposition)
    }
}
