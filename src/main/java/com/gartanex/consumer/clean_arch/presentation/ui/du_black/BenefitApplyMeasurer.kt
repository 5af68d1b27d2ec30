/*
 * Semantics block that sets the node's designInfoProvider to the captured Measurer;
 * BenefitItemContent attaches it to the row's modifier and rebuilds it only when the measurer
 * instance changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class BenefitApplyMeasurer(private val measurer: Measurer) :
    (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
