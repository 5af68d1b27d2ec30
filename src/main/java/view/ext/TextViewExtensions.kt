/*
 * Styles TextViews from parameter objects. applyVectorTextParams resolves drawable sizes and
 * images from explicit values or resource ids, resizes and tints them with the DrawableExtensions
 * helpers, places them as compound drawables and sets their padding. applyIconForm turns an
 * IconForm into a VectorTextViewParams with the image on the side chosen by iconGravity.
 * applyTextForm copies text, size, gravity, color, typeface and movement method from a
 * PromoCodeTracker.
 */
package view.ext

import android.text.Html
import android.text.Spanned
import android.widget.TextView

import com.skydoves.balloon.vectortext.VectorTextView

import vectortext.VectorTextViewParams

import form.IconForm
import form.PromoCodeBottomSheet
import form.PromoCodeTracker

import compat.DrawableResources

@Suppress("DEPRECATION")
fun TextView.applyVectorTextParams(vectorTextViewParams: VectorTextViewParams) {
    // Precedence is an explicit pixel value, then the dimension-specific resource, then the shared
    // size resource. With only drawableSizeRes set, width and height are equal.
    val primaryDrawableHeight = vectorTextViewParams.drawableHeight
            ?: vectorTextViewParams.drawableHeightRes?.let { context.resources.getDimensionPixelSize(it) }
            ?: vectorTextViewParams.drawableSizeRes?.let { context.resources.getDimensionPixelSize(it) }
    val primaryDrawableWidth = vectorTextViewParams.drawableWidth
            ?: vectorTextViewParams.drawableWidthRes?.let { context.resources.getDimensionPixelSize(it) }
            ?: vectorTextViewParams.drawableSizeRes?.let { context.resources.getDimensionPixelSize(it) }
    // Each image comes from the Drawable object if set, else from its resource id through
    // DrawableResources. All of them share one size and one tint, and a side with neither stays
    // null.
    val startDrawable = (vectorTextViewParams.drawableStart ?: vectorTextViewParams.drawableStartRes?.let { DrawableResources.getDrawable(context, it) })?.withSize(context, primaryDrawableWidth, primaryDrawableHeight)?.tint(vectorTextViewParams.drawableTint)
    val topDrawable = (vectorTextViewParams.drawableEnd ?: vectorTextViewParams.drawableEndRes?.let { DrawableResources.getDrawable(context, it) })?.withSize(context, primaryDrawableWidth, primaryDrawableHeight)?.tint(vectorTextViewParams.drawableTint)
    val bottomDrawable = (vectorTextViewParams.drawableBottom ?: vectorTextViewParams.drawableBottomRes?.let { DrawableResources.getDrawable(context, it) })?.withSize(context, primaryDrawableWidth, primaryDrawableHeight)?.tint(vectorTextViewParams.drawableTint)
    val endDrawable = (vectorTextViewParams.drawableTop ?: vectorTextViewParams.drawableTopRes?.let { DrawableResources.getDrawable(context, it) })?.withSize(context, primaryDrawableWidth, primaryDrawableHeight)?.tint(vectorTextViewParams.drawableTint)

    // In LTR, drawableStart goes to the left slot and drawableEnd to the right, and isRtlLayout
    // swaps the two. drawableTop always fills the top slot and drawableBottom the bottom slot.
    if (vectorTextViewParams.isRtlLayout) {
        setCompoundDrawablesWithIntrinsicBounds(topDrawable, endDrawable, startDrawable, bottomDrawable)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(startDrawable, endDrawable, topDrawable, bottomDrawable)
    }

    // An explicit drawablePadding wins over drawablePaddingRes. With neither set, the current
    // compound padding is kept.
    vectorTextViewParams.drawablePadding?.let { compoundDrawablePadding = it.toInt() } ?: vectorTextViewParams.drawablePaddingRes?.let { compoundDrawablePadding = context.resources.getDimensionPixelSize(it) }
}

/**
 * Nothing is applied when iconForm.drawable is null, even if drawableRes is set.
 */
fun VectorTextView.applyIconForm(iconForm: IconForm) {
    when(iconForm.drawable){
        null->0
        else->{
            val drawableTint = iconForm.iconColor
            val drawableHeight = iconForm.iconHeight
            val drawableWidth = iconForm.iconWidth
            // An iconSpace of Int.MIN_VALUE means unset and becomes a null padding. Height, width
            // and tint are copied unchanged.
            val drawablePadding = VectorTextViewParams(
                drawableHeight = drawableHeight,
                drawableWidth = drawableWidth,
                drawableTint = drawableTint,
                drawablePadding = iconForm.iconSpace.let { if (it == Int.MIN_VALUE) null else it })
            val position = iconForm.iconGravity
            // Only the side named by iconGravity gets the image and resource id. An unmatched
            // gravity leaves every side empty.
            when (position) {
                PromoCodeBottomSheet.START -> {
                    drawablePadding.drawableStart = iconForm.drawable
                    drawablePadding.drawableStartRes = iconForm.drawableRes
                }
                PromoCodeBottomSheet.TOP -> {
                    drawablePadding.drawableTop = iconForm.drawable
                    drawablePadding.drawableTopRes = iconForm.drawableRes
                }
                PromoCodeBottomSheet.BOTTOM -> {
                    drawablePadding.drawableBottom = iconForm.drawable
                    drawablePadding.drawableBottomRes = iconForm.drawableRes
                }
                PromoCodeBottomSheet.END -> {
                    drawablePadding.drawableEnd = iconForm.drawable
                    drawablePadding.drawableEndRes = iconForm.drawableRes
                }
                else -> {}
            }

            setDrawableTextViewParams(drawablePadding)
        }
    }

}

@Suppress("DEPRECATION")
fun TextView.applyTextForm(textForm: PromoCodeTracker) {
    // HTML text is parsed in legacy mode into a Spanned, while plain text is set as it is.
    text  = when(textForm.textIsHtml){
        true -> fromHtml(textForm.text.toString())
        false -> textForm.text
    }
    // This setter takes scaled-pixel units.
    textSize = textForm.textSize
    gravity = textForm.textGravity
    setTextColor(textForm.textColor)
    // A given typeface replaces the current one and textStyle is ignored. Without one, textStyle
    // is applied to the current typeface.
    textForm.textTypeface?.let {
        typeface = it
    }?:kotlin.run {
        setTypeface(typeface, textForm.textStyle)
    }
    // A null movementMethod leaves the view's existing one in place.
    textForm.movementMethod?.let {
        movementMethod = it
    }
}

private fun fromHtml(text: String): Spanned =
    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
