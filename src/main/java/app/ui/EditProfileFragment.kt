package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.User
import com.gartanex.consumer.model.rest.user.EditUserResponse
import com.gartanex.consumer.util.ViewUtil
import com.google.gson.Gson
import profile.CarServiceAddressPresenter
import profile.EditProfileView

/**
 * Edits the signed-in user's name, email and GSTIN. ProfileFragment opens it with the user (as
 * JSON under "user") and whether the email row was tapped ("fromEmail"); the address presenter,
 * set by EditProfileFragmentInjector, sends the change, and on success the screen goes back to the
 * profile.
 */
class EditProfileFragment : BaseFragment(), EditProfileView {

    lateinit var addressPresenter: CarServiceAddressPresenter

    private var user: User? = null
    private var fromEmail = false

    private lateinit var nameField: EditText
    private lateinit var emailField: EditText
    private lateinit var gstField: EditText
    private lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            user = args.getString("user")?.let { Gson().fromJson(it, User::class.java) }
            fromEmail = args.getBoolean("fromEmail", false)
        }
        if (user == null) {
            user = AppController.getAppControllerOrInit().getUser2()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_edit_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameField = view.findViewById(R.id.edit_profile_name)
        emailField = view.findViewById(R.id.edit_profile_email)
        gstField = view.findViewById(R.id.edit_profile_gst)
        progress = view.findViewById(R.id.edit_profile_progress)

        nameField.setText(user?.name ?: "")
        emailField.setText(user?.email ?: "")
        gstField.setText(user?.gst ?: "")
        if (fromEmail) {
            emailField.requestFocus()
        }

        view.findViewById<ImageView>(R.id.edit_profile_back).setOnClickListener { switchToViewProfileFragment() }
        view.findViewById<Button>(R.id.edit_profile_save).setOnClickListener { onSaveClicked() }

        addressPresenter.attachView(this)
    }

    private fun onSaveClicked() {
        val userId = user?.userId ?: ""
        addressPresenter.editUserProfile(
            userId,
            nameField.text.toString(),
            emailField.text.toString(),
            userId,
            gstField.text.toString(),
            fromEmail,
            context,
            if (fromEmail) "email" else "username",
            "edit_profile",
            "profile"
        )
    }

    override fun showProgressBar() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        progress.visibility = View.GONE
    }

    override fun showInvalidEmailMessage() {
        emailField.error = "Please enter a valid email"
    }

    /** Back to the profile screen this one was added over. */
    override fun switchToViewProfileFragment() {
        if (isAdded) {
            parentFragmentManager.popBackStack()
        }
    }

    /** The server's view of the edited user replaces the cached one's GSTIN, then it is saved. */
    override fun prepareAndSaveUser(editUserResponse: EditUserResponse) {
        val controller = AppController.getAppControllerOrInit()
        val current = controller.getUser2() ?: return
        editUserResponse.gst?.let { current.gst = it }
        controller.saveUser(current)
    }

    override fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun displayErrorMessage(error: Any?) {
        ViewUtil.showMessage(context, error as? String ?: "Something went wrong!")
    }
}
