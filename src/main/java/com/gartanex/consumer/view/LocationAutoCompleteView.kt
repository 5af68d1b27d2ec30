/*
 * A search-bar style input that inflates its layout into itself, keeps references to the text
 * field, divider, clear icon and progress bar, and forwards user events to a single TextChanged
 * listener. Every constructor runs init, which binds the children and then attaches the listeners.
 * Text changes reach userEditedLocation only while auto-complete mode is on, and they also
 * recompute whether the clear icon and loader are shown. Focus changes, the Done action and
 * throttled clear-icon taps are forwarded as well. The listener should be set before typing, Done
 * or clear taps can happen, because only the focus handler checks whether it is initialized.
 */
package com.gartanex.consumer.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.SearchBarBinding3
import com.gartanex.consumer.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class LocationAutoCompleteView : ConstraintLayout {
    /**
     * Gates the clear icon in onTextChanged: it is shown only when this is true and the text is
     * non-empty.
     */
    var showClearCTA = false
    /**
     * When false, edits still update the icon and loader but are not reported to
     * userEditedLocation.
     */
    var autoCompleteEnabled = false
    lateinit var indicator: View
    lateinit var clearCTA: AppCompatImageView
    lateinit var autoCompleteTextView: EditText
    lateinit var loader: ProgressBar
    private lateinit var mBinding: SearchBarBinding3
    /**
     * Read directly by the text, Done and clear callbacks, so it must be assigned through
     * setTexChangedListener first.
     */
    lateinit var mtextChanged: TextChanged

    interface TextChanged {
        fun userEditedLocation(text: String)
        fun onTextCleared()
        fun onEditorActionListener(actionId: Int)
        fun onFocus(view: View, hasFocus: Boolean)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Shows the icon at once; the next text change sets its visibility again from this flag and
     * the current text.
     */
    fun enableClearCTA(shouldEnable: Boolean) {
        showClearCTA = shouldEnable
        clearCTA.visibility = View.VISIBLE
    }

    val isAutoEditingEnabled: Boolean
        get() = autoCompleteEnabled

    fun inAutoCompleteMode(isEditing: Boolean) {
        autoCompleteEnabled = isEditing
    }

    fun setCursorVisibility(isVisible: Boolean) {
        autoCompleteTextView.isCursorVisible = isVisible
    }

    /**
     * Disabling hides the soft keyboard first, then stops it opening on focus and hides the
     * cursor; enabling does not open the keyboard.
     */
    fun setEditable(isEditable: Boolean) {
        if (!isEditable) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(autoCompleteTextView.windowToken, 0)
        }
        autoCompleteTextView.setShowSoftInputOnFocus(isEditable)
        autoCompleteTextView.isCursorVisible = isEditable
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    fun setTexChangedListener(textChanged: TextChanged) {
        mtextChanged = textChanged
    }

    /**
     * The color is a resource id, resolved through ContextCompat and applied as the divider's
     * tint.
     */
    fun setupEditText(color: Int, hint: String) {
        indicator.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        autoCompleteTextView.hint = hint
    }

    /**
     * The child references must be assigned before setupListener, which attaches handlers to them.
     */
    fun init() {
        mBinding = SearchBarBinding3.bind(inflate(context, R.layout.custom_autocomplete_view, this))
        indicator = mBinding.divider
        autoCompleteTextView = mBinding.input
        clearCTA = mBinding.icon
        loader = mBinding.progressBar
        setupListener()
    }

    var text: String
        get() = autoCompleteTextView.text.toString()

        set(text) {
            // This fires the TextWatcher, so in auto-complete mode a programmatic set also reaches
            // userEditedLocation.
            autoCompleteTextView.text = Editable.Factory.getInstance().newEditable(text)
        }

    fun setupListener() {
        autoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (autoCompleteEnabled) {
                    mtextChanged.userEditedLocation(s.toString())
                }
                // With showClearCTA true, typing "a" shows the icon; clearing to "" hides both the
                // icon and the loader.
                if (s!!.isNotEmpty() && showClearCTA) {
                    clearCTA.visibility = VISIBLE
                } else {
                    clearCTA.visibility = GONE
                    loader.visibility = GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        // Focus events before a listener is set are dropped rather than failing.
        autoCompleteTextView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> if (::mtextChanged.isInitialized) mtextChanged.onFocus(v, hasFocus) }
        autoCompleteTextView.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_DONE) {
                mtextChanged.onEditorActionListener(action)
            }
            // Returning false leaves the action to the default handling as well; only Done is
            // forwarded.
            false
        }
        // Throttled so that rapid taps on the clear button only clear once
        RxView.clicks(clearCTA).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { mtextChanged.onTextCleared() }
    }

    fun showLoader(visibility: Boolean) {
        if (visibility) {
            loader.visibility = View.VISIBLE
        } else {
            loader.visibility = View.GONE
        }
    }

}
