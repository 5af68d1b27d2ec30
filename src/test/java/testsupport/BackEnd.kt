package testsupport

import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/**
 * One local back end for the job tests. DURestServiceNew reads the API address once, when it is
 * first used, so every test of a run talks to this same server; each test says what it answers.
 */
object BackEnd {
    private val server = MockWebServer().apply { start() }
    private var routes: Map<String, String> = emptyMap()

    /** The requests of the current test, in the order they came. */
    val requests: MutableList<RecordedRequest> = Collections.synchronizedList(ArrayList())

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val path = request.path.substringBefore('?')
                val body = routes["${request.method} $path"] ?: routes[path] ?: return MockResponse().setResponseCode(404)
                return if (body.startsWith("HTTP ")) MockResponse().setResponseCode(body.removePrefix("HTTP ").toInt())
                else MockResponse().setBody(body)
            }
        }
    }

    /** Answers each path (or "POST path") with its JSON body (or "HTTP 500"), and points the app here. */
    fun serve(vararg answers: Pair<String, String>) {
        routes = answers.toMap()
        requests.clear()
        // Animations off, as the developer setting does: a loader that spins until its data comes
        // would otherwise keep the paused main looper busy for ever.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        System.setProperty("gartanex.api.url", server.url("/").toString())
    }

    /** Runs the main looper until [done] holds or five seconds pass. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun paths(): List<String> = synchronized(requests) { requests.map { it.path.substringBefore('?') } }

    /** The texts a view and its children show. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
