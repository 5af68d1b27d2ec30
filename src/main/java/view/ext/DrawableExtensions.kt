/*
 * Size and tint helpers for single Drawables and for compound-drawable arrays, where a null
 * drawable counts as zero size.
 */
package view.ext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import androidx.core.graphics.drawable.DrawableCompat

import kotlin.math.max

fun Drawable?.getIntrinsicHeightOrZero() = this?.intrinsicHeight ?: 0

/**
 * Reads only indices 0 and 2, which are left and right in TextView compound-drawable order, so the
 * array needs at least three entries. For example, heights 24 and null give 24.
 */
fun Array<Drawable?>.getMaxIntrinsicHeight() = max(this[0].getIntrinsicHeightOrZero(), this[2].getIntrinsicHeightOrZero())

fun Drawable?.getIntrinsicWidthOrZero() = this?.intrinsicWidth ?: 0

/**
 * Widths 16 and 24 give 40, and two nulls give 0.
 */
fun Array<Drawable?>.getTotalIntrinsicWidth() = this[0].getIntrinsicWidthOrZero() + this[2].getIntrinsicWidthOrZero()

fun Array<Drawable?>.hasDrawables() = this[0] != null || this[2] != null

/**
 * Only when both sizes are given does it draw this drawable into a new ARGB_8888 bitmap of that
 * pixel size and wrap the bitmap. setBounds also changes the receiver's own bounds. Otherwise it
 * returns the receiver as is.
 */
fun Drawable.withSize(context: Context, width: Int?, height: Int?): Drawable = if (width != null && height != null) {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    setBounds(0, 0, width, height)
    draw(canvas)

    BitmapDrawable(context.resources, bitmap)
} else {
    this
}

/**
 * A null color returns the receiver unchanged. Otherwise the wrapped drawable carries a
 * single-color tint list.
 */
fun Drawable.tint(@ColorInt tintColor: Int?): Drawable {
    if (tintColor != null) {
        return DrawableCompat.wrap(this).apply {
            DrawableCompat.setTintList(this, ColorStateList.valueOf(tintColor))
        }
    }

    return this
}
