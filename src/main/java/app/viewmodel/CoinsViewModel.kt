/*
 * Each public fetch or submit method forwards its arguments unchanged to CoinsPresenter and
 * returns nothing. Results come back later through the CoinsCallback overrides, each of which
 * posts to one LiveData. The view model registers itself as the presenter's connector when it is
 * constructed. Clearing the view model clears the presenter's subscriptions.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import coins.CoinsPresenter
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.coins.CoinsAddressPojo
import com.gartanex.consumer.model.coins.DUCoinsDetailsPojo
import com.gartanex.consumer.model.coins.DUCoinsResponsePojo
import com.gartanex.consumer.model.coins.DUCoinsTransactionResponsePojo

/**
 * Bridges CoinsPresenter callbacks into LiveData for the coins screens: the coins list, one
 * listing's redeem details, the saved addresses and the order result.
 */
class CoinsViewModel(private val presenter: CoinsPresenter) : ViewModel(), CoinsPresenter.CoinsCallback {

    private val coins = MutableLiveData<DUCoinsResponsePojo>()
    private val coinDetails = MutableLiveData<DUCoinsDetailsPojo>()
    private val addresses = MutableLiveData<CoinsAddressPojo>()
    private val order = MutableLiveData<DefaultResponse>()
    private val transactions = MutableLiveData<DUCoinsTransactionResponsePojo>()

    init {
        // Makes this view model the receiver of the presenter's CoinsCallback results before any
        // request can be made.
        presenter.attachConnector(this)
    }

    /**
     * The getters hand out the MutableLiveData itself rather than a read-only LiveData, so
     * observers can also write to it.
     */
    fun getCoinsLiveData(): MutableLiveData<DUCoinsResponsePojo> = coins

    fun getCoinDetails(): MutableLiveData<DUCoinsDetailsPojo> = coinDetails

    fun addressesLiveData(): MutableLiveData<CoinsAddressPojo> = addresses

    fun orderLiveData(): MutableLiveData<DefaultResponse> = order

    fun loadCoins(latitude: Double, longitude: Double, cityId: String) {
        presenter.fetchUserCoins(latitude, longitude, cityId)
    }

    fun fetchCoinDetails(listingId: String) {
        presenter.fetchRedeemCoinsData(listingId)
    }

    fun transactionsLiveData(): MutableLiveData<DUCoinsTransactionResponsePojo> = transactions

    fun fetchTransactions() {
        presenter.fetchCoinTxnDetails()
    }

    /** The saved address comes back as an order result, through [orderLiveData]. */
    fun addAddress(address1: String?, address2: String?, landmark: String?, addressType: Int,
                   city: String?, state: String?, pincode: String?) {
        presenter.addCoinsAddress(address1, address2, landmark, addressType, city, state, pincode)
    }

    fun fetchAddresses() {
        presenter.fetchCoinsAddresses()
    }

    /**
     * All arguments are nullable and forwarded as given; the outcome arrives through onOrderPlaced
     * into orderLiveData.
     */
    fun placeOrder(listingId: String?, emailId: String?, quantity: Int?, addressId: String?, address1: String?,
                   address2: String?, landmark: String?, addressType: Int?, city: String?, state: String?, pincode: String?) {
        presenter.placeCoinsOrder(listingId, emailId, quantity, addressId, address1, address2, landmark, addressType,
            city, state, pincode)
    }

    /**
     * postValue works from any thread. If several results are posted before the main thread runs,
     * observers see only the last one.
     */
    override fun onCoinData(data: DUCoinsResponsePojo) {
        coins.postValue(data)
    }

    override fun onRedeemData(data: DUCoinsDetailsPojo) {
        coinDetails.postValue(data)
    }

    override fun onAddressData(data: CoinsAddressPojo) {
        addresses.postValue(data)
    }

    override fun onOrderPlaced(data: DefaultResponse) {
        order.postValue(data)
    }

    override fun onTxnData(data: DUCoinsTransactionResponsePojo) {
        transactions.postValue(data)
    }

    /**
     * Releases the presenter's subscriptions when this view model is cleared.
     */
    override fun onCleared() {
        presenter.clearSubscriptions()
    }
}
