/*
 * A custom view that inflates the logout dialog layout into itself and exposes its message,
 * confirm and title text views. Taps on the confirm text are limited to one per 500 ms and passed
 * to a LoggedDialogConnector. The connector must be set through setupCloseDialogListener before
 * the first tap, because the click handler reads the lateinit field.
 */
package com.gartanex.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.StatsBinding
import com.jakewharton.rxbinding2.view.RxView
import com.gartanex.consumer.R
import java.util.concurrent.TimeUnit

class LoggedOutDialog : RelativeLayout {
    lateinit var messageTextView: TextView
    lateinit var yesButtonTextView: TextView
    lateinit var dialogTitle: TextView
    lateinit var dismissDialogConnector: LoggedDialogConnector

    interface LoggedDialogConnector {
        fun closeDialog()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Forces a redraw and a new layout pass once the inflated children are in place.
     */
    private fun build() {
        invalidate()
        requestLayout()
    }

    private fun init() {
        val binding = StatsBinding.bind(View.inflate(context, R.layout.dialog_logout, this))
        messageTextView = binding.firstValue
        yesButtonTextView = binding.secondValue
        dialogTitle = binding.thirdValue
        // The subscription is made before any connector exists; it reads the field only when a tap
        // arrives.
        RxView.clicks(yesButtonTextView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { dismissDialogConnector.closeDialog() }
        build()
    }

    fun setupCloseDialogListener(dismissConnector: LoggedDialogConnector) {
        dismissDialogConnector = dismissConnector
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)  {
        init()
    }

}
