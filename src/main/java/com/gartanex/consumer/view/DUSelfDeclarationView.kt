/*
 * Shows a self-declaration form with a terms checkbox, an HTML-formatted label and a submit
 * button. init inflates and wires everything. The checkbox switches the button's clickability and
 * tint. A throttled click, acted on only while the box is checked, saves a timestamp through
 * AppPreferences and asks the connector to dismiss the dialog. Only the first constructor sets
 * connector, and it does so after init, so its use is guarded by an initialization check.
 */
package com.gartanex.consumer.view

import app.binding.ScrollFormBinding
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.gartanex.consumer.R
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.misc.AppUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class DUSelfDeclarationView : ConstraintLayout {
    lateinit var container: FrameLayout
    lateinit var nextCTA: AppCompatButton
    lateinit var title_self_dec: AppCompatTextView
    lateinit var safetyCheckBox: AppCompatCheckBox
    lateinit var connector: DUFastRBannerView.Connector

    constructor(context: Context, connector: DUFastRBannerView.Connector) : super(context) {
        init()
        // Set after init, so nothing inside init may use connector until a click arrives.
        this.connector = connector
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        val view = View.inflate(context, R.layout.scroll_form, this)
        val binder = ScrollFormBinding.bind(view)
        title_self_dec = binder.footerLabel
        safetyCheckBox = binder.termsCheckBox
        nextCTA = binder.submitButton

        val headingData = context.getString(R.string.safety_terms_condition)
        title_self_dec.text = AppUtils.formatHTML(headingData)

        // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
        // double tap 300 ms apart saves the timestamp once.
        RxView.clicks(nextCTA)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // The checkbox state is checked again here, so a click does nothing unless the box
                // is ticked.
                if (safetyCheckBox.isChecked) {
                    AppPreferences(context).saveFASTRTimeStamp()
                    // The other constructors never set connector, so without this check a click
                    // would throw.
                    if (::connector.isInitialized) connector.dismissDialog()
                }
            }

        safetyCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.id == safetyCheckBox.id) {
                // Checked enables the button with a charcoal tint, and unchecked disables it with
                // a light grey tint.
                if (isChecked) {
                    nextCTA.isClickable = true
                    nextCTA.background.setTintList(ContextCompat.getColorStateList(context, R.color.charcoal_grey))
                } else {
                    nextCTA.isClickable = false
                    nextCTA.background.setTintList(ContextCompat.getColorStateList(context, R.color.light_grey))
                }
            }
        }
    }
}
