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
import app.di.ApiRequestDecorator
import app.di.CleverTapProfileTracker
import app.di.DalreRioModule
import app.presenter.ProfilePresenter
import app.ui.DalreRioFragment
import app.ui.ProfileFragment
import com.gartanex.consumer.activity.DUPastOrderBookingDetailsActivity
import com.gartanex.consumer.clean_arch.data.repository.ProfileRepositoryImpl
import com.gartanex.consumer.clean_arch.domain.booking.DalreRioUseCase
import com.gartanex.consumer.clean_arch.domain.profile.ProfileUseCase
import com.gartanex.consumer.fragment.DUCarServiceAddressDetailsFragment
import dalrerio.DalreRioPresenter
import profile.CarServiceAddressPresenter

/**
 * The app's dependency graph, built once by [AppController] from its [AppModule].
 */
class ComponentHolder(val appModule: AppModule) {
    /**
     * One instance per holder, so every factory call below receives the same module.
     */
    private val networkModule = NetworkModule()
    private val userModule = UserModule()

    /** The HTTP client both REST services share, built through the generated factories. */
    private val client: okhttp3.OkHttpClient by lazy {
        // Built on first use by either service. Kotlin's lazy is synchronized by default, so both
        // services share this one client.
        val application = ApplicationFactory.provideApplication(appModule)
        val context = ContextFactory.provideContext(appModule)
        OkHttpClientFactory.provideOkHttpClient(
            networkModule,
            LoggingInterceptorFactory.provideLoggingInterceptor(networkModule),
            AppUtilsFactory.provideAppUtils(appModule, application),
            AppPreferences(context),
            SessionFactory.provideSession(userModule),
            UserConfigFactory.provideUserConfig(userModule, application),
            context
        )
    }

    /** The REST service, built through the generated factories of [NetworkModule]. */
    private val apiService: ApiService by lazy {
        ApiServiceFactory.provideApiService(networkModule, ApiRetrofitFactory.provideApiRetrofit(networkModule, client))
    }

    /** The web REST service (referral texts ...), on the same client. */
    private val webApiService: com.gartanex.consumer.rest.WebApiService by lazy {
        app.di.WebApiServiceFactory.provideWebApiService(networkModule, app.di.WebRetrofitFactory.provideWebRetrofit(networkModule, client))
    }

    fun inject(activity: ConfigScreenActivity) {
        // Each injection builds a new AppConfig over the shared apiService.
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

    fun inject(fragment: com.gartanex.consumer.fragment.PitStopReviewFragment) {
        // Uses the controller's own rest adapter, not this graph's apiService or client.
        com.gartanex.consumer.fragment.PitStopReviewFragmentInjector.injectPresenter(fragment, review.ReviewPresenter(AppController.getDriveURestAdapter().getService()))
    }

    /**
     * Looked up through the factory on every call; the holder caches nothing for it.
     */
    private fun appUtils() = AppUtilsFactory.provideAppUtils(appModule, ApplicationFactory.provideApplication(appModule))

    /** The REST service of the graph, for the child graphs. */
    internal fun api(): ApiService = apiService

    /**
     * Child graphs take their context from here rather than from the screen they fill.
     */
    internal fun context() = ContextFactory.provideContext(appModule)

    /** The address presenter over the profile calls, as the profile and address screens use it. */
    internal fun carServiceAddressPresenter() =
        CarServiceAddressPresenter(ProfileUseCase(ProfileRepositoryImpl(apiService)))

    /** Child graph of the past drives screen. */
    fun plus(module: DalreRioModule): DalreRioComponent = DalreRioComponent(this, module)

    /** Child graph of the profile screen. */
    fun plus(module: CleverTapProfileTracker): ProfileComponent = ProfileComponent(this, module)

    /** Child graph of the past booking details screen. */
    fun plus(module: AppModule): BookingDetailsComponent = BookingDetailsComponent(this, module)

    /** Child graph of the referral screen. */
    fun addModule(module: di.ReferralModule): ReferralComponent = ReferralComponent(this, module)

    /**
     * The web service shares the client with apiService, so both go through the same interceptors.
     */
    internal fun webApi(): com.gartanex.consumer.rest.WebApiService = webApiService

    /** Child graph of the car service address sheet. */
    fun plus(module: ApiRequestDecorator): AddressComponent = AddressComponent(this, module)

    /** A child graph for objects that live below the application, with its own module. */
    fun createEntry(module: EmptyModule): ComponentEntry = ComponentEntry(this, module)
}

/** The child graph [ComponentHolder.createEntry] makes; it reaches the parent's bindings. */
class ComponentEntry(val parent: ComponentHolder, val module: EmptyModule)

/** Collects the modules and builds the [ComponentHolder]. */
class ComponentBuilder private constructor() {
    private var appModule: AppModule? = null

    /**
     * A second call replaces the earlier module.
     */
    fun appModule(appModule: AppModule): ComponentBuilder = apply { this.appModule = appModule }

    /**
     * Throws IllegalStateException with this message when appModule was never set.
     */
    fun build(): ComponentHolder = ComponentHolder(checkNotNull(appModule) { "AppModule must be set" })

    companion object {
        // The constructor is private, so builder() is the only way to start one.
        @JvmStatic
        fun builder(): ComponentBuilder = ComponentBuilder()
    }
}

/** Fills the past drives screen: its presenter over the past drives use case. */
class DalreRioComponent(val parent: ComponentHolder, val module: DalreRioModule) {
    fun inject(fragment: DalreRioFragment) {
        // Each injection gets its own AppPreferences over the graph's context.
        fragment.presenter = DalreRioPresenter(DalreRioUseCase(parent.api()), AppPreferences(parent.context()))
    }
}

/** Fills the profile screen: its presenter, the address presenter and the preferences. */
class ProfileComponent(val parent: ComponentHolder, val module: CleverTapProfileTracker) {
    fun inject(fragment: ProfileFragment) {
        fragment.presenter = ProfilePresenter(parent.context())
        // The profile and its edit screen get separate address presenters, because each call
        // builds a new one.
        fragment.editPresenter = parent.carServiceAddressPresenter()
        fragment.appPreferences = AppPreferences(parent.context())
    }

    /** The profile edit screen opened from the profile: its address presenter. */
    fun inject(fragment: app.ui.EditProfileFragment) {
        fragment.addressPresenter = parent.carServiceAddressPresenter()
    }
}

/** Fills the past booking details screen: the address presenter of its profile sheet. */
class BookingDetailsComponent(val parent: ComponentHolder, val module: AppModule) {
    fun inject(activity: DUPastOrderBookingDetailsActivity) {
        activity.editPresenter = parent.carServiceAddressPresenter()
    }
}

/** Fills the car service address sheet: its address presenter. */
class AddressComponent(val parent: ComponentHolder, val module: ApiRequestDecorator) {
    fun inject(fragment: DUCarServiceAddressDetailsFragment) {
        fragment.presenter = parent.carServiceAddressPresenter()
    }
}

/** Fills the referral screen: its presenter over the referral texts of the web API. */
class ReferralComponent(val parent: ComponentHolder, val module: di.ReferralModule) {
    fun inject(fragment: app.ui.ReferralFragment) {
        // The whole chain sits on the web API, not on apiService.
        fragment.presenter = app.referral.ReferralPresenter(
            com.gartanex.consumer.clean_arch.domain.referral.ReferralUseCase(
                com.gartanex.consumer.clean_arch.data.repository.ReferralRepositoryImpl(parent.webApi())
            )
        )
    }
}
