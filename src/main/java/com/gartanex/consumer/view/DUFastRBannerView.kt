/*
 * A two-button banner that dismisses its host through the Connector on either tap. The first
 * button then opens DUFastRActivity, and the second asks the map fragment to show its
 * self-declaration dialog. init() binds the layout's primary and secondary buttons, and
 * setupListener() attaches throttled click streams to them.
 */
package com.gartanex.consumer.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ButtonBarBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUFastRActivity
import com.gartanex.consumer.fragment.MainMapFragment
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class DUFastRBannerView : ConstraintLayout {
    lateinit var connector: Connector
    lateinit var knowMore: AppCompatButton
    lateinit var okayButton: AppCompatButton

    /**
     * init() runs before connector is assigned. This works because the click handlers read
     * connector only when a tap arrives.
     */
    constructor(context: Context, connector: Connector) : super(context) {
        init()
        this.connector = connector
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Callback used to dismiss the dialog hosting this banner
     * */
    interface Connector {
        fun dismissDialog()
    }

    fun init() {
        val view = inflate(context, R.layout.button_bar, this)
        val binding = ButtonBarBinding.bind(view)
        knowMore = binding.primaryButton
        okayButton = binding.secondaryButton
        setupListener()
    }

    fun setupListener() {
        // throttleFirst keeps the first tap and drops any others for 500 ms, so taps at 0, 300 and
        // 600 ms run the handler only at 0 and 600.
        RxView.clicks(knowMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            connector.dismissDialog()
            val fastRIntent = Intent(context, DUFastRActivity::class.java)
            fastRIntent.putExtra("FASTR_BACK_PRESS_KEY", false)
            context.startActivity(fastRIntent)
        }
        RxView.clicks(okayButton).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                connector.dismissDialog()
                // The dialog is shown only when a MainMapFragment instance exists and is attached
                // to its host; otherwise the tap only dismisses the banner.
                if (MainMapFragment.getInstance() != null && MainMapFragment.getInstance()!!
                        .isAdded
                ) {
                    MainMapFragment.getInstance()!!.showSelfDeclarationDialog()
                }
            }
    }
}
