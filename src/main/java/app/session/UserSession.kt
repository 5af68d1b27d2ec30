package app.session

import android.content.Context
import com.gartanex.consumer.AppController
import com.google.gson.Gson
import com.gartanex.consumer.model.User

/**
 * Keeps the signed-in [User] between launches, as JSON in the app's private preferences.
 */
class UserSession {
    /**
     * Lazy, so the preferences are first opened on use, after the application instance exists.
     */
    private val prefs by lazy { AppController.appControllerInstance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    /**
     * Null when no user has been saved.
     */
    fun getUser(): User? = prefs.getString(KEY_USER, null)?.let { Gson().fromJson(it, User::class.java) }

    fun save(user: User?) {
        // Saving null puts a null string, which removes the key, so getUser then returns null.
        prefs.edit().putString(KEY_USER, user?.let { Gson().toJson(it) }).apply()
    }

    /** Forgets the signed-in user (sign-out). */
    fun reset() {
        prefs.edit().remove(KEY_USER).apply()
    }

    companion object {
        private const val PREFS_NAME = "user_session"
        private const val KEY_USER = "user"

        /** The session the app shares. */
        @JvmStatic
        val current: UserSession by lazy { UserSession() }
    }
}
