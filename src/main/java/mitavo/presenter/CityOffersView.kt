package mitavo.presenter

import com.gartanex.consumer.model.promo.CityOffers.CityOffersPojo
import base.BaseView2

/**
 * View contract of the city offers screens (offers list and promo offers tab).
 */
interface CityOffersView : BaseView2 {
    fun getLocationId(): Int

    fun showOffers(data: CityOffersPojo)

    fun onError(throwable: Throwable)
}
