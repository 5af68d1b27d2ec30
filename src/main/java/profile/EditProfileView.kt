/*
 * Screen callbacks that CarServiceAddressPresenter drives around a profile edit: progress,
 * keyboard, email error, saving the response and leaving.
 */
package profile

import base.BaseView

import com.gartanex.consumer.model.rest.user.EditUserResponse

interface EditProfileView : BaseView {
    fun showProgressBar()

    fun hideProgressBar()

    fun showInvalidEmailMessage()

    fun switchToViewProfileFragment()

    fun prepareAndSaveUser(editUserResponse: EditUserResponse)

    fun hideKeyboard()
}
