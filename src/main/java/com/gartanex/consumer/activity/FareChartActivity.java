/*
 * Shows a fare chart web page in a WebView. onCreate builds the address from booking extras when a
 * trip type is given, and otherwise uses the general fare chart address. It loads the page only if
 * a network is available; without one, the no-internet layout is shown and nothing loads. A loader
 * screen covers the page while it loads, and the toolbar close button goes back.
 */
package com.gartanex.consumer.activity;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.UrlUtil;

import base.BaseActivity;

public class FareChartActivity extends BaseActivity {
    @BindView(R.id.loader_screen)
    RelativeLayout loaderScreen;
    @BindView(R.id.no_internet_layout)
    RelativeLayout noInternetLayout;
    @BindView(R.id.payment_loader)
    ProgressBar paymentLoader;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.toolbar_close_button)
    TextView toolbarCancelButton;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_chart);
        ButterKnife.bind(this);
        // Tints the loader's spinning drawable with the black_blue_kinda colour; SRC_IN keeps the
        // drawable's shape and replaces its colour.
        this.paymentLoader.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.black_blue_kinda), PorterDuff.Mode.SRC_IN);
        this.toolbarCancelButton.setText(getResources().getText(R.string.close));
        String tripType = getIntent().getExtras().getString("trip_type");
        String bookingClass = getIntent().getExtras().getString("booking_class");
        int cityId = getIntent().getExtras().getInt("city_id");
        // Coordinates default to "0" and the estimated time defaults to empty when the extras omit
        // them; these values reach the URL builder as given.
        String pickLat = getIntent().getExtras().getString("pick_lat", "0");
        String pickLong = getIntent().getExtras().getString("pick_long", "0");
        String dropLat = getIntent().getExtras().getString("drop_lat", "0");
        String dropLong = getIntent().getExtras().getString("drop_long", "0");
        String estTime = getIntent().getExtras().getString("est_time", "");
        // An empty trip type selects the plain fare chart address. A non-empty one builds the
        // address from the city, trip type, booking class, both coordinate pairs and the estimated
        // time.
        String loadUrl = !tripType.isEmpty() ? UrlUtil.getFareChartUrlWithBookingInfo(cityId, tripType, bookingClass, pickLat, pickLong, dropLat, dropLong, estTime) : UrlUtil.getFareChartUrl();
        if (new AppUtils(getApplicationContext()).isNetworkAvailable()) {
            this.webView.getSettings().setBuiltInZoomControls(true);
            this.webView.getSettings().setDomStorageEnabled(true);
            // History and cache, including disk files, are cleared before loading, so the chart is
            // fetched fresh.
            this.webView.clearHistory();
            this.webView.clearCache(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setUseWideViewPort(false);
            this.webView.getSettings().setLoadWithOverviewMode(false);
            // Lets the page's scripts request new windows, including without a user gesture.
            this.webView.getSettings().setSupportMultipleWindows(true);
            this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            this.webView.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Hides the loader when a page finishes; onPageStarted shows it again, so each
                    // navigation inside the WebView also brings the loader back.
                    FareChartActivity.this.loaderScreen.setVisibility(View.GONE);

                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    FareChartActivity.this.loaderScreen.setVisibility(View.VISIBLE);
                }
            });
            this.webView.setWebChromeClient(new WebChromeClient() {
                public boolean onConsoleMessage(ConsoleMessage cm) {
                    // Console output from the page is logged only while the main handler reports
                    // itself paused; returning true marks every message as handled either way.
                    if (AppController.getAppControllerInstance().isMainHandlerPaused()) {
                        Log.d("TAG", cm.message() + " at " + cm.sourceId() + ":" + cm.lineNumber());
                    }
                    return true;
                }
            });
            this.webView.loadUrl(loadUrl);
        } else {
            this.noInternetLayout.setVisibility(View.VISIBLE);
        }
        this.toolbarCancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FareChartActivity.this.onBackPressed();
            }
        });
    }
}
