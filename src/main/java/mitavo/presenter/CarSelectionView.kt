package mitavo.presenter

import com.gartanex.consumer.model.rest.user.EditUserResponse
import base.BaseView2

/**
 * Callbacks the car details presenter drives.
 */
interface CarSelectionView : BaseView2 {
    fun hideProgressBar()
    fun onEditUserSuccess(data: EditUserResponse)
    /**
     * Errors arrive as the raw Throwable, so the view picks what to show.
     */
    fun onError(throwable: Throwable)
}
