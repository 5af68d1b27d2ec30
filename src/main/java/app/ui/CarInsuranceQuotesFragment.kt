/*
 * Loads car insurance quotes for one vehicle, whose details come from the fragment arguments, and
 * reloads them when the user changes the IDV category or the add-ons. onCreate copies the
 * arguments into fields and starts the first fetch. onCreateView binds the layout, writes the car
 * and policy details into the activity and the shared view model, and attaches observers to the
 * repository's two response streams. The first response fills the list and may request per-insurer
 * quotes. Each later response adds quotes and counts toward the total that ends loading.
 */
package app.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.adapters.InsuranceQuotesAdapter
import app.binding.DetailScreenBinding2
import com.gartanex.consumer.viewmodel.carInsurance.DUCarInsurancePlanDetailsViewModel
import app.carinsurance.CarInsuranceReviewViewModel
import app.insurance.data.SmcQuotesDataSource
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceAddOnsDataPOJO
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceSmcQuotesData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceSmcQuotesResponse
import com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import java.util.Arrays

class CarInsuranceQuotesFragment : Fragment() {
    private var binding: DetailScreenBinding2? = null
    /**
     * Holds quotes from every response of the current search; it is emptied before each new fetch
     * started from a dialog.
     */
    private val quotesAdapter = InsuranceQuotesAdapter()
    /**
     * Stays empty until the first successful response, then goes out with every later request so
     * insurer requests reuse that enquiry.
     */
    private var enquiryNumber = ""
    /**
     * Shown capitalised in the footer, and mapped to IDV dialog position 0 for "minimum", 1 for
     * "standard" and 2 for anything else.
     */
    private var idvCategory = "minimum"
    /**
     * Built directly with its own data source rather than through a ViewModelProvider, so it
     * belongs to this fragment instance.
     */
    private val quoteRepository =
        DUCarInsurancePlanDetailsViewModel(SmcQuotesDataSource(DURestServiceNew.create()))
    /**
     * Scoped to the activity, so the car and policy details set here are shared with other
     * fragments of that activity.
     */
    private val viewModel: CarInsuranceReviewViewModel by activityViewModels()
    /**
     * Maps each selected add-on name to its index in addOnData; the values re-mark selections and
     * the keys become addOnsList.
     */
    private var selectedAddOnMap = HashMap<String, Int>()
    private var selectedAddOnNames = ArrayList<String>()
    /**
     * Comma-separated add-on keys sent with each request.
     */
    private var addOnsList = ""
    private var carRegNo = ""
    private var carMake = ""
    private var carVariant = ""
    /**
     * Reloaded from the arguments each time the add-ons dialog opens, so selection flags are
     * rebuilt from selectedAddOnMap alone.
     */
    private var addOnData = ArrayList<DUCarInsuranceAddOnsDataPOJO>()
    /**
     * Number of insurer responses expected; it grows when a later response names more insurers.
     */
    private var insurersCount = 0
    /**
     * Number of insurer responses received; loading ends once it reaches insurersCount.
     */
    private var completedCount = 0
    /**
     * Holds -1 only until onCreate runs; Bundle.getInt yields 0 for a missing key.
     */
    private var modelSmcId = -1
    private var fuelSmcId = -1
    private var fuelName = ""
    private var variantSmcId = -1
    private var carRegYear = ""
    private var makeSmcId = -1
    private var previousPolicyType = ""
    private var classification = ""
    private var policyExpired = 0
    private var policyExpiredDate = ""
    private var policyClaimed = 0
    private var ncbValue = 0
    private var garageId = -1
    private var variantSmcName = ""
    /**
     * Sent unchanged with every request; nothing in this class reassigns it.
     */
    private var coverType = "comprehensive"

    /**
     * Every string argument is dereferenced with !!, so a missing string key throws
     * NullPointerException, while missing int keys read as 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        carRegNo = requireArguments().getString("carRegNo")!!
        carMake = requireArguments().getString("carMake")!!
        carVariant = requireArguments().getString("carVariant")!!
        modelSmcId = requireArguments().getInt("modelSmcId")
        fuelSmcId = requireArguments().getInt("fuelSmcId")
        fuelName = requireArguments().getString("fuelName")!!
        variantSmcId = requireArguments().getInt("variantSmcId")
        carRegYear = requireArguments().getString("carRegYear")!!
        makeSmcId = requireArguments().getInt("makeSmcId")
        previousPolicyType = requireArguments().getString("previousPolicyType")!!
        classification = requireArguments().getString("classification")!!
        policyExpired = requireArguments().getInt("isPolicyExpired")
        policyExpiredDate = requireArguments().getString("policyExpiredDate")!!
        policyClaimed = requireArguments().getInt("isPolicyClaimed")
        ncbValue = requireArguments().getInt("ncb_value")
        garageId = requireArguments().getInt("garage_id")
        variantSmcName = requireArguments().getString("variantSmcName")!!
        // The fetch starts before any view exists, and its results are handled only by the
        // observers registered later in onCreateView.
        fetchQuotes()
    }

    /**
     * Sends the current field state, including the enquiry number, which is empty on the first
     * call.
     */
    private fun fetchQuotes() {
        // Each call makes addOnsList end with a single ",check_pa_cover". Starting from
        // "", the first fetch sends ",check_pa_cover".
        addOnsList = "${addOnsList.removeSuffix(",check_pa_cover")},check_pa_cover"
        quoteRepository.fetchSMCCarQuotesData(
            modelSmcId,
            fuelSmcId,
            carRegNo,
            variantSmcId,
            carRegYear,
            makeSmcId,
            idvCategory,
            previousPolicyType,
            classification,
            policyExpired,
            policyClaimed,
            policyExpiredDate,
            fuelName,
            addOnsList,
            "",
            enquiryNumber,
            ncbValue,
            garageId,
            variantSmcName,
            coverType
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it to the container; the fragment framework
        // attaches the returned root.
        val screenBinding = DetailScreenBinding2.inflate(inflater, container, false)
        screenBinding.footerText.text = AppUtils.capitalizeWords(idvCategory)
        // Only the exact value "comprehensive" gives the Comprehensive label; any other value,
        // empty included, shows Third Party.
        if (previousPolicyType == "comprehensive") {
            screenBinding.bodyText.text = "Comprehensive"
        } else {
            screenBinding.bodyText.text = "Third Party"
        }
        screenBinding.recyclerView.adapter = quotesAdapter

        screenBinding.imageView.setOnClickListener { view: View ->
            onBackButtonClicked(
                view
            )
        }
        screenBinding.emptyText.setOnClickListener { view: View ->
            onCloseButtonClicked(
                view
            )
        }
        screenBinding.footerLayout.setOnClickListener { view: View ->
            onIdvClicked(
                view
            )
        }
        screenBinding.containerLayout.setOnClickListener { view: View ->
            onAddOnsClicked(
                view
            )
        }
        screenBinding.iconImage.setOnClickListener { view: View ->
            onChatClicked(
                view
            )
        }
        // For example, a registration "AB12", make "Make" and variant "Var" read "AB12 · Make
        // Var".
        screenBinding.subtitleText.text =
            TextUtils.concat(carRegNo, " · ", carMake, " ", carVariant)

        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().carRegNo = carRegNo
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().carMake = carMake
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().carVariant = carVariant
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().detailsCarRegYear =
            carRegYear
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().isPolicyExpired =
            policyExpired
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().isPolicyClaimed =
            policyClaimed
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().fuelName = fuelName
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().variantSmcName = variantSmcName
        // The host must be a DUCarInsuranceBaseActivity, since each cast throws ClassCastException
        // otherwise. The fields are written onto the activity's object first, so setCarDetails
        // hands the filled object to the shared view model.
        viewModel.setCarDetails(carDetails = (activity as DUCarInsuranceBaseActivity).getCarReviewDetails())
        (activity as DUCarInsuranceBaseActivity).getPreviousPolicyDetails().idvCategory =
            idvCategory
        (activity as DUCarInsuranceBaseActivity).getPreviousPolicyDetails().policyExpiryDate =
            policyExpiredDate
        // The IDV callback repeats this push whenever the category changes, so the shared view
        // model always holds the current category.
        viewModel.setPreviousPolicy(policyDetails = (activity as DUCarInsuranceBaseActivity).getPreviousPolicyDetails())

        // Must run here, not in onCreate, because viewLifecycleOwner throws IllegalStateException
        // before a view exists; observers stop with the view.
        observeQuotes()

        // Assigned last; callbacks reach views through binding?, so they touch nothing while it is
        // null.
        binding = screenBinding
        return screenBinding.root
    }

    /**
     * Back and close both trigger the activity's back handling, with the same effect.
     */
    private fun onBackButtonClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onCloseButtonClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onIdvClicked(view: View) {
        showIdvDialog()
    }

    private fun onAddOnsClicked(view: View) {
        showAddOnsDialog()
    }

    private fun onChatClicked(view: View) {
        // Opens the support conversation with a fixed car insurance topic and title.
        CustomerSupportUtil.showFreshchatConversation(
            requireContext(),
            "car_insurance",
            "Car Insurance"
        )
    }

    private fun showAddOnsDialog() {
        // Throws NullPointerException if the arguments lack "addOnData".
        addOnData = requireArguments().getParcelableArrayList("addOnData")!!
        val i = addOnData.size
        // All flags are reset, then re-marked from the map's values. For example, a map {"rsa"→2}
        // marks only addOnData[2]. Each value must be a valid index, or the lookup throws
        // IndexOutOfBoundsException.
        for (x in 0 until i) {
            addOnData[x].isSelected = false
        }

        if (!selectedAddOnMap.isEmpty()) {
            for (j in selectedAddOnMap.values) {
                addOnData[j].isSelected = true
            }
        }
        val addOnsDialogFragment: AddOnsDialogFragment = AddOnsDialogFragment()
        val bundle = Bundle()
        // The list reaches the dialog as a JSON string, not as parcelables.
        bundle.putString("add_on_list", Gson().toJson(addOnData))
        addOnsDialogFragment.setArguments(bundle)
        addOnsDialogFragment.setCancelable(false)
        addOnsDialogFragment.show(
            childFragmentManager,
            AddOnsDialogFragment.TAG
        )
        addOnsDialogFragment.setListener(object : AddOnSelectionListener {
            override fun onAddOnsSelected(selected: HashMap<String, Int>) {
                // The previous map is emptied and then replaced by the dialog's map.
                selectedAddOnMap.clear()
                selectedAddOnMap = selected
                if (selectedAddOnMap.isEmpty()) {
                    binding?.titleText?.text = "Select"
                } else {
                    binding?.titleText?.text = "Applied"
                }
                // The adapter is emptied so quotes for the new selection are not appended to
                // quotes for the old one.
                quoteRepository.cancelJob()
                binding?.listLayout?.visibility = View.VISIBLE
                quotesAdapter.clear()
                selectedAddOnNames.clear()
                val keySet = selected.keys
                for (addOnName in keySet) {
                    selectedAddOnNames.add(addOnName)
                }
                // For example, keys "zero_dep" and "rsa" give "[zero_dep, rsa]", which becomes
                // "zero_dep,rsa"; fetchQuotes then appends ",check_pa_cover". HashMap key order is
                // not defined, so the order can vary between selections.
                addOnsList = Arrays.toString(selectedAddOnNames.toTypedArray()).replace("[", "")
                    .replace("]", "").replace(" ", "")
                fetchQuotes()
                // Reports the add-on change with the user's new-user flag and city, or "N/A" when
                // there is no home-screen city.
                val appController = AppController.getAppControllerOrInit()
                CleverTapAnalyticsUtil.fireInsuranceQuotesAddOnApplied(
                    if (appController.isNewUser) "Yes" else "No",
                    appController.homeScreenData?.cityName ?: "N/A"
                )
            }
        })
    }

    private fun showIdvDialog() {
        val idvDialogFragment: IdvDialogFragment = IdvDialogFragment()
        idvDialogFragment.setCancelable(false)
        idvDialogFragment.show(
            childFragmentManager,
            IdvDialogFragment.getTag()
        )
        idvDialogFragment.setOnIdvValueSelectedListener(object : IdvValueListener {
            override fun onIdvValueChanged(idvValue: String) {
                // The running job is stopped and the list cleared before the new category is
                // fetched.
                quoteRepository.cancelJob()
                binding?.listLayout?.visibility = View.VISIBLE
                quotesAdapter.clear()
                // The new category is copied into the activity's policy details and pushed to the
                // shared view model, so the next screen sees it.
                idvCategory = idvValue
                (activity as DUCarInsuranceBaseActivity).getPreviousPolicyDetails().idvCategory =
                    idvCategory
                viewModel.setPreviousPolicy(policyDetails = (activity as DUCarInsuranceBaseActivity).getPreviousPolicyDetails())
                binding?.footerText?.text = AppUtils.capitalizeWords(idvCategory)
                fetchQuotes()
                val appController = AppController.getAppControllerOrInit()
                CleverTapAnalyticsUtil.fireInsuranceQuotesIdvModified(
                    if (appController.isNewUser) "Yes" else "No",
                    appController.homeScreenData?.cityName ?: "N/A"
                )
            }
        })
        // Sets the dialog's preselected row from the current category: "minimum" is 0, "standard"
        // is 1 and any other value is 2.
        idvDialogFragment.setLastSelectedPosition(
            if (idvCategory == "minimum") {
                0
            } else if (idvCategory == "standard") {
                1
            } else {
                2
            }
        )
    }

    private fun observeQuotes() {
        // Responses on qoutes go to handleFirstQuotesResponse, and responses on qoutesRetry go to
        // handleLaterQuotesResponse.
        quoteRepository.qoutes
            .observe(viewLifecycleOwner) { response: DUCarInsuranceSmcQuotesResponse ->
                this.handleFirstQuotesResponse(response)
            }

        quoteRepository.qoutesRetry
            .observe(viewLifecycleOwner) { response: DUCarInsuranceSmcQuotesResponse ->
                this.handleLaterQuotesResponse(response)
            }
    }

    private fun handleFirstQuotesResponse(response: DUCarInsuranceSmcQuotesResponse) {
        if (response.status == "success") {
            // The casts require ArrayList instances; any other list type throws
            // ClassCastException.
            quotesAdapter.addQuotes(response.quotesData as ArrayList<DUCarInsuranceSmcQuotesData>)
            quotesAdapter.setPlanBenefits(response.planDetails as ArrayList<DUSmcInsurerBenefitsDetailsData>)
            quotesAdapter.setEnquiryNo(response.enquiryNumber)
            // Kept so the insurer requests and any later refetch use the same enquiry.
            enquiryNumber = response.enquiryNumber
            // The suffix is kept single after the first response, so the insurer requests carry
            // the same add-ons as the initial request did.
            addOnsList = "${addOnsList.removeSuffix(",check_pa_cover")},check_pa_cover"
            val appController = AppController.getAppControllerOrInit()
            // Reports the start of loading with a fixed value of 1, whether add-ons are set, and
            // the IDV category.
            CleverTapAnalyticsUtil.fireInsuranceQuotesScreenLoadingStarted(
                if (appController.isNewUser) "Yes" else "No",
                appController.homeScreenData?.cityName ?: "N/A",
                1,
                if (addOnsList.length != 0) "Applied" else "Not Applied",
                idvCategory
            )
            // The counters reset only here, at one expected response per insurer. For example, 3
            // insurers give insurersCount 3 and completedCount 0.
            if (!response.insurers.isEmpty()) {
                insurersCount = 0
                completedCount = 0
                insurersCount = response.insurers.size
                // Sends the same parameters as fetchQuotes, but with the insurer list from this
                // response and the stored enquiry number.
                quoteRepository.fetchCarInsurerData(
                    modelSmcId,
                    fuelSmcId,
                    carRegNo,
                    variantSmcId,
                    carRegYear,
                    makeSmcId,
                    idvCategory,
                    previousPolicyType,
                    classification,
                    policyExpired,
                    policyClaimed,
                    policyExpiredDate,
                    fuelName,
                    addOnsList,
                    response.insurers,
                    enquiryNumber,
                    ncbValue,
                    garageId,
                    variantSmcName,
                    coverType
                )
                // The secondary progress stays visible until handleLaterQuotesResponse counts the
                // last pending response.
                binding?.secondaryProgress?.visibility = View.VISIBLE
            }
            // The first-load layout is hidden. The list shows now only if it has quotes; otherwise
            // handleLaterQuotesResponse decides between the list and the overlay.
            binding?.listLayout?.visibility = View.GONE
            if (quotesAdapter.getItemCount() != 0) {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.overlayLayout?.visibility = View.GONE
            }
        } else {
            // On a non-success status, the server message is shown and the screen is left.
            ViewUtil.showMessage(requireContext(), response.message)
            requireActivity().onBackPressed()
        }
    }

    private fun handleLaterQuotesResponse(response: DUCarInsuranceSmcQuotesResponse) {
        if (response.status == "success") {
            // Quotes from each insurer response are appended to those already shown.
            quotesAdapter.addQuotes(response.quotesData as ArrayList<DUCarInsuranceSmcQuotesData>)
            if (!response.insurers.isEmpty()) {
                // The suffix stays single for each later batch of insurers.
                addOnsList = "${addOnsList.removeSuffix(",check_pa_cover")},check_pa_cover"
                // A response that names further insurers adds them to the expected count and
                // chains another request for them.
                insurersCount += response.insurers.size
                quoteRepository.fetchCarInsurerRetryData(
                    modelSmcId,
                    fuelSmcId,
                    carRegNo,
                    variantSmcId,
                    carRegYear,
                    makeSmcId,
                    idvCategory,
                    previousPolicyType,
                    classification,
                    policyExpired,
                    policyClaimed,
                    policyExpiredDate,
                    fuelName,
                    addOnsList,
                    response.insurers,
                    enquiryNumber,
                    ncbValue,
                    garageId,
                    variantSmcName,
                    coverType
                )
            }
        }
        // Loading is finished once every pending insurer request has answered
        completedCount++
        if (completedCount >= insurersCount) {
            // For example, 3 insurers, one of which answers with 2 more, give insurersCount 5, so
            // loading ends on the fifth response. Non-success responses also count.
            binding?.secondaryProgress?.visibility = View.GONE
            val appController = AppController.getAppControllerOrInit()
            // Reports the end of loading with the number of quotes, as a string, and the current
            // add-on and IDV state.
            CleverTapAnalyticsUtil.fireInsuranceQuotesScreenLoadingFinished(
                if (appController.isNewUser) "Yes" else "No",
                appController.homeScreenData?.cityName ?: "N/A",
                quotesAdapter.getItemCount().toString(),
                if (addOnsList.length != 0) "Applied" else "Not Applied",
                idvCategory
            )
            // With no quotes at all, the overlay replaces the list.
            if (quotesAdapter.getItemCount() == 0) {
                binding?.recyclerView?.visibility = View.GONE
                binding?.overlayLayout?.visibility = View.VISIBLE
            } else {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.overlayLayout?.visibility = View.GONE
            }
        }
        // Logs both counters on every response, whether or not loading has finished.
        Log.e("job completed", "Job Completed:: $completedCount")
        Log.e("job completed", "Total Count:: $insurersCount")
    }
}
