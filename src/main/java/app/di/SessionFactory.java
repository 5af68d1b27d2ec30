package app.di;

import app.session.UserSession;

import dagger.internal.Factory;

/**
 * Hands out the UserSession made by UserModule, a new one per call, and unlike most factories here
 * it passes the result through without a not-null check.
 */
public final class SessionFactory implements Factory<UserSession> {
  private final UserModule module;

  public SessionFactory(UserModule module) {
    this.module = module;
  }

  public static SessionFactory create(UserModule module) {
    return new SessionFactory(module);
  }

  public static UserSession provideSession(UserModule module) {
    return module.provideSession();
  }

  @Override
  public UserSession get() {
    return provideSession(module);
  }
}
