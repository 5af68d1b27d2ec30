/*
 * Opens one fixed link in a web view with scripts, DOM storage and zoom allowed, and shows a
 * loading screen between each page's start and finish.
 */
package com.gartanex.consumer.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.AppConstants;

/**
 * The business page ({@link AppConstants#DRIVEU_FOR_BUSINESS_LINK}) in a web view; the loader shows
 * while each page loads.
 */
public class DUDriveUForBusinessFragment extends Fragment {
    WebView webView;
    RelativeLayout loaderScreen;
    ProgressBar fareChartLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_driveu_for_business, container, false);
        ButterKnife.bind(this, rootView);
        // Scripts and DOM storage are on so pages that use them can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Built-in zoom lets the user pinch to zoom the page.
        webView.getSettings().setBuiltInZoomControls(true);
        // The client is set before loadUrl so the first page's load already toggles the loader.
        // Links followed inside the page load in this same web view and toggle the loader too.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loaderScreen.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loaderScreen.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(AppConstants.DRIVEU_FOR_BUSINESS_LINK);
        return rootView;
    }
}
