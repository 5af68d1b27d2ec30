/*
 * Connects a RenbeLioPresenter to the UI. Screen calls go to the presenter, which answers later
 * through the RepositoryConnector callbacks, and each callback posts its payload to a matching
 * LiveData. The view model registers itself as that connector when it is built and disposes the
 * presenter when it is cleared. The fetch methods return shared LiveData, so repeated calls get
 * the same instance, and an observer sees every later result, not only the one from its own call.
 */
package app.renbelio.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.renbelio.presenter.RenbeLioPresenter
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.mitavo.cart.RenbeLioPaymentOrderResponsePojo
import com.gartanex.consumer.model.newRenbeLio.details.RenbeLioDetailsReponsePojo
import com.gartanex.consumer.model.newRenbeLio.home.RenbeLioHomePojo
import com.gartanex.consumer.model.newRenbeLio.listing.RenbeLioOffersPojo

@Suppress("unused")
class RenbeLioViewModel(private val repository: RenbeLioPresenter) : ViewModel(), RenbeLioPresenter.RepositoryConnector{

    /**
     * Each LiveData is shared by all callers and keeps only the latest posted value.
     */
    val paymentOrderLiveData = MutableLiveData<RenbeLioPaymentOrderResponsePojo>()
    val defaultResponseLiveData  = MutableLiveData<DefaultResponse>()
    val listingDetailsLiveData = MutableLiveData<RenbeLioDetailsReponsePojo>()
    val homeDataLiveData = MutableLiveData<RenbeLioHomePojo>()
    val listingLiveData = MutableLiveData<RenbeLioOffersPojo>()

    init {
        // Registering in init means every callback triggered by the fetch methods below already
        // has a receiver.
        repository.attachRepositoryConnector(this)
    }

    override fun showHomeData(data: RenbeLioHomePojo) {
        // postValue can be called from any thread and delivers the value on the main thread, so
        // the presenter may report from background work.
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


    override fun onCleared() {
        // Hands cleanup to the presenter once the owner clears this view model.
        repository.dispose()
    }

    fun fetchRenbeLioOffers(userId: String, offers: List<Int>, promoCode: String){
        // Nothing is returned here; any answer can arrive only through the connector callbacks
        // above.
        repository.validatePromoCode(userId,offers,promoCode)
    }

    fun createPaymentOrder(amount: String, userId: String, is3M: Boolean) {
        repository.generateOrderId(amount,userId,is3M)
    }

    /**
     * The home feed for carId arrives later through showHomeData on the returned LiveData.
     */
    fun fetchHomeData(carId: String): MutableLiveData<RenbeLioHomePojo> {
        repository.fetchHomeData(carId)
        return homeDataLiveData
    }

    /**
     * The listings of a merchant or a category ([listType] "isShineMerchant" or
     * "isShineCategory") for carId arrive later through showListingData on the returned LiveData.
     */
    fun fetchListing(listingId: String, carId: String, listType: String): MutableLiveData<RenbeLioOffersPojo> {
        repository.fetchListingData(listingId, carId, listType)
        return listingLiveData
    }

    /**
     * The details arrive later through showListingDetails on the returned LiveData.
     */
    fun fetchDetails(listingId: String): MutableLiveData<RenbeLioDetailsReponsePojo> {
        repository.fetchListingDetails(listingId)
        return listingDetailsLiveData
    }
}
