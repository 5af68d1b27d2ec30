package share

import android.app.Activity
import android.content.Intent

/**
 * Opens the system share sheet with a text message and a subject (the referral screens share
 * their invite through it).
 */
object ShareUtils {

    @JvmStatic
    fun share(activity: Activity, message: String, subject: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        // A chooser shows the app list even when a default share app is set.
        activity.startActivity(Intent.createChooser(sendIntent, "Share via"))
    }

    /**
     * Same as share, with the same arguments.
     */
    @JvmStatic
    fun shareText(activity: Activity, message: String, subject: String) = share(activity, message, subject)
}
