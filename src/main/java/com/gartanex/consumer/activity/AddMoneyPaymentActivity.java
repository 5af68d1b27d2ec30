/*
 * Loads the server's add-money payment page for the current user and amount in a full-screen
 * WebView, which then handles the payment itself. A loader overlay is shown while each page loads
 * and hidden when it finishes. Each navigation is checked for the success or failure redirect
 * path. On either redirect the shared DuWalletFragment instance is notified and the activity
 * finishes. ButterKnife injects the views in onCreate before any of them is touched.
 */
package com.gartanex.consumer.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.DuWalletFragment;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.BaseUrlProvider;

public class AddMoneyPaymentActivity extends androidx.appcompat.app.AppCompatActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.loaderScreen)
    RelativeLayout loaderScreen;
    /**
     * Built once in onCreate; its query string carries the user id, amount, app version code,
     * device name, OS version, advertiser id and device id.
     */
    String paymentUrl;
    @BindView(R.id.payment_loader)
    ProgressBar paymentLoader;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money_payment);
        // Must run before the next line, because paymentLoader and the other bound fields are null
        // until ButterKnife fills them.
        ButterKnife.bind(this);
        // SRC_IN tints the indeterminate spinner with the new_black color while keeping the
        // spinner's shape.
        paymentLoader.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.new_black),
                PorterDuff.Mode.SRC_IN);
        String userId = String.valueOf(AppController.getAppControllerInstance().getUser2().getUserId());
        // The activity must be started with an "amount" string extra; with no extras Bundle this
        // call throws.
        String amount = getIntent().getExtras().getString("amount");
        AppUtils appUtils = new AppUtils(this);
        AppPreferences appPreferences = new AppPreferences(AppController.getAppControllerInstance());
        String googleID = appPreferences.getGoogleAdvertiseId();

        paymentUrl = BaseUrlProvider.getBaseApiUrl() + "/payment/add-money/?user_id=" + userId + "&amount=" + amount + "&a_v="
                + appUtils.getAppVersionCode() + "&src=android&deviceDetails="
                + appUtils.getDeviceName() + "&os_version=" + appUtils.getAndroidVersion() + "&googleAdvertiserId="+ googleID + "&androidDeviceId=" + appUtils.getAdroidDeviceID();

        webView.getSettings().setBuiltInZoomControls(true);
        // No cache, together with the history and cache clears below, makes each session fetch the
        // payment pages fresh instead of showing a stored copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        webView.clearHistory();
        webView.clearCache(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        //Get webview settings instance
        WebSettings webSettings = webView.getSettings();
        // Multiple windows and automatic window opening let the payment page's scripts request
        // popups.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The client shows loaderScreen on every page start and hides it on every page finish, so
        // redirects inside the payment flow bring the overlay back.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loaderScreen.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loaderScreen.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matching is by substring anywhere in the URL. After notifying and finishing, it
                // still returns the default result, so the WebView's normal handling decides
                // whether the redirect page loads.
                if (url.contains("/payment/redirect_success/")) {
                    timber.log.Timber.d("Payment Succeeded!");
                    DuWalletFragment.getInstance().onPaymentMade();
                    finish();
                } else if (url.contains("/payment/redirect_failed/")) {
                    timber.log.Timber.d("Payment Failed!");
                    DuWalletFragment.getInstance().onPaymentFailed();
                    finish();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                // Console output reaches logcat only while this flag is set; returning true marks
                // every message handled either way.
                if (AppController.getAppControllerInstance().isMainHandlerPaused()) {
                    Log.d("TAG", cmsg.message() + " at " +
                            cmsg.sourceId() + ":" + cmsg.lineNumber());
                }
                return true;
            }
        });
        // Loading comes last so that the first page's start and finish callbacks reach the clients
        // attached above.
        webView.loadUrl(paymentUrl);
    }
}
