/*
 * Builds the item content lambda for a lazy list of gear types, rendering the gear type at each
 * index with GearTypeItemContainer and the shared selection state.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.gartanex.consumer.model.dts.GearType

fun GearTypeItemContent(
    items: List<GearType>,
    selectedGearType: MutableState<GearType?>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val gearType = items[index]
    GearTypeItemContainer(gearType, selectedGearType)
}
