package app.di;

import com.gartanex.consumer.rest.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

/**
 * Turns a Retrofit instance from its provider into the ApiService proxy through
 * NetworkModule.provideApiService, so a null proxy from the module surfaces as a
 * NullPointerException rather than reaching callers.
 */
public final class ApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  /**
   * This static form lets callers that already hold a Retrofit build the service without a factory
   * instance.
   */
  public static ApiService provideApiService(NetworkModule module, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideApiService(retrofit));
  }

  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }
}
