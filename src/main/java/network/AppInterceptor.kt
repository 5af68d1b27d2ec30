package network

import com.gartanex.consumer.AppController
import com.gartanex.consumer.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the query parameters every back-end call carries: the signed-in user (id and phone), the
 * app version, the platform and the device model and OS version.
 */
class AppInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val url = original.url().newBuilder()
        val app = AppController.getAppControllerOrInit()
        val appUtils = AppUtils(app)
        // User id and phone are sent only when a user is signed in, each only if that field is
        // non-null.
        app.getUser()?.let { user ->
            user.mobile?.let { url.addQueryParameter("user_phone", it) }
            user.userId?.let { url.addQueryParameter("user_id", it) }
        }
        url.addQueryParameter("a_v", appUtils.appVersionCode.toString())
        url.addQueryParameter("src", "android")
        url.addQueryParameter("deviceDetails", appUtils.deviceName)
        url.addQueryParameter("os_version", appUtils.androidVersion)
        // Only the URL changes; the original method, headers and body go on unchanged.
        return chain.proceed(original.newBuilder().url(url.build()).build())
    }
}
