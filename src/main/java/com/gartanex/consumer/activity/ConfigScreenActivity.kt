package com.gartanex.consumer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.config.AppConfig
import app.deeplink.ConfigDeepLinkRegistry
import butterknife.ButterKnife
import butterknife.Unbinder
import com.airbnb.lottie.LottieAnimationView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rest.config.AppConfigResponse
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import rest.config.UserConfigRepository

/**
 * The launcher: loads the app's configuration, then opens home for a signed-in user, onboarding
 * on a first launch, or sign-in. For a signed-in user the user's config (tabs, saved places ...),
 * which home reads at once, is loaded first. Deep links and notifications arrive here too: their
 * extras are passed on, a link's route parts under the names its template gives them, and the
 * screen number as the `pageNo` that the next screen reads.
 */
class ConfigScreenActivity : AppCompatActivity(), AppConfig.View {
    lateinit var lottieAnimationView: LottieAnimationView
    lateinit var noInternetMessage: RelativeLayout
    lateinit var crossButton: ImageView
    lateinit var trustedPlaceholder: AppCompatTextView
    lateinit var errorMessageArea: RelativeLayout

    lateinit var presenter: AppConfig
    lateinit var preferences: AppPreferences

    private var unbinder: Unbinder? = null
    private var userConfigRequest: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_config_screen)
        // Fills the lateinit view fields; every view read below depends on this running first.
        unbinder = ButterKnife.bind(this)
        // Must run before preferences and presenter, both lateinit, are first read on the next
        // lines.
        AppController.getAppControllerOrInit().getCleverTapHelper().inject(this)
        trustedPlaceholder.text = preferences.getTrustedByData()
        crossButton.setOnClickListener { finish() }
        // Tapping the error area retries the whole config load.
        errorMessageArea.setOnClickListener { loadConfig() }
        // The view is attached before the fetch so the result has somewhere to go.
        presenter.attachView(this)
        loadConfig()
    }

    private fun loadConfig() {
        // Clears the error states before each attempt, retries included.
        errorMessageArea.visibility = View.GONE
        noInternetMessage.visibility = View.GONE
        lottieAnimationView.visibility = View.VISIBLE
        presenter.fetchConfig()
    }

    override fun onConfigLoaded(config: AppConfigResponse) {
        val controller = AppController.getAppControllerOrInit()
        controller.saveAppConfig(config)
        val user = controller.getUser()
        when {
            // The logged-in flag alone is not enough; without a stored user the flow falls back to
            // onboarding or sign-in.
            preferences.isUserLoggedIn && user != null -> loadUserConfig(user.userId.toString())
            preferences.onboardingStatus -> openNext(OnboardingSliderActivity::class.java)
            else -> openNext(BaseSignInSignUpActivity::class.java)
        }
    }

    /** Asks for the user's config with the stored install source (channel, campaign), keeps it, then opens home. */
    private fun loadUserConfig(userId: String) {
        val controller = AppController.getAppControllerOrInit()
        val location = controller.getCurrentLatLng()
        val repository = UserConfigRepository(controller.getCleverTapHelper().api())
        // fromFuture blocks until the install source is ready, hence subscribeOn(io) to keep that
        // wait off the main thread. With no known location, 0.0 is sent for both coordinates.
        userConfigRequest = Single.fromFuture(preferences.getUtmParams(this)).subscribeOn(Schedulers.io())
            .flatMap { utm -> repository.fetchUserConfig(userId, location?.latitude ?: 0.0, location?.longitude ?: 0.0, utm.first, utm.second) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userConfig ->
                if (userConfig.status != "success") {
                    // Any status other than "success" counts as a failure and shows the retry
                    // area.
                    onConfigFailed()
                } else {
                    // Saved before home opens, because home reads it at once.
                    controller.saveUserConfig(userConfig, true)
                    openNext(LaunchBaseDrawerActivity::class.java)
                }
            }, { onConfigFailed() })
    }

    private fun openNext(next: Class<*>) {
        val nextIntent = Intent(this, next)
        // The incoming extras and data go first, so putLinkValues can overwrite same-named extras.
        intent.extras?.let { nextIntent.putExtras(it) }
        nextIntent.data = intent.data
        putLinkValues(nextIntent)
        startActivity(nextIntent)
        // Finishing keeps Back on the next screen from returning to this launcher.
        finish()
    }

    /**
     * A link's route parts ({arg}, {arg2} ...) go on under the names its template gives them
     * (`screen_name={arg}&booking_id={arg2}`); the screen number, from a link or a notification's
     * `screen_name`, as `pageNo` with `has_deeplink`.
     */
    private fun putLinkValues(next: Intent) {
        val link = intent.dataString
        val route = link?.let { ConfigDeepLinkRegistry().parseUri(it) }
        if (route != null) {
            val values = route.getParameters(link)
            // For the template `screen_name={arg}&booking_id={arg2}` with arg=3 and arg2=ab, this
            // adds screen_name="3" and booking_id="ab". A part the link lacks is put as a null
            // extra.
            Regex("(\\w+)=\\{(\\w+)\\}").findAll(route.uriTemplate).forEach { part ->
                next.putExtra(part.groupValues[1], values[part.groupValues[2]])
            }
        }
        // screen_name comes from the link or from notification extras. "3" gives pageNo 3; a
        // non-numeric value adds neither extra.
        next.getStringExtra("screen_name")?.toIntOrNull()?.let { screen ->
            next.putExtra("pageNo", screen)
            next.putExtra("has_deeplink", true)
        }
    }

    override fun onConfigFailed() {
        lottieAnimationView.visibility = View.GONE
        errorMessageArea.visibility = View.VISIBLE
        // The no-internet message shows only when the network is down; any other failure shows
        // only the retry area.
        noInternetMessage.visibility = if (AppUtils(this).isNetworkAvailable()) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        presenter.detachView()
        // Disposing drops a user-config reply that is still pending, so it never reaches this
        // destroyed screen.
        userConfigRequest?.dispose()
        unbinder?.unbind()
        super.onDestroy()
    }

    /**
     * These are static (JvmStatic) so that DeepLinkDelegate can find them by reflection with the
     * (Context, Bundle) signature.
     */
    companion object {
        /** Deep-link routes whose parameters go to this screen as extras. */
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent =
            Intent(context, ConfigScreenActivity::class.java).putExtras(extras)

        /**
         * Builds the same intent as the method above, under a second route method name.
         */
        @JvmStatic
        fun intentForComplexMethod(context: Context, extras: Bundle): Intent =
            Intent(context, ConfigScreenActivity::class.java).putExtras(extras)
    }
}
