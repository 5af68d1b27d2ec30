package games

import base.BaseView2
import com.gartanex.consumer.model.common.BaseApiResponseObject

/** The spin-wheel game screen, as GamesPresenter drives it. */
interface GamesView : BaseView2 {
    /**
     * Called before the spin is reported, so before onResultSubmitted or onError.
     */
    fun onGameResult(message: String, isZilch: Boolean)
    fun onGameReady()
    fun onError(throwable: Throwable)
    fun onResultSubmitted(data: BaseApiResponseObject)
}
