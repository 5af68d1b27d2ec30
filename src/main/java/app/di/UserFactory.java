package app.di;

import android.app.Application;

import com.gartanex.consumer.model.User;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Obtains the User by having UserModule read it from the provided Application, cast to
 * AppController. No not-null check is applied, so whatever getUser2 returns, null included,
 * reaches the caller unchanged.
 */
public final class UserFactory implements Factory<User> {
  private final UserModule module;

  private final Provider<Application> applicationProvider;

  public UserFactory(UserModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static UserFactory create(UserModule module, Provider<Application> applicationProvider) {
    return new UserFactory(module, applicationProvider);
  }

  public static User provideUser(UserModule module, Application application) {
    return module.provideUser(application);
  }

  @Override
  public User get() {
    return provideUser(module, applicationProvider.get());
  }
}
