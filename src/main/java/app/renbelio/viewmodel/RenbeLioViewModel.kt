package app.renbelio.viewmodel

import androidx.lifecycle.MutableLiveData as C_2
import androidx.lifecycle.ViewModel
import app.renbelio.presenter.RenbeLioPresenter
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.mitavo.cart.RenbeLioPaymentOrderResponsePojo
import com.gartanex.consumer.model.newRenbeLio.details.RenbeLioDetailsReponsePojo
import com.gartanex.consumer.model.newRenbeLio.home.RenbeLioHomePojo
import com.gartanex.consumer.model.newRenbeLio.listing.RenbeLioOffersPojo

@Suppress("unused")
class RenbeLioViewModel(private val repository: RenbeLioPresenter) : ViewModel(), RenbeLioPresenter.RepositoryConnector{

    val paymentOrderLiveData = C_2<RenbeLioPaymentOrderResponsePojo>()
    val defaultResponseLiveData  = C_2<DefaultResponse>()
    val listingDetailsLiveData = C_2<RenbeLioDetailsReponsePojo>()
    val homeDataLiveData = C_2<RenbeLioHomePojo>()
    val listingLiveData = C_2<RenbeLioOffersPojo>()

    /**
     * Registering as the connector makes the repository's callbacks reach this view model.
     */
    init {
        repository.attachRepositoryConnector(this)
    }

    override fun showHomeData(data: RenbeLioHomePojo) {
        homeDataLiveData.postValue(data)
    }

    override fun showListingData(data: RenbeLioOffersPojo) {
        listingLiveData.postValue(data)
    }

    override fun showListingDetails(data: RenbeLioDetailsReponsePojo) {
        listingDetailsLiveData.postValue(data)
    }

    override fun showPaymentOrder(response: RenbeLioPaymentOrderResponsePojo) {
        paymentOrderLiveData.postValue(response)
    }

    override fun showDefaultResponse(data: DefaultResponse) {
        defaultResponseLiveData.postValue(data)
    }


    /**
     * Disposes the repository when this view model is cleared.
     */
    override fun onCleared() {
        repository.dispose()
    }

    /**
     * Returns nothing; results are exposed only through the connector callbacks.
     */
    fun fetchRenbeLioOffers(userId: String, offers: List<Int>, promoCode: String){
        repository.validatePromoCode(userId,offers,promoCode)
    }

    /**
     * Returns nothing; results are exposed only through the connector callbacks.
     */
    fun createPaymentOrder(amount: String, userId: String, is3M: Boolean) {
        repository.generateOrderId(amount,userId,is3M)
    }

    /**
     * The home feed for carId arrives later through showHomeData on the returned LiveData.
     */
    fun fetchHomeData(carId: String): C_2<RenbeLioHomePojo> {
        repository.fetchHomeData(carId)
        return homeDataLiveData
    }

    /**
     * The listings of a merchant or a category ([listType] "isShineMerchant" or
     * "isShineCategory") for carId arrive later through showListingData on the returned LiveData.
     */
    fun fetchListing(listingId: String, carId: String, listType: String): C_2<RenbeLioOffersPojo> {
        repository.fetchListingData(listingId, carId, listType)
        return listingLiveData
    }

    /**
     * The details arrive later through showListingDetails on the returned LiveData.
     */
    fun fetchDetails(listingId: String): C_2<RenbeLioDetailsReponsePojo> {
        repository.fetchListingDetails(listingId)
        return listingDetailsLiveData
    }
}
