/*
 * Runs one mock server for the whole JVM and publishes its address through a system property;
 * serve swaps in a route map that the server's dispatcher reads on its own thread while recording
 * each request. touch taps the centre of a view through its root view, then reads the framework's
 * touch-target chain to see which view took the tap. waitUntil polls the paused main looper.
 * started touches BackEnd first, so the server and property exist before the app makes its first
 * call.
 */
package testsupport

import android.animation.ValueAnimator
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.User
import com.gartanex.consumer.model.rest.config.AppConfigResponse
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/**
 * The test's shared helpers. One local back end for the whole run: the app's REST clients read the
 * API address once, when they are first used, so every test talks to this same server and says
 * what it answers.
 */
object BackEnd {
    /**
     * Started in the object's initializer, which runs on first access, so one server serves every
     * test in the run.
     */
    private val server = MockWebServer().apply { start() }
    private var routes: Map<String, String> = emptyMap()

    /** The requests of the current test, in the order they came. */
    val requests: MutableList<RecordedRequest> = Collections.synchronizedList(ArrayList())

    /**
     * The dispatcher is set before the address is published, so no request can arrive unanswered.
     */
    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // The query is dropped for the plain path match, since route keys hold at most one
                // parameter.
                val path = request.path!!.substringBefore('?')
                val url = request.requestUrl!!
                // Lookup order: a "path?name=value" key for any query parameter, then "METHOD
                // path", then the bare path. For GET /a?city=1 with routes "/a?city=1" and "/a",
                // the first wins; with neither, the reply is a 404. Only the first value of each
                // parameter name is compared.
                val body = url.queryParameterNames().firstNotNullOfOrNull { routes["$path?$it=${url.queryParameter(it)}"] }
                    ?: routes["${request.method} $path"] ?: routes[path] ?: return MockResponse().setResponseCode(404)
                // "HTTP 500" gives code 500 with an empty body; any other text is sent as the body
                // with the default code 200.
                return if (body.startsWith("HTTP ")) MockResponse().setResponseCode(body.removePrefix("HTTP ").toInt())
                else MockResponse().setBody(body)
            }
        }
        // The base URL ends in a slash, so the app's relative paths resolve against it.
        System.setProperty("gartanex.api.url", server.url("/").toString())
    }

    /**
     * Answers each path (or "POST path", or "path?name=value" for the requests with that query
     * parameter) with its JSON body (or "HTTP 500"), and points the app here.
     */
    fun serve(vararg answers: Pair<String, String>) {
        // Replaces all earlier routes rather than merging with them.
        routes = answers.toMap()
        // Cleared so that requests and paths hold only the current test's calls.
        requests.clear()
        // Animations off, as the developer setting does: a loader that spins until its data comes
        // would otherwise keep the paused main looper busy for ever.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
    }

    /**
     * Holds the list's lock while mapping, since iterating a synchronized list needs it.
     */
    fun paths(): List<String> = synchronized(requests) { requests.map { it.path!!.substringBefore('?') } }

    /** The shown text view in [view]'s tree whose text is [text], or null. */
    fun viewShowing(view: View, text: String): View? = if (view is TextView && view.isShown && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewShowing(g.getChildAt(it), text) } }

    /** The texts a view and its children show, those of Compose content too. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes ->
            nodes.flatMap(SemanticsNode::children).ifEmpty { null }
        }.flatten().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }.toList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/**
 * A finger's tap in the middle of [view], given to its window as the screen gives it: fails when the
 * view is 0 px, off the screen, or under another view that would take the tap.
 */
fun touch(view: View) {
    // getLocationInWindow is relative to the window, which matches the coordinates the root view
    // dispatches.
    val root = view.rootView
    val at = IntArray(2).also(view::getLocationInWindow)
    // A view at (20, 600) sized 100x48 is tapped at (70, 624).
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    // Falls back to toString when the view has no id or the id has no resource entry.
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
    assertTrue("$name is not shown", view.isShown)
    assertTrue("$name is 0 px (${view.width}x${view.height})", view.width > 0 && view.height > 0)
    assertTrue("$name is off the screen at $x,$y", x >= 0 && y >= 0 && x < root.width && y < root.height)
    val time = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    // Read between down and up, because the up event clears the recorded touch targets.
    val taker = touchTarget(root)
    root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    // Passes when the view is the taker or one of its ancestors, so a tap taken by a child of the
    // view counts.
    assertTrue("$name is under $taker", generateSequence(taker) { it.parent as? View }.any { it === view })
    // Runs the click handlers that the up event posted.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The view that took the touch going on in [root]'s window: each group hands it to the child it recorded as the touch's target. */
private fun touchTarget(root: View): View {
    // A private ViewGroup field that heads the list of children the touch was handed to.
    val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
    var view = root
    while (view is ViewGroup) {
        // Null when no child took the touch, so the group itself is the taker.
        val target = first.get(view) ?: break
        view = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
    }
    return view
}

/** Runs the main looper until [done] holds or five seconds pass. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5_000
    // A condition that throws counts as false, so lookups on views that don't yet exist keep
    // waiting.
    while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // Runs even after the deadline; waitUntil does not throw on timeout, so the caller's next
    // assertion reports it.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The app's own start finished (it runs off the main thread: its analytics, REST adapters and
 * wallet helper set), then the config replies stored as the launcher stores them; no user signed
 * in. Call [BackEnd.serve] first.
 */
fun started(config: AppConfigResponse = AppConfigResponse(), userConfig: UserConfigResponse = UserConfigResponse()): AppController {
    // Forces BackEnd's initializer, so the API property is set before the app creates its REST
    // clients.
    BackEnd.requests // the app talks to the local back end from its first call
    val app = AppController.getInstance()
    // Read by reflection because the field is private.
    val walletHelper = AppController::class.java.getDeclaredField("walletHelper").apply { isAccessible = true }
    // Start-up sets these off the main thread; the wait ends when both are non-null.
    waitUntil { app.cleverTapApi != null && walletHelper.get(app) != null }
    // Defaults to empty config objects unless a test passes its own.
    app.saveAppConfig(config)
    app.saveUserConfig(userConfig, false)
    return app
}

/** [started], with a user in the session and the login status as the OTP step leaves them. */
fun signedIn(config: AppConfigResponse = AppConfigResponse(), userConfig: UserConfigResponse = UserConfigResponse()): User {
    val app = started(config, userConfig)
    // Marks the session as logged in before the user is stored and set, as the OTP step leaves it.
    app.setUserLoggedIn(true)
    val user = User().apply { userId = "U7"; name = "Asha Rao"; mobile = "9876543210" }
    app.saveUser(user)
    app.setUser(user, false)
    return user
}
