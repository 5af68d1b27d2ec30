package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import E0.W_2
import f1.A_2

private class MeasurePolicyBlock(
    private val measurer: A_2,
    private val measurables: List<@JvmSuppressWildcards Any?>,
    private val placeableMap: Map<Any, @JvmSuppressWildcards Any?>
) : (W_2.a_2) -> Unit {
    /**
     * Forwards the scope together with the list and map exactly as they were passed to the
     * constructor.
     */
    override fun invoke(scope: W_2.a_2) {
        measurer.h(
            scope,
            measurables,
            placeableMap
        )
    }
}
