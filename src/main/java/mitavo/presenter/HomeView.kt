package mitavo.presenter

import android.content.Context
import com.gartanex.consumer.model.mitavo.home.RenbeLioHomePojo
import base.BaseView2

/**
 * View contract for the home screen; supplies the Context used to read stored car details.
 */
interface HomeView : BaseView2 {
    fun showHomeData(data: RenbeLioHomePojo)

    fun hideProgress()

    fun getContext(): Context
    fun onError(throwable: Throwable)
}
