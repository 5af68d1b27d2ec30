@file:Suppress("DEPRECATION_ERROR") // IndicationInstance: deprecated as an error in Compose 1.7, still served
package com.gartanex.consumer.clean_arch.common

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Internal to the module; NoRippleApp in ComposableUtil provides it as the default indication.
 * It draws the content alone, so a press shows no ripple.
 */
internal object NoRippleIndication : Indication {
    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance = NoRippleInstance

    private object NoRippleInstance : IndicationInstance {
        override fun ContentDrawScope.drawIndication() {
            drawContent()
        }
    }
}
