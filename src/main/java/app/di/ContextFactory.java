package app.di;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Supplies the application Context of the module's Application. The not-null check turns a null
 * result into a NullPointerException, and a null Application already fails inside AppModule.
 */
public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
