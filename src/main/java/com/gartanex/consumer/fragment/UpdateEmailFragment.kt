/*
 * Lets the user confirm or change their email address in the payment flow before checkout. The
 * fragment inflates a SearchBarBinding, maps its views onto fields in initView, then in
 * onScreenLaunched fills in the address and wires up the editor action, the save button and the
 * back button. A valid address that matches the stored preference, ignoring case, goes straight to
 * checkout. Any other valid address is sent to EditEmailPresenter.changeEmail, whose callbacks
 * drive the progress views, onError and showUserUpdated.
 */
package com.gartanex.consumer.fragment

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import app.binding.SearchBarBinding
import mitavo.presenter.EditEmailPresenter
import mitavo.presenter.EditEmailView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUMitaVoPaymentActivity
import com.gartanex.consumer.model.User
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.model.rest.user.EditUserResponse
import app.rest.RestServiceFactory
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.ViewUtil

class UpdateEmailFragment : BaseMvpFragment<EditEmailPresenter>(), EditEmailView {
    lateinit var saveEmailCTA: FloatingActionButton
    lateinit var emailAddress: AppCompatEditText
    lateinit var backButton: AppCompatImageButton
    lateinit var appPreferences: AppPreferences
    private lateinit var mBinding: SearchBarBinding
    lateinit var title: AppCompatTextView
    lateinit var subTitle: AppCompatTextView
    lateinit var myPresenter: EditEmailPresenter
    lateinit var progressBar: ProgressBar
    lateinit var progressScrim: View
    override fun getPresenter(): EditEmailPresenter {
        return myPresenter
    }

    override fun initView() {
        saveEmailCTA = mBinding.floatingButton

        emailAddress = mBinding.inputField
        backButton = mBinding.actionButton
        title = mBinding.statusText
        subTitle = mBinding.hintText
        progressBar = mBinding.progressBar
        // The divider view serves as the scrim, so showing or hiding progress toggles it together
        // with the bar.
        progressScrim = mBinding.divider
        appPreferences = AppPreferences(requireActivity())
    }

    override fun onScreenLaunched() {
        // The field is only filled when the app-level user has an email; otherwise it stays empty
        // and the title and subtitle keep their layout text. The stored preference is shown unless
        // it equals "N/A", in which case the user's email is used.
        if ((activity?.application as AppController).user2?.email != null) {
            emailAddress.text = Editable.Factory.getInstance().newEditable(
                if (appPreferences.getUserEmailDetails() == "N/A"
                ) (activity?.application as AppController).user2?.email else appPreferences.getUserEmailDetails()
            )

            title.text = resources.getString(R.string.edit_email)
            subTitle.text = resources.getString(R.string.edit_email_address)
            // Puts the cursor after the last character, e.g. index 15 for a 15-character address,
            // so typing appends.
            emailAddress.setSelection(emailAddress.text.toString().length)
            emailAddress.requestFocus()
        }

        emailAddress.setOnEditorActionListener { _, _, _, -> // hit api here
            AppUtils.dismissKeyboard(context, saveEmailCTA.windowToken)
            if (AppUtils.isValidEmail(emailAddress.text)) {
                if (appPreferences.getUserEmailDetails().equals(emailAddress.text.toString(), ignoreCase = true)) {
                    (activity as DUMitaVoPaymentActivity).navigateToCheckout()
                } else
                    myPresenter.changeEmail(emailAddress.text.toString())
            } else {
                Snackbar.make(
                    saveEmailCTA,
                    "Please do enter a valid email address",
                    Snackbar.LENGTH_LONG
                ).show()

            }
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // the action still runs.
            false
        }
        // This repeats the editor-action logic exactly, so a change to either path has to be made
        // in both.
        saveEmailCTA.setOnClickListener {
            AppUtils.dismissKeyboard(context, saveEmailCTA.windowToken)
            if (AppUtils.isValidEmail(emailAddress.text)) {
                if (appPreferences.getUserEmailDetails().equals(emailAddress.text.toString(), ignoreCase = true)) {
                    (activity as DUMitaVoPaymentActivity).navigateToCheckout()
                } else
                    myPresenter.changeEmail(emailAddress.text.toString())
            } else {

                Snackbar.make(
                    saveEmailCTA,
                    "Please do enter a valid email address",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        backButton.setOnClickListener {
            AppUtils.dismissKeyboard(context, saveEmailCTA.windowToken)
            (activity as DUMitaVoPaymentActivity).onBackPressed()
        }
    }

    override fun hideProgressBar() {
        progressBar.visibility = View.GONE
        progressScrim.visibility = View.GONE

    }

    override fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
        progressScrim.visibility = View.VISIBLE
    }

    override fun showUserUpdated(data: EditUserResponse) {
        // Only the exact status "success" updates anything; any other status returns without a
        // message or a navigation.
        if (data.status == "success") {
            // The non-null assertion throws if the application holds no user at this point.
            val user: User = (activity?.application as AppController).user2!!
            user.email = data.email
            // The user's name is overwritten with the response's firstName, not just the email.
            user.name = data.firstName
            (activity?.application as AppController).setUser(user, true)
            (activity?.application as AppController).updateUser(user)


            // This stores the typed text rather than data.email, and later comparisons against the
            // field use this stored value.
            appPreferences.saveUserEmailDetails(emailAddress.text.toString())
            (activity as DUMitaVoPaymentActivity).navigateToCheckout()

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SearchBarBinding.inflate(inflater, container, false)
        return mBinding.root

    }

    /**
     * The progress views are hidden first so the screen is usable again, and the throwable is
     * replaced by a generic message.
     */
    override fun onError(throwable: Throwable) {
        hideProgressBar()
        ViewUtil.showMessage(activity, requireActivity().getString(R.string.generic_error_message))
    }

    /**
     * The presenter is built before super.onViewCreated because getPresenter returns
     * myPresenter, and reading that lateinit before this assignment would throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // userConfig is asserted non-null, so this throws if the configuration was never loaded
        // before the view is created.
        val response: UserConfigResponse = (activity?.application as AppController).userConfig!!
        myPresenter = EditEmailPresenter(response, this, RestServiceFactory().driveURestService)
        super.onViewCreated(view, savedInstanceState)
    }

}
