package app.di;

import app.rest.RestServiceFactory;

import dagger.internal.Factory;

/**
 * Yields the RestServiceFactory made by AppModule.provideEventBus. That method constructs a new
 * object on each call, so each get() returns a distinct instance, and a null result throws
 * NullPointerException.
 */
public final class EventBusFactory implements Factory<RestServiceFactory> {
  private final AppModule module;

  public EventBusFactory(AppModule module) {
    this.module = module;
  }

  public static EventBusFactory create(AppModule module) {
    return new EventBusFactory(module);
  }

  public static RestServiceFactory provideEventBus(AppModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEventBus());
  }

  @Override
  public RestServiceFactory get() {
    return provideEventBus(module);
  }
}
