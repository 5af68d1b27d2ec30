/*
 * Shows the add-on choices for one insurer's car insurance quote and passes the user's picks on to
 * the owner-details step. onCreate reads the quote from the fragment arguments and copies it into
 * the host activity's planReviewDetails. It then publishes that same object to the activity-scoped
 * view model. onCreateView gives the personal accident cover its own checkbox and hands the other
 * add-ons to AddOnAdapter, whose selection callback overwrites planReviewDetails.addOnData. The
 * apply button adds or removes the cover in that list, sends an analytics event, sets the add-on
 * flag in the view model and navigates on, using ids gathered by the LiveData observers.
 */
package app.ui

import app.adapters.AddOnAdapter
import app.adapters.CarInsuranceAddOnSelectionListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.ListFragmentBinding2
import app.carinsurance.CarInsuranceReviewViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceBreakUpResponseData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceQuotesAddOnData
import com.gartanex.consumer.model.smcInsurance.DUQuotesExtraData
import com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import java.lang.reflect.Type

class CarInsuranceAddOnsFragment : Fragment() {
    private lateinit var binding: ListFragmentBinding2
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * LiveData.
     */
    private val viewModel: CarInsuranceReviewViewModel by activityViewModels()
    private var addOnKeys: ArrayList<String> = ArrayList()
    private var benefitsData: ArrayList<DUSmcInsurerBenefitsDetailsData> = ArrayList()
    private var addOnList: ArrayList<DUCarInsuranceQuotesAddOnData> = ArrayList()
    /**
     * Set to the add-on keyed check_pa_cover when onCreateView finds one; otherwise it stays
     * default-constructed, and that default is what apply would insert.
     */
    private var paCoverAddOn: DUCarInsuranceQuotesAddOnData = DUCarInsuranceQuotesAddOnData()
    private var breakUpData: DUCarInsuranceBreakUpResponseData = DUCarInsuranceBreakUpResponseData()
    private var extraData: DUQuotesExtraData = DUQuotesExtraData()
    private var proposalExtraData: String = ""
    private var idvValue = 0.0
    private var netPremium = 0.0
    private var insurerLogo: String = ""
    private var insurerName: String = ""
    private var enquiryNo: String = ""
    /**
     * These ids stay -1 until the garageId and previousPolicy observers deliver values, and are
     * then passed unchanged to showOwnerDetailsScreen.
     */
    private var selectedIndex: Int = -1
    private var modelSmcId: Int = -1
    private var fuelSmcId: Int = -1
    private var variantSmcId: Int = -1
    private var makeSmcId: Int = -1
    private var carRegNo: String = ""
    private var carRegYear: String = ""
    private var policyExpired: Int = 0
    private var policyClaimed: Int = 0
    private var idvCategory: String = ""
    private var ncbValue: Int = 0
    private var policyExpiredDate: String = ""
    private var fuelName: String = ""
    private var variantSmcName: String = ""
    /**
     * Created once per fragment instance, so it survives view recreation and is reattached to the
     * new RecyclerView in onCreateView.
     */
    private val addOnAdapter = AddOnAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the shared key list on each creation; the stringList observer mirrors whatever
        // arrives later into addOnKeys.
        viewModel.setStringList(emptyList())

        // The !! makes any missing string or parcel argument throw NullPointerException during
        // creation, so callers must supply every key read here.
        insurerLogo = requireArguments().getString("insurance_logo")!!
        insurerName = requireArguments().getString("insurance_name")!!
        // getDouble returns 0.0 when the key is absent, so a missing IDV or net premium shows up
        // as zero rather than failing.
        idvValue = requireArguments().getDouble("insurance_idv_val")
        addOnList = requireArguments().getParcelableArrayList("quotes_add_on_data")!!
        breakUpData =
            requireArguments().getParcelable("car_insurance_insurance_breakup_data")!!

        extraData =
            requireArguments().getParcelable("car_insurance_insurance_extra_data")!!
        enquiryNo =
            requireArguments().getString("enquiry_number")!!
        netPremium = requireArguments().getDouble("net_premium")
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise drop, so Gson builds DUSmcInsurerBenefitsDetailsData objects instead of maps.
        val listType: Type =
            object :
                TypeToken<List<DUSmcInsurerBenefitsDetailsData>>() {
            }.type
        // Benefits arrive as a JSON string, which is the same form showBenefitsDialog writes back
        // under the same key.
        benefitsData =
            gson.fromJson(
                requireArguments().getString("car_insurance_benefits_data"),
                listType
            )
        proposalExtraData = requireArguments().getString("car_insurance_proposal_extra_data")!!

        (activity as DUCarInsuranceBaseActivity).planReviewDetails.insurerLogo = insurerLogo
        (activity as DUCarInsuranceBaseActivity).planReviewDetails.insurerName = insurerName
        (activity as DUCarInsuranceBaseActivity).planReviewDetails.insurerIdvVal = idvValue
        (activity as DUCarInsuranceBaseActivity).planReviewDetails.appliedNCB =
            extraData.currentNcb
        (activity as DUCarInsuranceBaseActivity).planReviewDetails.insurerCode =
            extraData.insurerCode
        (activity as DUCarInsuranceBaseActivity).planReviewDetails.benefitsData = benefitsData
        (activity as DUCarInsuranceBaseActivity).planReviewDetails.insuranceBreakUpData = breakUpData
        (activity as DUCarInsuranceBaseActivity).planReviewDetails.insuranceExtraData = extraData
        (activity as DUCarInsuranceBaseActivity).planReviewDetails.enquiryNo = enquiryNo
        (activity as DUCarInsuranceBaseActivity).planReviewDetails.proposalExtraData = proposalExtraData
        (activity as DUCarInsuranceBaseActivity).planReviewDetails.netPremium = netPremium
        // The activity's object itself is handed over, so later edits to
        // planReviewDetails.addOnData are visible through the view model too.
        viewModel.setPlanDetails((activity as DUCarInsuranceBaseActivity).planReviewDetails)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This local binding shadows the field, which is only assigned once all listeners are
        // wired.
        val binding = ListFragmentBinding2.inflate(inflater, container, false)
        binding.benefitsButton.setOnClickListener { showBenefitsDialog() }
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        // LiveData replays its latest value to each new observer, so the ids and car details are
        // refreshed every time the view is rebuilt.
        observeViewModel()
        binding.titleText.text = insurerName
        Glide.with(requireContext()).load(insurerLogo).into(binding.insurerLogoView)
        // Shows the raw Double, so an IDV of 350000 appears as ₹350000.0.
        binding.idvText.text = "₹$idvValue"
        val updatedList: ArrayList<DUCarInsuranceQuotesAddOnData> = ArrayList()
        // The personal accident cover gets its own checkbox; the other add-ons go to the list
        for (item in addOnList) {
            if (item.key.equals("check_pa_cover")) {
                binding.paCoverLayout.visibility = View.VISIBLE
                binding.paCoverTitle.text = item.title
                binding.paCoverDescription.text = item.description
                binding.paCoverCheckBox.text = "₹" + item.premium
                binding.paCoverCheckBox.isChecked = item.isSelected
                paCoverAddOn = item
            } else {
                updatedList.add(item)
            }
        }
        // Hides the add-on section when the cover was the only entry or the list was empty.
        if(updatedList.isEmpty()){
            binding.addOnsLayout.visibility = View.GONE

        }else{
            binding.addOnsLayout.visibility = View.VISIBLE

        }
        binding.addOnsRecyclerView.adapter = addOnAdapter
        addOnAdapter.updateList(updatedList)
        addOnAdapter.setSelectionListener(object : CarInsuranceAddOnSelectionListener {
            // Each selection change replaces addOnData with the adapter's list, so a cover
            // inserted on an earlier apply is dropped and only comes back when apply runs again
            // with the box checked.
            override fun onAddOnsReceived(list: ArrayList<DUCarInsuranceQuotesAddOnData>) {
                (activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData.clear()
                (activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData.addAll(list)
            }
        })
        binding.supportButton.setOnClickListener {
            CustomerSupportUtil.showFreshchatConversation(
                requireContext(), "car_insurance", "Car Insurance"
            )
        }
        binding.applyButton.setOnClickListener {
            // A checked cover is kept once at index 0: it is inserted only when the list is empty
            // or its first entry is not already the cover.
            if (binding.paCoverCheckBox.isChecked) {
                if ((activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData.isNotEmpty()) {
                    if ((activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData[0].key != "check_pa_cover") {
                        (activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData.add(0, paCoverAddOn)
                    }
                } else {
                    (activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData.add(0, paCoverAddOn)
                }

            } else {
                // Any entry keyed check_pa_cover leads to removing index 0, which relies on the
                // cover sitting first; exceptions raised during the loop are caught and printed.
                try {
                    for (item: DUCarInsuranceQuotesAddOnData in (activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData) {
                        if (item.key == "check_pa_cover") {
                            (activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData.removeAt(
                                0
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Builds the analytics label; a leading cover does not count. For example, [cover,
            // zeroDep] gives "Applied", [cover] gives "Not Applied", and [zeroDep] gives
            // "Applied".
            var addonApplied: String =
                if ((activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData.isNotEmpty()) {
                    if ((activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData[0].key.equals(
                            "check_pa_cover"
                        )
                    ) {
                        if ((activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData.size > 1) "Applied" else "Not Applied"
                    } else {
                        if ((activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData.size < 1) "Not Applied" else "Applied"
                    }
                } else {
                    "Not Applied"
                }
            // Becomes true if any entry in addOnData has isSelected false, including an inserted
            // cover whose own flag was unset.
            var isApplied = false
            for (item: DUCarInsuranceQuotesAddOnData in (activity as DUCarInsuranceBaseActivity).planReviewDetails.addOnData) {
                if (!item.isSelected) {
                    isApplied = true
                }
            }
            var addOn = ""
            addOn = if (binding.paCoverCheckBox.isChecked) {
                "Yes"
            } else {
                "No"
            }
            // New users are reported with draft status "Yes".
            var draftStatus: String = "No"
            if (AppController.instance().isNewUser) {
                draftStatus = "Yes"
            }
            // Falls back to "N/A" when there is no home screen data or it has no city name.
            var city: String = "N/A"
            val info = AppController.instance().homeScreenData
            if (info != null) {
                city = info.cityName ?: "N/A"
            }
            CleverTapAnalyticsUtil.fireInsurancePlanChoicesSubmitted(
                draftStatus, city, insurerName, addOn, addonApplied
            )
            // An unchecked cover forces the flag to true, whatever the list holds.
            if(!binding.paCoverCheckBox.isChecked){
                isApplied = true
            }
            Log.e("Add On List", "Add On List:: $isApplied")
            // The flag is set before navigation, so the next screen can read it from the shared
            // view model.
            viewModel.setAddOnChanged(isApplied)
            (activity as DUCarInsuranceBaseActivity).showOwnerDetailsScreen(
                selectedIndex,
                extraData,
                makeSmcId,
                modelSmcId,
                netPremium,
                insurerName,
                fuelSmcId,
                variantSmcId,
                enquiryNo,
                idvValue
            )
        }
        // Stored so the field refers to the view that was just returned.
        this.binding = binding
        return binding.root
    }

    /**
     * The dialog gets the benefits as JSON plus logo, name and IDV, using the same keys this
     * fragment reads in onCreate; isCancelable false stops back presses and outside touches from
     * closing it.
     */
    private fun showBenefitsDialog() {
        val dialogFragment = BenefitsDialogFragment()
        dialogFragment.isCancelable = false
        val bundle = Bundle()
        val gson = Gson()
        val json = gson.toJson(benefitsData)
        bundle.putString("car_insurance_benefits_data", json)
        bundle.putString("insurance_logo", insurerLogo)
        bundle.putString("insurance_name", insurerName)
        bundle.putDouble("insurance_idv_val", idvValue)
        dialogFragment.arguments = bundle
        // Using childFragmentManager ties the dialog to this fragment rather than to the activity.
        dialogFragment.show(childFragmentManager, BenefitsDialogFragment.TAG)

    }

    private fun observeViewModel() {
        viewModel.stringList.observe(viewLifecycleOwner) {
            // Clearing first means each emission replaces the keys instead of appending to them.
            addOnKeys.clear()
            addOnKeys.addAll(it)
        }
        viewModel.garageId.observe(viewLifecycleOwner) {
            selectedIndex = it
        }
        viewModel.previousPolicy.observe(viewLifecycleOwner) {
            // Only the ids are forwarded on apply; idvCategory and ncbValue are only stored here.
            modelSmcId = it.modelSmcId
            fuelSmcId = it.fuelSmcId
            variantSmcId = it.variantSmcId
            makeSmcId = it.makeSmcId
            idvCategory = it.idvCategory
            ncbValue = it.ncbValue
        }
        viewModel.carDetails.observe(viewLifecycleOwner) {
            // These car details are copied into fields on each emission.
            carRegNo = it.carRegNo
            carRegYear = it.detailsCarRegYear
            policyExpired = it.isPolicyExpired
            policyClaimed = it.isPolicyClaimed
            policyExpiredDate = it.policyExpiredDate
            fuelName = it.fuelName
            variantSmcName = it.variantSmcName
        }

    }
}
