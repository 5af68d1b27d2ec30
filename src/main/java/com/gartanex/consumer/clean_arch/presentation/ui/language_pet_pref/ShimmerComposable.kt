/*
 * Returns a Modifier with an animated shimmer background. A three-stop light gray gradient (alpha
 * 0.6, 0.2, 0.6) spans 300 px horizontally and slides right while an infinite transition animates
 * a float from 0 to 1000 over 1200 ms. The float then restarts at 0. It must be invoked during
 * composition, and its replace group keeps the remembered transition in a stable slot.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.foundation.BackgroundKt
import androidx.compose.ui.Modifier
import animation.AnimationSpecs
import animation.Easings
import animation.InfiniteAnimations
import animation.InfiniteRepeatSpec
import animation.InfiniteTransitionState
import animation.RepeatMode
import geometry.PackedOffset
import graphics.ColorValue
import graphics.GradientBrush
import runtime.ComposeContext
import runtime.CompositionTracing
import runtime.ReadableState

internal object ShimmerComposable : (Modifier, ComposeContext, Int) -> Modifier {

    /**
     * Reading the state's value during composition records a read, so each animation frame
     * recomposes this scope with the new offset.
     */
    private fun shimmerProgress(progress: ReadableState<Float>): Float =
        progress.value

    override fun invoke(composed: Modifier, composer: ComposeContext, changed: Int): Modifier {
        composer.startReplaceGroup(1524154163)
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(
                1524154163,
                changed,
                -1,
                "com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref.shimmer.<anonymous> (DtsLanguagePetPreferences.kt:2082)"
            )
        }
        val gradientColors = listOf(
            ColorValue.box(ColorValue.copy(ColorValue.lightGray(), 0.6f, 0f, 0f, 0f, 14, null)),
            ColorValue.box(ColorValue.copy(ColorValue.lightGray(), 0.2f, 0f, 0f, 0f, 14, null)),
            ColorValue.box(ColorValue.copy(ColorValue.lightGray(), 0.6f, 0f, 0f, 0f, 14, null))
        )
        val infiniteTransition = InfiniteAnimations.rememberTransition(null, composer, 0, 1)
        // Restart mode jumps back to 0 after reaching 1000 instead of reversing, so the band
        // always moves in one direction.
        val translateAnim = InfiniteAnimations.animateFloat(
            infiniteTransition,
            0f,
            1000f,
            AnimationSpecs.infiniteRepeatable(
                AnimationSpecs.tween(1200, 0, Easings.standard(), 2, null),
                RepeatMode.Restart,
                0L,
                4,
                null
            ),
            null,
            composer,
            InfiniteTransitionState.stability or 432 or (InfiniteRepeatSpec.stability shl 9),
            8
        )
        // Offsets are packed as the raw bits of x in the high half and y in the low half
        val brush = GradientBrush.Companion.linearGradient(
            GradientBrush.Companion,
            gradientColors,
            PackedOffset.of((((shimmerProgress(translateAnim) - 300f).toRawBits().toLong()) shl 32) or (0f.toRawBits().toLong() and 4294967295L)),
            PackedOffset.of((((shimmerProgress(translateAnim)).toRawBits().toLong()) shl 32) or (0f.toRawBits().toLong() and 4294967295L)),
            0,
            8,
            null
        )
        // The brush is added to the incoming modifier, so modifiers already chained onto composed
        // are kept.
        val composedUpdated = BackgroundKt.background(
            composed,
            brush,
            null,
            0f,
            6,
            null
        )
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
        // This must pair with startReplaceGroup before returning, whether or not tracing ran.
        composer.endReplaceGroup()
        return composedUpdated
    }
}
