/*
 * Semantics block for a constraint layout node: invoking it assigns the measurer as the node's
 * designInfoProvider semantics property, so the node exposes that measurer through its semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class RemoveDuBlackConstraintSetup(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit>
{
    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        semanticsReceiver.designInfoProvider = measurer
    }
}
