/*
 * Connects screen actions to CarCareApiClient for a flow of home data, cart items, service slots,
 * address and slot submission, order creation and order status. Each public method starts a
 * coroutine in viewModelScope and makes one repository call. It writes the result into one private
 * MutableLiveData, which a public property exposes as the same object. When the call throws,
 * onFailure writes a placeholder instead: empty strings, zeros, empty lists or a
 * default-constructed object. Observers therefore always receive a value and must judge success
 * from its content. The methods do not depend on each other, and nothing here enforces an order
 * between them.
 */
package viewmodel.mitavo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.mitaVoNew.AddSlotsAndAddressData
import com.gartanex.consumer.model.mitaVoNew.MitaVoCartItemsData
import com.gartanex.consumer.model.mitaVoNew.MitaVoHomeResponseData
import com.gartanex.consumer.model.mitaVoNew.MitaVoOrderCreationData
import com.gartanex.consumer.model.mitaVoNew.MitaVoOrderStatusData
import com.gartanex.consumer.model.mitaVoNew.CartItemsAddedResponseData
import com.gartanex.consumer.model.mitaVoNew.DUMitaVoSlotsDataResponse
import com.gartanex.consumer.model.mitaVoNew.SummaryCartItemsData
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo
import repository.CarCareApiClient
import kotlinx.coroutines.launch

/**
 * The constructor takes the repository as an argument, so the default ViewModelProvider factory
 * cannot build this class; a factory has to pass the repository in.
 */
class MitaVoHomeViewModel(private val repository: CarCareApiClient) : ViewModel() {
    private val mitaVoHomeData = MutableLiveData<MitaVoHomeResponseData>()
    /**
     * The public property has type MutableLiveData and refers to the same instance as the private
     * field, so anything an observer writes through it is seen by every other observer.
     */
    val mitaVoHomeLiveData: MutableLiveData<MitaVoHomeResponseData> = mitaVoHomeData

    /**
     * This holder and cartItemsData below both receive results of repository.createCartItems.
     * Keeping them separate means a result from createHomeCartItems never reaches observers of
     * cartItemsLiveData, and the reverse.
     */
    private val homeCartItemsData = MutableLiveData<CartItemsAddedResponseData>()
    val homeCartItemsLiveData: MutableLiveData<CartItemsAddedResponseData> = homeCartItemsData

    private val cartItemsData = MutableLiveData<CartItemsAddedResponseData>()
    val cartItemsLiveData: MutableLiveData<CartItemsAddedResponseData> = cartItemsData

    private val fetchedCartItemsData = MutableLiveData<CartItemsAddedResponseData>()
    val fetchedCartItemsLiveData: MutableLiveData<CartItemsAddedResponseData> = fetchedCartItemsData

    private val slotsData = MutableLiveData<DUMitaVoSlotsDataResponse>()
    val slotsLiveData: MutableLiveData<DUMitaVoSlotsDataResponse> = slotsData

    private val summaryCartItemsData = MutableLiveData<CartItemsAddedResponseData>()
    val summaryCartItemsLiveData: MutableLiveData<CartItemsAddedResponseData> = summaryCartItemsData

    /**
     * On failure this holds a DefaultResponse made only of empty strings and zeros.
     */
    private val addressSlotsResultData = MutableLiveData<DefaultResponse>()
    /**
     * Observers read the result of addAddressSlotsData from this field.
     */
    val addressSlotsResultLiveData: MutableLiveData<DefaultResponse> = addressSlotsResultData

    /**
     * The failure placeholder for this holder carries "error" as its last argument. It is the only
     * placeholder in this class with a non-empty marker that observers can check for.
     */
    private val orderCreationResultData = MutableLiveData<VelbeZoCreateOrderIdResponsePojo>()
    val orderCreationLiveData: MutableLiveData<VelbeZoCreateOrderIdResponsePojo> = orderCreationResultData

    private val orderStatusResultData = MutableLiveData<DefaultResponse>()
    val orderStatusLiveData: MutableLiveData<DefaultResponse> = orderStatusResultData

    /*
    * Function is used for Adding Address Slots to API
    * */
    fun addAddressSlotsData(
        addressAndSlotsData: AddSlotsAndAddressData,
    ) {
        // viewModelScope runs on the main dispatcher, which allows the direct .value assignments
        // below, since LiveData.setValue must run on the main thread. The coroutine is cancelled
        // when the ViewModel is cleared, so no result is posted after that.
        viewModelScope.launch {
            // runCatching catches any Throwable from the repository call, including network and
            // parsing errors. The failure branch then runs instead of the exception reaching the
            // coroutine scope.
            runCatching {
                repository.addAddressSlots(addressAndSlotsData)
            }.onSuccess {
                addressSlotsResultData.value = it
            }.onFailure {
                try {
                    // The placeholder is three empty strings, a 0.0, an empty string, two zeros
                    // and an empty string, in constructor order.
                    addressSlotsResultData.value = DefaultResponse(
                        "", "", 0.0,
                        "",
                        0, 0,
                        ""
                    )
                } catch (e: Exception) {
                    addressSlotsResultData.value =
                        DefaultResponse("", "", 0.0, "", 0, 0, "")
                }
            }
        }
    }

    /*
    * Function is used for Order Creation to API
    * */
    fun mitaVoOrderCreationApi(
        orderCreationData: MitaVoOrderCreationData,
    ) {
        viewModelScope.launch {
            runCatching {
                // The result is stored as a VelbeZoCreateOrderIdResponsePojo, the type that
                // createOrderId returns here.
                repository.createOrderId(orderCreationData)
            }.onSuccess {
                orderCreationResultData.value = it
            }.onFailure {
                try {
                    // Six empty strings followed by "error".
                    orderCreationResultData.value =
                        VelbeZoCreateOrderIdResponsePojo(
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "error"
                        )
                } catch (e: Exception) {
                    orderCreationResultData.value =
                        VelbeZoCreateOrderIdResponsePojo(
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "error"
                        )
                }
            }
        }
    }

    /*
    * Function is used for getting Order Status to API
    * */
    fun mitaVoOrderStatusApi(
        orderStatusData: MitaVoOrderStatusData,
    ) {
        viewModelScope.launch {
            runCatching {
                // The result goes to orderStatusResultData, a separate holder from
                // addressSlotsResultData, even though both hold DefaultResponse.
                repository.orderStatus(orderStatusData)
            }.onSuccess {
                orderStatusResultData.value = it
            }.onFailure {
                try {
                    orderStatusResultData.value = DefaultResponse(
                        "", "", 0.0,
                        "",
                        0, 0,
                        ""
                    )
                } catch (e: Exception) {
                    orderStatusResultData.value =
                        DefaultResponse("", "", 0.0, "", 0, 0, "")
                }
            }
        }
    }

    /*
    * Function is used for Adding cart items to API
    * */

    fun createCartItems(cartItemsData: MitaVoCartItemsData) {
        viewModelScope.launch {
            runCatching {
                repository.createCartItems(cartItemsData)
            }.onSuccess {
                // The this@MitaVoHomeViewModel qualifier is needed because the parameter
                // cartItemsData shadows the field of the same name. Without it, .value would be
                // looked up on the MitaVoCartItemsData argument, not on the LiveData.
                this@MitaVoHomeViewModel.cartItemsData.value = it
            }.onFailure {
                try {
                    // The failure value is a CartItemsAddedResponseData built with its default
                    // constructor.
                    this@MitaVoHomeViewModel.cartItemsData.value = CartItemsAddedResponseData()
                } catch (e: Exception) {
                    this@MitaVoHomeViewModel.cartItemsData.value = CartItemsAddedResponseData()
                }
            }
        }
    }

    /*
    * Function is used for Adding Home cart items to API
    * */
    fun createHomeCartItems(cartItemsData: MitaVoCartItemsData) {
        viewModelScope.launch {
            runCatching {
                // This is the same repository call as createCartItems; only the LiveData that
                // receives the result differs.
                repository.createCartItems(cartItemsData)
            }.onSuccess {
                homeCartItemsData.value = it
            }.onFailure {
                try {
                    homeCartItemsData.value = CartItemsAddedResponseData()
                } catch (e: Exception) {
                    homeCartItemsData.value = CartItemsAddedResponseData()
                }
            }
        }
    }

    /*
    * Function is used for Adding Summary cart items to API
    * */
    fun createSummaryCartItems(
        cartItemsData: SummaryCartItemsData,
        cityId: String,
        carType: String,
    ) {
        viewModelScope.launch {
            runCatching {
                // This request takes a SummaryCartItemsData body plus cityId and carType, all
                // forwarded unchanged.
                repository.createSummaryCartItems(cartItemsData, cityId, carType)
            }.onSuccess {
                summaryCartItemsData.value = it
            }.onFailure {
                try {
                    summaryCartItemsData.value = CartItemsAddedResponseData()
                } catch (e: Exception) {
                    summaryCartItemsData.value = CartItemsAddedResponseData()
                }
            }
        }
    }

    /*
    * Function is used for Fetching MitaVo Home data from API
    * */
    fun fetchMitaVoHomeDetails(
        latitude: Double,
        longitude: Double,
        cityId: String,
        carType: String,
        categoryId: String,
    ) {
        viewModelScope.launch {
            runCatching {
                // latitude, longitude, cityId, carType and categoryId are forwarded in this order.
                repository.fetchMitaVoHome(latitude, longitude, cityId, carType, categoryId)
            }.onSuccess {
                mitaVoHomeData.value = it
            }.onFailure {
                try {
                    // The placeholder holds three empty lists followed by two empty strings, in
                    // constructor order.
                    mitaVoHomeData.value = MitaVoHomeResponseData(
                        listOf(),
                        listOf(),
                        listOf(),
                        "",
                        ""
                    )
                } catch (e: Exception) {
                    mitaVoHomeData.value =
                        MitaVoHomeResponseData(listOf(), listOf(), listOf(), "", "")
                }
            }
        }
    }

    /*
    * Function is used for Fetching Cart Items from API
    * */
    fun fetchCartItems(
        latitude: Double,
        longitude: Double,
        screen: String,
        cityId: String,
        carType: String,
    ) {
        viewModelScope.launch {
            runCatching {
                // The screen string is forwarded together with location, city and car type.
                repository.fetchCartItems(latitude, longitude, screen, cityId, carType)
            }.onSuccess {
                fetchedCartItemsData.value = it
            }.onFailure {
                try {
                    fetchedCartItemsData.value = CartItemsAddedResponseData()
                } catch (e: Exception) {
                    fetchedCartItemsData.value = CartItemsAddedResponseData()
                }
            }
        }
    }

    /*
    * Function is used for Fetching Slots Data from API
    * */
    fun fetchSlotsDataItems(
        latitude: Double,
        longitude: Double,
        productIds: String,
        cityId: String,
    ) {
        viewModelScope.launch {
            runCatching {
                // productIds is a single String and is passed through unchanged.
                repository.fetchSlots(latitude, longitude, productIds, cityId)
            }.onSuccess {
                slotsData.value = it
            }.onFailure {
                try {
                    // Both the failure branch and its catch write a default-constructed
                    // DUMitaVoSlotsDataResponse.
                    slotsData.value = DUMitaVoSlotsDataResponse()
                } catch (e: Exception) {
                    slotsData.value = DUMitaVoSlotsDataResponse()
                }
            }
        }
    }
}
