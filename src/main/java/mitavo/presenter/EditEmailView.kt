/*
 * Callbacks the email presenter drives for launch, success, errors and showing or hiding progress.
 */
package mitavo.presenter

import com.gartanex.consumer.model.rest.user.EditUserResponse
import base.BaseView2

interface EditEmailView : BaseView2 {
    fun onScreenLaunched()
    fun showUserUpdated(data: EditUserResponse)
    fun onError(throwable: Throwable)
    fun hideProgressBar()
    fun showProgressBar()
}
