/*
 * Runs a payment screen that holds one fragment in pageContainer and passes Razorpay results to
 * it. onCreate calls readIntentExtras and then init, in that order, because init decides what to
 * show from the fields the extras fill. init shows either the email fragment or the order
 * fragment, or hands off to RenbeLioCheckoutActivity. The order fields and the razorpayDisplayed
 * flag are saved to and restored from the instance-state Bundle, with the item list stored as a
 * Gson JSON string. Razorpay callbacks expect a RenbeLioOrderFragment in the container and forward
 * events to it.
 */
package com.gartanex.consumer.activity

import app.bookingpayment.events.PaymentFailureEvent
import app.bookingpayment.events.PaymentStatusEvent
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.RenbeLioOrderFragment
import com.gartanex.consumer.fragment.UpdateEmailFragment
import com.gartanex.consumer.model.mitavo.order_creation.RenbeLioOrderCreationRequestBodyPojo
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

class DUMitaVoPaymentActivity : AppCompatActivity(), PaymentResultWithDataListener {

    /**
     * Defaults to "" and is set only when the "Category/Vertical Name" extra is present.
     */
    private var categoryName: String
    private var description: String
    private var fragmentPending: Boolean
    lateinit var listType: String
    lateinit var dataType: String
    /**
     * Holds the cart items, parsed from the same "ITEMS_RENBELIO_CART" JSON extra in both order
     * branches.
     */
    lateinit var data: ArrayList<RenbeLioOrderCreationRequestBodyPojo>
    lateinit var razorPayOrderId: String
    lateinit var totalCost: String
    private var merchantName: String
    private var threeMonthFlag: Boolean
    /**
     * True once the "_NEW" order path has shown the order fragment. It also chooses which order-id
     * key onSaveInstanceState writes.
     */
    private var razorpayDisplayed:Boolean
    lateinit var appPreferences: AppPreferences


    init {
        threeMonthFlag = false
        merchantName = ""
        description = ""
        categoryName = ""
        fragmentPending = true
        razorpayDisplayed=false
    }

    /**
     * Each value read with !! must be present for its branch, or the NullPointerException ends
     * onCreate. The two order branches differ only in the key for the order id.
     */
    private fun readIntentExtras() {
        if (intent.hasExtra("ORDER_ID_RENBELIO_CART")) {
            val token = object : TypeToken<java.util.ArrayList<RenbeLioOrderCreationRequestBodyPojo>>() {}.type
            data = Gson().fromJson(intent.getStringExtra("ITEMS_RENBELIO_CART"), token) as ArrayList<RenbeLioOrderCreationRequestBodyPojo>
            razorPayOrderId = intent.getStringExtra("ORDER_ID_RENBELIO_CART")!!
            totalCost = intent.getStringExtra("TOTAL_RENBELIO_CART")!!
            description = intent.getStringExtra("DESC_RENBELIO_CART")!!
            threeMonthFlag = intent.getBooleanExtra("IS_3M_KEY", false)
            merchantName = intent.getStringExtra("MERCHANT_NAME_KEY")!!
        } else if (intent.hasExtra("ORDER_ID_RENBELIO_CART_NEW")) {
            val token = object : TypeToken<java.util.ArrayList<RenbeLioOrderCreationRequestBodyPojo>>() {}.type
            data = Gson().fromJson(intent.getStringExtra("ITEMS_RENBELIO_CART"), token) as ArrayList<RenbeLioOrderCreationRequestBodyPojo>
            razorPayOrderId = intent.getStringExtra("ORDER_ID_RENBELIO_CART_NEW")!!
            totalCost = intent.getStringExtra("TOTAL_RENBELIO_CART")!!
            description = intent.getStringExtra("DESC_RENBELIO_CART")!!
            threeMonthFlag = intent.getBooleanExtra("IS_3M_KEY", false)
            merchantName = intent.getStringExtra("MERCHANT_NAME_KEY")!!
        } else {
            // Only this branch sets listType and dataType. navigateToCheckout reads them, and it
            // is reached only when no order id was set.
            listType = intent.getStringExtra("SERVICE_LIST_TYPE")!!
            dataType = intent.getStringExtra("SERVICE_LIST_DATA")!!
        }
        if (intent.hasExtra("Category/Vertical Name")) {
            categoryName = intent.getStringExtra("Category/Vertical Name")!!
        }
    }

    fun showEmailFragment() {
        fragmentPending = true
        // commitAllowingStateLoss lets the replace go ahead even after state has been saved, but
        // the change may not be restored with the activity.
        supportFragmentManager.beginTransaction().replace(R.id.pageContainer, UpdateEmailFragment()).commitAllowingStateLoss()
    }

    fun showPostCheckoutFragment() {
        fragmentPending = true
        // Needs totalCost, razorPayOrderId and data to be set. Reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        supportFragmentManager.beginTransaction().replace(R.id.pageContainer, RenbeLioOrderFragment.newInstance(totalCost, description, razorPayOrderId, data, threeMonthFlag, merchantName, categoryName)).commitAllowingStateLoss()
    }

    /**
     * On the first pass for a "_NEW" order, the email check is skipped. Otherwise, a stored email
     * of "N/A" sends the user to the email fragment before checkout; with an email stored and no
     * order yet, the user goes on to the checkout screen as after the email step.
     */
    fun init() {
        appPreferences = AppPreferences(this)
        // A new cart order goes straight to the checkout fragment the first time only
        if (intent.hasExtra("ORDER_ID_RENBELIO_CART_NEW") && !razorpayDisplayed) {
            razorpayDisplayed = true
            showPostCheckoutFragment()
        } else {
            if (appPreferences.getUserEmailDetails() == "N/A") {
                showEmailFragment()
            } else if (this::razorPayOrderId.isInitialized) {
                showPostCheckoutFragment()
            } else {
                navigateToCheckout()
            }
        }
    }

    override fun onBackPressed() {
        // Closes the whole screen instead of stepping back through fragments.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.adjustFontScale(resources.configuration, this)
        setContentView(R.layout.activity_du_car_care_payment)
        readIntentExtras()
        init()
    }

    /**
     * A code of 0 is reported to the fragment as PaymentFailureEvent(3), and any other code as
     * PaymentFailureEvent(1). If the container holds something other than
     * RenbeLioOrderFragment, the cast throws, and the exception is only logged.
     */
    override fun onPaymentError(code: Int, response: String?, data: PaymentData) {
        try {
            if (code == 0) {
                // findFragmentById returns whichever fragment the last replace put into
                // pageContainer.
                val fragment = supportFragmentManager.findFragmentById(R.id.pageContainer) as RenbeLioOrderFragment
                fragment.handleCancelResult(PaymentFailureEvent(3))
            } else {
                val fragment = supportFragmentManager.findFragmentById(R.id.pageContainer) as RenbeLioOrderFragment
                fragment.handleCancelResult(PaymentFailureEvent(1))
            }
        } catch (e: Exception) {
            Log.e("On Payment Error", "$e")
        }
    }

    override fun onPaymentSuccess(razoryPaymentId: String?, data: PaymentData) {
        // The cast needs the order fragment in the container. Success is reported as
        // PaymentStatusEvent(0, data).
        val fragment = supportFragmentManager.findFragmentById(R.id.pageContainer) as RenbeLioOrderFragment
        fragment.handlePaymentSuccess(PaymentStatusEvent(0, data))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Android calls this after onCreate, so init has already picked a fragment. Restored
        // values only reach later calls such as showPostCheckoutFragment.
        super.onRestoreInstanceState(savedInstanceState)
        val token = object : TypeToken<java.util.ArrayList<RenbeLioOrderCreationRequestBodyPojo>>() {}.type
        if (savedInstanceState.containsKey("ITEMS_RENBELIO_CART")) {
            data = Gson().fromJson(savedInstanceState.getString("ITEMS_RENBELIO_CART"),token) as ArrayList<RenbeLioOrderCreationRequestBodyPojo>
        }
        if (savedInstanceState.containsKey("ORDER_ID_RENBELIO_CART")) {
            razorPayOrderId = savedInstanceState.getString("ORDER_ID_RENBELIO_CART")!!
        }
        if (savedInstanceState.containsKey("ORDER_ID_RENBELIO_CART_NEW")) {
            // This is checked after the plain key, so it would win if both were present.
            // onSaveInstanceState writes only one of them.
            razorPayOrderId = savedInstanceState.getString("ORDER_ID_RENBELIO_CART_NEW")!!
        }
        if (savedInstanceState.containsKey("TOTAL_RENBELIO_CART")) {
            totalCost = savedInstanceState.getString("TOTAL_RENBELIO_CART")!!
        }
        if (savedInstanceState.containsKey("DESC_RENBELIO_CART")) {
            description = savedInstanceState.getString("DESC_RENBELIO_CART")!!
        }
        if (savedInstanceState.containsKey("IS_RAZORPAY_DISPLAYED_KEY")) {
            razorpayDisplayed = savedInstanceState.getBoolean("IS_RAZORPAY_DISPLAYED_KEY")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Lateinit fields are written only when set, so a screen opened without cart extras saves
        // just the description and the flag.
        if (::data.isInitialized) {
            outState.putString("ITEMS_RENBELIO_CART", Gson().toJson(data))
        }
        if (this::razorPayOrderId.isInitialized) {
            // For example, after the "_NEW" path has run, the id is saved under
            // "ORDER_ID_RENBELIO_CART_NEW" and restored into razorPayOrderId.
            if (razorpayDisplayed) {
                outState.putString("ORDER_ID_RENBELIO_CART_NEW", razorPayOrderId)
            } else {
                outState.putString("ORDER_ID_RENBELIO_CART", razorPayOrderId)
            }
        }
        if (this::totalCost.isInitialized) {
            outState.putString("TOTAL_RENBELIO_CART", totalCost)
        }
        outState.putString("DESC_RENBELIO_CART", description)
        outState.putBoolean("IS_RAZORPAY_DISPLAYED_KEY", razorpayDisplayed)
        super.onSaveInstanceState(outState)
    }

    fun navigateToCheckout() {
        // finish takes this activity off the back stack, so Back from the checkout screen does not
        // come here. startActivity still runs afterwards.
        finish()
        val intent = Intent(this, RenbeLioCheckoutActivity::class.java)
        intent.putExtra("SERVICE_LIST_TYPE", listType)
        intent.putExtra("SERVICE_LIST_DATA", dataType)
        startActivity(intent)
    }
}
