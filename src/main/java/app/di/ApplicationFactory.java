package app.di;

import android.app.Application;

import dagger.internal.Factory;

/**
 * Returns the Application stored in the given AppModule, and if the module holds a null
 * Application, get() throws a NullPointerException through the not-null check instead of returning
 * null.
 */
public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(AppModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideApplication());
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }
}
