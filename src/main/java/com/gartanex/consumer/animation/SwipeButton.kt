package com.gartanex.consumer.animation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.gartanex.consumer.R

/**
 * Swipe-to-confirm control: a handle that the user drags along the track. Dragged past the end
 * it becomes active (state listener, then the active listener); let go earlier it slides back.
 */
class SwipeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    fun interface OnStateChangeListener {
        fun onStateChange(active: Boolean)
    }

    fun interface OnActiveListener {
        fun onActive()
    }

    private val handle = ImageView(context)
    private var stateListener: OnStateChangeListener? = null
    private var activeListener: OnActiveListener? = null
    private var downX = 0f

    init {
        addView(handle, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setOnStateChangeListener(listener: OnStateChangeListener?) {
        stateListener = listener
    }

    fun setOnActiveListener(listener: OnActiveListener?) {
        activeListener = listener
    }

    fun setDisabledDrawable(context: Context) {
        handle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_button_disabled))
    }

    fun setActiveDrawable(drawable: Drawable?, context: Context) {
        handle.setImageDrawable(drawable)
    }

    fun setInactiveDrawable(drawable: Drawable?, context: Context) {
        handle.setImageDrawable(drawable)
    }

    fun setButtonPadding(left: Int, top: Int, right: Int, bottom: Int) {
        handle.setPadding(left, top, right, bottom)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || isActivated) return false
        val end = (width - handle.width).toFloat()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downX = event.x - handle.x
            MotionEvent.ACTION_MOVE -> {
                handle.x = (event.x - downX).coerceIn(0f, end)
                stateListener?.onStateChange(handle.x > 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (end > 0f && handle.x >= end * 0.9f) {
                    handle.x = end
                    isActivated = true
                    stateListener?.onStateChange(true)
                    activeListener?.onActive()
                } else {
                    handle.animate().x(0f).start()
                    stateListener?.onStateChange(false)
                }
            }
        }
        return true
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        if (!activated) handle.x = 0f
    }
}
