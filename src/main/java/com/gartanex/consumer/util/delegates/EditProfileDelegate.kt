/*
 * Shows a bottom sheet that edits one profile field, either the name or the email, checks the
 * input as the user types, and hands the final values to a listener. It also acts as the
 * presenter's view, so it receives the edited user and the progress callbacks.
 * showEditProfileBottomSheet builds the dialog and binding, attaches itself to the presenter, and
 * wires one text watcher per field. The watchers turn the save button on or off through
 * setSaveDetailsClickable. For email, a debounced coroutine runs a local format check and then
 * validateEmailWithApi. The lateinit bottomSheetDialog and sheetBinding are shared by every
 * member, so showEditProfileBottomSheet must run before the progress, save or validation callbacks
 * touch them.
 */
package com.gartanex.consumer.util.delegates

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.binding.LoginFormBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.rest.user.EditUserResponse
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.ProfileDetailsAnalyticsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import profile.CarServiceAddressPresenter
import profile.EditProfileView

/**
 * screen and source only feed analytics events. listener and presenter are optional, and every use
 * of them is null-safe: without a presenter no server email check runs, and without a listener the
 * submit and profile-update calls do nothing.
 */
class EditProfileDelegate(
    private val context: Context,
    private var screen: String = "",
    private var source: String = "",
    private var listener: ProfileDetailsSubmitClickListener? = null,
    private var presenter: CarServiceAddressPresenter? = null
) : EditProfileView {
    /**
     * Replaced on each call to showEditProfileBottomSheet, so click handlers and presenter
     * callbacks act on the most recently built sheet.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Replaced together with bottomSheetDialog; the watchers and the validation callback read
     * views through it.
     */
    private lateinit var sheetBinding: LoginFormBinding
    /**
     * fieldType decides which input is shown and focused: NAME or EMAIL. Any other value still
     * shows the sheet, but no input is made visible here, no keyboard opens and no analytics event
     * is sent. title goes into errorText and buttonText into label, which serves as the save
     * button.
     */
    fun showEditProfileBottomSheet(fieldType: String, title: String, buttonText: String) {
        bottomSheetDialog = BottomSheetDialog(context, R.style.SheetDialog)
        sheetBinding = LoginFormBinding.inflate(LayoutInflater.from(context), null, false)
        // Attaching here makes this delegate the view that receives the presenter's callbacks,
        // such as prepareAndSaveUser and the progress calls.
        presenter?.attachView(this)

        bottomSheetDialog.apply {
            // The dialog was created two lines above and has not been shown yet, so this block
            // runs on every call.
            if (!isShowing) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                setCancelable(true)
                setContentView(sheetBinding.root)
                window?.let { AppUtils.setNavbarColor(it) }
                // ADJUST_RESIZE shrinks the window when the keyboard opens, which keeps the inputs
                // above it.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
        sheetBinding.apply {
            // Assigning a new array replaces any filters the layout already set on these fields.
            etName.filters = arrayOf(AppUtils.noLeadingTrailingSpaceInputFilter)
            etEmail.filters = arrayOf(AppUtils.noLeadingTrailingSpaceInputFilter)

            // The custom end icon starts with no drawable, so nothing appears until the watcher
            // sets ic_close on non-empty text. A click clears the text and the error.
            with(tilEmail) {
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                endIconDrawable = null
                setEndIconOnClickListener {
                    // Setting empty text fires afterTextChanged, which also disables the save
                    // button.
                    etEmail.setText("")
                    tilEmail.error = null
                    tilEmail.isErrorEnabled = false
                    AppLogger.debug("CLICKED::: End icon clicked!")
                }
            }
            with(tilName) {
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                endIconDrawable = null
                setEndIconOnClickListener {
                    etName.setText("")
                    tilName.error = null
                    tilName.isErrorEnabled = false
                    AppLogger.debug("CLICKED::: End icon clicked!")
                }
            }
            errorText.text = title
            sheetBinding.label.text = buttonText
            // Only the field matching fieldType is checked. For example, with fieldType NAME the
            // email condition is false whatever etEmail holds, so a valid name reaches the else
            // branch.
            sheetBinding.label.setOnClickListener {
                // Clicks that arrive after the dialog is dismissed are ignored.
                if (bottomSheetDialog.isShowing) {
                    when {
                        !AppUtils.isEmailValid(etEmail.text.toString()) && fieldType == EMAIL -> {
                            if (this@EditProfileDelegate::sheetBinding.isInitialized) {
                                bottomSheetDialog.window?.decorView?.let {
                                    AppUtils.showSnackBar(
                                        it,
                                        "Please enter a valid email address",
                                        Toast.LENGTH_LONG
                                    )
                                }
                            }
                        }

                        !AppUtils.isUserNameValid(etName.text.toString()) && fieldType == NAME -> {
                            if (this@EditProfileDelegate::sheetBinding.isInitialized) {
                                bottomSheetDialog.window?.decorView?.let {
                                    AppUtils.showSnackBar(
                                        it,
                                        "Please enter a valid Name",
                                        Toast.LENGTH_LONG
                                    )
                                }
                            }
                        }

                        else -> {
                            val nameText = etName.text.toString()
                            val emailText = etEmail.text.toString()
                            // The listener gets the binding and the dialog so it can drive the
                            // sheet itself. Nothing here dismisses the sheet on submit; that
                            // happens in hideProgressBar.
                            listener?.onDetailsSubmit(
                                nameText,
                                emailText,
                                sheetBinding,
                                bottomSheetDialog,
                                fieldType
                            )
                        }
                    }
                }
            }
            // The avatar view works as the close control.
            sheetBinding.avatar.setOnClickListener {
                dismissBottomSheet(bottomSheetDialog)
            }
            // Each field gets its own watcher and its own debounce job.
            setUpTextChangeListener(sheetBinding.etName, sheetBinding)
            setUpTextChangeListener(sheetBinding.etEmail, sheetBinding)
            when (fieldType) {
                NAME -> {
                    sheetBinding.tilName.visibility = View.VISIBLE
                    sheetBinding.etName.isFocusable = true
                    sheetBinding.etName.isFocusableInTouchMode = true
                    // The other field is cleared, so the listener receives an empty string for the
                    // field that is not being edited.
                    sheetBinding.etEmail.setText("")
                    // postDelayed runs later on the main thread, after show() at the end of this
                    // method has returned, so the keyboard is requested for a dialog that is
                    // already showing.
                    sheetBinding.etName.postDelayed({
                        AppUtils.showKeyboard(
                            etName,
                            true,
                            bottomSheetDialog.context
                        )
                    }, 200)
                    // Records that the name field was opened, tagged with the screen, the source,
                    // the new-user status and the city.
                    ProfileDetailsAnalyticsUtil.profileFieldOpened(
                        NAME,
                        screen,
                        source,
                        ClevertapEventsPayloadDelegate.getNewUserStatus(),
                        ClevertapEventsPayloadDelegate.getCityName()
                    )
                }

                EMAIL -> {
                    sheetBinding.tilEmail.visibility = View.VISIBLE
                    sheetBinding.etName.setText("")
                    sheetBinding.etEmail.isFocusable = true
                    sheetBinding.etEmail.isFocusableInTouchMode = true
                    sheetBinding.etEmail.postDelayed({
                        AppUtils.showKeyboard(
                            etEmail,
                            true,
                            bottomSheetDialog.context
                        )
                    }, 200)
                    ProfileDetailsAnalyticsUtil.profileFieldOpened(
                        EMAIL,
                        screen,
                        source,
                        ClevertapEventsPayloadDelegate.getNewUserStatus(),
                        ClevertapEventsPayloadDelegate.getCityName()
                    )
                }
            }

            // show() comes last, once content, listeners and field visibility are set.
            bottomSheetDialog.show()
        }
    }

    override fun showInvalidEmailMessage() {
    }

    fun showInvalidGSTMessage() {
    }

    /**
     * Dismisses only while the sheet is showing, so a repeated call does nothing.
     */
    private fun dismissBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        if (this.bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Called by the presenter after an edit succeeds. The email is written to preferences even if
     * getUser2 returns null, with null stored as "". The user update and the listener call happen
     * only for a non-null user.
     */
    override fun prepareAndSaveUser(editUserResponse: EditUserResponse) {
        val appPreferences = AppPreferences(context)
        appPreferences.saveUserEmailDetails(editUserResponse.email ?: "")
        val user = AppController.getAppControllerOrInit().getUser2()
        user?.apply {
            name = editUserResponse.firstName
            email = editUserResponse.email
            gst = editUserResponse.gst
            // The user is set and saved before the listener runs, so anything it
            // triggers reads the new values.
            AppController.getAppControllerOrInit().setUser(this, true)
            AppController.getAppControllerOrInit().saveUser(this)
            // A null email is passed to the listener as an empty string.
            listener?.onProfileUpdate(email ?: "")
        }
    }

    /**
     * Requires sheetBinding, so it is valid only after showEditProfileBottomSheet.
     */
    override fun showProgressBar() {
        sheetBinding.progressNewsFeed.visibility = View.VISIBLE
    }

    /**
     * Hiding the progress also ends the edit: the sheet is closed if it was built and is showing.
     */
    override fun hideProgressBar() {
        sheetBinding.progressNewsFeed.visibility = View.GONE
        if (this::bottomSheetDialog.isInitialized) {
            dismissBottomSheet(bottomSheetDialog)
        }
    }

    override fun switchToViewProfileFragment() {
    }

    override fun hideKeyboard() {
    }

    override fun displayErrorMessage(error: Any?) {
    }

    // Moves the save button up while the soft keyboard is open.
    private fun nestedScrollKeyboardLayoutListener(binding: LoginFormBinding) {
        // Example: root height 2000 and visible bottom 1200 give a keyboard height of 800, which
        // is over 300 (15%), so label animates to -800. A visible bottom of 1900 gives 100, under
        // the threshold, so label animates back to 0. Each layout pass starts a new 300 ms
        // animation from the current translation.
        binding.rowSecond.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                binding.rowSecond.getWindowVisibleDisplayFrame(r)
                val screenHeight = binding.rowSecond.rootView.height
                val keyboardHeight = screenHeight - r.bottom
                if (keyboardHeight > screenHeight * 0.15) {
                    val animation = ValueAnimator.ofFloat(
                        binding.label.translationY,
                        -keyboardHeight.toFloat()
                    )
                    animation.duration = 300
                    animation.addUpdateListener { animator ->
                        binding.label.translationY = animator.animatedValue as Float
                    }
                    animation.start()
                } else {
                    val animation =
                        ValueAnimator.ofFloat(binding.label.translationY, 0f)
                    animation.duration = 300
                    animation.addUpdateListener { animator ->
                        binding.label.translationY = animator.animatedValue as Float
                    }
                    animation.start()
                }
            }
        })
    }

    private fun setUpTextChangeListener(editText: EditText, binding: LoginFormBinding) {
        // Local to each call and captured by the watcher, so cancelling in the email watcher never
        // touches the name watcher's state.
        var debounceJob: Job? = null
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text hides the clear icon, clears the error and disables save for either
                // field.
                if (s.isNullOrEmpty()) {
                    if (editText == binding.etName) {
                        binding.tilName.endIconDrawable = null
                        setSaveDetailsClickable(false)
                        binding.tilName.error = null
                        binding.tilName.endIconDrawable = null
                    } else if (editText == binding.etEmail) {
                        binding.tilEmail.endIconDrawable = null
                        binding.tilEmail.error = null
                        binding.tilEmail.isErrorEnabled = false
                        setSaveDetailsClickable(false)
                    }
                } else {
                    // Checks run on trimmed text, while the submit handler reads the raw field
                    // text.
                    val searchText = s.toString().trim()
                    if (editText == binding.etName) {
                        binding.tilName.endIconDrawable =
                            ContextCompat.getDrawable(
                                editText.context,
                                R.drawable.ic_close
                            )
                        // Example: "Al" keeps save disabled and "Ali" enables it. Short names get
                        // no error message here.
                        if (searchText.length < 3) {
                            setSaveDetailsClickable(false)
                        } else {
                            binding.tilName.error = null
                            binding.tilName.isErrorEnabled = false
                            setSaveDetailsClickable(true)
                        }
                    } else if (editText == binding.etEmail) {
                        binding.tilEmail.endIconDrawable =
                            ContextCompat.getDrawable(
                                editText.context,
                                R.drawable.ic_close
                            )
                        // Debounce: only the latest input is validated after the delay.
                        debounceJob?.cancel()
                        debounceJob = CoroutineScope(Dispatchers.Main).launch {
                            delay(200)
                            if (AppUtils.isEmailValid(searchText)) {
                                // While the server check runs, rowThird is shown in place of the
                                // save button; validateEmailWithApi swaps them back when the
                                // response arrives.
                                binding.rowThird.visibility = View.VISIBLE
                                binding.label.visibility = View.INVISIBLE
                                validateEmailWithApi(searchText)
                            } else {
                                // A local format failure sets the error and disables save without
                                // any server call.
                                binding.tilEmail.error =
                                    "This email address seems invalid or doesn\u2019t exist. Please check and try again"
                                setSaveDetailsClickable(false)
                            }
                        }
                    }
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    fun validateEmailWithApi(email: String) {
        // The whole chain is null-safe, so nothing happens without a presenter or use case.
        // Results are observed on the main thread because the callback changes views. On error
        // only the visibility swap is undone, and the save button keeps its last state.
        presenter?.profileUseCase?.validateEmail(email)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { response, error ->
                sheetBinding.rowThird.visibility = View.INVISIBLE
                sheetBinding.label.visibility = View.VISIBLE
                if (error != null) {
                    return@subscribe
                }
                // Both branches check the format again on the current text of etEmail, not on the
                // email argument, because the user may have typed while the request ran.
                if (response.status == BaseApiResponseObject.Status.SUCCESS) {
                    if (!AppUtils.isEmailValid(sheetBinding.etEmail.text.toString())) {
                        sheetBinding.tilEmail.error =
                            "This email address seems invalid or doesn\u2019t exist. Please check and try again"
                        setSaveDetailsClickable(false)
                    } else {
                        sheetBinding.etEmail.error = null
                        sheetBinding.tilEmail.isErrorEnabled = false
                        // Records a successful validation with an empty message.
                        ProfileDetailsAnalyticsUtil.emailValidated(
                            EMAIL,
                            screen,
                            source,
                            "success",
                            "",
                            ClevertapEventsPayloadDelegate.getNewUserStatus(),
                            ClevertapEventsPayloadDelegate.getCityName()
                        )
                        setSaveDetailsClickable(true)
                    }
                } else {
                    if (!AppUtils.isEmailValid(sheetBinding.etEmail.text.toString())) {
                        sheetBinding.tilEmail.error =
                            "This email address seems invalid or doesn\u2019t exist. Please check and try again"
                        setSaveDetailsClickable(false)
                    } else {
                        // The server's message becomes the field error; a null message gives an
                        // empty error.
                        sheetBinding.tilEmail.error = response.message ?: ""
                        ProfileDetailsAnalyticsUtil.emailValidated(
                            EMAIL,
                            screen,
                            source,
                            "error",
                            response.message ?: "",
                            ClevertapEventsPayloadDelegate.getNewUserStatus(),
                            ClevertapEventsPayloadDelegate.getCityName()
                        )
                        setSaveDetailsClickable(false)
                    }
                }
            }
    }

    /**
     * label is the save button. A disabled view does not deliver clicks, so the submit checks run
     * only after the watcher rules have enabled it. Colour and background change together with the
     * enabled state.
     */
    private fun setSaveDetailsClickable(isClickable: Boolean) {
        sheetBinding.label.apply {
            if (isClickable) {
                background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_corner_radius_clickable
                )
                setTextColor(Color.parseColor("#FFFFFF"))
                isEnabled = true
            } else {
                background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_corner_radius_non_clickable
                )
                setTextColor(Color.parseColor("#9D9CA3"))
                isEnabled = false
            }
        }
    }

    /**
     * Implemented by the caller of this delegate. fieldType has no default, so every call to
     * onDetailsSubmit must pass it.
     */
    interface ProfileDetailsSubmitClickListener {
        fun onDetailsSubmit(
            name: String = "",
            email: String = "",
            sheetBinding: LoginFormBinding? = null,
            bottomSheetDialog: BottomSheetDialog? = null,
            fieldType: String?
        )

        fun onEmailValidate()
        /**
         * Called from prepareAndSaveUser after the updated user is set and saved.
         */
        fun onProfileUpdate(email: String)
    }

    /**
     * These values are compared with fieldType and sent as the field name in analytics events.
     */
    companion object {
        const val NAME: String = "username"
        const val EMAIL: String = "email"
    }
}
