/*
 * Context shortcuts: a color through ContextCompat, a drawable through AppCompatResources, which
 * can inflate vector drawables and may return null, and a dimension as a pixel Float.
 */
package view.ext

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import androidx.appcompat.content.res.AppCompatResources

fun Context.getColorCompat(@ColorRes resource: Int) = ContextCompat.getColor(this, resource)

fun Context.getDrawableCompat(@DrawableRes resource: Int) = AppCompatResources.getDrawable(this, resource)

fun Context.getDimensionCompat(@DimenRes dimenRes: Int) = resources.getDimension(dimenRes)
