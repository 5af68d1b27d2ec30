/*
 * Fills the two injected fields of ConfigScreenActivity: injectMembers takes one AppConfig and one
 * AppPreferences from the providers given to the constructor and assigns them through the static
 * setters, which callers can also use to set either field directly.
 */
package com.gartanex.consumer.activity;

import com.gartanex.consumer.util.AppPreferences;

import app.config.AppConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfigScreenActivityMembersInjector implements MembersInjector<ConfigScreenActivity> {
  private final Provider<AppConfig> presenterProvider;
  private final Provider<AppPreferences> preferencesProvider;

  public ConfigScreenActivityMembersInjector(Provider<AppConfig> presenterProvider, Provider<AppPreferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static void injectPresenter(ConfigScreenActivity instance, AppConfig presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(ConfigScreenActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  @Override
  public void injectMembers(ConfigScreenActivity instance) {
    // Each injection asks the providers again, so whether the activity gets a shared or fresh
    // instance depends on how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }
}
