/*
 * A ScrollView subclass with all four standard view constructors. Each constructor calls the
 * private init only when isInEditMode is false, so layout-editor previews skip it. init has no
 * body, and onMeasure passes both measure specs straight to ScrollView, so measuring and scrolling
 * follow ScrollView.
 */
package com.gartanex.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class HeightAutoAdjustScrollView : ScrollView {
    constructor(context: Context) : super(context) {
        // isInEditMode is true only while the layout editor renders the view.
        if (!isInEditMode) {
            init()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        if (!isInEditMode) {
            init()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        if (!isInEditMode) {
            init()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int,
                defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes) {
        if (!isInEditMode) {
            init()
        }
    }

    private fun init() {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
