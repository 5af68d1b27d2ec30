/*
 * Dagger factory that creates AppPreferences from a provided Context.
 */
package com.gartanex.consumer.util;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppPreferences_Factory implements Factory<AppPreferences> {
    private final Provider<Context> contextProvider;

    public AppPreferences_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppPreferences get() {
        // Each call fetches the Context from the provider and builds a new AppPreferences; nothing
        // is cached here.
        return newInstance(contextProvider.get());
    }

    public static AppPreferences_Factory create(Provider<Context> contextProvider) {
        return new AppPreferences_Factory(contextProvider);
    }

    /**
     * Shared by get and by direct callers.
     */
    public static AppPreferences newInstance(Context context) {
        return new AppPreferences(context);
    }
}
