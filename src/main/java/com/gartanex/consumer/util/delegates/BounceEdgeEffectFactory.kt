package com.gartanex.consumer.util.delegates

import android.content.Context
import android.widget.EdgeEffect
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Edge effect that moves the list itself with rubber-band resistance and springs it back, instead
 * of drawing the default glow.
 */
class BounceEdgeEffectFactory(private val context: Context) : RecyclerView.EdgeEffectFactory() {
    private fun rubberBand(dv: Float, c: Float/* full size */, k: Float = 1.5F/* constant*/) : Float {
        // Returns dv to draw to keep resistance physics feeling when pulling on edge of list.
        // Returns dv' <= dv ( closer to zero)
        return (if(dv < 0) -1F else 1F) * ( k * abs(dv) *c) / (c + k * abs(dv))
    }
    override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect {
        val ctx = context
        return object : EdgeEffect(ctx) {

            var translationAnim : SpringAnimation? = null

            // Raw, uncompressed pull distance accumulated since the last release.
            var pullDistance = 0F

            private fun animateBack(view: RecyclerView, initialV: Float = 0F) {
                // Cancels any running spring so two animations never fight over translationY.
                translationAnim?.cancel();
                SpringAnimation(view, DynamicAnimation.TRANSLATION_Y, 0f).apply {
                    this.spring = SpringForce(0f).apply {
                        dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                        stiffness = SpringForce.STIFFNESS_LOW
                    }

                    this.setStartVelocity(initialV)
                    this.start()
                }.also {
                    translationAnim = it
                }
            }

            override fun onAbsorb(velocity: Int) {
                super.onAbsorb(velocity)
                // A fling into the bottom edge is negated so the list springs back in the opposite
                // direction.
                animateBack(view= recyclerView, initialV = if (direction == DIRECTION_TOP ) velocity.toFloat() else -1f * velocity)
            }

            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                recyclerView.let {
                    // deltaDistance is a fraction of the height; accumulating the raw pull
                    // and passing the total through rubberBand keeps the offset growing more slowly
                    // as the pull lengthens.
                    pullDistance += (if (direction != DIRECTION_TOP) -1 else 1) * recyclerView.height * deltaDistance
                    recyclerView.translationY = rubberBand(
                        pullDistance,
                        recyclerView.height.toFloat()
                    )
                }
            }

            override fun onRelease() {
                super.onRelease()
                pullDistance = 0F
                animateBack (recyclerView)
            }
        }
    }
}
