package app.viewmodel.dts

/** Throwable that carries an optional error body alongside its message and cause. */
class ErrorWithBodyException(
    val body: Any? = null,
    message: String? = null,
    cause: Throwable? = null
) : Throwable(message, cause) {
    fun getErrorModel(): Any? = body
}
