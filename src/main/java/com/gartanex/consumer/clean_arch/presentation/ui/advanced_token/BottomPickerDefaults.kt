package com.gartanex.consumer.clean_arch.presentation.ui.advanced_token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Colours and text style of the bottom wheel picker, as pickerDefaults() gives them. */
data class BottomPickerDefaults(
    val backgroundColor: Color,
    val separatorColor: Color,
    val indicatorColor: Color,
    val textStyle: TextStyle,
    val highlightedTextColor: Color
)
