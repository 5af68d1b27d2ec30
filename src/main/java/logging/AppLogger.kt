/*
 * Each method writes to Logcat at a fixed priority: log, d and debug at debug; trace at verbose;
 * info, logMessage and logEvent at info; warning at warn; and error and logError at error. All but
 * error(throwable) build their text through format, and the overloads that take a Throwable pass
 * it to Log so its stack trace is logged too.
 */
package logging

import android.util.Log

/**
 * The app's logger: writes to Logcat under one tag. A message given with arguments is a
 * String.format pattern ("%s"); without arguments it is written as it stands.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    /**
     * A null message becomes "null" through toString. Skipping String.format without arguments
     * keeps "50%" as it is, while format("%d", "x") throws IllegalFormatConversionException.
     */
    private fun format(message: String?, args: Array<out Any?>): String =
        if (args.isEmpty()) message.toString() else String.format(message.toString(), *args)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    @JvmStatic
    fun d(message: String?, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    @JvmStatic
    fun trace(message: String?, vararg args: Any?) {
        Log.v(TAG, format(message, args))
    }

    @JvmStatic
    fun info(message: String?, vararg args: Any?) {
        Log.i(TAG, format(message, args))
    }

    @JvmStatic
    fun logMessage(message: String?, vararg args: Any?) {
        Log.i(TAG, format(message, args))
    }

    @JvmStatic
    fun logEvent(message: String?, vararg args: Any?) {
        Log.i(TAG, format(message, args))
    }

    @JvmStatic
    fun warning(throwable: Throwable?, message: String?, vararg args: Any?) {
        Log.w(TAG, format(message, args), throwable)
    }

    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        Log.e(TAG, format(message, args))
    }

    @JvmStatic
    fun error(message: String?, vararg args: Any?) {
        Log.e(TAG, format(message, args))
    }

    @JvmStatic
    fun error(throwable: Throwable?) {
        // A null throwable, or one without a message, is logged with the text "null".
        Log.e(TAG, throwable?.message.toString(), throwable)
    }

    @JvmStatic
    fun logError(message: String?, vararg args: Any?) {
        Log.e(TAG, format(message, args))
    }

    @JvmStatic
    fun logError(throwable: Throwable?, message: String?, vararg args: Any?) {
        Log.e(TAG, format(message, args), throwable)
    }
}
