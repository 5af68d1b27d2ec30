package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;

/**
 * Supplies the HttpLoggingInterceptor from NetworkModule, which is set to log full request and
 * response bodies. Each get() builds a new interceptor because the module method does not cache
 * one, and a null result throws NullPointerException.
 */
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static LoggingInterceptorFactory create(NetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }
}
