/*
 * Builds the item content lambda for a lazy list of car types. For each index it picks that car
 * type and renders it with CarTypeItemContainer, passing along the shared selection and scroll
 * state.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.gartanex.consumer.model.dts.CarType
import com.gartanex.consumer.model.dts.TripDetail

/**
 * tripDetail.carTypes must be non-null, or the lambda throws. isLastItem compares the index
 * against the size of that list, not of items, so with three car types only index 2 counts as
 * last.
 */
fun CarTypeItemContent(
    items: List<CarType>,
    tripDetail: TripDetail,
    selectedCarType: MutableState<CarType?>,
    lazyListState: LazyListState
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val carType = items[index]
    CarTypeItemContainer(
        carType = carType,
        isLastItem = (index == tripDetail.carTypes!!.size.minus(1)),
        selectedItem = selectedCarType,
        list = tripDetail.carTypes!!,
        lazyListState = lazyListState,
        index = index
    )
}
