/*
 * A compound text field that inflates a layout holding an editable text box and a clear icon,
 * configures the box from XML attributes, and reports clicks and text changes to optional
 * callbacks. Both constructors run init first, which binds the views and installs the character
 * filter, text watcher, editor-action and focus listeners, then setupAttributes, which reads
 * styleable values and may append a length filter after the character filter. The text watcher
 * shares the isDelete flag between onTextChanged and afterTextChanged of the same edit to decide
 * whether to append a space in car-number mode. The text survives state saving through SavedState,
 * written in onSaveInstanceState and read back in onRestoreInstanceState.
 */
package com.gartanex.consumer.view

import app.binding.SearchFieldBinding

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.gartanex.consumer.R

class DUCustomEditTextView : ConstraintLayout {
    /**
     * Assigned in init, so every member that touches mBinding or editText works only after init
     * has run, which both constructors ensure.
     */
    private lateinit var mBinding: SearchFieldBinding
    /**
     * Set to true the first time the text is non-empty after a change; nothing in this class sets
     * it back to false, so clearing the text leaves it true.
     */
    var isEdited = false
    /**
     * Guards the three padding branches in setupAttributes so that only the first matching branch
     * applies its padding.
     */
    var hasSetupPadding = false
    /**
     * Gates forwarding of text-box clicks to onEditTextSelected.
     */
    var allowClickable = false
    private var lastString: String? = null
    private val item = "-"
    private var selectPosition = 0
    /**
     * Written in onTextChanged and read in afterTextChanged of the same edit; true when the edit
     * removed more characters than it inserted.
     */
    var isDelete: Boolean = false
    /**
     * Both callbacks are lateinit and are checked with isInitialized before use, so callers may
     * leave either unset.
     */
    lateinit var onEditTextSelected: OnEditTextSelected
    lateinit var editTextListener: OnEditTextListener
    /**
     * When true, afterTextChanged appends a space once the text reaches 2, 5 or 8 characters while
     * typing forward.
     */
    var isCarNumber: Boolean = false
    /**
     * Read by the text watcher only, so it affects icon visibility from the next text change on.
     */
    var allowClearableCTA = false
    var lengthArray = arrayOf(2, 5, 8)
    lateinit var editText: AppCompatEditText
    var EDIT_TEXT_DATA = "BUNDLE_EDIT_TEXT_DAT"

    /**
     * Used by onSaveInstanceState to capture the current contents.
     */
    fun getEditTextString(): String {
        return editText.text.toString()
    }

    /**
     * init must run before setupAttributes, because attribute handling writes to editText and
     * mBinding, which init assigns.
     */
    constructor(@NonNull context: Context, @NonNull attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
        setupAttributes(attributeSet)
    }

    constructor(@NonNull context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        init()
        setupAttributes(attributeSet)
    }

    /**
     * Hide cross button
     */
    fun hideClearButton() {
        mBinding.iconImage.visibility = View.GONE
    }

    /** Do any initialisation of views etc. here */
    fun init() {
        // Enables the save and restore calls below; the framework saves view state only for views
        // that have an id.
        isSaveEnabled = true
        // inflate attaches the layout to this view and returns it, and bind then locates the child
        // views inside it.
        mBinding = SearchFieldBinding.bind(inflate(context, R.layout.edit_text, this))
        editText = mBinding.searchEditText
        mBinding.iconImage.setOnClickListener {
            // Replacing the text fires the text watcher, so listeners receive an empty sequence
            // and, with allowClearableCTA, the icon is hidden again.
            editText.text = Editable.Factory.getInstance().newEditable("")
        }
        editText.setOnClickListener {
            // The click is forwarded only when a callback was set and allowClickable is true.
            if (this::onEditTextSelected.isInitialized && allowClickable) {
                onEditTextSelected.onEditTextClicked()

            }
        }

        // Returning false leaves the action unconsumed, so default handling still runs after the
        // keyboard is hidden.
        editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Hide the keyboard
                    val inputMethodManager = context.getSystemService(
                            Activity.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                            windowToken,
                            0
                    )
                }
            }
            // Not consumed
            return@setOnEditorActionListener false
        }

        // Returning "" rejects the whole inserted span if any character is not a letter, digit,
        // underscore, space or hyphen, while null keeps the input unchanged; pasting "ab#c"
        // inserts nothing, but "ab-c" goes in whole.
        val filter = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (!Character.isLetterOrDigit(source[i]) && !Character.toString(source[i]).equals("_") && !Character.toString(source[i]).equals(" ") && !Character.toString(source[i]).equals("-")) {
                    return@InputFilter ""
                }
            }
            null
        }

        // Replaces any existing filters; setupAttributes may later append a length filter, so the
        // character filter always runs first.
        editText.filters = arrayOf(filter)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editText.text.toString().isNotEmpty()) {
                    isEdited = true
                }
                if (isCarNumber) {
                    // Example: typing "12" gives length 2 with isDelete false, so the text becomes
                    // "12 " and the cursor moves to the end; that assignment re-enters the watcher
                    // at length 3, which matches none of the lengths, so it does not loop.
                    // Backspacing "12 " to "12" sets isDelete, so no space is re-added.
                    if (editable!!.length == 2 || editable.length == 5 || editable.length == 8) {
                        if (!isDelete) {
                            // The whole text is replaced, which resets the cursor, hence the
                            // setSelection call to move it back to the end.
                            editText.text = Editable.Factory.getInstance().newEditable(editText.text.toString() + " ")
                            editText.setSelection(editText.length())
                        }
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                // Runs before every change and shows or hides the icon by allowClearableCTA alone;
                // onTextChanged then hides it again if the text became empty.
                mBinding.iconImage.visibility = if (allowClearableCTA) View.VISIBLE else View.GONE
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (this@DUCustomEditTextView::editTextListener.isInitialized) {
                    // Fires on every change, including programmatic ones from setEditTextString,
                    // the clear icon and state restore.
                    editTextListener.onTextChanged(charSequence!!)
                }
                // Typing one character gives before 0 and count 1, so false; a backspace gives
                // before 1 and count 0, so true.
                isDelete = before > count
                if (allowClearableCTA) {
                    if (charSequence!!.isEmpty()) {
                        mBinding.iconImage.visibility = View.GONE
                    } else if (editText.isFocusableInTouchMode) {
                        mBinding.iconImage.visibility = View.VISIBLE
                    }
                }
            }
        })

        editText.setOnFocusChangeListener { _, hasFocus ->
            mBinding.iconImage.background = editText.foreground
            // Losing focus hides the icon; regaining focus does not show it again until the next
            // text change.
            if (!hasFocus) mBinding.iconImage.visibility = View.GONE
        }
    }

    fun isEdittextFilled(): Boolean {
        return isEdited
    }

    /**
     * Here we set all our attributes
     */
    fun setupAttributes(@NonNull attributeSet: AttributeSet) {
        // With zero defStyleAttr and defStyleRes only values from the XML and theme are read; the
        // returned TypedArray is recycled in the finally block.
        val attributes = context.theme.obtainStyledAttributes(
                attributeSet, R.styleable.custom_edit_text,
                0, 0
        )
        try {
            // Each block is guarded by hasValue, so attributes left out of the XML keep the text
            // box defaults.
            if (attributes.hasValue(R.styleable.custom_edit_text_textPadding)) {
                editText.compoundDrawablePadding = attributes.getDimensionPixelSize(
                        R.styleable.custom_edit_text_textPadding,
                        0
                )
            }
            if (attributes.hasValue(R.styleable.custom_edit_text_carNumber)) {
                isCarNumber = attributes.getBoolean(
                        R.styleable.custom_edit_text_carNumber,
                        false
                )
            }
            if (attributes.hasValue(R.styleable.custom_edit_text_clearableCTA)) {
                // Sets only the initial icon visibility; it does not set allowClearableCTA, so the
                // first text change hides the icon again unless setEnabledClearButton(true) was
                // called.
                mBinding.iconImage.
                visibility = if (attributes.getBoolean(
                                R.styleable.custom_edit_text_clearableCTA,
                                false
                        )
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            if (attributes.hasValue(R.styleable.custom_edit_text_textSize)) {
                val value = attributes.getDimensionPixelSize(
                        R.styleable.custom_edit_text_textSize,
                        15
                )
                // getDimensionPixelSize already converted the value to pixels, so the pixel unit
                // keeps it from being scaled a second time as sp.
                editText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        value.toFloat()
                )
            }

            if (attributes.hasValue(R.styleable.custom_edit_text_android_inputType)) {
                editText.inputType =
                    attributes.getInt(R.styleable.custom_edit_text_android_inputType, 1)
            }

            if (attributes.hasValue(R.styleable.custom_edit_text_android_compoundDrawablePadding)) {
                val value = attributes.getDimensionPixelSize(
                        R.styleable.custom_edit_text_android_compoundDrawablePadding,
                        0
                )
                // Applies the same value to all four sides; a later padding branch below
                // overwrites it if one matches.
                editText.setPadding(value, value, value, value)
            }

            if (attributes.hasValue(R.styleable.custom_edit_text_android_text)) {
                // Setting text here fires the text watcher, so non-empty XML text already marks
                // the field as edited.
                editText.text = Editable.Factory.getInstance().newEditable(
                        attributes.getString(R.styleable.custom_edit_text_android_text)
                )
            }

            if (attributes.hasValue(R.styleable.custom_edit_text_hint)) {
                setHint(
                        Editable.Factory.getInstance().newEditable(
                                attributes.getString(R.styleable.custom_edit_text_hint)
                        ).toString()
                )
            }

            if (attributes.hasValue(R.styleable.custom_edit_text_canBeDragged)) {
                // The += builds a new array with the character filter first and the length filter
                // after, and assigning it back installs both.
                editText.filters += InputFilter.LengthFilter(
                        attributes.getInt(
                                R.styleable.custom_edit_text_canBeDragged,
                                15
                        )
                )
            }

            if (attributes.hasValue(R.styleable.custom_edit_text_startDrawable)) {
                // Only the left drawable slot is set; zeros leave the other three sides without
                // drawables.
                editText.setCompoundDrawablesWithIntrinsicBounds(
                        attributes.getResourceId(
                                R.styleable.custom_edit_text_startDrawable, 0
                        ),
                        0,
                        0,
                        0
                )
            }

            if (attributes.hasValue(R.styleable.custom_edit_text_focusable)) {
                editText.isFocusableInTouchMode = attributes.getBoolean(
                        R.styleable.custom_edit_text_focusable,
                        false
                )
            }

            if (attributes.hasValue(R.styleable.custom_edit_text_maxLines)) {
                editText.isSingleLine = attributes.getBoolean(
                        R.styleable.custom_edit_text_maxLines,
                        false
                )
            }

            if (attributes.hasValue(R.styleable.custom_edit_text_allowClickable)) {
                allowClickable = attributes.getBoolean(
                        R.styleable.custom_edit_text_allowClickable,
                        false
                )
            }
            if (attributes.hasValue(R.styleable.custom_edit_text_hintTextColor)) {
                editText.setHintTextColor(
                        attributes.getColor(
                                R.styleable.custom_edit_text_hintTextColor,
                                context.getColor(R.color.textColorPrimary)
                        )
                )
            }
            if (attributes.hasValue(R.styleable.custom_edit_text_editable)) {
                editText.isEnabled = attributes.getBoolean(
                        R.styleable.custom_edit_text_editable,
                        false
                )
            }
            if (attributes.hasValue(R.styleable.custom_edit_text_isFocusable)) {
                editText.isFocusable = attributes.getBoolean(
                        R.styleable.custom_edit_text_isFocusable,
                        false
                )
            }


            // The three padding branches run in order and the first one whose attributes match
            // sets hasSetupPadding, which skips the rest.
            if ((attributes.hasValue(R.styleable.custom_edit_text_android_padding) || attributes.hasValue(R.styleable.custom_edit_text_android_paddingEnd)) && !hasSetupPadding) {
                // During construction the icon has not been laid out, so its width is 0 and this
                // value is 16 px.
                val paddingRight = mBinding.iconImage.width + 16
                val paddingTop = if (attributes.hasValue(R.styleable.custom_edit_text_android_paddingTop)) attributes.getDimensionPixelSize(R.styleable.custom_edit_text_android_paddingTop, 0) else 0
                val paddingBottom = if (attributes.hasValue(R.styleable.custom_edit_text_android_paddingBottom)) attributes.getDimensionPixelSize(R.styleable.custom_edit_text_android_paddingBottom, 0) else 0

                val startPadding = if (attributes.hasValue(R.styleable.custom_edit_text_android_padding)) attributes.getDimensionPixelSize(R.styleable.custom_edit_text_android_padding, 0) else 0
                // An explicit paddingEnd wins; otherwise the end padding is the icon width plus
                // 16.
                val endPadding = if (attributes.hasValue(R.styleable.custom_edit_text_android_paddingEnd)) attributes.getDimensionPixelSize(R.styleable.custom_edit_text_android_paddingEnd, 0) else paddingRight
                // Relative padding, so start and end swap sides in right-to-left layouts.
                editText.setPaddingRelative(startPadding, paddingTop, endPadding, paddingBottom)
                hasSetupPadding = true
            }
            if ((attributes.hasValue(R.styleable.custom_edit_text_android_paddingStart) || attributes.hasValue(R.styleable.custom_edit_text_android_paddingRight)) && !hasSetupPadding) {
                val paddingTop = if (attributes.hasValue(R.styleable.custom_edit_text_android_paddingTop)) attributes.getDimensionPixelSize(R.styleable.custom_edit_text_android_paddingTop, 0) else 0
                val paddingBottom = if (attributes.hasValue(R.styleable.custom_edit_text_android_paddingBottom)) attributes.getDimensionPixelSize(R.styleable.custom_edit_text_android_paddingBottom, 0) else 0

                val paddingLeft = if (attributes.hasValue(R.styleable.custom_edit_text_android_paddingStart)) attributes.getDimensionPixelSize(R.styleable.custom_edit_text_android_paddingStart, 0) else 0
                // Example: paddingRight of 10 px gives 50 px, while leaving paddingRight out gives
                // 0.
                val paddingRight = if (attributes.hasValue(R.styleable.custom_edit_text_android_paddingRight)) attributes.getDimensionPixelSize(R.styleable.custom_edit_text_android_paddingRight, 0) +40 else 0
                // Absolute left and right, unlike the relative padding of the first branch.
                editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                hasSetupPadding = true
            }

            if ((attributes.hasValue(R.styleable.custom_edit_text_android_paddingTop) || attributes.hasValue(R.styleable.custom_edit_text_android_paddingBottom)) && !hasSetupPadding) {
                val paddingRight = mBinding.iconImage.width + 16
                val paddingTop = if (attributes.hasValue(R.styleable.custom_edit_text_android_paddingTop)) attributes.getDimensionPixelSize(R.styleable.custom_edit_text_android_paddingTop, 0) else 0
                val paddingBottom = if (attributes.hasValue(R.styleable.custom_edit_text_android_paddingBottom)) attributes.getDimensionPixelSize(R.styleable.custom_edit_text_android_paddingBottom, 0) else 0

                // Left padding is fixed at 0 and right is the icon width plus 16, which is 16 px
                // during construction.
                editText.setPadding(0, paddingTop, paddingRight, paddingBottom)
                hasSetupPadding = true
            }

        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads above throws.
            attributes.recycle()
        }
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    fun setEditTextString(@NonNull editTextString: String) {
        // Fires the text watcher, so listeners are notified, isEdited may become true, and
        // car-number spacing may be added.
        editText.text = Editable.Factory.getInstance().newEditable(editTextString)
    }

    fun setEditTextBackground(@DrawableRes backgroundDrawable: Int) {
        editText.background = ContextCompat.getDrawable(context, backgroundDrawable)
    }

    interface OnEditTextSelected {
        fun onEditTextClicked()
    }

    interface OnEditTextListener {
        fun onTextChanged(@NonNull editTextString: CharSequence)
    }

    fun setOnClickListener(@NonNull onEditTextSelected: OnEditTextSelected) {
        this.onEditTextSelected = onEditTextSelected
    }

    fun setupEditTextListener(@NonNull editTextListener: OnEditTextListener) {
        this.editTextListener = editTextListener
    }

    fun setEnabledEditext(enabled: Boolean) {
        editText.isEnabled = enabled
    }

    fun setEnabledClearButton(enabled: Boolean) {
        // Only stored; the icon is not changed until the next text change reads this flag.
        allowClearableCTA = enabled
    }

    fun setIsFocusable(enabled: Boolean) {
        editText.isFocusable = enabled
    }

    fun setStartDrawable(resId: Int) {
        editText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    /**
     * Carries the text contents on top of the parent view state across save and restore.
     */
    class SavedState : BaseSavedState {
        var editTextData = ""

        constructor(superState: Parcelable) : super(superState) {}
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The string is written after the super state, and the Parcel constructor reads it
            // back in the same order.
            out.writeString(editTextData)
        }

        constructor(`in`: Parcel) : super(`in`) {
            editTextData = `in`.readString()!!
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is how the Parcelable machinery
             * finds it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(0)
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the state produced by onSaveInstanceState in this class.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // Restoring the text fires the text watcher, so the listener is notified and isEdited set
        // for non-empty text.
        setEditTextString(savedState.editTextData)
        requestLayout()
        invalidate()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // Wraps the parent state so the parent can restore its own part in onRestoreInstanceState.
        val savedState = SavedState(superState!!)
        savedState.editTextData = getEditTextString()
        return savedState
    }
}
