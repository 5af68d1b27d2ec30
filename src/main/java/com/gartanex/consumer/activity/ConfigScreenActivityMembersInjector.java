package com.gartanex.consumer.activity;

import com.gartanex.consumer.util.AppPreferences;

import app.config.AppConfig;
import dagger.MembersInjector;

/**
 * Static setters that assign injected dependencies straight onto the activity's fields.
 */
public final class ConfigScreenActivityMembersInjector implements MembersInjector<ConfigScreenActivity> {
  public static void injectPresenter(ConfigScreenActivity instance, AppConfig presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(ConfigScreenActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
