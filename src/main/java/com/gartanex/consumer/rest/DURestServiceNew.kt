/*
 * Declares the app's Retrofit endpoints as suspend functions and builds the client that serves
 * them. A caller gets an implementation from the companion factory, which wires OkHttp with a
 * logging interceptor, an interceptor that appends common query parameters, 60-second timeouts and
 * a Gson converter. Each request then passes through both interceptors before it reaches the
 * network, and Gson parses the JSON reply into the declared return type. Functions that return a
 * bare model throw on a non-2xx status. The ones that return Response keep the status code and
 * error body for the caller to inspect.
 */
package com.gartanex.consumer.rest

import app.chat.model.DriverChatListResponse
import com.gartanex.consumer.AppController
import com.gartanex.consumer.home.model.DUAccountScreenDataResponse
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.home.model.DUReviewDetailsResponse
import com.gartanex.consumer.home.model.LuxAvailibilityResponse
import com.gartanex.consumer.home.model.SuggestedLocationData
import com.gartanex.consumer.home.model.entity.InAppReviewModel
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.model.OutStationDestinationResponse
import com.gartanex.consumer.model.allServices.DUAllServicesResponsePojo
import com.gartanex.consumer.model.mitaVoNew.AddSlotsAndAddressData
import com.gartanex.consumer.model.mitaVoNew.MitaVoCartItemsData
import com.gartanex.consumer.model.mitaVoNew.MitaVoHomeResponseData
import com.gartanex.consumer.model.mitaVoNew.MitaVoOrderCreationData
import com.gartanex.consumer.model.mitaVoNew.MitaVoOrderStatusData
import com.gartanex.consumer.model.mitaVoNew.CartItemsAddedResponseData
import com.gartanex.consumer.model.mitaVoNew.DUMitaVoSlotsDataResponse
import com.gartanex.consumer.model.mitaVoNew.SummaryCartItemsData
import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.dts.Detail
import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo
import com.gartanex.consumer.model.fastagRecharge.DUFasTagRechargeResponse
import com.gartanex.consumer.model.home.HomeServiceFeedbackDataResponse
import com.gartanex.consumer.model.news.DUNewsItemsListResponse
import com.gartanex.consumer.model.news.DUNewsResponse
import com.gartanex.consumer.model.orders.PastOrdersResponsePojo
import com.gartanex.consumer.model.promoCode.DUUnifiedPromoCodeResponse
import com.gartanex.consumer.model.rest.booking.CreateBookingResponse
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import com.gartanex.consumer.model.rest.dalreRio.EmailInvoiceResponseModel
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceDetailsResponse
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceKycResponsePojo
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceProposalData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceProposalResponseData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceSmcQuotesResponse
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVahanDataPOJO
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVariantsDetailsPOJO
import com.gartanex.consumer.model.smcInsurance.entity.PaymentStatusResponseData
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.BaseUrlProvider
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface as a runtime proxy. Paths that begin with
 * "/" resolve against the host root of the base URL and replace any path it carries. A path
 * without a leading slash is appended to the base URL's path instead.
 */
interface DURestServiceNew {

    companion object RetrofitFactory {

        /**
         * Read once, when the companion is first initialised. Later changes in BaseUrlProvider do
         * not reach clients built afterwards. Retrofit rejects a base URL that does not end in
         * "/", so create() fails on such a value.
         */
        private val baseUrl = BaseUrlProvider.getBaseApiUrl()
        // Create an authInterceptor
        private val authInterceptor = Interceptor { chain ->
            addCommonQueryParams(chain)
        }

        // Appends the user id, source, IMEI and app version to every request
        @Throws(IOException::class)
        private fun addCommonQueryParams(chain: Interceptor.Chain): okhttp3.Response {
            // A new AppUtils is built for every request, because the interceptor runs once per
            // call.
            val utils = AppUtils(AppController.getAppControllerOrInit())
            // OkHttp requests are immutable, so the URL is copied into a builder, extended, and
            // then placed into a rebuilt request.
            val oldRequest = chain.request()
            val newUrl = oldRequest.url().newBuilder()
            return try {
                // user_id is added only when a user object exists and its id is non-empty. A
                // signed-out or empty user sends no user_id at all rather than an empty value.
                if (AppController.getAppControllerOrInit().user2 != null &&
                    AppController.getAppControllerOrInit().user2?.userId?.isNotEmpty() == true
                ) {
                    val id = AppController.getAppControllerOrInit().user2?.userId
                        ?: ""
                    // addQueryParameter appends rather than replaces. Endpoints such as
                    // getDuBlackDetails and validateDUBlackPromoCode, which declare their own
                    // user_id, therefore go out with two user_id values.
                    newUrl.addQueryParameter("user_id", id)
                }
                // src is added to every request, so endpoints that also post src as a form field
                // send it twice, once in the query and once in the body.
                newUrl.addQueryParameter("src", "android")
                if (AppController.getAppControllerOrInit() != null) {
                    // getIMEI may return null. In that case the key is still sent with an empty
                    // value, so the server always receives imei_number.
                    val imeiNumber =
                        utils.getIMEI(AppController.getAppControllerOrInit().applicationContext)
                    newUrl.addQueryParameter("imei_number", imeiNumber ?: "")
                }
                // a_v carries the numeric version code as a decimal string. changePickupLocation
                // and changeDropLocation also post an a_v field of their own.
                newUrl.addQueryParameter("a_v", utils.appVersionCode.toString())

                // Create a new request with the updated query parameters
                val newRequest = oldRequest.newBuilder().url(newUrl.build()).build()
                // The request goes on to the next interceptor and the network. Any IOException
                // from the network, such as a timeout, lands in the catch below as well.
                chain.proceed(newRequest)
            } catch (e: Exception) {
                // Every failure is caught here, including network errors raised by proceed. Each
                // is printed and replaced by a fresh IOException with no message and no cause.
                // Callers of the suspend functions see only that bare IOException.
                e.printStackTrace()
                // OkHttp lets interceptors throw only IOException, or runtime exceptions that
                // crash the dispatcher. Rethrowing as IOException keeps the failure on the
                // caller's coroutine.
                throw IOException()
            }
        }

        /** The names screens use for [create]. */
        @JvmStatic
        fun getInstance(): DURestServiceNew = create()

        /**
         * Same as getInstance: each alias builds a brand-new client.
         */
        @JvmStatic
        fun getRestClient(): DURestServiceNew = create()

        /**
         * Another alias of create(), exposed under the name some callers use.
         */
        @JvmStatic
        fun createService(): DURestServiceNew = create()

        /**
         * Every call builds a new OkHttpClient and a new Retrofit. Instances from different calls
         * share no connection pool or thread pool, so holding one instance reuses connections.
         */
        @JvmStatic
        fun create(): DURestServiceNew {
            // BASIC logs only the request line, the response code, the timing and the body size,
            // never headers or bodies.
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                // The logging interceptor is added before authInterceptor, so it runs first. It
                // logs the URL before user_id, src, imei_number and a_v are appended.
                level = HttpLoggingInterceptor.Level.BASIC
            }

            // Initialize OkHttpClient with loggingInterceptor
            val loggingClient = OkHttpClient.Builder().addInterceptor(loggingInterceptor).addInterceptor(authInterceptor)

            // Connect, write and read each get their own 60-second limit. A slow call can
            // therefore take longer than 60 seconds in total before it fails.
            val httpClient = loggingClient
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()

            // GsonConverterFactory handles @Body serialisation and every response body. @Query and
            // @Field values are instead turned into strings by toString, so Booleans go out as
            // "true" or "false".
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            // The proxy reads the annotations on each method at its first invocation and caches
            // the result.
            return retrofit.create(DURestServiceNew::class.java)
        }
    }
    /**
     * Returns the parsed body directly. A non-2xx status surfaces as an HttpException rather than
     * a value.
     */
    @GET("/app/home/v3/")
    suspend fun fetchHomeScreenApi(@Query("latitude") latitude: Double,
                                   @Query("longitude") longitude: Double,
                                   @Query("hire_driver_variant") hireDriverVariant: String,
                                   @Query("tab_bar_id") tabBarId: String
    ): DUHomeScreenDataResponse

    @FormUrlEncoded
    @POST("/app/driver-service-interest/")
    suspend fun fetchDriverServiceInterestApi(@Field("latitude") latitude: Double,
                                              @Field("longitude") longitude: Double,
                                              @Field("address") address: String
    ):DefaultResponse

    /**
     * The Boolean is sent as "true" or "false" in the query string.
     */
    @GET("/app/account/")
    suspend fun fetchAccountScreenApi(@Query("notification_enabled") notificationEnabled: Boolean
    ): DUAccountScreenDataResponse

    /**
     * Lists products for one category. The location, city and car type all travel as query
     * parameters.
     */
    @GET("/car-care/products/")
    suspend fun fetchMitaVoResponse(@Query("latitude") latitude: Double,
                                     @Query("longitude") longitude: Double,
                                     @Query("city_id") cityId: String,
                                     @Query("car_type") carType: String,
                                     @Query("category_id") categoryId: String
    ):MitaVoHomeResponseData

    /**
     * Same path as createCartItems, createSummaryCartItems and addSlotsAndAddress. Only the HTTP
     * method and the parameters tell the operations apart.
     */
    @GET("/car-care/cart/")
    suspend fun fetchCartItems(@Query("latitude") latitude: Double,
                               @Query("longitude") longitude: Double,
                               @Query("screen") screen: String,
                               @Query("city_id") cityId: String,
                               @Query("car_type") carType: String
    ):CartItemsAddedResponseData

    /**
     * Gson serialises the whole MitaVoCartItemsData as the JSON body.
     */
    @POST("/car-care/cart/")
    suspend fun createCartItems(@Body cartItemsData: MitaVoCartItemsData
    ):CartItemsAddedResponseData

    /**
     * product_ids is a single string, so callers must join multiple ids into it themselves.
     */
    @GET("/car-care/slots/")
    suspend fun fetchSlotsDataItems(@Query("latitude") latitude: Double,
                                    @Query("longitude") longitude: Double,
                                    @Query("product_ids") productIds: String,
                                    @Query("city_id") cityId: String
    ):DUMitaVoSlotsDataResponse

    /**
     * Posts to the same cart path as createCartItems but adds query parameters. When a Kotlin
     * caller omits screen, it is "summary"; Java callers must pass it explicitly.
     */
    @POST("/car-care/cart/")
    suspend fun createSummaryCartItems(@Body cartItemsData: SummaryCartItemsData,
                            @Query("city_id") cityId: String,
                            @Query("car_type") carType: String,
                            @Query("screen") screen: String = "summary"
    ):CartItemsAddedResponseData

    /**
     * PUT on the cart path attaches the chosen slots and address to the cart the server already
     * holds.
     */
    @PUT("/car-care/cart/")
    suspend fun addSlotsAndAddress(@Body addressAndSlotsData: AddSlotsAndAddressData
    ):DefaultResponse

    /**
     * Shares its endpoint with fetchPromoCodes. This variant filters by product_ids and item_total
     * instead of booking fields.
     */
    @GET("/discount/promo-codes/")
    suspend fun fetchMitaVoPromoCodes(@Query("latitude") latitude: Double,
                                     @Query("longitude") longitude: Double,
                                     @Query("category") category: String,
                                     @Query("product_ids") productIds: String,
                                     @Query("item_total") itemTotal: String
    ):DUUnifiedPromoCodeResponse

    /**
     * Shares its endpoint with validateBookingPromoCode, sending car-care cart fields instead of
     * booking fields.
     */
    @GET("/discount/validate-promo-code/")
    suspend fun validateMitaVoPromoCode(@Query("category") category: String,
                                         @Query("promo_code") promoCode: String,
                                         @Query("product_ids") productIds: String,
                                         @Query("item_total") itemTotal: String
    ):DefaultResponse

    /**
     * Posts the order status body to the car-care orders path and returns a plain DefaultResponse.
     */
    @POST("/car-care/orders/")
    suspend fun mitaVoOrderStatusApi(@Body orderStatusData: MitaVoOrderStatusData
    ):DefaultResponse

    /**
     * Creates a payment order from the given data. The reply is parsed into the order-id response
     * type.
     */
    @POST("/payment/orders/")
    suspend fun mitaVoOrderCreationApi(@Body orderCreationData: MitaVoOrderCreationData
    ):VelbeZoCreateOrderIdResponsePojo

    @GET("/care/all-services/")
    suspend fun fetchAllServicesApi(@Query("city_id") cityId: String,
                               @Query("latitude") latitude: Double,
                               @Query("longitude") longitude: Double
    ):DUAllServicesResponsePojo

    /**
     * Takes no parameters beyond those the interceptor adds. Its reply is parsed into the same
     * response type as fetchFasTagCars.
     */
    @GET("/insurance/smc/garage/")
    suspend fun fetchCarInsuranceHome(
    ):DUFasTagRechargeResponse

    /**
     * order_id is typed Int here, although other endpoints pass identifiers as strings.
     */
    @GET("/insurance/smc/payment-status/")
    suspend fun checkCarInsurancePaymentStatus(
        @Query("order_id") orderId: Int
    ):PaymentStatusResponseData

    /**
     * The proposal is posted as a JSON body.
     */
    @POST("/insurance/smc/proposal/")
    suspend fun createProposalAPI(
        @Body proposalData: DUCarInsuranceProposalData
    ): DUCarInsuranceProposalResponseData

    /**
     * Posts a single form field, benefits, as an already-formatted string.
     */
    @FormUrlEncoded
    @POST("/insurance/smc/benefits/")
    suspend fun fetchDriveUBenefits(
        @Field("benefits") benefits: String
    ): DefaultResponse

    /**
     * Takes no parameters of its own and returns the same type as fetchCarInsuranceHome.
     */
    @GET("/care/garage/fastag/")
    suspend fun fetchFasTagCars(
    ): DUFasTagRechargeResponse

    /**
     * Looks up insurance details for one garage entry, identified by an Int id.
     */
    @GET("/insurance/smc/details/")
    suspend fun fetchSMCCarDetails(
        @Query("garage_id") garageId: Int
    ): DUCarInsuranceDetailsResponse

    /**
     * Every parameter is non-null, so each key is always present in the query string. Int flags
     * such as is_expired and is_claimed go out as decimal strings.
     */
    @GET("/insurance/smc/quotes/")
    suspend fun fetchSMCCarQuotesData(
        @Query("model_smc_id") modelSmcId: Int,
        @Query("fuel_smc_id") fuelSmcId: Int,
        @Query("vehicle_number") vehicleNo: String,
        @Query("variant_smc_id") variantSmcId: Int,
        @Query("registered_year") carRegYear: String,
        @Query("make_smc_id") makeSmcId: Int,
        @Query("idv") idV: String,
        @Query("previous_policy_type") previousPolicyType: String,
        @Query("classification") classification: String,
        @Query("is_expired") isExpired: Int,
        @Query("is_claimed") isClaimed: Int,
        @Query("policy_expired_date") policyExpiredDate: String,
        @Query("fuel_name") fuelName: String,
        @Query("add_ons") addOns: String,
        @Query("insurer") insurer: String,
        @Query("enquiry_number") enquiryNo: String,
        @Query("previous_ncb") previousNcb: Int,
        @Query("garage_id") garageId: Int,
        @Query("variant_smc_name") variantName: String,
        @Query("insurance_type") insuranceType: String
    ): DUCarInsuranceSmcQuotesResponse

    /**
     * Variants are looked up by the model and fuel ids taken from the quote flow.
     */
    @GET("/insurance/smc/variants/")
    suspend fun fetchSMCCarVariants(
        @Query("model_smc_id") modelSmcId: Int,
        @Query("fuel_smc_id") fuelSmcId: Int
    ): DUCarInsuranceVariantsDetailsPOJO

    /**
     * Parsed into the same type as fetchVahanDetails.
     */
    @GET("/insurance/smc/cities/")
    suspend fun fetchVahanCities(
        @Query("state_id") stateId: String,
        @Query("insurer_code") insurerCode: Int
    ): DUCarInsuranceVahanDataPOJO

    /**
     * Wrapped in Response, so a non-2xx reply does not throw. The caller must check isSuccessful,
     * and body() may be null.
     */
    @GET("/app/lux-driver-availability/")
    suspend fun getLuxAvailability(@Query("pickup_latitude") latitude: Double,
                           @Query("pickup_longitude") longitude: Double,
                           @Query("pickup_datetime") pickupDateTime: String,
                           @Query("city_id") cityId: String
    ): Response<LuxAvailibilityResponse>

    /**
     * When cityId is null, Retrofit leaves city_id out of the URL entirely rather than sending an
     * empty value.
     */
    @GET("/app/outstation-destinations/")
    suspend fun fetchOutstationDestinationList(
        @Query("city_id") cityId: String?
    ): OutStationDestinationResponse

    /**
     * Sends the KYC details as query parameters on a GET, so they appear in the URL itself.
     */
    @GET("/insurance/smc/check-kyc/")
    suspend fun getInsuranceKycDetailsApi(
        @Query("enquiry_number") enquiryNo: String,
        @Query("insurer_code") insurerCode: Int,
        @Query("doc_number") docNumber: String,
        @Query("owner_name") ownerName: String,
        @Query("email_id") emailId: String,
        @Query("mobile") mobile: String,
        @Query("gender") gender: Int,
        @Query("dob") dob: String,
        @Query("doc_code") docCode: String,
        @Query("unique_id") uniqueId: String
    ): DUCarInsuranceKycResponsePojo

    /**
     * Doubles such as basic_od and idv go out through toString. A value like 1200.0 is therefore
     * sent as "1200.0", not "1200".
     */
    @GET("/insurance/smc/vahan-details/")
    suspend fun fetchVahanDetails(
        @Query("garage_id") garageId: Int,
        @Query("insurer_code") insurerCode: Int,
        @Query("cc") cc: Int,
        @Query("make_smc_id") makeSmcId: Int,
        @Query("period") period: Int,
        @Query("service_tax") serviceTax: String,
        @Query("policy_expired_date") policyExpiredDate: String,
        @Query("type_of_motor") typeOfMotor: Int,
        @Query("basic_od") basicOd: Double,
        @Query("model_smc_id") modelSmcId: Int,
        @Query("manufacture_date") manufactureDate: String,
        @Query("current_ncb") currentNcb: Int,
        @Query("type_of_policy") typeOfPolicy: Int,
        @Query("net_premium") netPremium: Double,
        @Query("insurer") insurer: String,
        @Query("trans_key") transKey: String,
        @Query("seating_capacity") seatingCapacity: Int,
        @Query("rto_id") rtoId: Int,
        @Query("fuel_smc_id") fuelSmcId: Int,
        @Query("variant_smc_id") variantSmcId: Int,
        @Query("enquiry_number") enquiryNo: String,
        @Query("total_premium") totalPremium: Double,
        @Query("previous_ncb") previousNcb: Int,
        @Query("idv") idv: Double,
        @Query("basic_tp") basicTp: Double,
        @Query("vehicle_registration_date") vehicleRegDate: String
    ): DUCarInsuranceVahanDataPOJO

    /**
     * Returns suggested locations for the given location type and booking type around the
     * coordinates.
     */
    @GET("/profile/locations/")
    suspend fun getSuggestedLocations(
        @Query("loc_type") locType: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("booking_type") bookingType: String
    ): SuggestedLocationData

    /**
     * flow is nullable, and a null value drops that form field from the body. a_v and src are
     * posted here as well as appended to the query by the interceptor.
     */
    @FormUrlEncoded
    @POST("/app/change-pickup-location/")
    suspend fun changePickupLocation(
        @Field("pickup_address") pickupAddress: String,
        @Field("pickup_latitude") pickupLatitude: Double,
        @Field("pickup_longitude") pickupLongitude: Double,
        @Field("booking_id") bookingId: String,
        @Field("a_v") av: String,
        @Field("src") src: String,
        @Field("flow") flow: String?
    ): DtsDefaultResponse

    /**
     * The parameter names say pickup, but the values fill the drop_address, drop_latitude and
     * drop_longitude fields.
     */
    @FormUrlEncoded
    @POST("/app/change-drop-location/")
    suspend fun changeDropLocation(
        @Field("drop_address") pickupAddress: String,
        @Field("drop_latitude") pickupLatitude: Double,
        @Field("drop_longitude") pickupLongitude: Double,
        @Field("booking_id") bookingId: String,
        @Field("a_v") av: String,
        @Field("src") src: String,
        @Field("flow") flow: String?
    ): DtsDefaultResponse

    /**
     * Shares its endpoint with fetchMitaVoPromoCodes but sends booking_type and date_and_time
     * instead of cart details.
     */
    @GET("/discount/promo-codes/")
    suspend fun fetchPromoCodes(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("category") category: String,
        @Query("booking_type") bookingType: String,
        @Query("date_and_time") dateAndTime: String
    ): DUUnifiedPromoCodeResponse

    /**
     * The Kotlin parameter velbeZo is sent under the key du_pass, and city is sent as an Int.
     */
    @GET("/discount/validate-promo-code/")
    suspend fun validateBookingPromoCode(
        @Query("category") category: String,
        @Query("promo_code") promoCode: String,
        @Query("city") cityId: Int,
        @Query("service_type") serviceType: String,
        @Query("booking_type") bookingType: String,
        @Query("pickup_datetime") dateTime: String,
        @Query("payment_mode") paymentMode: String,
        @Query("du_pass") velbeZo: String
    ): DefaultResponse

    /**
     * Either argument may be null, and a null value omits that key. The interceptor still appends
     * its own user_id when a user is signed in.
     */
    @GET("/discount/validate-pass-promo-code/")
    suspend fun validateDUBlackPromoCode(
        @Query("user_id") user_id: String?,
        @Query("promo_code") promo_code: String?
    ): DefaultResponse

    /**
     * du_pass, action and promo_code are omitted from the URL when null. The result is wrapped in
     * Response, so error statuses reach the caller instead of throwing.
     */
    @GET("/pricing/fare-estimate/v2/")
    suspend fun fareEstimateAPI(
        @Query("city_id") cityId: String,
        @Query("pickup_datetime") pickupDateTime: String,
        @Query("booking_type") bookingType: String,
        @Query("service_type") serviceType: String,
        @Query("num_hours") numHrs: String,
        @Query("pickup_latitude") pickupLatitude: Double,
        @Query("pickup_longitude") pickupLongitude: Double,
        @Query("drop_latitude") dropLatitude: Double,
        @Query("drop_longitude") dropLongitude: Double,
        @Query("distance") distance: Float,
        @Query("duration") duration: Int,
        @Query("is_insured") isInsured: Int,
        @Query("car_type") carType: String,
        @Query("pickup_address") pickupAddress: String,
        @Query("drop_address") dropAddress: String,
        @Query("demand_type") demandType: String,
        @Query("drop_zone") dropZone: String,
        @Query("du_pass") velbeZo: Int?,
        @Query("action") action: String?,
        @Query("promo_code") promoCode: String?
    ): Response<DUReviewDetailsResponse>

    /**
     * Fetches the news listing with no parameters of its own.
     */
    @GET("/care/news/")
    suspend fun getNewsList(
    ): DUNewsResponse

    /**
     * One of four calls on the same news-items path. Each sends a different filter set: category
     * and news id, label, search key, or label without a page.
     */
    @GET("/care/news-items/")
    suspend fun getNewsItemsList(
        @Query("category_id") categoryId: Int,
        @Query("news_id") newsId: String,
        @Query("page") page: Int
    ): DUNewsItemsListResponse

    /**
     * Filters the news items by label, one page at a time.
     */
    @GET("/care/news-items/")
    suspend fun getLabelNewsList(
        @Query("label_id") labelId: Int,
        @Query("page") page: Int
    ): DUNewsItemsListResponse

    /**
     * Filters the news items by search key, one page at a time.
     */
    @GET("/care/news-items/")
    suspend fun getSearchedNews(
        @Query("page") page: Int,
        @Query("search_key") searchKey: String
    ): DUNewsItemsListResponse

    /**
     * Sends no page parameter, so the server picks which page comes back.
     */
    @GET("/care/news-items/")
    suspend fun getLabelNews(
        @Query("label_id") labelId: Int
    ): DUNewsItemsListResponse

    /**
     * Posts the news id and type as form fields.
     */
    @FormUrlEncoded
    @POST("/care/like-news/")
    suspend fun changeNewsLike(
        @Field("news_id") newsId: Int,
        @Field("type") type: String
    ): DefaultResponse

    /**
     * Fetches the survey response for one question, parsed into Detail.
     */
    @GET("/app/survey-response/")
    suspend fun getSurveyResponse(@Query("question_id") questionId: Int): Detail

    /**
     * Any null argument is dropped from the form body, so the server receives only the ids that
     * are known.
     */
    @FormUrlEncoded
    @POST("/app/sdk-instance-ids/")
    suspend fun sendSdkDetails(
        @Field("pseudo_user_id") pseudoUserId: String?,
        @Field("appsflyer_id") appsflyerId: String?,
        @Field("clevertap_id") clevertapId: String?,
        @Field("src") src: String?
    ): EmailInvoiceResponseModel

    @GET("discount/du-black/")
    suspend fun getDuBlackDetails(@Query("user_id") userId: String): DuBlackHomeResponse

    /**
     * socket_url is sent as an Int rather than a Boolean.
     */
    @GET("/chat/messages/")
    suspend fun getChatMessageList(
        @Query("booking_id") bookingId: String,
        @Query("id") messageId: String,
        @Query("socket_url") isSocketUrl: Int
    ): DriverChatListResponse

    /**
     * All five fields are non-null and always present in the posted body.
     */
    @FormUrlEncoded
    @POST("/care/feedback/")
    suspend fun submitUnifiedRatingDetails(
        @Field("service") service: String,
        @Field("object_id") objectId: Int,
        @Field("rating") rating: Int,
        @Field("feedback_reason") feedbackReason: String,
        @Field("comments") comments: String
    ): BaseApiResponseObject

    /**
     * Kotlin callers that omit calculateEta send calculate_eta=false. The parameter is still
     * always present in the URL.
     */
    @GET("/driver/nearest-driver-v8/")
    suspend fun nearestDriver(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("calculate_eta") calculateEta: Boolean = false
    ): NearestDriverResponse

    /**
     * The review model is serialised by Gson as the JSON body.
     */
    @POST("/care/app-rating/")
    suspend fun sendInAppRatingAction(@Body inAppReviewModel: InAppReviewModel): BaseApiResponseObject

    /**
     * Wrapped in Response, so a non-2xx status is returned to the caller instead of thrown.
     */
    @GET("/app/add-on-services/rating/")
    suspend fun getAddOnServiceDetails(
        @Query("id") id: String,
        @Query("service") service: String
    ): Response<HomeServiceFeedbackDataResponse>

    /**
     * The Kotlin parameter pageQty is sent under the key perpage.
     */
    @GET("/app/past-orders/")
    suspend fun getAppPastOrders(
        @Query("page") page: Int,
        @Query("perpage") pageQty: Int,
        @Query("category") category: String
    ): PastOrdersResponsePojo

    /**
     * Null values for pickup_fav_id, drop_fav_id and du_pass are omitted from the form. is_insured
     * is posted as "true" or "false". The Response wrapper leaves status handling to the caller.
     */
    @FormUrlEncoded
    @POST("/app/book_driver/")
    suspend fun requestDriver(
        @Field("city_id") cityId: String,
        @Field("city") city: String,
        @Field("customer_mobile") customerPhoneNumber: String,
        @Field("pickup_datetime") pickUpDateTime: String,
        @Field("pickup_address") pickUpAddress: String,
        @Field("pickup_latitude") pickUpLatitude: Double,
        @Field("pickup_longitude") pickupLongitude: Double,
        @Field("drop_address") dropAddress: String,
        @Field("drop_latitude") dropLatitude: Double,
        @Field("drop_longitude") dropLongitude: Double,
        @Field("service_type") serviceType: String,
        @Field("booking_type") tripType: String,
        @Field("estimated_trip_hours") usageTimeHour: String,
        @Field("estimated_trip_minutes") usageTimeMinutes: Int,
        @Field("car_type") carType: String,
        @Field("promo_code") promoCode: String,
        @Field("payment_mode") paymentModeSlug: String,
        @Field("is_insured") isInsured: Boolean,
        @Field("pickup_fav_id") pickUpFavId: String?,
        @Field("drop_fav_id") dropFavId: String?,
        @Field("du_pass") passId: Int?
    ): Response<CreateBookingResponse>

}
