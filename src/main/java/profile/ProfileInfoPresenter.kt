/*
 * Maps User data and load outcomes onto a ProfileInfoView. Each public method forwards to one view
 * call, and loadProfileInfo first builds a ProfileInfo with initials, replacing null fields with
 * empty strings.
 */
package profile

import com.gartanex.consumer.clean_arch.domain.profile.ProfileUseCase
import com.gartanex.consumer.model.ProfileInfo
import com.gartanex.consumer.model.User
import com.gartanex.consumer.model.rest.config.UserConfigResponse

import base.BasePresenter

class ProfileInfoPresenter (private val profileUseCase: ProfileUseCase) : BasePresenter<ProfileInfoView>() {

    /**
     * Splits on single spaces and takes the first letter of the first two pieces. For example,
     * "alpha beta gamma" gives "ab", "alpha" gives "a" and "" gives "". " beta" gives "b" because
     * its first piece is empty.
     */
    private fun getInitials(name: String): String {
        val split = name.split(" ")
        val first = if (split[0].isNotEmpty())
            split[0].substring(0, 1)
        else
            ""
        val second = if (split.size > 1 && split[1].isNotEmpty())
            split[1].substring(0, 1)
        else ""
        return first + second
    }

    fun showUser(user: User, isEmailClicked: Boolean) {
        view.showUserDetails(user, isEmailClicked)
    }

    fun handleUserConfig(userConfigResponse: UserConfigResponse) {
        view.showUserConfig(userConfigResponse)
    }

    fun loadProfileInfo(user: User) {
        val profileInfo = ProfileInfo(
            getInitials(user.name?:""),
            user.name?:"",
            user.email?:"",
            user.mobile?:"",
            user.gst?:""
        )
        view.showProfileInfo(profileInfo)
    }

    fun onProfileLoadFailed() {
        view.showProfileLoadError()
    }
}
