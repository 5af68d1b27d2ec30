/*
 * Picks the base API and web addresses the app talks to. Each getter reads its own JVM system
 * property first, then returns the staging address if the app controller reports its main handler
 * paused, else the production one; nothing is cached.
 */
package com.gartanex.consumer.util;

import com.gartanex.consumer.AppController;

public class BaseUrlProvider {

    /** Settings that point the app at another back end, such as a server on this machine. */
    public static final String API_URL_SETTING = "gartanex.api.url";
    public static final String WEB_URL_SETTING = "gartanex.web.url";

    private static final String BASE_API_URL_PROD = "https://api.service.example";
    private static final String BASE_API_URL_DEBUG = "https://api.staging.example";
    private static final String BASE_WEB_URL_PROD = "https://www.service.example";
    private static final String BASE_WEB_URL_DEBUG = "https://web.staging.example";

    public static String getBaseApiUrl() {
        String setting = System.getProperty(API_URL_SETTING);
        if (setting != null) {
            return setting;
        }
        // A set property wins even when the handler is paused, and each getter is overridden only
        // by its own property.
        if (AppController.getAppControllerInstance().isMainHandlerPaused()) {
            return BASE_API_URL_DEBUG;
        }
        return BASE_API_URL_PROD;
    }

    public static String getBaseWebUrl() {
        String setting = System.getProperty(WEB_URL_SETTING);
        if (setting != null) {
            return setting;
        }
        if (AppController.getAppControllerInstance().isMainHandlerPaused()) {
            return BASE_WEB_URL_DEBUG;
        }
        return BASE_WEB_URL_PROD;
    }
}
