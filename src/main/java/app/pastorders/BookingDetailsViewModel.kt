package app.pastorders

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.LoginFormBinding
import com.gartanex.consumer.model.rest.dalreRio.Booking
import com.gartanex.consumer.model.rest.dalreRio.EmailInvoiceResponseModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Past order details screen state: the booking loaded through [BookingDetailsPresenter] and the
 * answer to each invoice e-mail request.
 */
class BookingDetailsViewModel(private val presenter: BookingDetailsPresenter) : ViewModel(),
    BookingDetailsPresenter.BookingListener {

    val bookingLiveData = MutableLiveData<Booking?>()

    /**
     * There is no replay. An answer emitted while nobody collects is lost, and emit waits until
     * every collector has taken it.
     */
    private val emailInvoiceState = MutableSharedFlow<EmailInvoiceResponseModel>()
    val emailInvoiceFlow: SharedFlow<EmailInvoiceResponseModel> = emailInvoiceState.asSharedFlow()

    init {
        // Registers this as the presenter's listener; bookings reach bookingLiveData through
        // deliverBooking.
        presenter.setRepositoryConnector(this)
    }

    override fun deliverBooking(data: Booking) {
        // Setting value requires the main thread, so deliverBooking must be called on it.
        bookingLiveData.value = data
    }

    fun loadBooking(bookingId: String) = presenter.fetchBookingDetails(bookingId)

    fun sendInvoice(bookingId: String, email: String, bottomSheetDialog: BottomSheetDialog?, fieldType: String) =
        submitEmail(bookingId, email, null, bottomSheetDialog, fieldType)

    /**
     * Mails the invoice of [bookingId] to [email]. When the answer is in, the sheet's progress
     * view is hidden and the sheet closed; a failed call answers with the error's message.
     */
    fun submitEmail(
        bookingId: String,
        email: String,
        binding: LoginFormBinding?,
        bottomSheetDialog: BottomSheetDialog?,
        fieldType: String
    ) {
        viewModelScope.launch {
            val answer = try {
                // A null response or body gives no answer. Nothing is emitted then, but the sheet
                // still closes.
                presenter.sendInvoice(bookingId, email)?.body()
            } catch (e: Exception) {
                // If the error carries no message, the answer has an empty one.
                EmailInvoiceResponseModel(e.message ?: "", "failed")
            }
            // viewModelScope runs on the main thread, so the views can be touched here.
            binding?.progressNewsFeed?.visibility = View.GONE
            bottomSheetDialog?.dismiss()
            answer?.let { emailInvoiceState.emit(it) }
        }
    }

    override fun onCleared() {
        // Lets the presenter release its own work when the view model is cleared.
        presenter.onCleared()
    }
}
