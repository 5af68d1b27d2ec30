package app.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies the Retrofit client for the main API by taking an OkHttpClient from its provider and
 * passing it to NetworkModule.provideApiRetrofit, so a null result from the module is rejected
 * with a NullPointerException instead of being handed on.
 */
public final class ApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideApiRetrofit(NetworkModule module, OkHttpClient okHttpClient) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideApiRetrofit(okHttpClient));
  }

  @Override
  public Retrofit get() {
    // The client is fetched from the provider on every call, so whether clients are reused depends
    // on how that provider is scoped.
    return provideApiRetrofit(module, okHttpClientProvider.get());
  }
}
