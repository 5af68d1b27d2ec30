// Stand-in for the Amazon Pay SDK: not served by the registry; only the members this app calls.
// The request context of a charge: the caller's context, the merchant id and the custom tab the
// payment page opens in.
package com.amazon.apay.hardened.external.model;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsIntent;

public final class APayRequestContext {
    private final Context context;
    private final String merchantId;
    private final CustomTabsIntent customTabsIntent;

    private APayRequestContext(Context context, String merchantId, CustomTabsIntent customTabsIntent) {
        this.context = context;
        this.merchantId = merchantId;
        this.customTabsIntent = customTabsIntent;
    }

    public static APayRequestContext create(Context context, String merchantId, CustomTabsIntent customTabsIntent) {
        return new APayRequestContext(context, merchantId, customTabsIntent);
    }

    public Context getContext() {
        return context;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public CustomTabsIntent getCustomTabsIntent() {
        return customTabsIntent;
    }
}
