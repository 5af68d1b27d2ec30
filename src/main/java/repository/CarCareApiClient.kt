/*
 * Suspend-function wrapper over the car-care endpoints of DURestServiceNew. Each method forwards
 * its arguments unchanged to exactly one service call and returns that call's parsed reply. No
 * state is kept between calls, and exceptions from the service reach the caller untouched.
 */
package repository

import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.mitaVoNew.AddSlotsAndAddressData
import com.gartanex.consumer.model.mitaVoNew.CartItemsAddedResponseData
import com.gartanex.consumer.model.mitaVoNew.DUMitaVoSlotsDataResponse
import com.gartanex.consumer.model.mitaVoNew.MitaVoCartItemsData
import com.gartanex.consumer.model.mitaVoNew.MitaVoHomeResponseData
import com.gartanex.consumer.model.mitaVoNew.MitaVoOrderCreationData
import com.gartanex.consumer.model.mitaVoNew.MitaVoOrderStatusData
import com.gartanex.consumer.model.mitaVoNew.SummaryCartItemsData
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo
import com.gartanex.consumer.rest.DURestServiceNew

/**
 * Car-care products, cart, slots and orders, called on [service]. Failures are thrown to the
 * caller.
 */
class CarCareApiClient(private val service: DURestServiceNew) {

    suspend fun fetchMitaVoHome(
        latitude: Double, longitude: Double, cityId: String, carType: String, categoryId: String
    ): MitaVoHomeResponseData = service.fetchMitaVoResponse(latitude, longitude, cityId, carType, categoryId)

    /**
     * The screen argument is forwarded as given, next to the location, city and car type.
     */
    suspend fun fetchCartItems(
        latitude: Double, longitude: Double, screen: String, cityId: String, carType: String
    ): CartItemsAddedResponseData = service.fetchCartItems(latitude, longitude, screen, cityId, carType)

    /**
     * Sends only the cart body, with no separate location or city arguments.
     */
    suspend fun createCartItems(cartItemsData: MitaVoCartItemsData): CartItemsAddedResponseData =
        service.createCartItems(cartItemsData)

    /**
     * Unlike createCartItems, this variant passes city and car type as separate arguments
     * alongside the cart body.
     */
    suspend fun createSummaryCartItems(
        cartItemsData: SummaryCartItemsData, cityId: String, carType: String
    ): CartItemsAddedResponseData = service.createSummaryCartItems(cartItemsData, cityId, carType)

    /**
     * All product ids travel as one string, passed as is.
     */
    suspend fun fetchSlots(latitude: Double, longitude: Double, productIds: String, cityId: String): DUMitaVoSlotsDataResponse =
        service.fetchSlotsDataItems(latitude, longitude, productIds, cityId)

    suspend fun addAddressSlots(addressAndSlotsData: AddSlotsAndAddressData): DefaultResponse =
        service.addSlotsAndAddress(addressAndSlotsData)

    suspend fun orderStatus(orderStatusData: MitaVoOrderStatusData): DefaultResponse =
        service.mitaVoOrderStatusApi(orderStatusData)

    /**
     * Returns the same order-id response type that the wallet presenter's order calls receive.
     */
    suspend fun createOrderId(orderCreationData: MitaVoOrderCreationData): VelbeZoCreateOrderIdResponsePojo =
        service.mitaVoOrderCreationApi(orderCreationData)
}
