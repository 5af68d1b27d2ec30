/*
 * Shows the review step of a car insurance purchase and turns it into a proposal and payment. It
 * observes the activity-scoped review view model, fills the summary views from the car, previous
 * policy, owner, address and plan data, and copies each value into a fragment property. About 1.5
 * seconds after the view is created, and again whenever callProposal turns true, submitProposal
 * builds a proposal from those properties and sends it through a separate proposal view model. A
 * successful response stores the order id and payment URL. The buy button opens that URL and
 * raises the companion flag, and the next onResume polls the payment status once.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.DetailScreenBinding3
import app.carinsurance.CarInsuranceProposalViewModel
import app.carinsurance.CarInsuranceReviewViewModel
import app.insurance.data.PaymentProposalDataSource
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceProposalData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceProposalResponseData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewAddressDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewCarDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewOwnerDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewPlanDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewPreviousPolicyData
import com.gartanex.consumer.model.smcInsurance.DUQuotesExtraData
import com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData
import com.gartanex.consumer.model.smcInsurance.entity.InsuranceComponentBreakUpData
import com.gartanex.consumer.model.smcInsurance.entity.PaymentStatusResponseData
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.General
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class CarInsuranceReviewFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every listener and observer touches it, so all of them are
     * registered only after inflation; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : DetailScreenBinding3

    /**
     * Scoped to the host activity, so the section fragments shown by showSection share this same
     * instance and its LiveData values and flags.
     */
    private val viewModel : CarInsuranceReviewViewModel by activityViewModels()

    /**
     * Replaced in full on each plan delivery and serialised to JSON when the benefits dialog
     * opens.
     */
    private var benefitsData = arrayListOf<DUSmcInsurerBenefitsDetailsData>()
    private var selectedAddOnTitles = ArrayList<String>()

    /**
     * Built directly with its own REST service instead of through a provider, so it belongs to
     * this fragment instance alone; its LiveData is observed with the view lifecycle.
     */
    private val proposalViewModel = CarInsuranceProposalViewModel(
        PaymentProposalDataSource(DURestServiceNew.create()))

    private var insurerLogo = ""
    private var insurerName = ""
    private var insurerIdvVal = 0.0
    private var enquiryNo = ""
    private var netPremium = 0.00
    private var insuranceExtraData = DUQuotesExtraData()
    private var proposalExtraData = ""

    //Review other details Data
    private var addressLine1 = ""
    /**
     * These properties hold the latest values copied in by the LiveData callbacks below.
     * submitProposal reads them as they stand, so any group that has not arrived yet goes out with
     * its initial value: empty string, -1 or 0.
     */
    private var addressLine2 = ""
    private var addressLine3 = ""
    private var chassisNo = ""
    private var engineNo = ""
    private var cityName = ""
    private var pinCode = ""
    private var ownerName = ""
    private var emailId = ""
    private var phoneNo = ""
    private var nomineeName = ""
    private var nomineeAge = ""
    private var nomineeRelation = ""
    private var state = ""
    private var cityId = ""
    private var stateId = ""
    private var stateCombinedId = ""
    private var dateOfBirth = "27-09-1996"
    private var gender = 1
    private var maritalStatus = "N"
    private var occupationId = ""
    private var occupationName = ""
    private var vehicleRegNo = ""
    private var financierName = ""
    private var financed = ""
    private var financierCode = ""
    /**
     * Nullable because the car details may carry no financier; it is passed into the proposal
     * unchanged.
     */
    private var financierId : Int? = -1
    private var previousInsurerId = -1
    private var policyNo = ""
    private var previousInsurerName = ""
    private var policyExpiryDate = ""
    private var carRegYear = ""
    private var fuelSmcId = -1
    private var makeSmcId = -1
    private var modelSmcId = -1
    private var variantSmcId = -1
    /**
     * Set to 1 when the previous policy's isClaimed text is anything other than exactly "No",
     * otherwise 0.
     */
    private var previousPolicyClaimed = 0
    /**
     * Mirrors viewModel.garageId through onStatusCodeChanged and is sent as the proposal's
     * statusCode.
     */
    private var statusCode = -1
    /**
     * Taken from pgUrl in a successful proposal response; openBuyNowWebView loads it and
     * onPaymentStatus passes it on.
     */
    private var paymentUrl = ""
    private var pucNo = ""
    private var docCode = ""
    /**
     * Stays -1 until a proposal succeeds; checkPaymentStatus sends whatever value it holds at that
     * moment.
     */
    private var orderId = -1
    private var totalPremiumText = ""
    private var nomineeRelationCode = ""
    private var previousInsurerCode = ""
    private var panDocNumber = ""
    private var ckycTransKey = ""

    /**
     * The result comes back asynchronously through paymentStatus and is handled in
     * onPaymentStatus.
     */
    private fun checkPaymentStatus() {
        proposalViewModel.checkCarInsurancePaymentStatus(orderId)
    }

    /**
     * Arguments are positional, so their order must match the DUCarInsuranceProposalData
     * constructor exactly. Swapping two String values still compiles and sends the wrong fields.
     * Quote, tax, NCB and policy-type values come from insuranceExtraData as set by the last plan
     * delivery. The response arrives through proposalResult.
     */
    private fun submitProposal() {

        val proposalData = DUCarInsuranceProposalData(addressLine1,
            addressLine2,
            addressLine3,
            insuranceExtraData.alreadyExpired,
            insuranceExtraData.basicOd,
            insuranceExtraData.basicTp,
            insuranceExtraData.cc,
            chassisNo,
            cityName,
            insuranceExtraData.currentNcb,
            dateOfBirth,
            emailId,
            engineNo,
            enquiryNo,
            financierId,
            financierName,
            fuelSmcId,
            gender,
            insurerIdvVal,
            insurerName,
            insuranceExtraData.insurerCode,
            financed,
            previousPolicyClaimed,
            makeSmcId,
            insuranceExtraData.manufactureDate,
            maritalStatus,
            phoneNo,
            modelSmcId,
            netPremium,
            nomineeAge,
            "",
            nomineeName,
            nomineeRelation,
            occupationId,
            occupationName,
            ownerName,
            insuranceExtraData.period,
            pinCode,
            policyExpiryDate,
            previousInsurerId,
            previousInsurerName,
            insuranceExtraData.previousNcb,
            policyNo,
            proposalExtraData,
            insuranceExtraData.quoteNo,
            insuranceExtraData.rtoId,
            insuranceExtraData.seatingCapacity,
            insuranceExtraData.serviceTax,
            cityId,
            stateCombinedId,
            state,
            insuranceExtraData.totalPremium,
            insuranceExtraData.transKey,
            insuranceExtraData.typeOfMotor,
            insuranceExtraData.typeOfPolicy,
            variantSmcId,
            insuranceExtraData.vehicleRegistrationDate,
            vehicleRegNo,
            statusCode,
            carRegYear,
            financierCode,
            previousInsurerCode,
            nomineeRelationCode,
            pucNo,
            panDocNumber,
            ckycTransKey,
            docCode)
        proposalViewModel.createProposalApi(proposalData)
    }

    companion object {
        /**
         * Kept in the companion, so the flag lives outside any single fragment instance and is
         * shared by all of them in the process. The buy button sets it before leaving for the web
         * view, and onResume reads and clears it.
         */
        var buyNowPending = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.e("On Create","OnCreate Called")
        super.onCreate(savedInstanceState)
    }

    /**
     * Bound to viewLifecycleOwner, so the observers detach when the view is destroyed and are
     * added again on the next onCreateView.
     */
    private fun observeProposalAndPayment() {
        proposalViewModel.proposalResult.observe(viewLifecycleOwner) { data -> onProposalResponse(data) }
        proposalViewModel.paymentStatus.observe(viewLifecycleOwner) { data -> onPaymentStatus(data) }
    }

    /**
     * Whatever the status, the buy button is shown again, loading is switched off and the shimmer
     * is hidden, undoing onLoadingChanged. Only an exact "success" stores the order and URL. Any
     * other value shows the server message and navigates back.
     */
    private fun onProposalResponse(data: DUCarInsuranceProposalResponseData) {
        binding.retryButton.visibility = View.VISIBLE
        binding.setLoading(false)
        binding.shimmerLayout.visibility = View.GONE
        if(data.status == "success") {
            orderId = data.orderId
            paymentUrl = data.pgUrl
        }
        else {
            ViewUtil.showMessage(requireContext(), data.message)
            requireActivity().onBackPressed()
        }
    }

    /**
     * The payment status text is always shown in a snackbar. Only a "success" status opens the
     * activity's status screen, with the displayed premium from captionText. The cast requires the
     * host to be DUCarInsuranceBaseActivity. paymentLayout, made visible in onResume, is hidden
     * after either outcome.
     */
    private fun onPaymentStatus(data: PaymentStatusResponseData) {
        AppUtils.showSnackBar(binding.root.rootView, data.paymentStatus, Toast.LENGTH_LONG)
        if(data.status == "success") {
            val activity = activity as DUCarInsuranceBaseActivity
            activity.showPaymentStatusScreen(orderId, binding.captionText.text.toString(),
                data.paymentStatus, data.logo, paymentUrl)
        }
        binding.paymentLayout.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DetailScreenBinding3.inflate(inflater,container,false)

        bindClickListeners()
        observeReviewData()
        observeProposalAndPayment()

        // Handler() binds to the current thread's looper, here the main thread. The posted
        // runnable is not tied to the view lifecycle, so it still runs if the view is destroyed
        // within the 1.5 seconds.
        Handler().postDelayed({
            trackBuyOpened()
        },1500)


        return binding.root
    }

    /**
     * Sends the first proposal, then fires the analytics event. The new-user flag is mapped to
     * "Yes" or "No" and the home city falls back to "N/A" when the home screen data or its city is
     * null.
     */
    private fun trackBuyOpened() {
        submitProposal()

        val hcAddress = if(AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
        val homeScreenResponse: DUHomeScreenDataResponse? = AppController.getAppControllerOrInit().homeScreenData
        val cityName = homeScreenResponse?.cityName ?: "N/A"

        CleverTapAnalyticsUtil.fireInsuranceReviewBuyOpened(hcAddress, cityName, insurerName, totalPremiumText)
    }

    /**
     * Made non-cancelable, so it can only be closed by its own controls. Benefits go in as a JSON
     * array, alongside the insurer logo, name and IDV captured by onPlanDetailsLoaded.
     */
    private fun showBenefitsDialog() {

        val bottomSheetFragment: BenefitsDialogFragment = BenefitsDialogFragment()
        bottomSheetFragment.isCancelable = false
        val args = Bundle()
        args.putString("car_insurance_benefits_data", Gson().toJson(benefitsData))
        args.putString("insurance_logo", insurerLogo)
        args.putString("insurance_name", insurerName)
        args.putDouble("insurance_idv_val", insurerIdvVal)
        bottomSheetFragment.arguments = args
        bottomSheetFragment.show(childFragmentManager, BenefitsDialogFragment.TAG)

    }

    /**
     * Uses paymentUrl as stored by the last successful proposal response; it stays empty if none
     * has succeeded.
     */
    private fun openBuyNowWebView() {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", "custom_source")
        intent.putExtra("title_data", "Buy Now")
        intent.putExtra("webview_url", paymentUrl)
        requireContext().startActivity(intent)
    }

    /**
     * Runs on return from the payment web view. When the flag is set, the status layout is shown
     * and one status poll is sent. The flag is then cleared so that later resumes do not poll
     * again.
     */
    override fun onResume() {
        super.onResume()
        if(buyNowPending) {
            binding.paymentLayout.visibility = View.VISIBLE
            checkPaymentStatus()
            buyNowPending = false
        }
    }

    /**
     * Called once per view creation, right after inflation and before the observers are added.
     */
    private fun bindClickListeners() {
        binding.vehicleLayout.setOnClickListener {
            showSection("vehicleDetails")
        }

        binding.policyLayout.setOnClickListener {
            showSection("policyDetails")
        }

        binding.ownerLayout.setOnClickListener {
            showSection("ownerDetails")
        }

        binding.addressLayout.setOnClickListener {
            showSection("communicationAddress")
        }

        binding.benefitsLayout.setOnClickListener {
            showBenefitsDialog()
        }

        // Opens the Freshchat FAQ page, passing the privacy policy string and the car insurance
        // screen title.
        binding.cityText.setOnClickListener {
            CustomerSupportUtil.showFreshchatFaqPage(requireContext(), requireContext().getString(R.string.privacy_policy_text), requireContext().getString(R.string.screen_title_car_insurance))
        }

        // Fires the price breakup analytics event before opening the breakup sheet; the new-user
        // and city values are derived as in trackBuyOpened.
        binding.priceText.setOnClickListener {
            val hcAddress = if(AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
            val homeScreenResponse: DUHomeScreenDataResponse? = AppController.getAppControllerOrInit().homeScreenData
            val cityName = homeScreenResponse?.cityName ?: "N/A"

            CleverTapAnalyticsUtil.fireInsurancePriceBreakupClicked(hcAddress, cityName, insurerName)
            showPriceBreakupDialog()
        }

        binding.infoIcon.setOnClickListener {
            CustomerSupportUtil.showFreshchatConversation(requireContext(), "car_insurance", "Car Insurance")
        }

        // The flag is set before the web view starts, so the onResume that follows the user's
        // return triggers the payment status poll.
        binding.retryButton.setOnClickListener {
            buyNowPending = true
            val hcAddress = if(AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
            val homeScreenResponse: DUHomeScreenDataResponse? = AppController.getAppControllerOrInit().homeScreenData
            val cityName = homeScreenResponse?.cityName ?: "N/A"

            CleverTapAnalyticsUtil.fireInsuranceBuyNowClicked(hcAddress, cityName, insurerName, totalPremiumText)
            openBuyNowWebView()
        }

        // Both checkbox listeners compute the same value. setLoading gets true only when both
        // boxes are checked; unchecking either one sends false.
        binding.notifyCheckBox.setOnClickListener {
            binding.setLoading(binding.acceptCheckBox.isChecked && binding.notifyCheckBox.isChecked)
        }

        binding.acceptCheckBox.setOnClickListener {
            binding.setLoading(binding.acceptCheckBox.isChecked && binding.notifyCheckBox.isChecked)
        }

        binding.summaryLayout.setOnClickListener {
            Log.e("Review Screen","pressed")
        }
    }

    /**
     * Opened without arguments and made non-cancelable.
     */
    private fun showPriceBreakupDialog() {
        val bottomSheetFragment: InsuranceBreakupBottomSheet = InsuranceBreakupBottomSheet()
        bottomSheetFragment.isCancelable = false
        bottomSheetFragment.show(childFragmentManager, InsuranceBreakupBottomSheet.TAG)
    }

    /**
     * Looks up a fragment in the activity's manager by tag and does nothing if none exists.
     * Otherwise one transaction shows that fragment and hides every other one, this review
     * fragment included. callProposal is reset to false here, and onLoadingChanged resubmits only
     * on a later true value.
     */
    private fun showSection(layoutName: String) {
        val activity = activity as DUCarInsuranceBaseActivity
        val fragmentToShow = activity.getSupportManager().findFragmentByTag(layoutName)
        if (fragmentToShow != null) {
            val transaction = (this.activity as DUCarInsuranceBaseActivity).getSupportManager().beginTransaction()
            for (fragment in (this.activity as DUCarInsuranceBaseActivity).getSupportManager().fragments) {
                if (fragment == fragmentToShow) {
                    (this.activity as DUCarInsuranceBaseActivity).setClearStackOnBack(true)
                    viewModel.setModifiedClicked(true)
                    viewModel.setCallProposal(false)
                    transaction.show(fragment)
                } else {
                    transaction.hide(fragment)
                }
            }
            transaction.commit()
        }
    }

    /**
     * Each LiveData feeds one handler. garageId only updates statusCode, and callProposal is the
     * trigger for resubmitting.
     */
    private fun observeReviewData() {
        viewModel.carDetails.observe(viewLifecycleOwner) { data -> onCarDetailsLoaded(data) }
        viewModel.previousPolicy.observe(viewLifecycleOwner) { data -> onPreviousPolicyLoaded(data) }
        viewModel.ownerDetails.observe(viewLifecycleOwner) { data -> onOwnerDetailsLoaded(data) }
        viewModel.addressDetails.observe(viewLifecycleOwner) { data -> onAddressLoaded(data) }
        viewModel.planDetails.observe(viewLifecycleOwner) { data -> onPlanDetailsLoaded(data)}
        viewModel.garageId.observe(viewLifecycleOwner) { data -> onStatusCodeChanged(data)}
        viewModel.callProposal.observe(viewLifecycleOwner) { data -> onLoadingChanged(data) }
    }

    /**
     * The title line joins the registration number, a middle dot and the make and variant.
     * Chassis, engine and financing values are stored for the proposal, and the registration date
     * is reformatted by General.convertDate.
     */
    private fun onCarDetailsLoaded(data: DUCarInsuranceReviewCarDetailsData) {
        binding.ratingText.text = TextUtils.concat(data.carRegNo," \u00B7 ", data.carMake," ", data.carVariant)
        binding.noteText.text = TextUtils.concat(": ", data.chassisNo)
        binding.engineNoText.text = TextUtils.concat(": ", data.engineNo)
        chassisNo = data.chassisNo
        engineNo = data.engineNo
        financierId = data.financierId
        financierName = data.financierName
        carRegYear = data.detailsCarRegYear
        financed = data.isFinanced
        vehicleRegNo = data.vehicleRegNo
        financierCode = data.financierCode
        pucNo = data.pucNo
        binding.statusText.text = TextUtils.concat(": ", General.convertDate(data.carRegDate))
    }

    /**
     * showPrevPolicyClaimed toggles the four claim and NCB views together. Their text is still
     * written when they are hidden.
     */
    private fun onPreviousPolicyLoaded(data: DUCarInsuranceReviewPreviousPolicyData) {
        if(data.showPrevPolicyClaimed) {
            binding.headerLabelText.visibility = View.VISIBLE
            binding.bottomValueText.visibility = View.VISIBLE
            binding.claimedLabelText.visibility = View.VISIBLE
            binding.noteValueText.visibility = View.VISIBLE
        }
        else {
            binding.headerLabelText.visibility = View.GONE
            binding.bottomValueText.visibility = View.GONE
            binding.claimedLabelText.visibility = View.GONE
            binding.noteValueText.visibility = View.GONE
        }
        // Any text other than exactly "No", including "no" or an empty string, counts as claimed.
        previousPolicyClaimed = if(data.isClaimed != "No") 1
        else 0
        binding.noteValueText.text = TextUtils.concat(": ", data.isClaimed)
        binding.bottomValueText.text = TextUtils.concat(": ", data.ncbValue.toString(), "%")
        binding.bottomTitleText.text = TextUtils.concat(": ", data.policyNo)
        binding.driverRatingText.text = data.insurerName
        policyNo = data.policyNo
        previousInsurerId = data.insurerId
        previousInsurerName = data.insurerName
        fuelSmcId = data.fuelSmcId
        makeSmcId = data.makeSmcId
        modelSmcId = data.modelSmcId
        variantSmcId = data.variantSmcId
        policyExpiryDate = data.policyExpiryDate
        previousInsurerCode = data.previousInsurerCode
        binding.couponValueText.text = TextUtils.concat(": ", General.convertDate(data.policyExpiryDate))

        // Expects the expiry in dd-MM-yyyy. The new period starts one day after expiry and ends
        // one year after it, both shown as dd MMM yyyy, so an expiry in year N yields an end in
        // year N+1 on the same day and month. A parse failure, for example an empty string, is
        // caught and printed, and the period text keeps its previous content.
        try {
            val inputFormat = SimpleDateFormat("dd-MM-yyyy")
            val outputFormat = SimpleDateFormat("dd MMM yyyy")

            val oldDate = inputFormat.parse(policyExpiryDate)

            val cal = Calendar.getInstance()
            cal.time = oldDate
            cal.add(Calendar.DATE, 1)
            val policyStartDate = outputFormat.format(cal.time)

            cal.time = oldDate
            cal.add(Calendar.YEAR, 1)

            val policyEndDate = outputFormat.format(cal.time)

            binding.extraLabelText.text = TextUtils.concat(": ", policyStartDate, " - ", policyEndDate)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Besides filling the owner and nominee rows, this stores the gender, marital status,
     * occupation, date of birth and KYC fields that only the proposal uses.
     */
    private fun onOwnerDetailsLoaded(data: DUCarInsuranceReviewOwnerDetailsData) {
        binding.driverText.text = data.ownerName
        binding.walletText.text = TextUtils.concat(": ", data.phoneNo)
        binding.extraValueText.text = TextUtils.concat(": ", data.emailId)

        binding.timeText.text = data.nomineeName
        binding.serviceValueText.text = TextUtils.concat(": ", data.nomineeRelation)
        binding.serviceText.text = TextUtils.concat(": ", data.nomineeAge)

        ownerName = data.ownerName
        emailId = data.emailId
        phoneNo = data.phoneNo
        nomineeName = data.nomineeName
        nomineeAge = data.nomineeAge
        nomineeRelation = data.nomineeRelation
        gender = data.gender
        maritalStatus = data.maritalStatus
        Log.e("occupation","Occupation Code:: "+data.occupationId)
        occupationId = data.occupationId
        occupationName = data.occupationName
        dateOfBirth = data.dateOfBirth
        nomineeRelationCode = data.nomineeRelationCode
        panDocNumber = data.panDocNumber
        ckycTransKey = data.ckycTransKey
        docCode = data.docCode
        Log.e("Dob","DOB:: "+dateOfBirth)
    }

    private fun onAddressLoaded(data: DUCarInsuranceReviewAddressDetailsData) {
        binding.privacyLinkText.text = data.cityName
        binding.promoText.text = TextUtils.concat(": ", data.addressLine1 +", "+data.addressLine2)
        binding.statusValueText.text = TextUtils.concat(": ", data.state)
        binding.pinCodeText.text = TextUtils.concat(": ", data.pinCode)

        addressLine1 = data.addressLine1
        addressLine2 = data.addressLine2
        addressLine3 = data.addressLine3
        cityName = data.cityName
        pinCode = data.pinCode
        cityId = data.cityId
        stateId = data.stateId
        stateCombinedId = data.stateCombaindId
        state = data.state
    }

    /**
     * The insurer logo is loaded into favoriteIcon by Glide, and the IDV and NCB are shown with a
     * rupee sign and percent sign.
     */
    private fun onPlanDetailsLoaded(data: DUCarInsuranceReviewPlanDetailsData) {
        Glide.with(requireContext()).load(data.insurerLogo).into(binding.favoriteIcon)
        binding.reminderValueText.text = data.insurerName
        binding.phoneText.text = TextUtils.concat("\u20B9",data.insurerIdvVal.toString())
        binding.subtitleText.text = TextUtils.concat(": ",data.appliedNCB.toString(),"%")

        //add ons
        if (data.addOnData.isNotEmpty()) {
            // Each plan delivery lists its own titles only.
            selectedAddOnTitles.clear()
            for (ad in data.addOnData)
                if (ad.isSelected)
                    selectedAddOnTitles.add(ad.title)

            // The list's toString brackets are stripped, so the titles "A" and "B" become ": A,
            // B". A bracket inside a title is removed too. A non-empty list with nothing selected
            // shows just ": ".
            binding.paymentText.text = TextUtils.concat(": ",
                selectedAddOnTitles.toString()
                    .replace("[", "")
                    .replace("]", ""))
        } else {
            // Both add-on views are hidden when the plan has no add-ons, and nothing here makes
            // them visible again.
            binding.paymentText.visibility = View.GONE
            binding.addOnsLabelText.visibility = View.GONE
        }

        //Benefits Data
        benefitsData.clear()
        benefitsData.addAll(data.benefitsData)

        insurerLogo = data.insurerLogo
        insurerName = data.insurerName
        insurerIdvVal = data.insurerIdvVal
        enquiryNo = data.enquiryNo

        // Reads the first totalPremium component. An empty list throws IndexOutOfBoundsException,
        // and an element of another type throws ClassCastException. The same value is kept as
        // totalPremiumText for analytics.
        binding.captionText.text = TextUtils.concat("\u20B9",(data.insuranceBreakUpData.totalPremium[0] as InsuranceComponentBreakUpData).componentValue)
        totalPremiumText = (data.insuranceBreakUpData.totalPremium[0] as InsuranceComponentBreakUpData).componentValue
        netPremium = data.netPremium
        // Replaced as a whole; submitProposal takes a large share of its arguments from this
        // object.
        insuranceExtraData = data.insuranceExtraData
        proposalExtraData = data.proposalExtraData
    }

    /**
     * Receives garageId values and stores them as the proposal's statusCode.
     */
    private fun onStatusCodeChanged(data : Int) {
        this.statusCode = data
    }

    /**
     * Only true acts: the buy button is hidden, the shimmer is shown and the proposal is resent
     * after 1.5 seconds, with onProposalResponse restoring the views. A false value leaves the
     * views as they are.
     */
    private fun onLoadingChanged(data : Boolean) {
        if(data) {
            binding.retryButton.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
            Handler().postDelayed({
                submitProposal()
            },1500)
        }
    }
}
