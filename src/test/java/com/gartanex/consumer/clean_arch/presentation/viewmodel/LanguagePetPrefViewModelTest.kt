/*
 * Drives the language-preference view model end to end over HTTP. A real Retrofit ApiCallService
 * points at a local MockWebServer and feeds the repository behind the view model. Each test
 * enqueues one canned response and calls fetch(), which sends the fetch intent and polls the
 * state. The test then checks the request path or the error the state carries.
 */
package com.gartanex.consumer.clean_arch.presentation.viewmodel

import android.app.Application
import android.os.Looper
import app.viewmodel.dts.ErrorWithBodyException
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.LanguagePetPrefDetails
import com.gartanex.consumer.clean_arch.data.repository.DtsLanguagePetRepositoryImpl
import com.gartanex.consumer.clean_arch.domain.intent.LanguagePetPrefIntent
import com.gartanex.consumer.clean_arch.domain.intent.LanguagePetPrefState
import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.rest.ApiCallService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The driver language and pet preferences of a booking, fetched through the app's REST service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguagePetPrefViewModelTest {
    /**
     * Started on construction so its URL can serve as the base URL below. JUnit builds a fresh
     * instance per test, so every test gets its own server, shut down in stop().
     */
    private val server = MockWebServer().apply { start() }
    private val service = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiCallService::class.java)
    private val viewModel = LanguagePetPrefViewModel(DtsLanguagePetRepositoryImpl(service))

    @After
    fun stop() = server.shutdown()

    /**
     * Sends the intent, then polls for up to 5 seconds. Idling the main looper runs posted state
     * updates, and the 20 ms sleep lets the network call progress. It returns the first state that
     * is neither Loading nor Idle. After the deadline it returns whatever state stands, which then
     * fails the test's cast.
     */
    private fun fetch(): LanguagePetPrefState {
        // B42 becomes the path segment, and U7 and language become the query, as the path
        // assertion below shows.
        viewModel.handleIntent(LanguagePetPrefIntent.FetchLanguagePetDetails("B42", "U7", "language"))
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.fetchDetailsState.value
            if (state != LanguagePetPrefState.Loading && state != LanguagePetPrefState.Idle) return state
            Thread.sleep(20)
        }
        return viewModel.fetchDetailsState.value
    }

    @Test
    fun aSuccessfulFetchShowsTheBookingsPreferences() {
        // The status is "Success", capitalised, yet the state is asserted to be Success.
        server.enqueue(MockResponse().setBody("""{"status":"Success","message":"ok"}"""))

        val state = fetch()

        // Waits up to a second for the recorded request, and the !! fails the test if none
        // arrived.
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/app/preferences/B42/?user_id=U7&preference_type=language", request.path)
        assertEquals("ok", ((state as LanguagePetPrefState.Success<*>).data as LanguagePetPrefDetails).message)
    }

    @Test
    fun aBodyWhoseStatusIsNotSuccessIsTheError() {
        // An HTTP 200 whose status is not success becomes an ErrorResponse. Its
        // ErrorWithBodyException carries the parsed details, message included.
        server.enqueue(MockResponse().setBody("""{"status":"failed","message":"no driver yet"}"""))

        val error = (fetch() as LanguagePetPrefState.ErrorResponse<*>).errorResponse as ErrorWithBodyException

        assertEquals("no driver yet", (error.body as LanguagePetPrefDetails).message)
    }

    @Test
    fun aServerErrorGivesTheGenericMessage() {
        // A 500 status wins over the body's "success". The error carries a DtsDefaultResponse with
        // the generic title instead.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"status":"success"}"""))

        val error = (fetch() as LanguagePetPrefState.ErrorResponse<*>).errorResponse as ErrorWithBodyException

        val body = error.body as DtsDefaultResponse
        assertEquals("Something went wrong!!", body.dtsErrorResponse!!.errorTitle)
    }
}
