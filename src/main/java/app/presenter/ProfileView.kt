/*
 * Implemented by the profile screen and held by ProfilePresenter, which calls showProfile,
 * showUserConfig, showSignOutDialog or openEditProfileFragment in answer to its own methods.
 */
package app.presenter

import com.gartanex.consumer.model.ProfileInfo
import com.gartanex.consumer.model.User
import com.gartanex.consumer.model.rest.config.UserConfigResponse

/** The profile screen as [ProfilePresenter] drives it. */
interface ProfileView {
    fun showProfile(profileInfo: ProfileInfo)

    fun showUserConfig(userConfigResponse: UserConfigResponse)

    fun showSignOutDialog()

    fun openEditProfileFragment(user: User, isEmailClicked: Boolean)
}
