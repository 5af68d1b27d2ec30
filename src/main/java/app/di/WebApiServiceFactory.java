package app.di;

import com.gartanex.consumer.rest.WebApiService;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates the WebApiService proxy by taking a Retrofit from its provider and calling
 * NetworkModule.provideWebApiService, so a null proxy is rejected with a NullPointerException
 * rather than returned.
 */
public final class WebApiServiceFactory implements Factory<WebApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WebApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static WebApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new WebApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Endpoints resolve against the base URL of whichever Retrofit is supplied, so the host reached
   * depends entirely on that argument.
   */
  public static WebApiService provideWebApiService(NetworkModule module, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWebApiService(retrofit));
  }

  @Override
  public WebApiService get() {
    return provideWebApiService(module, retrofitProvider.get());
  }
}
