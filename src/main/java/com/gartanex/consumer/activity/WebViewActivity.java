/*
 * Hosts a WebViewFragment that shows a page chosen by the launching intent. onCreate reads the
 * "webview_source" extra to set the toolbar title and URL; for the Fastag, Insurance and RSA
 * sources it starts a REST lookup whose callback supplies the URL later. Either way,
 * addWebViewFragment builds the fragment from the url field, so url must be set before it runs.
 * Back presses send source-specific analytics, cancel a pending lookup and walk the WebView
 * history before closing. An optional banner model drives an info icon that opens a support chat
 * or shares the policy PDF after a storage permission check.
 */
package com.gartanex.consumer.activity;

import base.BaseActivity;
import app.binding.SummaryPanelBinding;
import logging.AppLogger;
import app.rest.RestServiceFactory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.WebViewFragment;
import com.gartanex.consumer.model.DefaultResponse;
import com.gartanex.consumer.model.PermissionExplanation;
import com.gartanex.consumer.rest.DriveURestServiceNew;
import com.gartanex.consumer.util.BaseUrlProvider;
import com.gartanex.consumer.util.CustomerSupportUtil;
import com.gartanex.consumer.util.General;
import com.gartanex.consumer.util.misc.AppUtils;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.PermissionExplanationDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class WebViewActivity extends BaseActivity {
    private SummaryPanelBinding binding;
    private WebViewFragment webViewFragment;

    /**
     * Holds the pending redirect lookup so onBackPressed can cancel it if the user leaves before
     * the URL arrives.
     */
    Call<DefaultResponse> urlCall;
    String bookingId;
    String url;
    /**
     * Raw, unencoded PDF address kept for sharing; url holds the viewer-wrapped form used for
     * display.
     */
    String pdfUrl;
    String cityId;
    /**
     * Starts empty and is set only by the Fastag branch of onCreate, so an Insurance lookup sends
     * an empty vehicle number and biller id.
     */
    String vehicleNumber = "";
    String billerId = "";
    /**
     * True while a redirect URL is being fetched; it stops onCreate from adding the fragment
     * before url is known, and the lookup callback adds it instead.
     */
    private boolean fetchingUrl = false;
    private String titleText="";
    String title,sourceConstant;
    private BannerModel bannerModel;
    /**
     * The "webview_banner_model" extra is used only if the deserialized object implements this
     * interface; any other type is ignored and the info icon stays hidden.
     */
    public interface BannerModel {
        String getInfoIcon();
        String getInfoChannel();
        String getTitleName();
    }


    /*
    * JavaScript interface to receive callbacks from WebView
    */
    public static class RazorpayJsBridge {
        @JavascriptInterface
        public void success(String paymentData) {
            Log.e("RAZORPAY_LOG", "Razorpay success: " + paymentData);
        }

        @JavascriptInterface
        public void error(String errorData) {
            Log.e("RAZORPAY_LOG", "Razorpay error: " + errorData);
        }
    }

    /**
     * Uses the first car in the app-wide car list, with spaces removed from its registration (for
     * example "AB 12 CD" becomes "AB12CD"). If the list is empty, all three values are sent as
     * empty strings.
     */
    private void loadRsaUrl(Context context) {

        DriveURestServiceNew driveURestService = new RestServiceFactory().createService();
        String make = "";
        String model = "";
        String RegNo = "";
        if (AppController.getAppControllerInstance().getCarsList().size() > 0) {

            make = AppController.getAppControllerInstance().getCarsList().get(0).getMake();
            model = AppController.getAppControllerInstance().getCarsList().get(0).getModel();
            RegNo = AppController.getAppControllerInstance().getCarsList().get(0).getRegNo().replace(" ","");

        }
        urlCall = driveURestService.getRedirectUrlFromRSA(make, model, RegNo);
        urlCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                // A network failure, including a cancellation from onBackPressed, closes the
                // screen without a message.
                finish();
            }

            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                // Only an HTTP success whose body status equals "success", ignoring case, yields a
                // link; any other outcome shows the same snackbar and closes the screen.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        url = response.body().getLink();
                        // Hides the spinner that onCreate showed for the fetching sources, then
                        // adds the fragment now that url is set.
                        binding.progressView.setVisibility(View.GONE);
                        addWebViewFragment();
                    } else {
                        AppUtils.showSnackBar(WebViewActivity.this, "URL not found. Please try again.", Toast.LENGTH_SHORT);
                        finish();
                    }
                } else {
                    AppUtils.showSnackBar(WebViewActivity.this, "URL not found. Please try again.", Toast.LENGTH_SHORT);
                    finish();
                }
            }
        });
    }

    /**
     * Same request and response handling as loadRsaUrl, but insuranceType selects the product
     * ("Fastag" or "Insurance") and the billerId and vehicleNumber fields are sent with it.
     */
    private void loadRedirectUrl(String insuranceType, Context context) {
        DriveURestServiceNew driveURestService = new RestServiceFactory().createService();
        urlCall = driveURestService.getRedirectUrlFromSetu(insuranceType,billerId,vehicleNumber);
        urlCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                finish();
            }

            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        url = response.body().getLink();
                        binding.progressView.setVisibility(View.GONE);
                        addWebViewFragment();
                    } else {
                        AppUtils.showSnackBar(WebViewActivity.this, "URL not found. Please try again.", Toast.LENGTH_SHORT);
                        finish();
                    }
                } else {
                    AppUtils.showSnackBar(WebViewActivity.this, "URL not found. Please try again.", Toast.LENGTH_SHORT);
                    finish();
                }
            }
        });
    }

    /**
     * Runs in onCreate before the source branches, so the view_insurance_policy branch there can
     * still force the icon visible even when no banner model supplied an icon.
     */
    private void setupBannerIcon() {

        Serializable serializable =
                getIntent().getSerializableExtra("webview_banner_model");

        if (serializable != null
                && serializable instanceof BannerModel) {
            bannerModel = (BannerModel) serializable;
        }

        // An icon is shown only when a non-empty icon address is present; a null model, a null
        // address or an empty address all hide it.
        if (bannerModel != null
                && bannerModel.getInfoIcon() != null
                && !bannerModel.getInfoIcon().isEmpty()) {

            binding.infoIcon.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(bannerModel.getInfoIcon())
                    .into(binding.infoIcon);



        } else {
            binding.infoIcon.setVisibility(View.GONE);
        }

    }


    /**
     * Does nothing without a banner model. A non-empty channel opens a support conversation titled
     * with the model's title name; otherwise the icon acts as a share button for the policy PDF.
     */
    private void onBannerIconClicked(View view) {

        if (bannerModel != null) {
            if (bannerModel.getInfoChannel() != null
                    && !bannerModel.getInfoChannel().isEmpty()) {

                CustomerSupportUtil.showFreshchatConversation(
                        this,
                        bannerModel.getInfoChannel(),
                        bannerModel.getTitleName()
                );

            } else {

                sharePdf(pdfUrl);
            }
        }
    }



    /**
     * Skips all work once the activity is finishing or destroyed, because a lookup callback can
     * arrive after the user has left. This guard also makes the call from onCreate a no-op after
     * the unknown-source branch calls finish.
     */
    private void addWebViewFragment() {
        if (!isFinishing() && !isDestroyed()) {
            try {
                Bundle args = new Bundle();
                AppLogger.log("URL:" + url);
                webViewFragment = new WebViewFragment();
                // The fragment reads the URL under the key held in the url_const string resource,
                // so the key here must match the fragment's lookup.
                args.putString(getResources().getString(R.string.url_const), url);
                args.putString("webview_source", getIntent().getStringExtra("webview_source"));
                // Only the presence of ZOOM_OUT_CONST on the intent matters; its value is not
                // read, and the fragment always receives the fixed value "ZOOM_OUT_VAL".
                if (getIntent().hasExtra("ZOOM_OUT_CONST")) {
                    args.putString("ZOOM_OUT_CONST","ZOOM_OUT_VAL");
                }
                if (getIntent().hasExtra("MULTI_WINDOW_SUPPORT_VAL")) {
                    args.putBoolean("MULTI_WINDOW_SUPPORT_VAL",getIntent().getBooleanExtra("MULTI_WINDOW_SUPPORT_VAL",false));
                }
                webViewFragment.setArguments(args);
                FragmentTransaction m = getSupportFragmentManager().beginTransaction();
                // Replacing under a fixed tag means a second call swaps in a new fragment instead
                // of stacking another one.
                m.replace(R.id.fragment_container, webViewFragment, "WebViewFragment");
                m.commit();
            } catch (IllegalStateException e) {
                finish();
            }
        }
    }

    private AlertDialog permissionDialog;
    private boolean permissionDialogShowing;

    /**
     * The dialog cannot be cancelled, so it is left only through its positive action. That action
     * dismisses it and requests both storage permissions under code 345, which
     * onRequestPermissionsResult matches.
     */
    private void showPermissionDialog() {

        PermissionExplanation permissionExplanation = new PermissionExplanation(R.drawable.ic_location_permission,
                getString(R.string.permission_pdf),
                getString(R.string.allow_pdf_download),
                getString(R.string.okay),null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        PermissionExplanationDialog permissionExplanationDialog = new PermissionExplanationDialog(this, permissionExplanation, new PermissionExplanationDialog.ActionListener() {
            @Override
            public void onPositiveAction() {
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                    permissionDialogShowing = false;
                }
                ActivityCompat.requestPermissions(WebViewActivity.this,new String[]{WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE},345);

            }

            @Override
            public void onNegativeAction() {
            }
        });

        builder.setView(permissionExplanationDialog);
        builder.setCancelable(false);

        permissionDialog = builder.create();
        if (permissionDialog != null && !permissionDialog.isShowing()) {
            permissionDialog.show();
            permissionDialogShowing = true;
        }

    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE. With permission, a null address is silently ignored.
     * Without it, the explanation dialog is shown, and the later share after a grant uses the
     * pdfUrl field rather than this parameter; onBannerIconClicked passes that field.
     */
    public void sharePdf(String pdfUrl) {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission
                .WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (pdfUrl != null) {
                General.INSTANCE.sharePdf(this, pdfUrl);
            }
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Collects city, event, offer name and source under keys taken from string resources;
     * onDestroy calls it for the for_you_offers source.
     */
    public void trackOffersEvent(String eventName, String cityName, String offerName, String sourceConstant) {
        Map<String, String> properties = new HashMap<>();
        properties.put(getString(R.string.city), cityName);
        properties.put(getString(R.string.event), eventName);
        properties.put(getString(R.string.offer_name), offerName);
        properties.put(getString(R.string.source), sourceConstant);
    }


    @Override
    public void onBackPressed() {

        if (getIntent().getStringExtra("webview_source") != null) {
            if (getIntent().getStringExtra("webview_source").equalsIgnoreCase("motor_insurance")) {
                // The new-user flag is sent as "Yes" or "No". The city comes from the
                // nearest-driver response and falls back to "N/A" when that response, or its city,
                // is null or empty; every event below uses the same rule.
                CleverTapAnalyticsUtil.INSTANCE.fireClosedInsurancePayment(AppController.getAppControllerInstance().isNewUser() ? "Yes" : "No",
                        "Home Page",
                        (AppController.getAppControllerInstance().getNearestDriverResponse() != null) && (AppController.getAppControllerInstance().getNearestDriverResponse().getCity() != null) && (!AppController.getAppControllerInstance().getNearestDriverResponse().getCity().isEmpty()) ?
                                AppController.getAppControllerInstance().getNearestDriverResponse().getCity() : "N/A");

            } else if (getIntent().getStringExtra("webview_source").equalsIgnoreCase("RSA")) {
                CleverTapAnalyticsUtil.INSTANCE.fireClosedRSA(AppController.getAppControllerInstance().isNewUser() ? "Yes" : "No",
                        "Home Page",
                        (AppController.getAppControllerInstance().getNearestDriverResponse() != null) && (AppController.getAppControllerInstance().getNearestDriverResponse().getCity() != null) && (!AppController.getAppControllerInstance().getNearestDriverResponse().getCity().isEmpty()) ?
                                AppController.getAppControllerInstance().getNearestDriverResponse().getCity() : "N/A");

            } else if (getIntent().getStringExtra("webview_source").equalsIgnoreCase("special")) {
                CleverTapAnalyticsUtil.INSTANCE.fireClosedClosedSpecialPromotion(AppController.getAppControllerInstance().isNewUser() ? "Yes" : "No",
                        "Home Page",
                        (AppController.getAppControllerInstance().getNearestDriverResponse() != null) && (AppController.getAppControllerInstance().getNearestDriverResponse().getCity() != null) && (!AppController.getAppControllerInstance().getNearestDriverResponse().getCity().isEmpty()) ?
                                AppController.getAppControllerInstance().getNearestDriverResponse().getCity() : "N/A");

            } else if (!getIntent().getStringExtra("webview_source").equalsIgnoreCase("fixcraft") && !getIntent().getStringExtra("webview_source").equalsIgnoreCase("Fastag") && !getIntent().getStringExtra("webview_source").equalsIgnoreCase("fastag_key")){
                if(getIntent().getStringExtra("webview_source").equals("buy_car")){
                    CleverTapAnalyticsUtil.INSTANCE.fireClosedBuyCar(AppController.getAppControllerInstance().isNewUser() ? "Yes" : "No",
                            "Home Page",
                            (AppController.getAppControllerInstance().getNearestDriverResponse() != null) && (AppController.getAppControllerInstance().getNearestDriverResponse().getCity() != null) && (!AppController.getAppControllerInstance().getNearestDriverResponse().getCity().isEmpty()) ?
                                    AppController.getAppControllerInstance().getNearestDriverResponse().getCity() : "N/A","N/A");

                }
                else if(getIntent().getStringExtra("webview_source").equals("sell_car")){
                    CleverTapAnalyticsUtil.INSTANCE.fireClosedSellCar(AppController.getAppControllerInstance().isNewUser() ? "Yes" : "No",
                            "Home Page",
                            (AppController.getAppControllerInstance().getNearestDriverResponse() != null) && (AppController.getAppControllerInstance().getNearestDriverResponse().getCity() != null) && (!AppController.getAppControllerInstance().getNearestDriverResponse().getCity().isEmpty()) ?
                                    AppController.getAppControllerInstance().getNearestDriverResponse().getCity() : "N/A","N/A");

                }

            }
        }
        // Cancels a lookup that has not finished so its response cannot add a fragment to a screen
        // being closed.
        if (this.urlCall != null) {
            this.urlCall.cancel();
        }
        if (webViewFragment != null) {
            // Back first moves through the page history inside the WebView; the activity closes
            // only when there is no earlier page or no fragment has been added yet.
            if (webViewFragment.getWebView().canGoBack()) {
                webViewFragment.getWebView().goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SummaryPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Cleared first because each branch below either sets it or starts a lookup that sets it
        // later; the unknown-source branch leaves it null and finishes.
        url = null;

        setupBannerIcon();

        if (getIntent().hasExtra("webview_source")) {
            bookingId = getIntent().getStringExtra("booking_id");
            // The branches from here to the buy_car check compare case-sensitively, while the
            // later branches from simpl_wallet_connect onward ignore case, so "Claim_Insurance"
            // would reach the unknown-source branch.
            if (getIntent().getStringExtra("webview_source").equals("claim_insurance")) {
                binding.toolbarTitle.setText(R.string.claim_this_insurance);
                titleText = getString(R.string.claim_this_insurance);
                url = getIntent().getStringExtra("webview_url");
            } else if (getIntent().getStringExtra("webview_source").equals("view_policy")) {
                binding.toolbarTitle.setText(R.string.view_policy);
                titleText = getString(R.string.view_policy);
                // The PDF address is percent-encoded as a query parameter of a hosted document
                // viewer, so the page renders the file inline; for example "policy 1.pdf" becomes
                // "policy%201.pdf". The raw address is kept in pdfUrl for sharing.
                String PdfUrl = Uri.encode(getIntent().getStringExtra("webview_url"));
                url = "https://docs.google.com/gview?embedded=true&url=" + PdfUrl;
                pdfUrl = getIntent().getStringExtra("webview_url");
            } else if (getIntent().getStringExtra("webview_source").equals("view_insurance_policy")) {
                // Forces the info icon visible for this source even when setupBannerIcon hid it
                // for lack of a banner icon.
                binding.infoIcon.setVisibility(View.VISIBLE);
                binding.toolbarTitle.setText(R.string.view_policy);
                titleText = getString(R.string.view_policy);
                String PdfUrl = Uri.encode(getIntent().getStringExtra("webview_url"));
                url = "https://docs.google.com/gview?embedded=true&url=" + PdfUrl;
                pdfUrl = getIntent().getStringExtra("webview_url");
            } else if (getIntent().getStringExtra("webview_source").equals("for_you_offers")) {
                title = getIntent().getStringExtra("OFFERS_TITLE");
                cityId = getIntent().getStringExtra("CITY_ID_FOR_YOU");
                binding.toolbarTitle.setText(getIntent().getStringExtra("OFFERS_TITLE"));
                titleText = getIntent().getStringExtra("OFFERS_TITLE");
                url = getIntent().getStringExtra("webview_url");
                sourceConstant = getIntent().getStringExtra("SOURCE CONSTANT");
            } else if (getIntent().getStringExtra("webview_source").equals("custom_source")
                    || getIntent().getStringExtra("webview_source").equals("motor_insurance")
                    || getIntent().getStringExtra("webview_source").equals("sell_car")
                    || getIntent().getStringExtra("webview_source").equals("buy_car")) {
                binding.toolbarTitle.setText(getIntent().getStringExtra("title_data"));
                titleText = getIntent().getStringExtra("title_data");
                url = getIntent().getStringExtra("webview_url");
            } else if (getIntent().getStringExtra("webview_source").equalsIgnoreCase("simpl_wallet_connect")) {
                title = getIntent().getStringExtra("OFFERS_TITLE");
                binding.toolbarTitle.setText(getIntent().getStringExtra("OFFERS_TITLE"));
                titleText = getIntent().getStringExtra("OFFERS_TITLE");
                url = getIntent().getStringExtra("webview_url");
                sourceConstant = getIntent().getStringExtra("SOURCE CONSTANT");
            } else if (getIntent().getStringExtra("webview_source").equalsIgnoreCase("shine_key")) {
                title = getIntent().getStringExtra("title_data");
                binding.toolbarTitle.setText(getIntent().getStringExtra("title_data"));
                titleText = getIntent().getStringExtra("title_data");
                url = getIntent().getStringExtra("webview_url");
            }  else if (getIntent().getStringExtra("webview_source").equalsIgnoreCase("fastag_key")) {
                title = getIntent().getStringExtra("title_data");
                binding.toolbarTitle.setText(getIntent().getStringExtra("title_data"));
                titleText = getIntent().getStringExtra("title_data");
                url = getIntent().getStringExtra("webview_url");
            }
            else if (getIntent().getStringExtra("webview_source").equalsIgnoreCase("Fastag")) {
                // This source and the next two show a spinner and set fetchingUrl, so no fragment
                // is added until the lookup callback supplies url.
                binding.progressView.setVisibility(View.VISIBLE);
                title = getIntent().getStringExtra("title_data");
                binding.toolbarTitle.setText(getIntent().getStringExtra("title_data"));
                titleText = getIntent().getStringExtra("title_data");
                billerId = getIntent().getStringExtra("biller_id");
                vehicleNumber = getIntent().getStringExtra("vehicle_number");
                fetchingUrl = true;
                loadRedirectUrl("Fastag", this);
            }  else if (getIntent().getStringExtra("webview_source").equalsIgnoreCase("Insurance")) {
                binding.progressView.setVisibility(View.VISIBLE);
                title = getIntent().getStringExtra("title_data");
                binding.toolbarTitle.setText(getIntent().getStringExtra("title_data"));
                titleText = getIntent().getStringExtra("title_data");
                fetchingUrl= true;
                loadRedirectUrl("Insurance",this);
            } else if (getIntent().getStringExtra("webview_source").equalsIgnoreCase("RSA")) {
                binding.progressView.setVisibility(View.VISIBLE);
                title = getIntent().getStringExtra("title_data");
                binding.toolbarTitle.setText(getIntent().getStringExtra("title_data"));
                titleText = getIntent().getStringExtra("title_data");
                fetchingUrl= true;
                loadRsaUrl(this);
            }
            else if (getIntent().getStringExtra("webview_source").equalsIgnoreCase("special")) {
                title = getIntent().getStringExtra("title_data");
                binding.toolbarTitle.setText(getIntent().getStringExtra("title_data"));
                titleText = getIntent().getStringExtra("title_data");
                url = getIntent().getStringExtra("webview_url");
            } else if (getIntent().getStringExtra("webview_source").equalsIgnoreCase("fixcraft")) {
                title = getIntent().getStringExtra("title_data");
                binding.toolbarTitle.setText(getIntent().getStringExtra("title_data"));
                titleText = getIntent().getStringExtra("title_data");
                url = getIntent().getStringExtra("webview_url");
            }
            else {
                // An unrecognized source closes the screen; addWebViewFragment is still called
                // below but returns at once because the activity is finishing.
                AppUtils.showSnackBar(WebViewActivity.this, "URL not found. Please try again.", Toast.LENGTH_SHORT);
                finish();
            }
        } else {
            // Without a source, one of two terms pages under the base web address is shown, chosen
            // by the isReferralTnc flag, which defaults to false.
            String referralTncUrl = BaseUrlProvider.getBaseWebUrl() + "/from/referral-tnc/";
            String HDCTncUrl = BaseUrlProvider.getBaseWebUrl() + "/tnc-new.html";
            if (getIntent().getBooleanExtra("isReferralTnc", false)) {
                url = referralTncUrl;
            } else {
                url = HDCTncUrl;
            }
        }


        // Sources that fetch their URL defer fragment creation to the lookup callback; every other
        // path has url set by now.
        if (!fetchingUrl) {
            addWebViewFragment();
        }


        binding.infoIcon.setOnClickListener(view -> onBannerIconClicked(view));

        // The toolbar back button goes through onBackPressed, so it sends the same analytics and
        // follows the same WebView history as the system back key.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (getIntent().hasExtra("webview_source")) {
            // The offer-viewed event is built before super.onDestroy, using the home screen's city
            // name and the title and source read in onCreate.
            if (getIntent().getStringExtra("webview_source").equals("for_you_offers")) {
                trackOffersEvent(getString(R.string.offer_viewed), AppController.getAppControllerInstance().getHomeScreenData().getCityName(), title,sourceConstant);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 345 is the request code used in showPermissionDialog. Only the first result is checked,
        // which corresponds to WRITE_EXTERNAL_STORAGE in that request's order.
        if (requestCode == 345) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                General.INSTANCE.sharePdf(this, pdfUrl);
            } else {
                // show denial message
                AppUtils.showSnackBar(this, "External Storage permission denied", Toast.LENGTH_SHORT);
                // A refusal closes the screen rather than leaving the user on a page whose share
                // action cannot work.
                finish();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the activity directly, without the analytics and WebView history handling that
        // onBackPressed performs.
        finish();
        return false;
    }
}
