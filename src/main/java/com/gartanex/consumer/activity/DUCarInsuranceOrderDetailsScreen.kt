/*
 * Shows one past car insurance order that arrives as JSON text in the "order_details" extra.
 * onCreate parses it into orderData, inflates the layout, and then populateOrderDetails copies the
 * order's fields into the views. The order status decides which group of views is visible: a
 * status of "success" in any letter case shows the policy details and the document link, and any
 * other status hides them and shows a payment failure message. Two throttled click streams either
 * finish the screen or open the policy document in WebViewActivity through openWebView.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.util.misc.AppUtils
import app.binding.ItemSummaryBinding2
import com.jakewharton.rxbinding2.view.RxView
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class DUCarInsuranceOrderDetailsScreen : AppCompatActivity() {

    /**
     * Set in onCreate before any view work. populateOrderDetails and openPolicyDocument both read
     * it, so they rely on the "order_details" extra holding order JSON that parses.
     */
    private lateinit var orderData: PastOrderDetailsPojo
    private lateinit var binding: ItemSummaryBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        // The TypeToken gives Gson the full type to build. The parse runs before super.onCreate,
        // so orderData is ready before the layout is inflated.
        val type: Type = object : com.google.gson.reflect.TypeToken<PastOrderDetailsPojo?>() {}.type
        orderData = Gson().fromJson(intent.getStringExtra("order_details"), type)
        super.onCreate(savedInstanceState)
        binding = ItemSummaryBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        populateOrderDetails()
    }

    @SuppressLint("CheckResult")
    private fun populateOrderDetails() {
        com.bumptech.glide.Glide.with(this).load(orderData.insurerLogo).into(binding.badge)
        binding.subtitle.text = orderData.insurerName
        binding.note.text = orderData.createdAt
        binding.label.text = orderData.policyNo
        binding.sub.text = orderData.vehicleName
        binding.footnote.text = orderData.vehicleNo
        binding.date.text = orderData.policyHolderName
        binding.footer.text = orderData.validFromDate
        binding.action.text = orderData.validTill
        // Lowercasing makes the check case-insensitive, so "SUCCESS" and "Success" both take the
        // first branch. Any other text, including an empty string, takes the failure branch.
        val orderStatus = orderData.orderStatus.lowercase()
        // The success branch shows the verified icon and the policy rows and hides total and
        // count. The else branch flips each of these visibilities and loads the warning icon
        // instead.
        if (orderStatus == "success") {
            com.bumptech.glide.Glide.with(this).load(R.drawable.ic_verified).into(binding.logo)
            binding.label.visibility = View.VISIBLE
            binding.status.visibility = View.VISIBLE
            binding.caption.visibility = View.VISIBLE
            binding.footer.visibility = View.VISIBLE
            binding.header.visibility = View.VISIBLE
            binding.action.visibility = View.VISIBLE
            binding.topSpacer.visibility = View.VISIBLE
            binding.hint.visibility = View.VISIBLE
            binding.total.visibility = View.GONE
            binding.count.visibility = View.GONE
        } else {
            com.bumptech.glide.Glide.with(this).load(R.drawable.ic_warning).into(binding.logo)
            binding.label.visibility = View.GONE
            binding.status.visibility = View.GONE
            binding.caption.visibility = View.GONE
            binding.footer.visibility = View.GONE
            binding.header.visibility = View.GONE
            binding.action.visibility = View.GONE
            binding.topSpacer.visibility = View.GONE
            binding.hint.visibility = View.GONE
            binding.total.visibility = View.VISIBLE
            binding.count.visibility = View.VISIBLE
            val paymentFailText = resources.getString(R.string.du_car_payment_fail)
            // The failure text is a string resource passed through AppUtils.formatHTML, so markup
            // inside it is rendered rather than shown as raw tags.
            binding.total.text = AppUtils.formatHTML(paymentFailText)
        }
        // throttleFirst passes the first click and drops further clicks for 500 ms, so a double
        // tap acts only once. The subscription's result is not kept, which is what the CheckResult
        // suppression above covers.
        RxView.clicks(binding.icon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            closeScreen(this@DUCarInsuranceOrderDetailsScreen, it)
        }
        RxView.clicks(binding.hint).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            openPolicyDocument(this@DUCarInsuranceOrderDetailsScreen, it)
        }
    }

    private fun closeScreen(car_insurance_order_details_screen: DUCarInsuranceOrderDetailsScreen, it: Any?) {
        car_insurance_order_details_screen.finish()
    }

    /**
     * Opens the policyDocUrl of the parsed order. The click value passed in as it is not used.
     */
    private fun openPolicyDocument(car_insurance_order_details_screen: DUCarInsuranceOrderDetailsScreen, it: Any?) {
        car_insurance_order_details_screen.openWebView(
            "view_insurance_policy", "Policy Document", car_insurance_order_details_screen.orderData.policyDocUrl
        )
    }


    /**
     * The source, title and URL are passed to WebViewActivity under the keys webview_source,
     * title_data and webview_url.
     */
    private fun openWebView(source: String, title: String, redirectUrl: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", redirectUrl)
        startActivity(intent)
    }


}
