/*
 * Throwable whose message falls back to a fixed default.
 */
package app.viewmodel.dts

class AppException(message: String = "Something went wrong!.") : Throwable(message)
