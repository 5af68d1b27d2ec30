/*
 * Screen contract for ProfileInfoPresenter: show built profile info, a load error, the raw user
 * with the email-edit flag, or user config.
 */
package profile

import com.gartanex.consumer.model.ProfileInfo
import com.gartanex.consumer.model.User
import com.gartanex.consumer.model.rest.config.UserConfigResponse

import base.BaseView

interface ProfileInfoView : BaseView {
    fun showProfileInfo(profileInfo: ProfileInfo)
    fun showProfileLoadError()
    fun showUserDetails(snapshotUser: User, isEmailClicked: Boolean)
    fun showUserConfig(userConfig: UserConfigResponse)
}
