/*
 * Draws its image clipped to a rectangle with rounded corners.
 */
package com.gartanex.consumer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundedImageView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

	private var radius = 10.0f

	override fun onDraw(canvas: Canvas) {

		Path().apply {
			// The path is rebuilt on every draw from the current width and height, so it follows
			// size changes. The radius is in canvas pixels.
			addRoundRect(RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
			canvas.clipPath(this)
		}
		// Clipping comes first so the image that super draws stays inside the rounded shape.
		super.onDraw(canvas)
	}
}
