/*
 * Each request method launches a coroutine in viewModelScope that collects one repository flow.
 * Errors go to a matching error handler object, and each emitted value goes to a new collector
 * object that is given this view model. Booking changes instead go through handleIntent, which
 * moves one of four ModifyDtsState flows from Loading to a success or error state; the reset
 * methods set those states and the cancellation states back to Idle or null. Shared flows also
 * carry one-off signals such as pickup fare triggers, slugs and the row to refresh. The last
 * booking id is stored so that refreshes and polling can reuse it.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.dts.TripDetail
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.CancellationAbResponse
import com.gartanex.consumer.clean_arch.domain.intent.ModifyDtsIntent
import com.gartanex.consumer.clean_arch.domain.intent.ModifyDtsState
import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.model.common.SurveyResponseModel
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.BookingTrackingV3ResponseModel
import com.gartanex.consumer.model.dts.ChangeBookingTypeResponse
import com.gartanex.consumer.model.rest.booking.AddOptionalFareResponse
import com.gartanex.consumer.model.rest.booking.CancelBookingResponse
import com.gartanex.consumer.model.rest.booking.SetAdditionalFareResponse
import com.gartanex.consumer.model.rest.booking.TriggerSetAdditionalFareModel
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.model.rest.newbooking.SurveyData
import com.gartanex.consumer.model.rest.newbooking.SurveyQuestion
import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse
import com.gartanex.consumer.model.rest.reschedule.RescheduleResponsePojo
import com.gartanex.consumer.repository.BookingTrackingRepository
import com.gartanex.consumer.util.delegates.SafeApiCall
import com.gartanex.consumer.util.misc.AppUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Booking tracking screen state: loads the tracking details and runs the booking changes through
 * [BookingTrackingRepository], exposing each result as a flow for the activity, sheets and rows.
 */
class BookingTrackingViewModel(private val repository: BookingTrackingRepository) : ViewModel() {

    /**
     * Holds the last id given to a fetch or to startBookingTrackingPolling, with null stored as
     * "". triggerFetchBookingDetailsApi, setPolling and each poll reuse it.
     */
    private var bookingId = ""
    /**
     * The row that last opened a modify screen; it is null until updatePosition runs, and
     * onModifyResultReceived does nothing while it is null.
     */
    private var modifyPosition: Int? = null

    /**
     * Shared flows made with no arguments have no replay or buffer, so a value emitted while
     * nothing collects is lost. Being internal, code elsewhere in the module can emit into them.
     */
    internal val bookingTrackingFlow = MutableSharedFlow<BookingTrackingV3ResponseModel>()
    internal val contactCallFlow = MutableStateFlow<BookingTrackingDetails?>(null)
    internal val cancelBookingFlow = MutableSharedFlow<CancelBookingResponse>()
    internal val changeCarStateView = MutableSharedFlow<RescheduleResponsePojo>()
    /**
     * Private, but changeServiceStateView() hands out this mutable flow. It also feeds
     * paymentStateFlow and getPaymentStateFlow().
     */
    private val paymentFlow = MutableSharedFlow<PaymentResponse>()
    private val wayPointFlow = MutableSharedFlow<BookingResponse>()
    private val surveyFlow = MutableSharedFlow<SurveyResponseModel>()
    internal val changeServiceState = MutableSharedFlow<SafeApiCall<AddOptionalFareResponse>>()
    private val setFareFlow = MutableSharedFlow<SafeApiCall<SetAdditionalFareResponse>>()
    /**
     * Three separate nullable states hold booking type change results. The first two are read
     * through their getters, and changeCarState is read through changeBookingTypeCallStateFlow.
     */
    internal val changeBookingTypeStateFlow = MutableStateFlow<SafeApiCall<ChangeBookingTypeResponse>?>(null)
    internal val changeBookingTypeCallState = MutableStateFlow<SafeApiCall<ChangeBookingTypeResponse>?>(null)
    internal val changeCarState = MutableStateFlow<SafeApiCall<ChangeBookingTypeResponse>?>(null)
    /**
     * null means no cancellation result is pending; resetCancelAbState and resetCancelChoiceState
     * set these back to null.
     */
    internal val cancellationAbCall = MutableStateFlow<CancellationAbResponse?>(null)
    internal val cancelChoiceCall = MutableStateFlow<CancellationAbResponse?>(null)

    // Despite their names: upsertState holds the service-type details fetch, deleteContactState the
    // service/car type change, changeServiceTypeState the contact upsert and paymentState the
    // contact delete.
    private val _upsertState = MutableStateFlow<ModifyDtsState>(ModifyDtsState.Idle)
    val upsertState: StateFlow<ModifyDtsState> = _upsertState.asStateFlow()
    private val _deleteContactState = MutableStateFlow<ModifyDtsState>(ModifyDtsState.Idle)
    val deleteContactState: StateFlow<ModifyDtsState> = _deleteContactState.asStateFlow()
    private val _changeServiceTypeState = MutableStateFlow<ModifyDtsState>(ModifyDtsState.Idle)
    val changeServiceTypeState: StateFlow<ModifyDtsState> = _changeServiceTypeState.asStateFlow()
    private val _paymentState = MutableStateFlow<ModifyDtsState>(ModifyDtsState.Idle)
    val paymentState: StateFlow<ModifyDtsState> = _paymentState.asStateFlow()

    val cancellationAbState: StateFlow<CancellationAbResponse?> = cancellationAbCall.asStateFlow()
    val cancelAbState: StateFlow<CancellationAbResponse?> = cancelChoiceCall.asStateFlow()
    /**
     * Reads changeCarState, not changeBookingTypeCallState.
     */
    val changeBookingTypeCallStateFlow: StateFlow<SafeApiCall<ChangeBookingTypeResponse>?> = changeCarState.asStateFlow()

    // Cancellation reason slug chosen in the cancel sheet.
    private val _slugValueState = MutableStateFlow("")
    /**
     * The JvmName stops this property's getter from clashing on the JVM with the explicit
     * getSlugValueState() below.
     */
    @get:JvmName("slugValueState")
    val slugValueState: StateFlow<String> = _slugValueState.asStateFlow()
    /**
     * Reads and writes the state flow, so each new value reaches collectors of slugValueState.
     * Assigning the value it already holds notifies nobody, because a StateFlow ignores equal
     * values.
     */
    var slug: String
        get() = _slugValueState.value
        set(value) {
            _slugValueState.value = value
        }

    // Pending notification slug for the booking details row; "" when none is pending.
    private val trackDetailFlow = MutableSharedFlow<String>(replay = 1)
    /**
     * The JvmName avoids a JVM clash with getSlugValueFlow(). Because trackDetailFlow replays one
     * value, a collector that starts late still receives the last slug.
     */
    @get:JvmName("slugValueFlow")
    val slugValueFlow: SharedFlow<String> = trackDetailFlow.asSharedFlow()
    // Source that asks the booking type row to open its modify dialog.
    private val changeBookingTypeRedirection = MutableSharedFlow<String>()
    /**
     * Has no replay, so a redirection emitted while no row collects is lost.
     */
    val slugStateFlow: SharedFlow<String> = changeBookingTypeRedirection.asSharedFlow()

    private val positionState = MutableStateFlow<Int?>(null)
    /**
     * Emits the row to refresh after a modify screen returns; screens read it through
     * getSlugValueFlow().
     */
    private val tripDetailsPositionFlow = MutableSharedFlow<Int>()
    /**
     * Requests from the sheets to the screen to save or load the pickup fare. Neither replays, so
     * only collectors active at emission time receive them.
     */
    private val setPickUpFareTrigger = MutableSharedFlow<TriggerSetAdditionalFareModel>()
    private val pickUpFareTrigger = MutableSharedFlow<Pair<Boolean, String?>>()
    private val coachMarkShown = MutableStateFlow(false)
    val coachMarkShownFlow: StateFlow<Boolean> = coachMarkShown.asStateFlow()
    private val tripDetailsPair = MutableStateFlow<Pair<Int, ArrayList<TripDetail>>?>(null)
    val tripDetailsPairFlow: StateFlow<Pair<Int, ArrayList<TripDetail>>?> = tripDetailsPair.asStateFlow()
    // True whenever a payment mode update succeeds, so open trip details can be redrawn.
    val paymentStateFlow: Flow<Boolean> = paymentFlow.map { it.status == "success" }
    /**
     * Reads contactCallFlow, as getTripDetailsState() does; both start as null.
     */
    val tripDetailsUpdateFlow: StateFlow<BookingTrackingDetails?> = contactCallFlow.asStateFlow()

    var composeCoachView: ComposeView? = null
    /**
     * The JvmName avoids a JVM clash between this getter and getPendingView().
     */
    @get:JvmName("pendingView")
    var pendingView: View? = null
    /**
     * The JvmName avoids a JVM clash between this setter and setCoachView(). Assigning coachView
     * directly from Kotlin therefore leaves coachMarkShown unchanged, while setCoachView updates
     * it.
     */
    @set:JvmName("coachView")
    var coachView: View? = null

    /**
     * Read-only views of the flows above. The internal functions among them instead return the
     * mutable paymentFlow, wayPointFlow, surveyFlow and setFareFlow themselves.
     */
    fun getBookingTrackingState(): SharedFlow<BookingTrackingV3ResponseModel> = bookingTrackingFlow.asSharedFlow()
    fun getTripDetailsState(): StateFlow<BookingTrackingDetails?> = contactCallFlow.asStateFlow()
    fun getCancelBookingState(): SharedFlow<CancelBookingResponse> = cancelBookingFlow.asSharedFlow()
    fun getReschedulePojoFlow(): SharedFlow<RescheduleResponsePojo> = changeCarStateView.asSharedFlow()
    internal fun changeServiceStateView(): MutableSharedFlow<PaymentResponse> = paymentFlow
    fun getPaymentStateFlow(): SharedFlow<PaymentResponse> = paymentFlow.asSharedFlow()
    internal fun velbeZoEventView(): MutableSharedFlow<BookingResponse> = wayPointFlow
    fun getBookingStateFlow(): SharedFlow<BookingResponse> = wayPointFlow.asSharedFlow()
    internal fun getSurveyFlow(): MutableSharedFlow<SurveyResponseModel> = surveyFlow
    fun getSurveyStateFlow(): SharedFlow<SurveyResponseModel> = surveyFlow.asSharedFlow()
    fun getOptionalFareCallState(): SharedFlow<SafeApiCall<AddOptionalFareResponse>> = changeServiceState.asSharedFlow()
    internal fun contactState(): MutableSharedFlow<SafeApiCall<SetAdditionalFareResponse>> = setFareFlow
    fun getSetFareCallState(): SharedFlow<SafeApiCall<SetAdditionalFareResponse>> = setFareFlow.asSharedFlow()
    fun getChangeBookingTypeState(): StateFlow<SafeApiCall<ChangeBookingTypeResponse>?> = changeBookingTypeStateFlow.asStateFlow()
    fun getChangeBookingTypeCallState(): StateFlow<SafeApiCall<ChangeBookingTypeResponse>?> = changeBookingTypeCallState.asStateFlow()
    fun getSlugValueState(): StateFlow<String> = slugValueState
    /**
     * Returns the refreshed row positions from onModifyResultReceived, not slugs; the slugs come
     * through slugValueFlow.
     */
    fun getSlugValueFlow(): SharedFlow<Int> = tripDetailsPositionFlow.asSharedFlow()
    fun getPositionState(): StateFlow<Int?> = positionState.asStateFlow()
    fun getSetPickUpFareTriggerFlow(): SharedFlow<TriggerSetAdditionalFareModel> = setPickUpFareTrigger.asSharedFlow()
    fun getSetPickUpFareStateFlow(): SharedFlow<Pair<Boolean, String?>> = pickUpFareTrigger.asSharedFlow()
    fun getComposeView(): ComposeView? = composeCoachView
    fun getPendingView(): View? = pendingView

    fun setPendingComposeView(view: ComposeView?) {
        composeCoachView = view
    }

    fun setCoachView(view: View?) {
        coachView = view
        coachMarkShown.value = view != null
    }

    /**
     * Called with true once the share-trip coach mark is dismissed, so the trip-details coach mark
     * can follow.
     */
    fun handleIntent(coachMarkShown: Boolean) {
        // Overwrites whatever setCoachView last set; this overload is separate from
        // handleIntent(ModifyDtsIntent).
        this.coachMarkShown.value = coachMarkShown
    }

    /**
     * Hands the row a modify screen returned for, with the trip details to show there, to the
     * collectors of tripDetailsPairFlow.
     */
    fun updateTripDetails(position: Int, tripDetails: ArrayList<TripDetail>) {
        // A call with the same position and an equal list is not delivered again, because a
        // StateFlow drops values equal to its current one.
        tripDetailsPair.value = Pair(position, tripDetails)
    }

    fun fetchBookingTrackingDetails(bookingId: String?, defaultResponse: DtsDefaultResponse? = null) {
        // A null id is stored and requested as ""; the stored id is what later polling and
        // refreshes use.
        this.bookingId = bookingId.orEmpty()
        // Each call launches its own collection, so overlapping calls, such as a poll during a
        // manual refresh, run side by side.
        viewModelScope.launch {
            // Errors in the repository flow go to GetBookingTrackingDetailsErrorLambda. Each
            // emitted value goes to a fresh collector carrying defaultResponse, which is null
            // unless the caller passed one.
            repository.getBookingDetails(bookingId.orEmpty())
                .catch(GetBookingTrackingDetailsErrorLambda())
                .collect { BookingTrackingDetailsCollector(this@BookingTrackingViewModel, defaultResponse)(it) }
        }
    }

    fun triggerBookingTracking(bookingId: String?) = fetchBookingTrackingDetails(bookingId)

    /**
     * Refetches with the stored id, which is "" if no fetch or polling has set it yet.
     */
    fun triggerFetchBookingDetailsApi() = fetchBookingTrackingDetails(bookingId)

    fun setPolling(enabled: Boolean) {
        // Both branches act on the stored booking id, not on an id passed in.
        if (enabled) startBookingTrackingPolling(bookingId) else stopBookingTrackingPolling()
    }

    /** Refetches the tracking details on the app's polling loop until stopped. */
    fun startBookingTrackingPolling(bookingId: String?) {
        this.bookingId = bookingId.orEmpty()
        // The lambda reads this.bookingId on each tick, so a later fetch for another id changes
        // what the poll requests. For example, start polling with "A", then fetch "B", and the
        // next tick fetches "B".
        AppUtils.startPolling(viewModelScope) { fetchBookingTrackingDetails(this.bookingId) }
    }

    fun stopBookingTrackingPolling() = AppUtils.stopPolling()

    fun handleIntent(intent: ModifyDtsIntent) {
        // One coroutine runs per intent. Each branch first sets its state to Loading, so a
        // collector sees Loading and then Success or an error state.
        viewModelScope.launch {
            when (intent) {
                is ModifyDtsIntent.FetchChangeServiceTypeDetails -> {
                    _upsertState.value = ModifyDtsState.Loading
                    // Only this branch passes observeId into Success. A failure without a message
                    // falls back to the fixed error text.
                    repository.getChangeServiceTypeDetails(intent.bookingId)
                        .onSuccess { _upsertState.value = ModifyDtsState.Success(it, intent.observeId) }
                        .onFailure { _upsertState.value = ModifyDtsState.Error(it.message ?: "Something went wrong!!") }
                }
                is ModifyDtsIntent.ChangeServiceType -> {
                    // ChangeServiceType and ChangeCarType both write _deleteContactState, so one
                    // collector sees the results of both.
                    _deleteContactState.value = ModifyDtsState.Loading
                    repository.changeServiceType(intent.bookingId)
                        .onSuccess { _deleteContactState.value = ModifyDtsState.Success(it) }
                        .onFailure { _deleteContactState.value = ModifyDtsState.Error(it.message ?: "Something went wrong!!") }
                }
                is ModifyDtsIntent.ChangeCarType -> {
                    _deleteContactState.value = ModifyDtsState.Loading
                    repository.changeCarType(intent.bookingId, intent.transmissionType, intent.carType)
                        .onSuccess { _deleteContactState.value = ModifyDtsState.Success(it) }
                        .onFailure { _deleteContactState.value = ModifyDtsState.Error(it.message ?: "Something went wrong!!") }
                }
                is ModifyDtsIntent.UpsertContact -> {
                    // Contact failures keep the whole throwable in ErrorResponse instead of only a
                    // message.
                    _changeServiceTypeState.value = ModifyDtsState.Loading
                    repository.addContact(intent.bookingId, intent.name, intent.contactNumber)
                        .onSuccess { _changeServiceTypeState.value = ModifyDtsState.Success(it) }
                        .onFailure { _changeServiceTypeState.value = ModifyDtsState.ErrorResponse(it) }
                }
                is ModifyDtsIntent.DeleteContact -> {
                    _paymentState.value = ModifyDtsState.Loading
                    repository.deleteContact(intent.bookingId)
                        .onSuccess { _paymentState.value = ModifyDtsState.Success(it) }
                        .onFailure { _paymentState.value = ModifyDtsState.ErrorResponse(it) }
                }
            }
        }
    }

    /**
     * sendIntent and sendServicePageIntent both just call handleIntent(ModifyDtsIntent).
     */
    fun sendIntent(intent: ModifyDtsIntent) = handleIntent(intent)

    fun sendServicePageIntent(intent: ModifyDtsIntent) = handleIntent(intent)

    fun resetChangeServiceState() {
        // Clears both the details fetch and the change result. A StateFlow hands its current value
        // to each new collector, so a state left at Success or Error would be seen again by a
        // later collector.
        _upsertState.value = ModifyDtsState.Idle
        _deleteContactState.value = ModifyDtsState.Idle
    }

    fun resetChangeBookingTypeState() {
        // Clears only the change result and leaves the fetched service-type details in place.
        _deleteContactState.value = ModifyDtsState.Idle
    }

    fun resetUpsertState() {
        _changeServiceTypeState.value = ModifyDtsState.Idle
    }

    fun resetDeleteContactState() {
        _paymentState.value = ModifyDtsState.Idle
    }

    fun cancelBooking(userId: String, bookingId: String, cancellationReason: String, comments: String, cancelAll: String) {
        viewModelScope.launch {
            // The arguments pass through unchanged and the method returns at once. The response
            // goes to CancelBookingCollector and any flow error to CancelBookingErrorLambda.
            repository.cancelBooking(userId, bookingId, cancellationReason, comments, cancelAll)
                .catch(CancelBookingErrorLambda())
                .collect { CancelBookingCollector(this@BookingTrackingViewModel)(it) }
        }
    }

    fun cancelBookingAb(
        userId: String,
        bookingId: String,
        getChoices: String,
        cancellationReason: String,
        comments: String,
        cancelAll: String
    ) {
        viewModelScope.launch {
            // Same pattern as cancelBooking with an extra getChoices value; the response goes to
            // CancelBookingAbCollector.
            repository.cancelBookingAb(userId, bookingId, getChoices, cancellationReason, comments, cancelAll)
                .catch(CancelBookingAbErrorLambda())
                .collect { CancelBookingAbCollector(this@BookingTrackingViewModel)(it) }
        }
    }

    fun confirmCancelChoice(userId: String, bookingId: String, action: String, cancellationReason: String) {
        viewModelScope.launch {
            // Sends the chosen action and reason for the booking; the response goes to
            // ConfirmCancelChoiceCollector.
            repository.confirmCancelChoice(userId, bookingId, action, cancellationReason)
                .catch(ConfirmCancelChoiceErrorLambda())
                .collect { ConfirmCancelChoiceCollector(this@BookingTrackingViewModel)(it) }
        }
    }

    fun resetCancelAbState() {
        cancellationAbCall.value = null
    }

    fun resetCancelChoiceState() {
        cancelChoiceCall.value = null
    }

    fun updateWayPoint(
        bookingId: String,
        wayPointLocality: String,
        wayPointAddress: String,
        wayPointLatitude: String,
        wayPointLongitude: String
    ) {
        viewModelScope.launch {
            // Coordinates travel as strings, unchanged. This collector is called through
            // collect(it) rather than invoked directly.
            repository.updateWaypoint(bookingId, wayPointLocality, wayPointAddress, wayPointLatitude, wayPointLongitude)
                .catch(UpdateWayPointErrorLambda())
                .collect { UpdateWayPointCollector(this@BookingTrackingViewModel).collect(it) }
        }
    }

    /** Sends the new pickup time; date and time are attached to the result for the caller. */
    fun rescheduleBooking(bookingId: String, pickupDateTime: String, time: String) {
        viewModelScope.launch {
            // Only pickupDateTime reaches the repository; time is passed only to the collector.
            repository.rescheduleBooking(bookingId, pickupDateTime)
                .catch(RescheduleBookingErrorLambda())
                .collect { RescheduleBookingCollector(this@BookingTrackingViewModel, pickupDateTime, time)(it) }
        }
    }

    /** Fetches the fares for another booking type without changing it. */
    fun rescheduleBooking(bookingId: String, bookingType: String, numHrs: Int) {
        viewModelScope.launch {
            // Calls getChangeBookingTypeInfo, whereas changeBookingType below calls
            // repository.changeBookingType with the same three arguments.
            repository.getChangeBookingTypeInfo(bookingId, bookingType, numHrs)
                .catch(GetChangeBookingTypeInfoErrorFlow())
                .collect { ChangeBookingTypeInfoCollector(this@BookingTrackingViewModel)(it) }
        }
    }

    fun changeBookingType(bookingId: String, bookingType: String, numHrs: Int) {
        viewModelScope.launch {
            repository.changeBookingType(bookingId, bookingType, numHrs)
                .catch(ChangeBookingTypeErrorFlow())
                .collect { ChangeBookingTypeCollector(this@BookingTrackingViewModel)(it) }
        }
    }

    fun reportDriver(bookingId: String) {
        viewModelScope.launch {
            // Calls repository.getChangeBookingType with only the booking id; the response goes to
            // ReportDriverCollector.
            repository.getChangeBookingType(bookingId)
                .catch(ReportDriverErrorFlow())
                .collect { ReportDriverCollector(this@BookingTrackingViewModel)(it) }
        }
    }

    fun submitSurvey(surveyData: SurveyData, position: Int, question: SurveyQuestion) {
        viewModelScope.launch {
            // Only surveyData is sent; position and question are handed to the collector along
            // with the response.
            repository.submitSurvey(surveyData)
                .catch(SubmitSurveyErrorLambda())
                .collect { SurveySubmitCollector(this@BookingTrackingViewModel, position, question).collect(it) }
        }
    }

    /** Sends the new payment mode; both slugs are handed back with the result. */
    fun updatePaymentMode(bookingId: String, paymentMode: String, previousPaymentMode: String) {
        viewModelScope.launch {
            // Only the new mode reaches the repository; previousPaymentMode stays with the
            // collector.
            repository.updatePaymentMode(bookingId, paymentMode)
                .catch(UpdatePaymentModeErrorLambda())
                .collect { UpdatePaymentModeCollector(this@BookingTrackingViewModel, paymentMode, previousPaymentMode).collect(it) }
        }
    }

    /** Loads the pickup fare details; a success turns polling back on. */
    fun getOptionalFareDetails(bookingId: String, source: String, ctAction: String?) {
        viewModelScope.launch {
            repository.addOptionalFare(bookingId, source, ctAction)
                .catch(AddOptionalFareErrorFlow())
                .collect { OptionalFareDetailsCollector(this@BookingTrackingViewModel)(it) }
        }
    }

    /** Saves the pickup fare; allowAllDrivers is "1" when every driver may take the booking. */
    fun updatePickUpFareDistance(
        bookingId: String,
        optionalFare: String,
        allowAllDrivers: String,
        isFromPopup: Boolean? = null,
        action: String? = null
    ) {
        viewModelScope.launch {
            // allowAllDrivers is sent both as the raw string and as a Boolean: "1" gives true, and
            // "0" or any other string gives false. isFromPopup and action may be null.
            repository.setOptionalFare(bookingId, optionalFare, allowAllDrivers, isFromPopup, allowAllDrivers == "1", action)
                .catch { SetOptionalFareErrorHandler().invoke(this, it) }
                .collect { SetOptionalFareCollector(this@BookingTrackingViewModel).collect(it) }
        }
    }

    /** Asks the screen to load the pickup fare details for [source]. */
    fun triggerPickUpFareApi(isFromPopup: Boolean, source: String?) {
        // If nothing collects pickUpFareTrigger at this moment, the pair is dropped, since the
        // flow keeps no replay.
        viewModelScope.launch { pickUpFareTrigger.emit(Pair(isFromPopup, source)) }
    }

    /** Asks the screen to save the pickup fare the sheet built. */
    fun triggerSetPickUpFareApi(model: TriggerSetAdditionalFareModel) {
        // Follows the same rule: the model is dropped if nothing collects setPickUpFareTrigger.
        viewModelScope.launch { setPickUpFareTrigger.emit(model) }
    }

    /** A failed pickup fare call leaves the screen with fresh tracking details. */
    fun onPickUpFareError(bookingId: String) = fetchBookingTrackingDetails(bookingId)

    fun triggerTrackDetail(slug: String) {
        // The replayed slug stays available to collectors that start later, until the next slug
        // replaces it.
        viewModelScope.launch { trackDetailFlow.emit(slug) }
    }

    fun triggerChangeBookingTypeRedirection(source: String) {
        viewModelScope.launch { changeBookingTypeRedirection.emit(source) }
    }

    /** Remembers the trip details row that opened a modify screen. */
    fun updatePosition(position: Int) {
        // The field and positionState hold the same row; onModifyResultReceived reads the field.
        modifyPosition = position
        positionState.value = position
    }

    /** The modify screen returned: its row is refreshed. */
    fun onModifyResultReceived() {
        // modifyPosition is not cleared here, so each later call emits the same row again until
        // updatePosition changes it.
        modifyPosition?.let { position ->
            viewModelScope.launch { tripDetailsPositionFlow.emit(position) }
        }
    }

    override fun onCleared() {
        stopBookingTrackingPolling()
        super.onCleared()
    }
}
