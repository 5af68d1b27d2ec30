package com.gartanex.consumer.activity;

import android.app.Activity;
import android.os.Bundle;

import base.DeepLinkDelegate;
import app.deeplink.ConfigDeepLinkRegistry;

/**
 * Activity to catch the incoming deep link intent and
 * dispatch it to a specific component which can handle
 * the deep link based on the information
 */
public class DeepLinkActivity extends Activity {
    /**
     * Hands the intent to the deep link dispatcher and closes at once, so this activity never
     * stays on screen.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new DeepLinkDelegate(new ConfigDeepLinkRegistry()).dispatchFrom(this);
        finish();
    }
}
