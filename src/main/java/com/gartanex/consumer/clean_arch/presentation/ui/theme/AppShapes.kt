/*
 * Defines named corner shapes at 5, 10, 16 and 100 dp, each in top-only, bottom-only and
 * all-corner forms. The corners left out of the top and bottom forms default to square.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Only the top two corners are rounded.
 */
val TopRounded16 = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
/**
 * Only the bottom pair of corners is rounded.
 */
val BottomRounded16 = RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
/**
 * All four corners have the same radius. This suits standalone cards, while the top and bottom
 * forms suit stacked halves.
 */
val AllRounded16 = RoundedCornerShape(16.dp)

val TopRounded5 = RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp)
val BottomRounded5 = RoundedCornerShape(bottomEnd = 5.dp, bottomStart = 5.dp)
val AllRounded5 = RoundedCornerShape(5.dp)

val TopRounded10 = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
val BottomRounded10 = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
val AllRounded10 = RoundedCornerShape(10.dp)

/**
 * A 100 dp radius is reduced to fit the element, so any element up to 200 dp tall gets fully round
 * ends.
 */
val TopRounded100 = RoundedCornerShape(topStart = 100.dp, topEnd = 100.dp)
val BottomRounded100 = RoundedCornerShape(bottomEnd = 100.dp, bottomStart = 100.dp)
val AllRounded100 = RoundedCornerShape(100.dp)
