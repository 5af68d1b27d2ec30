package com.gartanex.consumer

import android.content.Context
import com.google.gson.Gson
import com.gartanex.consumer.model.User

/**
 * Keeps the signed-in [User] between launches, as JSON in the app's private preferences.
 */
class UserSessionStore {
    private val prefs = AppController.appControllerInstance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getUser(): User? = prefs.getString(KEY_USER, null)?.let { Gson().fromJson(it, User::class.java) }

    fun saveUser(user: User?) {
        prefs.edit().putString(KEY_USER, user?.let { Gson().toJson(it) }).apply()
    }

    fun clearUser() {
        prefs.edit().remove(KEY_USER).apply()
    }

    private companion object {
        const val PREFS_NAME = "user_session"
        const val KEY_USER = "user"
    }
}
