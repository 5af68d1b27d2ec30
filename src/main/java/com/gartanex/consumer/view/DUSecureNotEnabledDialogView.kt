/*
 * Shows a two-option radio choice inflated from a layout, where the second option opts in to a
 * paid add-on whose price comes from PremiumDetails. The main constructor stores the listener and
 * details before calling init, because setupViews reads the price. init inflates and binds the
 * layout, then setupViews styles both option texts and registers this view as the checked-change
 * listener of both buttons. Selections then reach OnDialogActionListener through onCheckedChanged.
 */
package com.gartanex.consumer.view

import app.binding.RadioChoiceBinding
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rest.config.PremiumDetails
import com.gartanex.consumer.util.FontUtil
import com.gartanex.consumer.util.misc.AppUtils

@SuppressLint("ViewConstructor")
class DUSecureNotEnabledDialogView : ConstraintLayout, CompoundButton.OnCheckedChangeListener {
    lateinit var listener: OnDialogActionListener
    lateinit var radioButtonChoices: RadioGroup
    lateinit var mContext: Context
    lateinit var negativeRadioButton: RadioButton
    lateinit var premiuemDetails: PremiumDetails
    lateinit var positiveRadioButton: RadioButton

    constructor(mContext: Context, listener: OnDialogActionListener, premiuemDetails: PremiumDetails) : super(mContext) {
        this.mContext = mContext
        this.listener = listener
        this.premiuemDetails = premiuemDetails
        // Runs last because setupViews reads premiuemDetails and the button callbacks call
        // listener.
        init()
    }

    /**
     * This reports to the listener when either option becomes checked. The Boolean passed is true
     * only for the positive option.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // When the selection moves inside the RadioGroup, the old button fires with false and the
        // new one with true, so this guard leaves one report per change.
        if (!isChecked) return
        listener.onDUSecureStateChanged(buttonView.id == R.id.secondOption)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    interface OnDialogActionListener {
        fun onDUSecureStateChanged(isDUSecureEnabled: Boolean)
    }

    fun init() {
        // Passing this as the parent attaches the inflated layout to this view, and the binding is
        // made from the returned root.
        val view = View.inflate(context, R.layout.radio_choice, this)
        val binder = RadioChoiceBinding.bind(view)
        setupViews(binder)
    }

    fun setupViews(mBinding: RadioChoiceBinding) {
        mBinding.subtitleText.typeface = FontUtil.getFontBold(context)
        radioButtonChoices = mBinding.radioGroup
        negativeRadioButton = mBinding.firstOption
        positiveRadioButton = mBinding.secondOption

        negativeRadioButton.text = AppUtils.duSecureTextSpanFormatting(context!!, "No, I don't want to", "I'm willing to risk it and cover the same via my own car insurance",
                R.color.mid_grey, R.color.text_grey)

        // The %s takes premiuemDetails.total, so a total of 118 gives "₹118(inc. GST)" in the
        // heading.
        var headingOfRadioButton = "You will be secured and \u20b9%s(inc. GST)  will be added to your bill."
        headingOfRadioButton = String.format(headingOfRadioButton, premiuemDetails.total)
        positiveRadioButton.text = AppUtils.duSecureTextSpanFormatting(context!!, "Yes, secure my trip", headingOfRadioButton,
                R.color.vivid_green, R.color.text_grey)
        // Both buttons share one listener, and onCheckedChanged tells them apart by view id.
        positiveRadioButton.setOnCheckedChangeListener(this)
        negativeRadioButton.setOnCheckedChangeListener(this)
    }
}
