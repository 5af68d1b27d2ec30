package app.presenter

import android.content.Context
import android.content.Intent
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.ProfileInfo
import com.gartanex.consumer.model.User
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.util.AppConstants

/**
 * Feeds the profile screen: the user's details (with the initials shown in the avatar), the user
 * config figures, the edit screen and the terms page.
 */
class ProfilePresenter(private val context: Context) {

    /**
     * Null until attachView, so every call before that is dropped by the safe calls.
     */
    private var view: ProfileView? = null

    fun attachView(view: ProfileView) {
        this.view = view
    }

    fun updateUser(user: User) {
        // A missing name becomes empty, which gives empty initials rather than a crash.
        val name = user.name.orEmpty()
        view?.showProfile(
            ProfileInfo(initials(name), name, user.email.orEmpty(), user.mobile.orEmpty(), user.gst.orEmpty())
        )
    }

    fun updateUserConfig(userConfig: UserConfigResponse) {
        view?.showUserConfig(userConfig)
    }

    fun openEditProfile(user: User, isEmailClicked: Boolean) {
        view?.openEditProfileFragment(user, isEmailClicked)
    }

    fun signOut() {
        view?.showSignOutDialog()
    }

    /** Opens the terms and conditions page in the app's web view. */
    fun openTermsAndConditions() {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", "custom_source")
        intent.putExtra("webview_url", AppConstants.TERMS_CONDITION_URL)
        intent.putExtra("title_data", AppConstants.TERMS_CONDITION_TITLE)
        // Needed when the context is not an activity, because starting an activity from a
        // non-activity context without a new task throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The first letters of the first and last words of the name, upper case ("Asha Rao" -> "AR"). */
    private fun initials(name: String): String {
        // Blanks at the ends and runs of spaces leave no empty words: "  asha  " gives "A".
        val words = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        return when {
            words.isEmpty() -> ""
            words.size == 1 -> words[0].take(1).uppercase()
            else -> (words.first().take(1) + words.last().take(1)).uppercase()
        }
    }
}
