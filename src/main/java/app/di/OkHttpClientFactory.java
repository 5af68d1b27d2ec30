package app.di;

import android.content.Context;

import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;

import javax.inject.Provider;

import app.session.UserSession;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;

/**
 * Assembles the OkHttpClient by collecting six dependencies from their providers and passing them,
 * with the module, to NetworkModule.provideOkHttpClient. Since get() resolves every provider on
 * each call, each call can yield a new client built from fresh dependency values. The static
 * provideOkHttpClient does the same for callers that already hold the values and rejects a null
 * client with a NullPointerException.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AppUtils> utilsProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * A null session is tolerated: the client's interceptor then skips the user parameters, and
   * otherwise it reads the signed-in user from this session on each request.
   */
  private final Provider<UserSession> sessionProvider;

  private final Provider<UserConfigResponse> configProvider;

  private final Provider<Context> contextProvider;

  public OkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AppUtils> utilsProvider,
      Provider<AppPreferences> preferencesProvider, Provider<UserSession> sessionProvider,
      Provider<UserConfigResponse> configProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.utilsProvider = utilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AppUtils> utilsProvider,
      Provider<AppPreferences> preferencesProvider, Provider<UserSession> sessionProvider,
      Provider<UserConfigResponse> configProvider, Provider<Context> contextProvider) {
    return new OkHttpClientFactory(module, loggingInterceptorProvider, utilsProvider, preferencesProvider, sessionProvider, configProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module,
      HttpLoggingInterceptor httpLoggingInterceptor, AppUtils utils, AppPreferences appPreferences,
      UserSession session, UserConfigResponse userConfig, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(httpLoggingInterceptor, utils, appPreferences, session, userConfig, context));
  }

  @Override
  public OkHttpClient get() {
    // All six providers are called before the module runs, so an exception from any of them aborts
    // client creation.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), utilsProvider.get(), preferencesProvider.get(), sessionProvider.get(), configProvider.get(), contextProvider.get());
  }
}
