/*
 * Loads a hosted add-money page in a WebView and closes itself when the page redirects to a
 * success or failure path on the API host. onCreate reads the AddMoney parcel and the
 * is_summary_page flag from the launching intent, builds the page URL from them plus device
 * details, then configures and loads the WebView. The WebViewClient shows the loader while each
 * page loads and checks every navigated URL with isPaymentRedirect. On a match it records the
 * outcome in paymentCompleted and finishes. onDestroy reads that flag to notify
 * AddWalletMoneyFragment, and summary-page launches also notify SummaryFragment after a delay.
 */
package com.gartanex.consumer.activity;

import com.gartanex.consumer.fragment.AddWalletMoneyFragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.SummaryFragment;
import com.gartanex.consumer.model.wallet.AddMoney;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.BaseUrlProvider;

import logging.AppLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PaymentActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.loaderScreen)
    RelativeLayout loaderScreen;

    @BindView(R.id.progressLoadPayment)
    ProgressBar paymentLoader;

    /**
     * Built once in onCreate and used only for the initial load.
     */
    String paymentUrl;

    /**
     * Set true on the success redirect and false on the failure redirect, and read by onDestroy. A
     * user who leaves before either redirect keeps the false value set in onCreate.
     */
    Boolean paymentCompleted = false;

    /**
     * Copied from the is_summary_page extra. It decides whether the success path also notifies the
     * summary screen.
     */
    Boolean isSummaryPage = false;

    // Looks up a field on the Activity superclass by reflection and calls noteStateNotSaved() on it.
    private void noteFragmentStateNotSaved() {
        try {
            Class<?> cls = getClass();
            // Walks up from the runtime class until it reaches a superclass whose simple name is
            // Activity. If none is found, getSuperclass() eventually returns null, and the
            // resulting exception is caught below, as is a missing field or method.
            do {
                cls = cls.getSuperclass();
            } while (!"Activity".equals(cls.getSimpleName()));
            Field fragmentMgrField = cls.getDeclaredField("BookNowFragment");
            fragmentMgrField.setAccessible(true);

            Object fragmentMgr = fragmentMgrField.get(this);
            Method noteStateNotSavedMethod = fragmentMgr.getClass().getDeclaredMethod("noteStateNotSaved", new Class[] {});
            noteStateNotSavedMethod.invoke(fragmentMgr, new Object[] {});
            Log.d("DLOutState", "Successful call for noteStateNotSaved!!!");
        } catch (Exception ex) {
            AppLogger.error("DLOutState %s", "Exception on worka FM.noteStateNotSaved", ex);
        }
    }

    /**
     * Read from the add_money extra. Its user, wallet and amount go into the URL, and its wallet
     * is passed to the summary screen after success.
     */
    private AddMoney addMoney;

    // True when the URL is served by the API host and its path contains the given redirect path.
    private boolean isPaymentRedirect(String url, String redirectPath) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String baseHost = Uri.parse(BaseUrlProvider.getBaseApiUrl()).getHost();
        String path = uri.getPath();
        // The host comparison ignores case, and the path check is a substring test. For example,
        // /api/payment/redirect_success/42 on the API host matches /payment/redirect_success/, but
        // the same path on another host, or a URL with no host or path, returns false.
        return baseHost != null && baseHost.equalsIgnoreCase(uri.getHost())
                && path != null && path.contains(redirectPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.adjustFontScale(getResources().getConfiguration(), PaymentActivity.this);
        noteFragmentStateNotSaved();

        setContentView(R.layout.activity_payment);
        // Fills webView, loaderScreen and paymentLoader. They are null before this line.
        ButterKnife.bind(PaymentActivity.this);

        paymentCompleted = false;

        paymentLoader.getIndeterminateDrawable().setColorFilter(getResources().getColor(
                R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);


        // Requires the launching intent to carry extras with an AddMoney parcel under add_money,
        // because the URL below calls its getters directly.
        addMoney = getIntent().getExtras().getParcelable("add_money");

        isSummaryPage = false;
        try {
            // A missing flag gives the false default. The try only logs anything thrown while
            // reading it.
            isSummaryPage = getIntent().getBooleanExtra("is_summary_page", false);
        } catch (Exception e) {
            AppLogger.error("Pay Summary %s", e.toString());
        }

        AppUtils appUtils = new AppUtils(PaymentActivity.this);
        String advertiseId = new AppPreferences(AppController.getAppControllerInstance()).getGoogleAdvertiseId();

        // Query values are appended in a fixed order. For example, user 7, wallet W and amount 100
        // start the query as ?user_id=7&wallet=W&amount=100, followed by app version, src=android,
        // device name, OS version, advertiser ID and device ID.
        paymentUrl = BaseUrlProvider.getBaseApiUrl() + "/fp/add-money/?user_id=" + addMoney.getUserId() + "&wallet=" + addMoney.getWallet() +
                "&amount=" + addMoney.getAmount() + "&a_v=" + appUtils.getAppVersionCode() + "&src=android"
                + "&deviceDetails=" + appUtils.getDeviceName() + "&os_version=" + appUtils.getAndroidVersion() +
                "&googleAdvertiserId=" + advertiseId + "&androidDeviceId=" + appUtils.getAdroidDeviceID();

        AppLogger.debug("Payment URL: %s", paymentUrl);

        // JavaScript, DOM storage and pop-up windows are enabled and caching is off. History and
        // cache are cleared, so each launch fetches the page fresh.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        webView.clearHistory();
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {

            // Calls SummaryFragment and FastPayActivity through their static instances. If either
            // throws, it falls back to asking the summary screen to show driver rating, and a
            // failure there is only logged.
            private void notifyPaymentMade() {
                try {
                    SummaryFragment.getInstance().onPaymentMadeByFastPay(addMoney.getWallet());
                    FastPayActivity.getInstance().closeAfterDelay();
                } catch (Exception e) {
                    AppLogger.error("FastPay Exception %s", e.toString());
                    try {
                        SummaryFragment.getInstance().showRateDriver();
                    } catch (Exception e1) {
                        AppLogger.error("Summary Exception %s", e1.toString());
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loaderScreen.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loader is shown at every page start and hidden at every page finish, so
                // redirects inside the payment flow show it again.
                loaderScreen.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs matching neither redirect path load normally with no change to
                // paymentCompleted.
                if (isPaymentRedirect(url, "/payment/redirect_success/")) {
                    AppLogger.debug("Payment Succeeded!");

                    if (isSummaryPage) {
                        paymentCompleted = true;
                        // The Handler uses the current thread's looper, so notifyPaymentMade runs
                        // about 500 ms later, after the finish() below has been requested.
                        new Handler().postDelayed(() -> notifyPaymentMade(), 500);
                        PaymentActivity.this.finish();
                    } else {
                        paymentCompleted = true;
                        PaymentActivity.this.finish();
                    }
                } else if (isPaymentRedirect(url, "/payment/redirect_failed/")) {
                    AppLogger.debug("Payment Failed!");

                    paymentCompleted = false;
                    PaymentActivity.this.finish();
                }
                // Every branch returns the base class result, including the matched redirects
                // while the activity is finishing.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // Console output goes to logcat only while isMainHandlerPaused() returns true.
                // Returning true marks each message as handled either way.
                if (AppController.getAppControllerInstance().isMainHandlerPaused()) {
                    Log.d("TAG", cm.message() + " at " + cm.sourceId() + ":" + cm.lineNumber());
                }
                return true;
            }
        });

        webView.loadUrl(paymentUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a success redirect leaves this true, so a failed or abandoned payment skips
        // markFinishedAndClose().
        if (paymentCompleted)
            AddWalletMoneyFragment.getInstance().markFinishedAndClose();
    }

}
