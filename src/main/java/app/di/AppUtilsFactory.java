package app.di;

import android.app.Application;

import com.gartanex.consumer.util.AppUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates AppUtils by pulling an Application from its provider and passing it to
 * AppModule.provideAppUtils, so the AppUtils is tied to whatever Application that provider yields
 * rather than to the module's own field; a null result throws NullPointerException.
 */
public final class AppUtilsFactory implements Factory<AppUtils> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppUtilsFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AppUtilsFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppUtilsFactory(module, applicationProvider);
  }

  public static AppUtils provideAppUtils(AppModule module, Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppUtils(application));
  }

  @Override
  public AppUtils get() {
    return provideAppUtils(module, applicationProvider.get());
  }
}
