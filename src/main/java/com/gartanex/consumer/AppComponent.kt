package com.gartanex.consumer

import app.config.AppConfig
import app.di.ApiRetrofitFactory
import app.di.ApiServiceFactory
import app.di.AppModule
import app.di.AppUtilsFactory
import app.di.ApplicationFactory
import app.di.ContextFactory
import app.di.EmptyModule
import app.di.LoggingInterceptorFactory
import app.di.NetworkModule
import app.di.OkHttpClientFactory
import app.di.SessionFactory
import app.di.UserConfigFactory
import app.di.UserModule
import com.gartanex.consumer.activity.ConfigScreenActivity
import com.gartanex.consumer.activity.ConfigScreenActivityMembersInjector
import com.gartanex.consumer.fragment.LoginFragment
import com.gartanex.consumer.fragment.LoginFragmentMembersInjector
import com.gartanex.consumer.fragment.VerifyNumberFragment
import com.gartanex.consumer.fragment.VerifyNumberFragmentInjector
import onboarding.MobileNumberPresenter
import onboarding.OtpPresenter
import repository.OtpRepository
import repository.VerifyRepository
import com.gartanex.consumer.rest.ApiService
import com.gartanex.consumer.util.AppPreferences
import rest.config.AppConfigRepository

/**
 * The app's dependency graph, built once by [AppController] from its [AppModule].
 */
class ComponentHolder(val appModule: AppModule) {
    private val networkModule = NetworkModule()
    private val userModule = UserModule()

    /** The REST service, built through the generated factories of [NetworkModule]. */
    private val apiService: ApiService by lazy {
        val application = ApplicationFactory.provideApplication(appModule)
        val context = ContextFactory.provideContext(appModule)
        val client = OkHttpClientFactory.provideOkHttpClient(
            networkModule,
            LoggingInterceptorFactory.provideLoggingInterceptor(networkModule),
            AppUtilsFactory.provideAppUtils(appModule, application),
            AppPreferences(context),
            SessionFactory.provideSession(userModule),
            UserConfigFactory.provideUserConfig(userModule, application),
            context
        )
        ApiServiceFactory.provideApiService(networkModule, ApiRetrofitFactory.provideApiRetrofit(networkModule, client))
    }

    fun inject(activity: ConfigScreenActivity) {
        ConfigScreenActivityMembersInjector.injectPresenter(activity, AppConfig(AppConfigRepository(apiService)))
        ConfigScreenActivityMembersInjector.injectPreferences(activity, AppPreferences(ContextFactory.provideContext(appModule)))
    }

    fun inject(fragment: LoginFragment) {
        val context = ContextFactory.provideContext(appModule)
        LoginFragmentMembersInjector.injectLoginDependency(fragment, MobileNumberPresenter(OtpRepository(apiService), appUtils(), context))
    }

    fun inject(fragment: VerifyNumberFragment) {
        val context = ContextFactory.provideContext(appModule)
        val presenter = OtpPresenter(VerifyRepository(apiService), OtpRepository(apiService), appUtils(), AppPreferences(context),
            AppController.getAppControllerOrInit().getUser(), SessionFactory.provideSession(userModule), context)
        VerifyNumberFragmentInjector.injectPresenter(fragment, presenter)
        VerifyNumberFragmentInjector.injectAppUtils(fragment, appUtils())
    }

    private fun appUtils() = AppUtilsFactory.provideAppUtils(appModule, ApplicationFactory.provideApplication(appModule))

    /** A child graph for objects that live below the application, with its own module. */
    fun createEntry(module: EmptyModule): ComponentEntry = ComponentEntry(this, module)
}

/** The child graph [ComponentHolder.createEntry] makes; it reaches the parent's bindings. */
class ComponentEntry(val parent: ComponentHolder, val module: EmptyModule)

/** Collects the modules and builds the [ComponentHolder]. */
class ComponentBuilder private constructor() {
    private var appModule: AppModule? = null

    fun appModule(appModule: AppModule): ComponentBuilder = apply { this.appModule = appModule }

    fun build(): ComponentHolder = ComponentHolder(checkNotNull(appModule) { "AppModule must be set" })

    companion object {
        @JvmStatic
        fun builder(): ComponentBuilder = ComponentBuilder()
    }
}
