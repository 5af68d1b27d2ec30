package com.gartanex.consumer.clean_arch.presentation.ui.theme

import Q0.U_2

import U0.m_2
import U0.q_2

import c1.w_2

// Font resource ids: 2131296261 is the regular face, 2131296263 the medium face, 2131296259 the bold face.
val text11Regular: U_2 = run {
    // Every style in this file follows one pattern: the line height is the font size plus 3, so 11
    // gives 14 and 24 gives 27. A new size should keep that offset unless the design changes.
    val fontFamily = m_2.a(q_2.b(2131296261, null, 0, 0, 14, null))
    // Size and line height are built through the same call, so they share the same unit. Changing
    // one of them without the other breaks the plus-3 rule that every style follows.
    val fontSize = w_2.f(11)
    val lineHeight = w_2.f(14)
    // The constructor arguments are positional. Only the second argument (size), the sixth (font
    // family) and the eighteenth (line height) differ between styles, and every other argument is
    // the same throughout this file. Moving a value one slot over changes which property it sets
    // without a compile error if the types still match.
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

/**
 * The Medium variant differs from Regular only in the font resource id. Size, line height and
 * every other argument stay the same.
 */
val text11Medium: U_2 = run {
    // 2131296263 is the medium face, according to the mapping at the top of the file. The other
    // arguments to the font call are the same in every style, so only the id should change here.
    val fontFamily = m_2.a(q_2.b(2131296263, null, 0, 0, 14, null))
    val fontSize = w_2.f(11)
    val lineHeight = w_2.f(14)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

/**
 * The Bold variant differs from Regular only in the font resource id. Copy the Regular block when
 * adding a size, and then swap the id.
 */
val text11Bold: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296259, null, 0, 0, 14, null))
    val fontSize = w_2.f(11)
    val lineHeight = w_2.f(14)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

/**
 * The sizes are not declared in ascending order: 14 comes before 13. Nothing here depends on the
 * order of declaration, because each value is independent.
 */
val text12Regular: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296261, null, 0, 0, 14, null))
    val fontSize = w_2.f(12)
    val lineHeight = w_2.f(15)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text12Medium: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296263, null, 0, 0, 14, null))
    val fontSize = w_2.f(12)
    val lineHeight = w_2.f(15)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text12Bold: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296259, null, 0, 0, 14, null))
    val fontSize = w_2.f(12)
    val lineHeight = w_2.f(15)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

/**
 * At 14 the line height is 17.
 */
val text14Regular: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296261, null, 0, 0, 14, null))
    val fontSize = w_2.f(14)
    val lineHeight = w_2.f(17)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text14Medium: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296263, null, 0, 0, 14, null))
    val fontSize = w_2.f(14)
    val lineHeight = w_2.f(17)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text14Bold: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296259, null, 0, 0, 14, null))
    val fontSize = w_2.f(14)
    val lineHeight = w_2.f(17)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

/**
 * At 13 the line height is 16, which keeps the plus-3 offset.
 */
val text13Regular: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296261, null, 0, 0, 14, null))
    val fontSize = w_2.f(13)
    val lineHeight = w_2.f(16)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text13Medium: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296263, null, 0, 0, 14, null))
    val fontSize = w_2.f(13)
    val lineHeight = w_2.f(16)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text13Bold: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296259, null, 0, 0, 14, null))
    val fontSize = w_2.f(13)
    val lineHeight = w_2.f(16)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

/**
 * At 16 the line height is 19.
 */
val text16Regular: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296261, null, 0, 0, 14, null))
    val fontSize = w_2.f(16)
    val lineHeight = w_2.f(19)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text16Medium: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296263, null, 0, 0, 14, null))
    val fontSize = w_2.f(16)
    val lineHeight = w_2.f(19)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text16Bold: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296259, null, 0, 0, 14, null))
    val fontSize = w_2.f(16)
    val lineHeight = w_2.f(19)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

/**
 * At 18 the line height is 21.
 */
val text18Regular: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296261, null, 0, 0, 14, null))
    val fontSize = w_2.f(18)
    val lineHeight = w_2.f(21)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text18Medium: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296263, null, 0, 0, 14, null))
    val fontSize = w_2.f(18)
    val lineHeight = w_2.f(21)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text18Bold: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296259, null, 0, 0, 14, null))
    val fontSize = w_2.f(18)
    val lineHeight = w_2.f(21)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

/**
 * At 20 the line height is 23.
 */
val text20Regular: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296261, null, 0, 0, 14, null))
    val fontSize = w_2.f(20)
    val lineHeight = w_2.f(23)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text20Medium: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296263, null, 0, 0, 14, null))
    val fontSize = w_2.f(20)
    val lineHeight = w_2.f(23)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text20Bold: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296259, null, 0, 0, 14, null))
    val fontSize = w_2.f(20)
    val lineHeight = w_2.f(23)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

/**
 * This is the largest size in the file. At 24 the line height is 27. A larger heading style should
 * keep the same offset so it lines up with the rest of the scale.
 */
val text24Regular: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296261, null, 0, 0, 14, null))
    val fontSize = w_2.f(24)
    val lineHeight = w_2.f(27)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text24Medium: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296263, null, 0, 0, 14, null))
    val fontSize = w_2.f(24)
    val lineHeight = w_2.f(27)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}

val text24Bold: U_2 = run {
    val fontFamily = m_2.a(q_2.b(2131296259, null, 0, 0, 14, null))
    val fontSize = w_2.f(24)
    val lineHeight = w_2.f(27)
    U_2(
        0L,
        fontSize,
        null,
        null,
        null,
        fontFamily,
        null, 0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null, 0,
        0,
        lineHeight,
        null,
        null,
        null, 0,
        0,
        null, 16646109, null
    )
}
