/*
 * Runs the referral presenter end to end against a local MockWebServer, through the real use case,
 * repository and a Retrofit service with Gson and RxJava 2 adapters. A recording view keeps every
 * callback the presenter makes in order, so each test checks both what was shown and the sequence:
 * loader, hideLoader, then the texts or the error. Copying the code needs no server and is checked
 * against the Robolectric clipboard.
 */
package app.referral

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.gartanex.consumer.clean_arch.data.repository.ReferralRepositoryImpl
import com.gartanex.consumer.clean_arch.domain.referral.ReferralUseCase
import com.gartanex.consumer.model.rest.ReferralMessages
import com.gartanex.consumer.rest.WebApiService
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
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The referral screen: its texts fetched from the web API, and the referral code copied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralPresenterTest {
    /**
     * Starts when the test instance is built, and JUnit builds one per test, so each test gets its
     * own server; stop shuts it down afterwards.
     */
    private val server = MockWebServer().apply { start() }
    private val service = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(WebApiService::class.java)
    private val screen = RecordingView()
    /**
     * The view is attached before any call so that every presenter callback reaches the recorder.
     */
    private val presenter = ReferralPresenter(ReferralUseCase(ReferralRepositoryImpl(service))).apply { attachView(screen) }

    @After
    fun stop() = server.shutdown()

    /**
     * Each callback appends a tag to calls; the error tag includes the value passed, so a null
     * error is recorded as "error:null".
     */
    private class RecordingView : ReferralView {
        val calls = mutableListOf<String>()
        var messages: ReferralMessages? = null
        override fun showReferralMessages(referralMessages: ReferralMessages) {
            messages = referralMessages; calls += "messages"
        }
        override fun displayErrorMessage(error: Any?) { calls += "error:$error" }
        override fun showCodeCopied() { calls += "copied" }
        override fun showLoader() { calls += "loader" }
        override fun hideLoader() { calls += "hideLoader" }
        override fun showReferralError() { calls += "referralError" }
        override fun showNoInternet() { calls += "noInternet" }
        override fun showCopySuccess() { calls += "copySuccess" }
    }

    /**
     * The reply is handled off the main thread and callbacks posted to the main looper run only
     * when it is idled, so the loop idles it until two callbacks are recorded or five seconds
     * pass; the list assertions then check the full sequence.
     */
    private fun fetchAndWait() {
        presenter.fetchReferralInfo("U7")
        val deadline = System.currentTimeMillis() + 5_000
        while (screen.calls.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aSuccessfulFetchShowsTheReferralTexts() {
        // The body sets only status, referral_code and button_text; the test checks that
        // referral_code arrives as referralCode.
        server.enqueue(MockResponse().setBody("""{"status":"success","referral_code":"DU42","button_text":"Invite"}"""))

        fetchAndWait()

        // The recorded request path shows which endpoint the fetch calls; takeRequest waits up to
        // one second for it.
        assertEquals("/from/referral-context/", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        assertEquals(listOf("loader", "hideLoader", "messages"), screen.calls)
        assertEquals("DU42", screen.messages!!.referralCode)
    }

    @Test
    fun aServerErrorShowsTheGenericErrorInsteadOfFailing() {
        server.enqueue(MockResponse().setResponseCode(500))

        fetchAndWait()

        // A 500 reply ends in displayErrorMessage with null after the loader is hidden, and
        // nothing is thrown out of the test.
        assertEquals(listOf("loader", "hideLoader", "error:null"), screen.calls)
    }

    @Test
    fun copyingTheCodePutsItOnTheClipboardAndConfirms() {
        val context: Context = RuntimeEnvironment.getApplication()

        // The presenter writes the code to the application's clipboard and then tells the view.
        presenter.copyReferralCode(context, "DU42")

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("DU42", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Only showCodeCopied is called here; showCopySuccess and the loader callbacks are not.
        assertEquals(listOf("copied"), screen.calls)
    }
}
