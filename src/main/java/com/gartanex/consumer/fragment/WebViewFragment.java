/*
 * Hosts a WebView that loads a URL passed in the fragment's arguments and decides, by the
 * arguments' webview_source value, which navigations stay in the page. onCreateView checks the
 * network, sets up settings, a JavaScript payment bridge, download handling and page callbacks,
 * then loads the URL; with no network it only shows the offline layout. The WebViewClient toggles
 * the loader and routes special URLs such as dial, mail, PDF and UPI links to outside apps, while
 * FileChooserClient starts a system picker whose result returns through onActivityResult to the
 * stored WebView callback.
 */
package com.gartanex.consumer.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.WebViewActivity;
import com.gartanex.consumer.util.AppUtils;

import java.util.Objects;

import logging.AppLogger;

public class WebViewFragment extends Fragment {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.pd_main)
    RelativeLayout loaderScreen;
    @BindView(R.id.loading_animation)
    LottieAnimationView lottie;
    @BindView(R.id.web_fragment_rootview)
    CoordinatorLayout webFragmentRootView;

    @BindView(R.id.layout_no_internet)
    RelativeLayout noInternetLayout;
    /**
     * WebView callbacks waiting for a picked file: fileCallback pairs with request code 655 and
     * uploadCallback with 678; each is delivered once in onActivityResult and then cleared.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> fileCallback;
    private View rootView;

    public WebViewFragment() {
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_web_view, container, false);

        ButterKnife.bind(this, rootView);

        Bundle bundle = getArguments();

        AppUtils appUtiles = new AppUtils(getContext());
        // Offline, nothing is configured or loaded; online with no arguments, the views are bound
        // but the WebView is left empty.
        if (appUtiles.isNetworkAvailable()) {
            if (bundle != null) {
                webView.clearHistory();
                webView.clearCache(true);
                webView.getSettings().setUseWideViewPort(false);
                webView.getSettings().setLoadWithOverviewMode(false);
                // Content access and cross-origin access from file URLs are off while plain file
                // access stays on; zoom works by gesture with the on-screen controls hidden.
                webView.getSettings().setAllowContentAccess(false);
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                // Create an instance of WebViewActivity.RazorpayJsBridge for javascript interface
                webView.addJavascriptInterface(new WebViewActivity.RazorpayJsBridge(), "PaymentInterface");
                // DOM storage is turned on for every source except simpl_wallet_connect, including
                // when webview_source is absent.
                if (!Objects.equals(bundle.getString("webview_source"), "simpl_wallet_connect")) {
                    webView.getSettings().setDomStorageEnabled(true);
                }
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

                // Only the key's presence matters; because it runs after the defaults above, it
                // turns wide viewport and overview mode back on and sets the initial scale to 1
                // percent.
                if (bundle.containsKey("ZOOM_OUT_CONST")) {
                    webView.setInitialScale(1);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setUseWideViewPort(true);
                }

                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

                webView.setWebChromeClient(new FileChooserClient());

                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                // Every download the page starts goes through handleDownload, which either opens
                // it externally or queues it with DownloadManager.
                webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
                    // Handle download based on URL
                    handleDownload(url, userAgent, contentDisposition, mimeType, contentLength);
                });

                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        Log.e("WebFrag", "WebFrag:: " + url.contains("/fp/simpl/"));
                        Log.e("WebFrag", "WebFrag:: " + isAdded());
                        Log.e("WebFrag", "WebFrag:: " + (getActivity() != null));
                        Log.e("WebFrag", "WebFrag:: " + Objects.equals(bundle.getString("webview_source"), "simpl_wallet_connect"));

                        // For the wallet-connect source, landing on a /fp/simpl/ page closes the
                        // host activity, but only while the fragment is still attached.
                        if (url.contains("/fp/simpl/") &&
                                isAdded() && getActivity() != null &&
                                Objects.equals(bundle.getString("webview_source"), "simpl_wallet_connect")) {
                            Log.e("WebFrag", "WebFrag:: Coming inside");
                            getActivity().finish();
                        }
                        // For view_policy and view_insurance_policy, a finished page with zero
                        // content height is reloaded instead of hiding the loader in that check;
                        // each check's else hides the loader for any other source.
                        if (Objects.equals(bundle.getString("webview_source"), "view_policy")) {
                            if (view.getContentHeight() == 0)
                                view.reload();
                            else
                                loaderScreen.setVisibility(View.GONE);
                        } else
                            loaderScreen.setVisibility(View.GONE);
                        if (Objects.equals(bundle.getString("webview_source"), "view_insurance_policy")) {
                            if (view.getContentHeight() == 0)
                                view.reload();
                            else
                                loaderScreen.setVisibility(View.GONE);
                        } else
                            loaderScreen.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        AppLogger.log("Page Loading Started: " + url);
                        // Paired with onPageFinished: each navigation shows the loader until a
                        // finish callback hides it.
                        loaderScreen.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Log.e("TAG", "Url overriding:: " + url);
                        super.shouldOverrideUrlLoading(view, url);
                        // Sources not named here have all in-page navigation cancelled, since
                        // returning true tells the WebView the app handled the URL; a missing
                        // webview_source compares unequal to every name and is blocked the same
                        // way. Listed sources fall through to the checks below, taken in order so
                        // the first match wins.
                        if (!Objects.equals(bundle.getString("webview_source"), "claim_insurance") &&
                                !Objects.equals(bundle.getString("webview_source"), "for_you_offers") && !Objects.equals(bundle.getString("webview_source"), "custom_source")
                                && !Objects.equals(bundle.getString("webview_source"), "simpl_wallet_connect") && !Objects.equals(bundle.getString("webview_source"), "fastag_key") &&
                                !Objects.equals(bundle.getString("webview_source"), "Fastag") && !Objects.equals(bundle.getString("webview_source"), "shine_key") && !Objects.equals(bundle.getString("webview_source"), "Insurance")
                                && !Objects.equals(bundle.getString("webview_source"), "RSA") &&
                                !Objects.equals(bundle.getString("webview_source"), "motor_insurance") && !Objects.equals(bundle.getString("webview_source"), "buy_car") &&
                                !Objects.equals(bundle.getString("webview_source"), "view_policy") && !Objects.equals(bundle.getString("webview_source"), "view_insurance_policy") &&
                                !Objects.equals(bundle.getString("webview_source"), "fastag_key") &&
                                !Objects.equals(bundle.getString("webview_source"), "special") && !Objects.equals(bundle.getString("webview_source"), "fixcraft"))
                            return true;
                        // Reaching the insurance payment summary ends the host activity instead of
                        // showing that page.
                        if (url.contains("/insurance/smc/payment-summary/")) {
                            AppLogger.log(url);
                            requireActivity().finish();
                            return true;
                        }
                        // Phone links open the dialer prefilled with the number, e.g. tel:123, and
                        // mail links go to a mail app through ACTION_VIEW.
                        if (url.contains("tel:")) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                        if (url.contains("mailto:")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                        // URLs ending in .pdf are handed to whatever app handles them and are not
                        // loaded here.
                        if (url.endsWith(".pdf")) {
                            AppLogger.log("Downloading PDF:" + url);
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            return true;
                        }
                        // These links open externally, and returning false also lets the WebView
                        // load the same URL.
                        if(url.contains("https://links.example")){
                            Intent intent=new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return false;
                        }
                        // For any listed source, a /fp/simpl/ navigation acts as a back press on
                        // the host activity.
                        if (url.contains("/fp/simpl/")) {
                            getActivity().onBackPressed();
                            return true;
                        }
                        // Payment links go to an installed app; if none takes the intent, the
                        // store listing for the upi:, tez: or phonepe: scheme opens instead, and a
                        // pay?pa= link with another scheme gets no fallback. Either way the
                        // WebView does not navigate.
                        if (url.contains("pay?pa=") || url.startsWith("upi:")
                                || url.startsWith("tez:")
                                || url.startsWith("phonepe:")) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e) {
                                try {
                                    if (url.startsWith("upi:")) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=in.org.npci.upiapp")));
                                    } else if (url.startsWith("tez:")) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.nbu.paisa.user")));
                                    } else if (url.startsWith("phonepe:")) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.phonepe.app")));
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            return true;
                        }
                        // URLs containing truecallersdk are opened externally; a missing handler
                        // is only printed.
                        if (url.contains("truecallersdk")) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                        // URLs containing these hosts are left for the WebView to load itself.
                        if (url.contains("vahanservice") || url.contains("vahan.parivahan.gov.in")) {
                            return false;
                        }
                        // Remaining URLs without http, such as other custom schemes, are
                        // swallowed; http and https links are loaded explicitly in this WebView.
                        if (!url.contains("http"))
                            return true;
                        webView.loadUrl(url);
                        return false;
                    }
                });

                webView.loadUrl(bundle.getString(getResources().getString(R.string.url_const)));

            }
        } else {
            AppLogger.debug("Context is %s", getContext());
            AppLogger.debug("View is %s", webFragmentRootView);
            getContext();
            noInternetLayout.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }

    private void handleDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Only URLs containing /receipt-download/ are saved to storage; any other download is
        // handed to an app that can view the URL.
        if(!url.contains("/receipt-download/")){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } else {
            // Check for read and write external storage permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                    androidx.core.content.ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED &&
                    androidx.core.content.ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {

                // Permissions are granted, proceed with the download
                DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                // Reached when the API level is 29 or higher, where no storage permission is
                // checked, or when both read and write permissions are granted (&& binds tighter
                // than ||). The file goes to the public Downloads folder, named from the URL,
                // Content-Disposition and MIME type, with a completion notification.
                Uri downloadUri = Uri.parse(url);
                DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                request.setMimeType(mimeType);
                request.setVisibleInDownloadsUi(true);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                downloadManager.enqueue(request);
            } else {
                // Request permissions
                androidx.core.app.ActivityCompat.requestPermissions(
                        requireActivity(),
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        1
                );
            }
        }
    }

    /**
     * Returns the bound WebView, or null before onCreateView binds it or after the binding is
     * cleared.
     */
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 655 is the code onShowFileChooser uses; parseResult yields the picked URIs or null on
        // cancel, and clearing the field lets the next chooser start clean.
        if (requestCode == 655) {
            if (fileCallback == null)
                return;
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            fileCallback = null;
        } else if (requestCode == 678) {
            if (uploadCallback == null)
                return;
            // A single URI is delivered only when the result is OK and carries data; otherwise the
            // callback receives null.
            Uri result = null;
            if (intent != null && resultCode == Activity.RESULT_OK)
                result = intent.getData();
            uploadCallback.onReceiveValue(result);
            uploadCallback = null;
        }
    }

    /**
     * WebChromeClient that replaces JavaScript alerts with a snackbar and serves file input
     * requests through the system picker.
     */
    private class FileChooserClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            com.gartanex.consumer.util.misc.AppUtils.showSnackBar(loaderScreen.getRootView(), message, Toast.LENGTH_LONG);
            // Confirming right away releases the page's alert() call without a dialog.
            result.confirm();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,FileChooserParams fileChooserParams) {
            // A still-pending callback is answered with null first, so the earlier request is
            // closed before the new one is stored.
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
            fileCallback = filePathCallback;
            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, 655);
            } catch (ActivityNotFoundException e) {
                // Clearing here keeps onActivityResult from delivering to a request that never
                // opened a picker.
                fileCallback = null;
                com.gartanex.consumer.util.misc.AppUtils.showSnackBar(loaderScreen.getRootView(), "Cannot Open File Chooser", Toast.LENGTH_LONG);
                return false;
            }
            return true;
        }
    }

}
