package com.gartanex.consumer.activity

import com.gartanex.consumer.view.LocationAutoCompleteView

/**
 * The search screen writes the address fields and their auto-complete mode through setter calls;
 * LocationAutoCompleteView holds both as Kotlin properties (text, autoCompleteEnabled).
 * A null text empties the field.
 */
fun LocationAutoCompleteView.setText(value: CharSequence?) {
    text = value?.toString() ?: ""
}

/**
 * Switches the view's auto-complete mode on or off through inAutoCompleteMode.
 */
fun LocationAutoCompleteView.setAutoCompleteEnabled(enabled: Boolean) {
    inAutoCompleteMode(enabled)
}
