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
import butterknife.ButterKnife
import butterknife.Unbinder
import com.airbnb.lottie.LottieAnimationView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rest.config.AppConfigResponse
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils

/**
 * The launcher: loads the app's configuration, then opens home for a signed-in user, onboarding
 * on a first launch, or sign-in. Deep links arrive here too and their extras are passed on.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_config_screen)
        unbinder = ButterKnife.bind(this)
        AppController.getAppControllerOrInit().getCleverTapHelper().inject(this)
        trustedPlaceholder.text = preferences.getTrustedByData()
        crossButton.setOnClickListener { finish() }
        errorMessageArea.setOnClickListener { loadConfig() }
        presenter.attachView(this)
        loadConfig()
    }

    private fun loadConfig() {
        errorMessageArea.visibility = View.GONE
        noInternetMessage.visibility = View.GONE
        lottieAnimationView.visibility = View.VISIBLE
        presenter.fetchConfig()
    }

    override fun onConfigLoaded(config: AppConfigResponse) {
        val controller = AppController.getAppControllerOrInit()
        controller.saveAppConfig(config)
        val next = when {
            preferences.isUserLoggedIn && controller.getUser() != null -> LaunchBaseDrawerActivity::class.java
            preferences.onboardingStatus -> OnboardingSliderActivity::class.java
            else -> BaseSignInSignUpActivity::class.java
        }
        val nextIntent = Intent(this, next)
        intent.extras?.let { nextIntent.putExtras(it) }
        nextIntent.data = intent.data
        startActivity(nextIntent)
        finish()
    }

    override fun onConfigFailed() {
        lottieAnimationView.visibility = View.GONE
        errorMessageArea.visibility = View.VISIBLE
        noInternetMessage.visibility = if (AppUtils(this).isNetworkAvailable()) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        presenter.detachView()
        unbinder?.unbind()
        super.onDestroy()
    }

    companion object {
        /** Deep-link routes whose parameters go to this screen as extras. */
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent =
            Intent(context, ConfigScreenActivity::class.java).putExtras(extras)

        @JvmStatic
        fun intentForComplexMethod(context: Context, extras: Bundle): Intent =
            Intent(context, ConfigScreenActivity::class.java).putExtras(extras)
    }
}
