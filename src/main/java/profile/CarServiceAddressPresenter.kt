/*
 * Saves edits to the user's name, email and GST through ProfileUseCase and reports the outcome to
 * an EditProfileView. editUserProfile may check the email first, then shows progress and observes
 * the use case's result on the Android main thread. A "success" status updates the cached user in
 * AppController, records analytics, pushes name and email to CleverTap, shows a snackbar and lets
 * the view save the response and switch screens. Any other status or an error shows a message
 * instead. The subscription is not kept, so nothing here cancels it.
 */
package profile

import org.apache.commons.validator.routines.EmailValidator

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

import com.gartanex.consumer.AppController
import com.gartanex.consumer.clean_arch.domain.profile.ProfileUseCase
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.ProfileDetailsAnalyticsUtil

import io.reactivex.android.schedulers.AndroidSchedulers

import base.BasePresenter

class CarServiceAddressPresenter(val profileUseCase: ProfileUseCase) : BasePresenter<EditProfileView>() {

    /**
     * Delegates the format check to Apache Commons EmailValidator.
     */
    private fun isValidEmail(emailString: String) = EmailValidator.getInstance().isValid(emailString)
    @SuppressLint("CheckResult")
    fun editUserProfile(
        uuid: String,
        fullName: String,
        email: String,
        userId: String,
        gst: String,
        isEmailClicked: Boolean,
        context: Context?,
        fieldType: String,
        screen: String,
        source: String
    ) {
        // Only an email edit is checked here, and other edits send the email as given. The early
        // return leaves the progress bar and keyboard untouched.
        if (isEmailClicked && !isValidEmail(email)) {
            view.showInvalidEmailMessage()
            return
        }
        view.showProgressBar()
        view.hideKeyboard()
        profileUseCase.editUserProfile(
            uuid, fullName, email, userId, gst
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, error ->
            view.hideProgressBar()

            // A stream error shows the view's default message by passing null, and logs no
            // analytics.
            if (error != null) {
                view.displayErrorMessage(null)
            } else {
                // The status must equal "success" exactly, so null or any other value, such as
                // "SUCCESS", takes the error branch.
                if ("success" == response.status) {
                    val appController = AppController.instance
                    val mUser = appController.getUser2()
                    // With no cached user, the local update and the success analytics are skipped,
                    // but the CleverTap push and the view calls below still run.
                    if (mUser != null) {
                        mUser.name = fullName.trim()
                        mUser.email = email.trim()
                        ProfileDetailsAnalyticsUtil.profileFieldSubmitted(
                            fieldType, screen, source, "success", "", ClevertapEventsPayloadDelegate.getNewUserStatus(),
                            ClevertapEventsPayloadDelegate.getCityName()
                        )
                        appController.saveUser(mUser)
                    }
                    // Trimmed the same way as the cached user, so both hold identical values.
                    val hashMap = hashMapOf<String, Any>()
                    hashMap["Email"] = email.trim()
                    hashMap["Email-ID"] = email.trim()
                    hashMap["Name"] = fullName.trim()
                    AppController.cleverTapApiOrInit.pushProfile(hashMap)
                    // A null context skips only the snackbar, and a null message becomes empty
                    // text.
                    if (context != null)
                        AppUtils.showSnackBar(context, response.message ?: "", Toast.LENGTH_LONG)
                    view.prepareAndSaveUser(response)
                    view.switchToViewProfileFragment()

                } else {
                    view.displayErrorMessage(response.message)
                    val message = response.message
                    ProfileDetailsAnalyticsUtil.profileFieldSubmitted(
                        fieldType, screen, source,
                        "error", message ?: "", ClevertapEventsPayloadDelegate.getNewUserStatus(), ClevertapEventsPayloadDelegate.getCityName()
                    )
                    if (context != null)
                        AppUtils.showSnackBar(context, message ?: "", Toast.LENGTH_LONG)
                }
            }
        }
    }
}
