package mitavo.presenter

import com.gartanex.consumer.model.rest.user.EditUserResponse
import base.BaseView2 as BaseView

/**
 * Callbacks the car details presenter drives.
 */
interface CarSelectionView : BaseView {
    fun hideProgressBar()
    fun onEditUserSuccess(data: EditUserResponse)
    fun onError(throwable: Throwable)
}
