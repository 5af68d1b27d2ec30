package com.gartanex.consumer.util;

import com.squareup.otto.Bus;

/**
 * The app's one event bus (Otto); posts from any thread reach subscribers on the main thread.
 */
public final class BusProvider {
    /**
     * Created once at class load; every caller shares this instance.
     */
    private static final Bus BUS = new AndroidBus();

    private BusProvider() {
    }

    public static Bus getBus() {
        return BUS;
    }
}
