/*
 * Defines fixed, fully opaque ARGB color constants for the app theme.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.theme

import androidx.compose.ui.graphics.Color

val divider = Color(0xFFE6E6E8)

val darkTextPrimary = Color(0xFF09081A)
val lightTextPrimary = Color(0xFF84838C)
val lightTextSecondary = Color(0xFF9B9B9B)
val darkButtonBg = Color(0xFFB5B5BA)
/**
 * The same value is hard-coded as the pet-name field's label color rather than read from here.
 */
val darkGreenTextPrimary = Color(0xFF009D61)
val darkTextSecondary = Color(0xFF6B6B76)
val lightGreenTextPrimary = Color(0xFFD9E9DC)

val white = Color(0xFFFFFFFF)
val black = Color(0xFF000000)
/**
 * The same value is hard-coded as the pet-name field's caret and cursor color.
 */
val red = Color(0xFFF15355)
