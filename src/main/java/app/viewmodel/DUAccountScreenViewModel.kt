/*
 * Runs the account screen's repository calls in viewModelScope and publishes each result through
 * its own LiveData. Every call has the same shape. On success the value is set as it is. On
 * failure a placeholder with an "error" marker is set instead, so observers always receive a
 * value. Because viewModelScope dispatches on the main thread, the setValue calls run where
 * LiveData requires them, and the work is cancelled when the view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.home.model.AccountBannerData
import com.gartanex.consumer.home.model.DUAccountScreenDataResponse
import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse
import com.gartanex.consumer.model.rest.dalreRio.EmailInvoiceResponseModel
import kotlinx.coroutines.launch
import repository.ServiceRepository

/**
 * View model for the account screen.
 */
class DUAccountScreenViewModel(private val repository: ServiceRepository) : ViewModel() {
    private val _accountScreenData = MutableLiveData<DUAccountScreenDataResponse>()
    /**
     * Typed as MutableLiveData, so callers can also write to it, unlike emailInvoiceData and
     * duBlackData.
     */
    val accountScreenData: MutableLiveData<DUAccountScreenDataResponse>
        get() = _accountScreenData

    private val _emailInvoiceData = MutableLiveData<EmailInvoiceResponseModel>()
    val emailInvoiceData: LiveData<EmailInvoiceResponseModel>
        get() = _emailInvoiceData

    private val _duBlackData = MutableLiveData<DuBlackHomeResponse>()
    val duBlackData: LiveData<DuBlackHomeResponse>
        get() = _duBlackData

    fun fetchAccountScreenApi(notificationEnabled: Boolean) {
        viewModelScope.launch {
            runCatching {
                repository.fetchAccountScreen(notificationEnabled)
            }.onSuccess {
                _accountScreenData.setValue(it)
            }.onFailure {
                try {
                    // The fallback carries an empty list, a default AccountBannerData and "error",
                    // so observers must check that marker to tell a failure from a real response.
                    _accountScreenData.setValue(DUAccountScreenDataResponse(emptyList(), AccountBannerData(), "error"))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getDuBlackDetails() {
        viewModelScope.launch {
            runCatching {
                repository.fetchDuBlackDetails()
            }.onSuccess {
                _duBlackData.setValue(it)
            }.onFailure {
                // The failure value sets only status = "error" and leaves every other field at its
                // constructor default.
                _duBlackData.setValue(DuBlackHomeResponse(status = "error"))
            }
        }
    }

    fun sendSdkDetails(userData: String, bookingData: String, paymentData: String) {
        viewModelScope.launch {
            runCatching {
                repository.sendSdkDetails(userData, bookingData, paymentData)
            }.onSuccess {
                _emailInvoiceData.setValue(it)
            }.onFailure {
                // On failure, observers receive a model built from "Failure" and "error" rather
                // than an exception.
                _emailInvoiceData.setValue(EmailInvoiceResponseModel("Failure", "error"))
            }
        }
    }
}
