package app.viewmodel.dts

/** One-shot wrapper: the content is handed out only on the first call,
 *  later calls return null. */
open class Event<out T>(private val content: T) {
    /**
     * Not synchronized, so two threads calling at once could both get the content.
     */
    private var handled = false
    fun getContentIfNotHandled(): T? = if (handled) null else { handled = true; content }
}
