/*
 * Opens a full-screen web page with a driver's ID card, built from the driver_id extra and the
 * base API address, and closes on the footer button. onCreate inflates the binding, then
 * configures the WebView and close button before loading the URL, so the callbacks that show and
 * hide the content layout are attached before the first page starts. Console messages from the
 * page go through a nested chrome client that logs them only while an app-wide flag is set.
 */
package com.gartanex.consumer.activity

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding.WebViewBinding
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.BaseUrlProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class DriverProfileActivity : AppCompatActivity() {
    /*
        Creating a handle for the class which will be use
        in following code
     */
    private lateinit var mBinding: WebViewBinding


    /**
     * Setup the button which closes the activity
     */
    private fun setupCloseButton() {
        // throttleFirst passes the first tap and drops any further taps for one second, so a quick
        // double tap calls finish only once.
        RxView.clicks(mBinding.footerInclude.closeButton)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finish()
            }
    }

    /**
     * Configure the WebView settings and its clients
     */
    private fun configureWebView() {
        with(mBinding.webView) {
            with(settings) {
                builtInZoomControls = false
                domStorageEnabled = true
            }
            // History and cache, including files on disk, are cleared before each load, so a
            // reopened screen fetches the card again rather than showing stored content.
            clearHistory()
            clearCache(true)
            setInitialScale(1)
            with(settings) {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = false
                setSupportMultipleWindows(true)
                javaScriptCanOpenWindowsAutomatically = true
            }
            // The two callbacks bracket each load: contentLayout becomes visible when a page
            // starts and is hidden when it finishes, including for pages the site navigates to
            // later.
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    mBinding.contentLayout.visibility = View.GONE
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mBinding.contentLayout.visibility = View.VISIBLE
                }
            }
            webChromeClient = ConsoleLogChromeClient()
        }
    }

    class ConsoleLogChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            if (AppController.getInstance().isMainHandlerPaused) {

                Log.d(
                    "TAG",
                    "${consoleMessage.message()} at ${consoleMessage.sourceId()}:${consoleMessage.lineNumber()}"
                )
            }
            // Returning true marks the message as handled, so WebView does not log it itself,
            // whether or not it was logged above.
            return true
        }
    }

    /**
     * This is the method called when activity is created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.adjustFontScale(resources.configuration, this)
        mBinding = WebViewBinding.inflate(layoutInflater)
        setContentView(mBinding.rootLayout)
        mBinding.progressBar.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(this, R.color.primary_48b9d5),
            PorterDuff.Mode.SRC_IN
        )
        // The binding must already be assigned here, since configureWebView reads the lateinit
        // mBinding.
        configureWebView()
        setupCloseButton()
        // With no driver_id extra the id defaults to 0, and the URL still loads, ending in
        // /driver/id-card/0.
        val driverId = intent.getLongExtra("driver_id", 0)
        val driverIdUrl = "${BaseUrlProvider.getBaseApiUrl()}/driver/id-card/$driverId"
        mBinding.webView.loadUrl(driverIdUrl)
    }
}
