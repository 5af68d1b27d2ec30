// Stand-in for the Amazon Pay SDK's account-linking request (the app names it
// amazonpay.AuthRequestBuilder): not served by the registry; only the members this app calls.
package amazonpay;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsIntent;

public final class AuthRequestBuilder {
    private final Context context;
    private final String merchantId;
    private final CustomTabsIntent customTabsIntent;

    private AuthRequestBuilder(Context context, String merchantId, CustomTabsIntent customTabsIntent) {
        this.context = context;
        this.merchantId = merchantId;
        this.customTabsIntent = customTabsIntent;
    }

    public static AuthRequestBuilder build(Context context, String merchantId, CustomTabsIntent customTabsIntent) {
        return new AuthRequestBuilder(context, merchantId, customTabsIntent);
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
