package com.gartanex.consumer.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.dratalia.MitaVoFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.mitaVo.DUMitaVoSummaryFragment
import com.gartanex.consumer.model.mitaVoNew.DUMitaVoSlotsDataResponse
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import base.BaseActivity
import java.lang.reflect.Type

/**
 * Hosts the car care flow in one fragment container and receives payment results, which it hands
 * to the summary screen when that screen is on top.
 */
class DUMitaVoBaseActivity : BaseActivity(), PaymentResultWithDataListener {
    private var carType = 0
    private var categoryId = 0

    // Deeplink params
    private var isDeeplink = false
    private var productId = ""
    private var page = ""
    private var source = ""

    val mitaVoFragmentManager: FragmentManager
        get() = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.du_activity_car_care_base)

        carType = intent.getIntExtra("car_type", 0)
        categoryId = intent.getIntExtra("category_id", 0)
        // The "source" extra is required; launching without it throws here.
        source = intent.getStringExtra("source")!!

        // Deeplink fields are read only when "is_deeplink" is present, and then "page" and
        // "product_id" must both be supplied or this throws.
        if (intent.hasExtra("is_deeplink")) {
            isDeeplink = intent.getBooleanExtra("is_deeplink", false)
            page = intent.getStringExtra("page")!!
            productId = intent.getStringExtra("product_id")!!
        }

        showMitaVoHome()
    }

    override fun onStop() {
        super.onStop()
    }

    fun showMitaVoHome() {
        val mitaVoFragment = MitaVoFragment()
        Log.e("car care", "Car care home screen deeplink:: $isDeeplink")
        val args = Bundle().apply {
            putInt("car_type", carType)
            putInt("category_id", categoryId)
            putBoolean("is_deeplink", isDeeplink)
            putString("product_id", productId)
            putString("page", page)
            putString("source", source)
        }
        // Arguments carry the launch values because the fragment reads them from its bundle, not
        // from this activity.
        mitaVoFragment.arguments = args
        // Replaces whatever is in the container without adding to the back stack, so the home
        // screen is the root that back press treats as the exit.
        mitaVoFragmentManager.beginTransaction().replace(R.id.car_care_fragment_container, mitaVoFragment).commit()
    }

    fun showMitaVoSummary(
        carType: String,
        categoryId: String,
        categoryName: String,
        openSource: String,
    ) {
        val mitaVoSummaryFragment = DUMitaVoSummaryFragment()
        val args = Bundle().apply {
            putString("car_type", carType)
            putString("category_id", categoryId)
            putString("CATEGORY_NAME_KEY", categoryName)
            putString("source", openSource)
        }
        mitaVoSummaryFragment.arguments = args
        // The summary is added over home and recorded on the back stack under its tag, so back
        // pops it and returns to home.
        mitaVoFragmentManager
            .o()
            .setCustomAnimations(R.anim.fade_in_animation, R.anim.no_animation)
            .c(R.id.car_care_fragment_container, mitaVoSummaryFragment, "mitaVoSummaryScreen")
            .h("mitaVoSummaryScreen")
            .j()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 102 with RESULT_OK is the location pick result; data must be non-null here
        // or the extraction throws.
        if ((requestCode == 102) and (resultCode == RESULT_OK)) {
            val latitude = data!!.getDoubleExtra("latitude", 0.0)
            val longitude = data.getDoubleExtra("longitude", 0.0)
            val address = data.getStringExtra("address")
            val mitaVoTypeToken: Type = object : TypeToken<DUMitaVoSlotsDataResponse>() {}.type
            // Product details arrive as JSON in the result; Gson rebuilds them as a slots response
            // before they go to the summary screen.
            val productDetails: DUMitaVoSlotsDataResponse =
                Gson()
                    .fromJson(data.getStringExtra("car_care_product_details"), mitaVoTypeToken)
            // Passes the selected location to the summary screen
            val fragment = supportFragmentManager.g0(R.id.car_care_fragment_container)
            // The location is forwarded only if the summary screen is showing and an address came
            // back; otherwise the result is dropped.
            if ((fragment is DUMitaVoSummaryFragment) && (address != null)) {
                fragment.updateSelectedLocation(latitude, longitude, address, productDetails)
            }
            Log.e("Base Activity", "Latitude:: $latitude")
            Log.e("Base Activity", "Longitude:: $longitude")
            Log.e("Base Activity", "Address:: $address")
        }
    }

    override fun onBackPressed() {
        val mitaVoFragment = supportFragmentManager.g0(R.id.car_care_fragment_container)
        // When home is showing there is nothing to pop, so the activity closes instead.
        if (mitaVoFragment is MitaVoFragment) {
            finish()
        } else {
            supportFragmentManager.e1()
        }
    }

    /**
     * This method is called on payment error
     *
     * @param response   Error message
     * @param data   PaymentData
     *
     */
    override fun onPaymentError(
        code: Int,
        response: String?,
        data: PaymentData,
    ) {
        // Failures reach the summary screen only if it is the visible fragment; otherwise they are
        // ignored.
        val fragment = supportFragmentManager.g0(R.id.car_care_fragment_container)
        if (fragment is DUMitaVoSummaryFragment) {
            fragment.onPaymentFailure()
        }
    }

    /**
     * This method is called on payment success
     *
     * @param razoryPaymentId   Razorpay payment Id
     * @param data   PaymentData
     */
    override fun onPaymentSuccess(
        razoryPaymentId: String?,
        data: PaymentData?,
    ) {
        val fragment = supportFragmentManager.g0(R.id.car_care_fragment_container)
        // Success is forwarded only with a non-null order id; a payment without one is not
        // reported to the screen.
        if ((fragment is DUMitaVoSummaryFragment) && (data != null)) {
            data?.orderId?.let { fragment.onPaymentSuccess(it) }
        }
    }
}
