/*
 * Defines the app's typography as a fixed grid of top-level TextStyle values: eight font sizes,
 * each in a regular, medium and bold face. Each style is built once in its own run block from a
 * one-font FontFamily, a size in sp and a line height that is the size plus 3sp. No style reads
 * another or any shared state, so they can be used in any order from any composable. The face is
 * chosen only by which font resource the family wraps.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.theme

import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import androidx.compose.ui.unit.sp

// Font resource ids: 2131296261 is the regular face, 2131296263 the medium face, 2131296259 the bold face.
val text11Regular: TextStyle = run {
    // Each style builds its own single-font FontFamily instead of sharing one. The face comes
    // entirely from the resource file, since no fontWeight or fontStyle is set on the TextStyle.
    val fontFamily = FontFamily(Font(2131296261))
    val fontSize = 11.sp
    // Line height is the font size plus 3sp here and in every style below, so 11sp text gets a
    // 14sp line.
    val lineHeight = 14.sp
    // Only size, font family and line height differ between styles; every other property keeps
    // its default throughout this file.
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

/**
 * Same 11sp size and 14sp line as text11Regular, and only the wrapped font resource differs.
 * Swapping between the two changes the face without changing the line box height.
 */
val text11Medium: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296263))
    val fontSize = 11.sp
    val lineHeight = 14.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

/**
 * Bold counterpart of the 11sp group. The three variants of each size share size and line height,
 * so they differ only in the font resource.
 */
val text11Bold: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296259))
    val fontSize = 11.sp
    val lineHeight = 14.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

/**
 * 12sp step, where 12 + 3 gives the 15sp line height.
 */
val text12Regular: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296261))
    val fontSize = 12.sp
    val lineHeight = 15.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text12Medium: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296263))
    val fontSize = 12.sp
    val lineHeight = 15.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text12Bold: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296259))
    val fontSize = 12.sp
    val lineHeight = 15.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

/**
 * The 14sp group is declared ahead of the 13sp group. Declaration order has no effect, since each
 * property is independent of the others.
 */
val text14Regular: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296261))
    val fontSize = 14.sp
    val lineHeight = 17.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text14Medium: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296263))
    val fontSize = 14.sp
    val lineHeight = 17.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text14Bold: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296259))
    val fontSize = 14.sp
    val lineHeight = 17.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

/**
 * 13sp step, where 13 + 3 gives a 16sp line, filling the gap between the 12sp and 14sp groups.
 */
val text13Regular: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296261))
    val fontSize = 13.sp
    val lineHeight = 16.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text13Medium: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296263))
    val fontSize = 13.sp
    val lineHeight = 16.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text13Bold: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296259))
    val fontSize = 13.sp
    val lineHeight = 16.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

/**
 * 16sp with a 19sp line. The fixed 3sp gap is a smaller share as sizes grow: 3/11 of the size at
 * 11sp, but 3/16 here.
 */
val text16Regular: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296261))
    val fontSize = 16.sp
    val lineHeight = 19.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text16Medium: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296263))
    val fontSize = 16.sp
    val lineHeight = 19.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text16Bold: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296259))
    val fontSize = 16.sp
    val lineHeight = 19.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

/**
 * 18sp with a 21sp line height.
 */
val text18Regular: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296261))
    val fontSize = 18.sp
    val lineHeight = 21.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text18Medium: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296263))
    val fontSize = 18.sp
    val lineHeight = 21.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text18Bold: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296259))
    val fontSize = 18.sp
    val lineHeight = 21.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

/**
 * 20sp with a 23sp line height.
 */
val text20Regular: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296261))
    val fontSize = 20.sp
    val lineHeight = 23.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text20Medium: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296263))
    val fontSize = 20.sp
    val lineHeight = 23.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text20Bold: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296259))
    val fontSize = 20.sp
    val lineHeight = 23.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

/**
 * Largest size in the set: 24sp with a 27sp line, so the line is 1.125 times the font size,
 * against about 1.27 at 11sp.
 */
val text24Regular: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296261))
    val fontSize = 24.sp
    val lineHeight = 27.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

val text24Medium: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296263))
    val fontSize = 24.sp
    val lineHeight = 27.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}

/**
 * Last entry of the grid. A new size following the same pattern would take three run blocks, one
 * per font resource, each with the size-plus-3sp line height.
 */
val text24Bold: TextStyle = run {
    val fontFamily = FontFamily(Font(2131296259))
    val fontSize = 24.sp
    val lineHeight = 27.sp
    TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
}
