package app.di;

import android.app.Application;

import com.gartanex.consumer.model.rest.config.UserConfigResponse;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Reads the user configuration from the Application supplied by its provider, via
 * UserModule.provideUserConfig, which casts that Application to AppController. The result is
 * returned without a null check, so a missing configuration reaches the caller as null, and an
 * Application that is not an AppController throws ClassCastException.
 */
public final class UserConfigFactory implements Factory<UserConfigResponse> {
  private final UserModule module;

  private final Provider<Application> applicationProvider;

  public UserConfigFactory(UserModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static UserConfigFactory create(UserModule module, Provider<Application> applicationProvider) {
    return new UserConfigFactory(module, applicationProvider);
  }

  public static UserConfigResponse provideUserConfig(UserModule module, Application application) {
    return module.provideUserConfig(application);
  }

  @Override
  public UserConfigResponse get() {
    return provideUserConfig(module, applicationProvider.get());
  }
}
