/*
 * Shows the outcome of an insurance payment from its arguments: a success, failure or pending
 * layout, along with the order id, premium and insurer logo. Status is lowercased before every
 * check, so "SUCCESS" and "success" act the same, and a null or unknown status falls to the
 * pending layout. The single button either goes to the orders screen or reopens the payment
 * gateway URL. onResume may pop the screen whenever the shared CommonMethods check reports true.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.CardButtonBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.activity.DUOrdersScreenActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.util.misc.AppUtils
import java.util.Locale

class InsurancePaymentFragment : Fragment() {

    private lateinit var binding: CardButtonBinding
    private var paymentStatus: String? = null
    private var totalPremium: String? = null
    private var insuranceLogo: String? = null
    private var pgUrl: String? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so this is 0 rather than null whenever arguments
     * exist but lack an order id.
     */
    private var orderId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paymentStatus = it.getString(ARG_PAYMENT_STATUS)
            totalPremium = it.getString(ARG_TOTAL_PREMIUM)
            insuranceLogo = it.getString(ARG_INSURANCE_LOGO)
            pgUrl = it.getString(ARG_PG_URL)
            orderId = it.getInt(ARG_ORDER_ID)
        }
        val status = paymentStatus?.lowercase(Locale.getDefault())
        // The host must be a DUCarInsuranceBaseActivity or this cast throws; a success or pending
        // result sets the host's open-orders-on-back flag.
        if (status == "success" || status == "pending") {
            (activity as DUCarInsuranceBaseActivity).setOpenOrdersOnBack(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardButtonBinding.inflate(inflater, container, false)
        bindPaymentStatus()
        setupClickListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the payment web view opened in
        // openPaymentPage.
        if (CommonMethods.shouldNavigateBackAfterPayment()) {
            requireActivity().onBackPressed()
        }
    }

    private fun bindPaymentStatus() {
        val status = paymentStatus?.lowercase(Locale.getDefault())
        // A null status matches else, so a missing status shows the pending layout with an Ok
        // button.
        when (status) {
            "success" -> {
                Glide.with(requireContext()).load(R.drawable.insurance_success_icon).into(binding.badge)
                binding.caption.text = AppUtils.formatHTML(requireContext().resources.getString(R.string.payment_success))
                binding.detail.text = requireContext().getString(R.string.insurance_purchased)
                binding.subtitle.visibility = View.VISIBLE
                binding.button.text = "Ok"
            }
            "error" -> {
                Glide.with(requireContext()).load(R.drawable.insurance_failed_icon).into(binding.badge)
                binding.caption.text = AppUtils.formatHTML(requireContext().resources.getString(R.string.payment_failed))
                binding.detail.text = requireContext().getString(R.string.no_money_deducted)
                binding.subtitle.visibility = View.GONE
                binding.button.text = "Try Again"
            }
            else -> {
                Glide.with(requireContext()).load(R.drawable.insurance_clock_icon).into(binding.badge)
                binding.caption.text = requireContext().getString(R.string.payment_pending)
                binding.detail.text = requireContext().getString(R.string.note_payment_pending)
                binding.subtitle.visibility = View.GONE
                binding.button.text = "Ok"
            }
        }
        // orderId is interpolated as it stands, so when there are no arguments the footer reads
        // "null".
        binding.footer.text = "Ridewell Order ID: $orderId"
        binding.label.text = totalPremium
        Glide.with(requireContext()).load(insuranceLogo).into(binding.image)
    }

    private fun setupClickListeners() {
        binding.button.setOnClickListener {
            val status = paymentStatus?.lowercase(Locale.getDefault())
            // Only success and pending go to orders; error, null or any other status sets the
            // insist flag and reopens the payment page.
            if (status == "success" || status == "pending") {
                navigateToOrders()
            } else {
                CommonMethods.setInsist_nav(true)
                openPaymentPage()
            }
        }
        binding.icon.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun navigateToOrders() {
        val intent = Intent(requireContext(), DUOrdersScreenActivity::class.java)
        // Finishing the host after starting the orders screen keeps back navigation from returning
        // to this result; the cast needs the context to be an Activity.
        startActivity(intent)
        (requireContext() as Activity).finish()
    }

    private fun openPaymentPage() {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", "custom_source")
        intent.putExtra("title_data", "Buy Now")
        // pgUrl is null if the arguments lacked it and is passed on unchanged.
        intent.putExtra("webview_url", pgUrl)
        requireContext().startActivity(intent)
    }

    companion object {
        /**
         * These are the argument keys read in onCreate, so callers must put their values under
         * these exact keys.
         */
        private const val ARG_PAYMENT_STATUS = "payment_status"
        private const val ARG_TOTAL_PREMIUM = "total_premium"
        private const val ARG_INSURANCE_LOGO = "insurance_logo"
        private const val ARG_PG_URL = "pg_url"
        private const val ARG_ORDER_ID = "order_id"
    }
}
