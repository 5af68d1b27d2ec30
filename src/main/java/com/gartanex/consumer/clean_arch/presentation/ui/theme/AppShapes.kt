package com.gartanex.consumer.clean_arch.presentation.ui.theme

import shape.CornerShapes
import unit.DpValue

/**
 * The trailing 12 marks the two bottom corners as defaulted, so only the top two are rounded.
 */
val TopRounded16 = CornerShapes.perCorner(
    DpValue.of(16f),
    DpValue.of(16f),
    0f,
    0f,
    12,
    null
)
/**
 * The mask 3 defaults the top two corners, leaving only the bottom pair rounded.
 */
val BottomRounded16 = CornerShapes.perCorner(
    0f,
    0f,
    DpValue.of(16f),
    DpValue.of(16f),
    3,
    null
)
val AllRounded16 = CornerShapes.allCorners(DpValue.of(16f))

val TopRounded5 = CornerShapes.perCorner(
    DpValue.of(5f),
    DpValue.of(5f),
    0f,
    0f,
    12,
    null
)
val BottomRounded5 = CornerShapes.perCorner(
    0f,
    0f,
    DpValue.of(5f),
    DpValue.of(5f),
    3,
    null
)
val AllRounded5 = CornerShapes.allCorners(DpValue.of(5f))

val TopRounded10 = CornerShapes.perCorner(
    DpValue.of(10f),
    DpValue.of(10f),
    0f,
    0f,
    12,
    null
)
val BottomRounded10 = CornerShapes.perCorner(
    0f,
    0f,
    DpValue.of(10f),
    DpValue.of(10f),
    3,
    null
)
val AllRounded10 = CornerShapes.allCorners(DpValue.of(10f))

/**
 * A 100 dp radius is larger than most element heights, so these shapes give fully rounded pill
 * ends.
 */
val TopRounded100 = CornerShapes.perCorner(
    DpValue.of(100f),
    DpValue.of(100f),
    0f,
    0f,
    12,
    null
)
val BottomRounded100 = CornerShapes.perCorner(
    0f,
    0f,
    DpValue.of(100f),
    DpValue.of(100f),
    3,
    null
)
val AllRounded100 = CornerShapes.allCorners(DpValue.of(100f))
