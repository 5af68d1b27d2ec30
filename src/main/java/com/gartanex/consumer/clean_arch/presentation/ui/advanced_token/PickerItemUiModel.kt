package com.gartanex.consumer.clean_arch.presentation.ui.advanced_token

/** One row of the status wheel in the refunds screen. */
data class PickerItemUiModel(val text: String)
