/*
 * Loads a page into a web view from the fragment's arguments, and shows a loading screen from the
 * moment each page starts until it finishes. The argument's key is itself a string resource.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.gartanex.consumer.R;

/**
 * Shows, in a web view, the page whose address the host passes under the value_type_key
 * argument; the loader shows while each page loads.
 */
public class AboutUsFragment extends Fragment {
    WebView webView;
    RelativeLayout loaderScreen;
    ProgressBar webViewLoader;
    CoordinatorLayout webFragmentRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_us, container, false);
        ButterKnife.bind(this, rootView);
        // JavaScript and DOM storage are turned on so pages that use scripts and web storage can
        // run them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The client is set before loadUrl, so the first page's start and finish already reach the
        // loader.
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
        // requireArguments throws when the fragment was created without arguments.
        webView.loadUrl(requireArguments().getString(getString(R.string.value_type_key)));
        return rootView;
    }
}
