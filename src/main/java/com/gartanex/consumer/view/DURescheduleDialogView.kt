package com.gartanex.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import app.binding.ButtonPanelBinding
import com.gartanex.consumer.R

/**
 * Two-button view; the "no" button reports cancel and the "yes" button reports reschedule, each
 * with the booking id.
 */
class DURescheduleDialogView : RelativeLayout {
    lateinit var mBookingId: String
    lateinit var rescheduleListener: RescheduleListener
    lateinit var noCTA: AppCompatButton
    lateinit var yesCTA: AppCompatButton

    /**
     * Local interface listener for rescheduling service
     */
    interface RescheduleListener {
        fun onReschedule(bookingId: String)
        fun onCancel(bookingId: String)
    }

    constructor(mContext: Context, bookingId: String, listener: RescheduleListener) : super(
        mContext
    ) {
        // Both fields must be set before a tap, since the button listeners read them.
        mBookingId = bookingId
        rescheduleListener = listener
        setupViews()
    }

    /**
     * The XML constructors never set the listener or booking id, so a tap on either button throws.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setupViews()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        setupViews()
    }


    fun setupViews() {
        val view = inflate(context, R.layout.button_panel_2, this)
        val binding = ButtonPanelBinding.bind(view)
        noCTA = binding.primaryButton
        yesCTA = binding.secondaryButton
        noCTA.setOnClickListener {
            rescheduleListener.onCancel(mBookingId)
        }
        yesCTA.setOnClickListener{
            rescheduleListener.onReschedule(mBookingId)
        }
    }
}
