package com.gartanex.consumer.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.gartanex.consumer.R;
import com.gartanex.consumer.util.CustomerSupportUtil;

/**
 * Web page of the daily-driver booking card (home action 38 and the DSHP map card). The intent
 * carries the page "title", its "redirect_url", an optional "info_icon" image and the support
 * channel "info_channel_name" that the info icon opens.
 */
public class DUDailyBookingWebViewActivity extends AppCompatActivity {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_booking_web_view);
        webView = findViewById(R.id.daily_booking_web_view);
        progressBar = findViewById(R.id.daily_booking_progress);
        TextView titleView = findViewById(R.id.daily_booking_title);
        ImageView backButton = findViewById(R.id.daily_booking_back);
        ImageView infoIcon = findViewById(R.id.daily_booking_info);

        String title = getIntent().getStringExtra("title");
        String redirectUrl = getIntent().getStringExtra("redirect_url");
        String infoIconUrl = getIntent().getStringExtra("info_icon");
        String infoChannelName = getIntent().getStringExtra("info_channel_name");

        // A missing title leaves the header blank. The info icon's chat also gets an empty title.
        titleView.setText(title != null ? title : "");
        // The arrow goes through onBackPressed, so like the system back it steps through the page
        // history first.
        backButton.setOnClickListener(v -> onBackPressed());
        // The info icon shows only when an image is given; it opens the support conversation of
        // the card's channel.
        if (infoIconUrl != null && !infoIconUrl.isEmpty()) {
            infoIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(infoIconUrl).into(infoIcon);
            // A missing or empty channel name falls back to the "support" channel.
            infoIcon.setOnClickListener(v -> CustomerSupportUtil.showFreshchatConversation(this,
                    infoChannelName != null && !infoChannelName.isEmpty() ? infoChannelName : "support",
                    title != null ? title : ""));
        } else {
            infoIcon.setVisibility(View.GONE);
        }

        // The page needs scripts and DOM storage turned on. Without them the card's web page loads
        // only as static content.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links stay inside this screen; the loader shows while a page loads.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // Without a URL nothing loads and onPageStarted never fires, so the loader is hidden here
        // instead.
        if (redirectUrl != null && !redirectUrl.isEmpty()) {
            webView.loadUrl(redirectUrl);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /** Back walks the page history first and leaves the screen when there is none. */
    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before onCreate has set the view.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
