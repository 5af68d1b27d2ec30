package com.gartanex.consumer.clean_arch.presentation.ui.theme

import graphics.ColorFactory

/**
 * All colors are fully opaque, with the alpha byte set to FF.
 */
val divider = ColorFactory.fromArgb(0xFFE6E6E8)

val darkTextPrimary = ColorFactory.fromArgb(0xFF09081A)
val lightTextPrimary = ColorFactory.fromArgb(0xFF84838C)
val lightTextSecondary = ColorFactory.fromArgb(0xFF9B9B9B)
val darkButtonBg = ColorFactory.fromArgb(0xFFB5B5BA)
val darkGreenTextPrimary = ColorFactory.fromArgb(0xFF009D61)
val darkTextSecondary = ColorFactory.fromArgb(0xFF6B6B76)
val lightGreenTextPrimary = ColorFactory.fromArgb(0xFFD9E9DC)

val white = ColorFactory.fromArgb(0xFFFFFFFF)
val black = ColorFactory.fromArgb(0xFF000000)
/**
 * The same red is used for the name field's cursor and caret.
 */
val red = ColorFactory.fromArgb(0xFFF15355)
