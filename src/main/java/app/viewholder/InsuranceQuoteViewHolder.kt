/*
 * Fills one insurance quote card with the insurer name, a Glide-loaded logo, IDV and net premium
 * with rupee prefixes, and a nested list of feature strings. The feature list gets its adapter
 * once when the holder is created, and each bind only swaps its items, so a recycled holder keeps
 * the same adapter. Tapping the policy-detail area logs an analytics event and then asks the
 * hosting activity to open the plan customisation screen with this quote's data.
 */
package app.viewholder

import app.adapters.StringListAdapter
import app.binding.RecyclerItemBinding
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceQuotesAddOnData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceSmcQuotesData
import com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

class InsuranceQuoteViewHolder constructor(
    private var binding: RecyclerItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    private val featureList: RecyclerView = binding.rvInsuranceFeature
    private val insuranceName = binding.insuranceName

    private val insuranceLogo = binding.insuranceLogo
    private val idvValue = binding.insuranceIdvVal
    private val premiumPrice = binding.insurancePrice
    private val viewPolicyDetailLayout = binding.viewPolicyDetailLayout
    private val featureAdapter: StringListAdapter

    init {
        featureAdapter = StringListAdapter()
        featureList.adapter = featureAdapter
    }

    /**
     * Runs each time the holder is reused for a position; every call replaces the click listener,
     * so a tap always acts on the quote bound last.
     */
    fun bind(
        data: DUCarInsuranceSmcQuotesData,
        planBenefitsList: ArrayList<DUSmcInsurerBenefitsDetailsData>,
        enquiryNo: String
    ) {
        insuranceName.text = data.insurerName
        Glide.with(binding.root.context).load(data.logo).into(insuranceLogo)
        idvValue.text = TextUtils.concat("IDV: ₹ ", data.idv.toString())
        premiumPrice.text = TextUtils.concat("₹", data.netPremium.toString())
        // The cast needs features to be an ArrayList at run time; any other list type throws
        // ClassCastException here.
        featureAdapter.setItems(data.features as ArrayList<String>)
        viewPolicyDetailLayout.setOnClickListener {
            // New-user status and city are read when the tap happens, not at bind time, so they
            // reflect the app state at that moment.
            val isUserNew =
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
            val cityName =
                AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A"
            CleverTapAnalyticsUtil.fireInsurancePlanDetailsClicked(
                isUserNew,
                cityName,
                data.insurerName
            )
            (binding.root.context as DUCarInsuranceBaseActivity).showCustomizePlanScreen(
                data.logo,
                data.insurerName,
                data.idv,
                data.addOns as ArrayList<DUCarInsuranceQuotesAddOnData>,
                planBenefitsList,
                data.insuranceBreakup,
                data.extraData,
                enquiryNo,
                data.proposalExtraData,
                data.netPremium,
                "Comprehensive"
            )
        }
    }
}
