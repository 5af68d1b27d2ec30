/*
 * Drives a language-and-pet preference screen. handleIntent routes each intent to one of three
 * coroutines, which call the repository and publish Loading, then Success or ErrorResponse, into a
 * separate state flow for each operation. Fetch and check call the same repository method with the
 * same arguments but report into different flows, so the UI can tell the two requests apart. Each
 * flow starts at Idle and returns there only through its reset method. showSheet is a separate
 * Compose flag, toggled by openSheet and closeSheet.
 */
package com.gartanex.consumer.clean_arch.presentation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.clean_arch.data.repository.DtsLanguagePetRepository
import com.gartanex.consumer.clean_arch.domain.intent.LanguagePetPrefIntent
import com.gartanex.consumer.clean_arch.domain.intent.LanguagePetPrefState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LanguagePetPrefViewModel(private val repository: DtsLanguagePetRepository) : ViewModel() {
    /**
     * Only this class writes the mutable backing flow; collectors get the read-only view exposed
     * below it.
     */
    private val _fetchDetailsState =
        MutableStateFlow<LanguagePetPrefState>(LanguagePetPrefState.Idle)
    val fetchDetailsState: StateFlow<LanguagePetPrefState> = _fetchDetailsState.asStateFlow()

    private val _checkDetailsState =
        MutableStateFlow<LanguagePetPrefState>(LanguagePetPrefState.Idle)
    val checkDetailsState: StateFlow<LanguagePetPrefState> = _checkDetailsState.asStateFlow()

    private val _postDetailsState =
        MutableStateFlow<LanguagePetPrefState>(LanguagePetPrefState.Idle)
    val postDetailsState: StateFlow<LanguagePetPrefState> = _postDetailsState.asStateFlow()

    /**
     * Compose reads this directly as MutableState rather than through a flow, so a change
     * recomposes any composable that reads its value.
     */
    val showSheet: MutableState<Boolean> = mutableStateOf(false)

    fun openSheet() {
        showSheet.value = true
    }

    fun closeSheet() {
        showSheet.value = false
    }

    fun handleIntent(intent: LanguagePetPrefIntent) {
        // Every nullable intent field is turned into an empty string before the call, so the
        // repository never receives null; for example, an intent with a null userId passes "" as
        // userId.
        when (intent) {
            is LanguagePetPrefIntent.FetchLanguagePetDetails ->
                fetchLanguagePetDetails(
                    intent.bookingId ?: "",
                    intent.userId ?: "",
                    intent.preferenceType ?: ""
                )

            is LanguagePetPrefIntent.PostLanguagePetDetails ->
                postLanguagePetDetails(
                    intent.bookingId ?: "",
                    intent.userId ?: "",
                    intent.preferenceType ?: "",
                    intent.languages ?: "",
                    intent.ruleId ?: "",
                    intent.pets ?: "",
                    intent.catName ?: "",
                    intent.dogName ?: ""
                )

            is LanguagePetPrefIntent.CheckLanguagePetDetailsAvailable ->
                checkLanguagePetDetailsAvailable(
                    intent.bookingId ?: "",
                    intent.userId ?: "",
                    intent.preferenceType ?: ""
                )
        }
    }

    private fun checkLanguagePetDetailsAvailable(
        bookingId: String,
        userId: String,
        preferenceType: String
    ) {
        // The coroutine belongs to viewModelScope, so clearing the ViewModel cancels it, and a
        // request cut off this way writes no final state.
        viewModelScope.launch {
            _checkDetailsState.value = LanguagePetPrefState.Loading
            // Success and failure both replace the Loading value set just above, so after the call
            // ends this flow never stays at Loading.
            repository.fetchLanguagePetDetails(bookingId, userId, preferenceType)
                .fold(
                    onSuccess = { details ->
                        _checkDetailsState.value = LanguagePetPrefState.Success(details)
                    },
                    onFailure = { error ->
                        _checkDetailsState.value = LanguagePetPrefState.ErrorResponse(error)
                    }
                )
        }
    }

    private fun fetchLanguagePetDetails(bookingId: String, userId: String, preferenceType: String) {
        viewModelScope.launch {
            _fetchDetailsState.value = LanguagePetPrefState.Loading
            repository.fetchLanguagePetDetails(bookingId, userId, preferenceType)
                .fold(
                    onSuccess = { details ->
                        _fetchDetailsState.value = LanguagePetPrefState.Success(details)
                    },
                    onFailure = { error ->
                        _fetchDetailsState.value = LanguagePetPrefState.ErrorResponse(error)
                    }
                )
        }
    }

    private fun postLanguagePetDetails(
        bookingId: String,
        userId: String,
        preferenceType: String,
        languages: String,
        ruleId: String,
        pets: String,
        catName: String,
        dogName: String
    ) {
        // Each call launches a new coroutine and cancels none already running, so overlapping
        // posts write to the same flow in whatever order they finish.
        viewModelScope.launch {
            _postDetailsState.value = LanguagePetPrefState.Loading
            // All eight strings are passed on in the same order as the parameters. The Result's
            // success value is wrapped in Success, just as in the fetch methods.
            repository.postLanguagePetDetails(
                bookingId, userId, preferenceType, languages, ruleId, pets, catName, dogName
            ).fold(
                onSuccess = { details ->
                    _postDetailsState.value = LanguagePetPrefState.Success(details)
                },
                onFailure = { error ->
                    _postDetailsState.value = LanguagePetPrefState.ErrorResponse(error)
                }
            )
        }
    }

    fun resetPostDetailsState() {
        viewModelScope.launch {
            // The reset runs in a coroutine and waits 100 ms first, so the method returns at once
            // and Idle arrives later. The check and fetch resets below set Idle synchronously.
            delay(100)
            _postDetailsState.value = LanguagePetPrefState.Idle
        }

    }

    fun resetCheckDetailsState() {
        _checkDetailsState.value = LanguagePetPrefState.Idle
    }

    fun resetFetchDetailsState() {
        _fetchDetailsState.value = LanguagePetPrefState.Idle
    }
}
