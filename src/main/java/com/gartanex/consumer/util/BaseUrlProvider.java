package com.gartanex.consumer.util;

import com.gartanex.consumer.AppController;

public class BaseUrlProvider {

    private static final String BASE_API_URL_PROD = "https://api.service.example";
    private static final String BASE_API_URL_DEBUG = "https://api.staging.example";
    private static final String BASE_WEB_URL_PROD = "https://www.service.example";
    private static final String BASE_WEB_URL_DEBUG = "https://web.staging.example";

    public static String getBaseApiUrl() {
        // While the main handler is paused, the staging host is returned instead of production.
        if (AppController.getAppControllerInstance().isMainHandlerPaused()) {
            return BASE_API_URL_DEBUG;
        }
        return BASE_API_URL_PROD;
    }

    /**
     * Follows the same switch as the API URL, so the web and API hosts always point at the same
     * environment.
     */
    public static String getBaseWebUrl() {
        if (AppController.getAppControllerInstance().isMainHandlerPaused()) {
            return BASE_WEB_URL_DEBUG;
        }
        return BASE_WEB_URL_PROD;
    }
}
