/*
 * Collects the car owner's KYC and nominee details for a car insurance purchase, checks each field
 * as it is typed, runs a KYC check and hands the result to the hosting DUCarInsuranceBaseActivity.
 * onCreate reads quote data from the arguments and asks a fragment-local
 * CarInsuranceVahanViewModel for prefilled owner data. handleVahanData uses that data to fill the
 * name, email and phone fields and to store the occupation and nominee lists that the picker
 * dialogs show. Every watched field restyles itself and then recomputes binding.busy through
 * updateSubmitButton. Submitting either reuses a stored KYC transaction key or calls
 * fetchKycDetailsResponse; handleKycResponse then submits through submitOwnerDetails or shows an
 * error banner, which may open a redirect page whose return makes onResume submit again once.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.AccountEditBinding
import app.carinsurance.CarInsuranceReviewViewModel
import app.carinsurance.CarInsuranceVahanViewModel
import app.dialog.DatePickerDialog
import app.dialog.GenderDialog
import app.dialog.GenderSelectListener
import app.dialog.MaritalStatusDialog
import app.dialog.StatusSelectListener
import app.insurance.data.VahanKycDataSource
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceKycResponsePojo
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewPlanDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVahanDataPOJO
import com.gartanex.consumer.model.smcInsurance.DUFinancierOccupationData
import com.gartanex.consumer.model.smcInsurance.DUOwnerOccupationData
import com.gartanex.consumer.model.smcInsurance.DUQuotesExtraData
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.General
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import java.util.regex.Pattern
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class CarInsuranceOwnerDetailsFragment : Fragment(), DatePickerDialog.DateSelectionListener {
    /**
     * Set when the KYC redirect page is opened from the error banner; onResume clicks save once
     * when this is true and then clears it.
     */
    private var pendingKycClick: Boolean = false
    /**
     * Records whether a different date of birth was picked since the last submit. onSubmitClicked
     * uses it together with panNumber to decide whether a modified policy can skip a new KYC
     * request.
     */
    private var dobChanged: Boolean = false
    private lateinit var binding: AccountEditBinding
    /**
     * Mirrors viewModel.modifiedClicked. When true, a submit returns to the review flow and may
     * reuse transKey; when false, it moves on to the vehicle details screen.
     */
    private var isPolicyFlagged: Boolean = false
    /**
     * netPremium and insuranceIdv are read from the arguments and are only passed on to
     * fetchVahanDetails.
     */
    private var netPremium: Double = 0.0
    private var insuranceIdv: Double = 0.0
    /**
     * Only one tooltip is shown at a time; showTooltip dismisses the previous one before it builds
     * a new one.
     */
    private var tooltip: Balloon? = null
    /**
     * Created per fragment instance and not shared through the activity. Its vahan and KYC
     * LiveData are observed in observeViewModel.
     */
    private val insuranceRepository: CarInsuranceVahanViewModel = CarInsuranceVahanViewModel(
        VahanKycDataSource(DURestServiceNew.create()))
    /**
     * Shared with the activity. It carries the modified flag and plan details in, and the vahan
     * data and owner details out.
     */
    private val viewModel: CarInsuranceReviewViewModel by activityViewModels()

    /**
     * An empty string means no occupation has been picked, which keeps updateSubmitButton from
     * passing.
     */
    private var selectedOccupationId = ""
    /**
     * -1 means no nominee relation has been picked, which also blocks updateSubmitButton.
     */
    private var selectedRelationId = -1

    /**
     * Each successful vahan response appends to these lists rather than replacing them. Both lists
     * are serialized to JSON for the picker dialogs.
     */
    private var ownerOccupations: java.util.ArrayList<DUOwnerOccupationData> = arrayListOf()
    private var nomineeRelations: java.util.ArrayList<DUFinancierOccupationData> = arrayListOf()
    /**
     * These ids come from the arguments in onCreate and are only forwarded to fetchVahanDetails. A
     * missing key reads as 0, not as the -1 set here.
     */
    private var garageId: Int = -1
    private var makeId: Int = -1
    private var modelId: Int = -1
    private var fuelId: Int = -1
    private var variantId: Int = -1
    /**
     * Starts as the argument value and is overwritten whenever the shared plan details arrive. It
     * is used only in analytics events.
     */
    private var insurerName: String = ""
    /**
     * Sent as the enquiry to both requests, and used as the KYC transaction id when extraData has
     * none.
     */
    private var enquiryNumber: String = ""
    private var nomineeRelationCode: String = ""

    /**
     * Replaced in onCreate by the required parcelable argument; the default instance exists only
     * until then.
     */
    private var extraData: DUQuotesExtraData = DUQuotesExtraData()
    /**
     * Holds the string the date picker returned. It is sent with the KYC request and stored in the
     * owner details.
     */
    private var dateOfBirth = ""
    /**
     * Filled from the vahan response's cKycPanCode and sent with each KYC request and submit.
     */
    private var docCode = ""
    /**
     * The PAN text at the last submit. A modified policy skips KYC only while the PAN field still
     * equals this value.
     */
    private var panNumber = ""
    /**
     * The key from the last successful KYC response. It is reused for insurer 124 and for
     * unchanged modified policies, and stays "" until a KYC succeeds.
     */
    private var transKey: String = ""
    /**
     * Set from a failed KYC response. "dob" points the banner action and the highlighting at the
     * date of birth; any other value points them at the PAN field.
     */
    private var errorFieldName: String = ""
    /**
     * Non-empty only after a failed KYC response that carried a redirect URL. It decides whether
     * the banner action opens a web page or scrolls.
     */
    private var redirectUrl: String = ""

    /**
     * Requires five uppercase letters, four digits and one uppercase letter. With matches() the
     * whole text must fit, so "ABCDE1234F" passes while "abcde1234f" or "ABCDE1234FG" fail.
     */
    private val panPattern: Pattern =
        Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}")

    /**
     * Sets binding.busy to true only when every form rule holds. These are the same rules the
     * watchers use for styling, plus a picked occupation and a picked nominee relation.
     */
    private fun updateSubmitButton(
    ) {
        // zipInput holds the PAN, as submitOwnerDetails stores it as panDocNumber.
        val panMatcher =
            panPattern.matcher(binding.zipInput.text.toString())
        // The && chain short-circuits, so the nominee age toInt() is reached only when the earlier
        // rules pass. An empty or non-numeric age then throws, and the catch sets busy to false.
        // For example, owner name "Ab Cd", a valid email, a 10-character phone, an occupation, a
        // 5-character nominee name, a relation, age "17" and DOB "01" fail only on age < 18.
        try {
            binding.busy =
                (binding.cityInput.text.toString().length > 4 &&
                        binding.cityInput.text.toString()
                            .contains(" ") && AppUtils.isEmailValid(
                    binding.phoneInput.text.toString()
                ) &&
                        binding.addressInput.text.toString().length == 10 &&
                        selectedOccupationId != ""
                        &&
                        binding.emailInput.text.toString().length > 4 &&
                        selectedRelationId != -1 && binding.lastNameInput.text.toString()
                    .toInt() >= 18 &&
                        binding.firstNameInput.text.toString().length > 1
                        && panMatcher.matches()
            )
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            binding.busy = false
        }
    }

    /**
     * Restricts the nominee name field to the characters filterNameChars allows. Assigning filters
     * replaces any filters the field already had.
     */
    private fun setupInputs() {
        val tempFilter: InputFilter = InputFilter { source, start, end, dest, dstart, dend -> return@InputFilter filterNameChars(source, start, end, dest, dstart, dend) }
        binding.emailInput.filters = arrayOf(tempFilter)
        // CAP_WORDS asks the keyboard to capitalize each word in the nominee and owner name
        // fields.
        binding.emailInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        binding.cityInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS

        // Starts false; it is recomputed only after the first text change in a watched field.
        binding.busy = false
        // Every field that feeds updateSubmitButton is watched, so any edit restyles that field
        // and re-evaluates busy.
        watchField(binding.cityInput)
        watchField(binding.phoneInput)
        watchField(binding.addressInput)
        watchField(binding.emailInput)
        watchField(binding.lastNameInput)
        watchField(binding.firstNameInput)
        watchField(binding.zipInput)

        // Opens the support conversation, not a navigation back.
        binding.backIcon.setOnClickListener {
            onSupportClicked(it)
        }
    }

    /**
     * Only afterTextChanged does any work. It matches the edited field against the binding's
     * views, applies that field's rule to its background and hint view, and then recomputes busy.
     * Calls to setText made by code trigger it too.
     */
    private fun watchField(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                when (editText) {
                    (binding.lastNameInput) -> {
                        try {
                            // The nominee age must parse as an integer of at least 18. Non-numeric
                            // text such as "" or "1a" throws, and the field keeps its previous
                            // styling.
                            if (binding.lastNameInput.text.toString().toInt() >= 18) {
                                binding.footerText.visibility =
                                    View.GONE
                                binding.lastNameInput.background =
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.pendingapproval_bg
                                    )
                            } else {
                                binding.lastNameInput.background =
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.reminder_border_empty
                                    )
                                binding.footerText.visibility =
                                    View.VISIBLE
                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                    (binding.emailInput) -> {
                        // emailInput holds the nominee name, stored as nomineeName. It needs more
                        // than 4 characters.
                        if (binding.emailInput.text.toString().length > 4) {
                            binding.emailInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.pendingapproval_bg
                                )
                            binding.counterText.visibility =
                                View.GONE
                        } else {
                            binding.emailInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.reminder_border_empty
                                )
                            binding.counterText.visibility =
                                View.VISIBLE
                        }

                    }

                    (binding.cityInput) -> {
                        // cityInput holds the owner name, stored as ownerName. It needs more than
                        // 4 characters and a space, so "Ab Cd" passes while "Abcdef" fails.
                        if (binding.cityInput.text.toString().length > 4 &&
                            binding.cityInput.text.toString().contains(
                                " "
                            )
                        ) {
                            binding.cityInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.pendingapproval_bg
                                )
                            binding.subtitleText.visibility =
                                View.VISIBLE
                            binding.subtitleText.text =
                                "Policy will be generated as per full name on KYC document"
                            binding.subtitleText.setTextColor(
                                resources.getColor(R.color.green_A700)
                            )
                        } else {
                            binding.cityInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.reminder_border_empty
                                )
                            binding.subtitleText.visibility =
                                View.VISIBLE
                            binding.subtitleText.text =
                                "Please enter full name"
                            binding.subtitleText.setTextColor(
                                resources.getColor(R.color.negative_red)
                            )
                        }

                    }

                    (binding.phoneInput) -> {
                        // phoneInput holds the owner email, stored as emailId, and is checked with
                        // AppUtils.isEmailValid.
                        if (AppUtils.isEmailValid(binding.phoneInput.text.toString())) {
                            binding.phoneInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.pendingapproval_bg
                                )
                            binding.emailLabel.visibility =
                                View.GONE
                        } else {
                            binding.phoneInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.reminder_border_empty
                                )
                            binding.emailLabel.visibility =
                                View.VISIBLE
                        }

                    }

                    (binding.firstNameInput) -> {

                        // firstNameInput shows the date of birth written by onDateSelected. Any
                        // text longer than 1 character counts as filled.
                        if (binding.firstNameInput.text.toString().length > 1) {
                            binding.firstNameInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.pendingapproval_bg
                                )
                            binding.nameLabel.visibility =
                                View.GONE
                        } else {
                            binding.firstNameInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.reminder_border_empty
                                )
                            binding.nameLabel.visibility =
                                View.VISIBLE
                        }

                    }

                    (binding.zipInput) -> {
                        // A non-matching PAN shows badgeText. handleKycResponse shows the same
                        // hint when the KYC check rejects the PAN.
                        val panMatcher =
                            panPattern.matcher(binding.zipInput.text.toString())
                        if (panMatcher.matches()) {
                            binding.zipInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.pendingapproval_bg
                                )
                            binding.badgeText.visibility =
                                View.GONE
                        } else {
                            binding.zipInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.reminder_border_empty
                                )
                            binding.badgeText.visibility =
                                View.VISIBLE
                        }

                    }

                    (binding.addressInput) -> {
                        // addressInput holds the owner phone number, stored as phoneNo. It must be
                        // exactly 10 characters long.
                        if (binding.addressInput.text.toString().length == 10) {
                            binding.addressInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.pendingapproval_bg
                                )
                            binding.badgeCount.visibility =
                                View.GONE
                        } else {
                            binding.addressInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.reminder_border_empty
                                )
                            binding.badgeCount.visibility =
                                View.VISIBLE
                        }
                    }
                }

                // Runs after every edit in any watched field, whichever branch ran.
                updateSubmitButton()
            }
        })
    }

    /**
     * Follows the InputFilter contract: returning null keeps the inserted text and returning ""
     * drops it. One disallowed character therefore rejects the whole inserted chunk, so pasting
     * "Ab1$" inserts nothing.
     */
    private fun filterNameChars(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        //only allows letters, digits, '_', ' ' and '-'
        for (i in start until end) {
            if (!Character.isLetterOrDigit(source[i]) && source[i].toString() != "_" && source[i].toString() != " " && source[i].toString() != "-") {
                return ""
            }
        }
        return null
    }

    /**
     * Opens the customer support conversation with fixed car insurance tags; the clicked view is
     * not used.
     */
    private fun onSupportClicked(view: View?) {
        CustomerSupportUtil.showFreshchatConversation(
            requireContext(),
            "car_insurance",
            "Car Insurance"
        )
    }

    /**
     * Passes the relation list as JSON and the current selection id, so the dialog can show the
     * existing choice. The dialog cannot be cancelled.
     */
    private fun showNomineeDialog() {
        val dialog =
            NomineeRelationDialog()
        dialog.isCancelable = false
        val args = Bundle()
        args.putString(
            "car_insurance_nominee_relation_data",
            Gson().toJson(nomineeRelations)
        )
        args.putInt(
            "car_insurance_nominee_relation_id",
            selectedRelationId
        )
        dialog.arguments = args
        dialog.show(
            childFragmentManager,
            OccupationDialog.fragmentTag
        )

        dialog.setOnRelationSelectedListener(object : NomineeRelationListener {
            override fun onRelationSelected(
                name: String,
                id: Int,
                code: String
            ) {
                // hintText shows the relation name, which submitOwnerDetails stores as
                // nomineeRelation. The code goes into nomineeRelationCode.
                binding.hintText.text = name
                selectedRelationId = id
                nomineeRelationCode = code
                binding.actionLayout.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.pendingapproval_bg
                    )
                // Picking a relation can complete the form, so busy is recomputed here as well as
                // in the text watchers.
                updateSubmitButton()
            }
        })
    }

    /**
     * Same pattern as showNomineeDialog, but occupation ids are strings and the selection is
     * passed as a string argument.
     */
    private fun showOccupationDialog() {
        val dialog =
            OccupationDialog()
        dialog.isCancelable = false
        val args = Bundle()
        args.putString(
            "car_insurance_occupation_data",
            Gson().toJson(ownerOccupations)
        )
        args.putString(
            "car_insurance_occupation_selected_id",
            selectedOccupationId
        )
        dialog.arguments = args
        dialog.show(
            childFragmentManager,
            OccupationDialog.fragmentTag
        )
        dialog.setOnOccupationSelectedListener(object : OccupationListener {
            override fun onOccupationSelected(
                name: String,
                id: String
            ) {
                // statusText shows the occupation name, which is stored as occupationName next to
                // selectedOccupationId.
                binding.statusText.text = name
                selectedOccupationId = id
                binding.badgeLayout.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.pendingapproval_bg
                    )
                updateSubmitButton()
            }
        })
    }

    /**
     * Dismisses any visible tooltip, then builds and shows a full-width Balloon above the given
     * icon, tied to the view lifecycle. Any exception while building or showing is printed and
     * ignored.
     */
    private fun showTooltip(toolTipText: String, icon: AppCompatImageView) {
        if (tooltip != null) {
            if (tooltip?.isShowing!!)
                tooltip?.dismiss()
        }
        try {
            val builder: Balloon.Builder = Balloon.Builder(requireContext())
                .setWidthRatio(1.0f)
                .setHeight(Int.MIN_VALUE)
                .setText(toolTipText)
                .setTextColorResource(2131101303)
                .setTextSize(10.0f)
                .setArrowColorResource(R.color.black_dark)
                .setIconDrawableResource(R.drawable.paint_km_triangle_valignment)
                .setIconColorResource(R.color.colorPrimary)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSize(10)
                .setArrowPosition(0.5f)
                .setPadding(12)
                .setCornerRadius(8.0f)
                .setBackgroundColorResource(R.color.black_dark)
                .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                .setLifecycleOwner(viewLifecycleOwner)
            tooltip = builder.build()
            tooltip?.showAlignTop(icon)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the form into the activity's ownerReviewDetails and publishes it through the shared
     * view model. Gender text "Male" maps to 1 and any other text to 2; "Single" maps to "N" and
     * any other status to "M". A null KYC key is stored as "".
     */
    private fun submitOwnerDetails(cKycTransKey: String?) {
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.ownerName =
            binding.cityInput.text.toString()
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.phoneNo =
            binding.addressInput.text.toString()
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.emailId =
            binding.phoneInput.text.toString()
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.nomineeName =
            binding.emailInput.text.toString()
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.nomineeRelation =
            binding.hintText.text.toString()
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.nomineeAge =
            binding.lastNameInput.text.toString()
        if (binding.errorText.text.toString() == "Male")
            (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.gender =
                1
        else
            (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.gender =
                2
        if (binding.headerText.text.toString() == "Single")
            (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.maritalStatus =
                "N"
        else
            (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.maritalStatus =
                "M"
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.occupationId =
            selectedOccupationId
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.nomineeRelationCode =
            nomineeRelationCode
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.occupationName =
            binding.statusText.text.toString()
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.dateOfBirth =
            dateOfBirth
        // Clearing dobChanged and recording the PAN below is what lets a later submit of an
        // unchanged modified policy reuse transKey without a new KYC check.
        dobChanged = false
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.panDocNumber =
            binding.zipInput.text.toString()
        panNumber = binding.zipInput.text.toString()
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.ckycTransKey =
            cKycTransKey ?: ""
        (activity as DUCarInsuranceBaseActivity).ownerReviewDetails.docCode =
            docCode
        viewModel.setOwnerDetails((activity as DUCarInsuranceBaseActivity).ownerReviewDetails)
        // In the modified flow, the activity is told not to clear the stack on back, the modified
        // flag is reset, a proposal call is requested and the fragment stack is cleared.
        if (isPolicyFlagged) {
            (activity as DUCarInsuranceBaseActivity).setClearStackOnBack(
                false
            )
            // The analytics flag is "Yes" only for new users, and the city defaults to "N/A" when
            // the home screen data has none.
            var answered = "No"
            if (AppController.getAppControllerOrInit().isNewUser
            )
                answered = "Yes"
            var cityName = "N/A"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let { cityName = it }
            CleverTapAnalyticsUtil.fireInsuranceReviewBuyModified(
                answered,
                cityName,
                insurerName,
                "car_owner"
            )
            viewModel.setModifiedClicked(false)
            viewModel.setCallProposal(true)
            (activity as DUCarInsuranceBaseActivity).clearFragmentStack()
        } else {
            var answered = "No"
            if (AppController.getAppControllerOrInit().isNewUser)
                answered = "Yes"
            var cityName = "N/A"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let { cityName = it }
            CleverTapAnalyticsUtil.fireInsuranceCarOwnerDetailsSubmitted(
                answered,
                cityName,
                insurerName
            )
            (activity as DUCarInsuranceBaseActivity).showVehicleDetailsScreen()
        }
    }

    /**
     * Wires each view to its handler. The firstNameInput click opens the date picker, because that
     * field holds the date of birth.
     */
    private fun setupClickListeners() {
        binding.avatarImage.setOnClickListener {
            onBackClicked(it)
        }

        binding.closeIcon.setOnClickListener {
            hideErrorBanner(it)
        }
        binding.tipSubtitle.setOnClickListener {
            onKycButtonClicked(it)
        }

        binding.saveButton.setOnClickListener {
            onSubmitClicked(it)
        }

        binding.toolbarLayout.setOnClickListener {
            openGenderPicker(it)
        }
        binding.bottomLayout.setOnClickListener {
            openMaritalStatusPicker(it)
        }
        binding.badgeLayout.setOnClickListener {
            onOccupationClicked(it)
        }
        binding.actionLayout.setOnClickListener {
            onNomineeClicked(it)
        }
        binding.infoIcon.setOnClickListener {
            showKycInfo(it)
        }
        binding.editIcon.setOnClickListener {
            showNomineeInfo(it)
        }

        binding.firstNameInput.setOnClickListener {
            openDobPicker(it)
        }
    }

    /**
     * Delegates to the activity's back handling.
     */
    private fun onBackClicked(view: View?) {
        requireActivity().onBackPressed()
    }

    /**
     * formLayout is the KYC error banner that handleKycResponse shows.
     */
    private fun hideErrorBanner(it: View?) {
        binding.formLayout.visibility = View.GONE
    }

    /**
     * Hides the error banner. With a redirect URL, it opens the verification page in a web view
     * and sets pendingKycClick so the form is resubmitted on return. Without one, it scrolls to
     * the field named by errorFieldName.
     */
    private fun onKycButtonClicked(view: View?) {
        binding.formLayout.visibility = View.GONE
        if (redirectUrl.isNotEmpty()) {
            pendingKycClick = true
            val webViewIntent = Intent(
                this@CarInsuranceOwnerDetailsFragment.context,
                WebViewActivity::class.java
            )
            webViewIntent.putExtra("webview_source", "custom_source")
            webViewIntent.putExtra("title_data", "CKYC VERIFICATION")
            webViewIntent.putExtra("webview_url", redirectUrl)
            this@CarInsuranceOwnerDetailsFragment.context?.startActivity(webViewIntent)
        } else {
            if (errorFieldName == "dob") {
                // Posted so the scroll runs after the current click handling, once the banner has
                // been set to GONE.
                binding.scrollView.post {
                    scrollToDob()
                }
            } else {
                binding.scrollView.post {
                    scrollToPan()
                }
            }
        }
    }

    private fun scrollToDob() {
        binding.scrollView.scrollTo(0, binding.firstNameInput.top)
    }

    private fun scrollToPan() {
        binding.scrollView.scrollTo(0, binding.zipInput.top)

    }

    /**
     * Chooses between a direct submit and a KYC request. For example, in the modified flow with
     * the same date and a PAN equal to panNumber, transKey is reused; on the first submit
     * panNumber is "", so KYC always runs unless the insurer is 124.
     */
    private fun onSubmitClicked(view: View?) {
        // insurer 124 is submitted without a new KYC request
        if (extraData.insurerCode == 124) {
            submitOwnerDetails(transKey)
        } else if (isPolicyFlagged && !dobChanged && panNumber == binding.zipInput.text.toString()
        ) {
            submitOwnerDetails(transKey)
        } else {
            // The button stays hidden until handleKycResponse restores it, which keeps a second
            // request from starting while one is pending.
            binding.saveButton.visibility = View.GONE
            binding.saveProgress.visibility = View.VISIBLE
            // Uses the same gender mapping as submitOwnerDetails.
            val gender = if (binding.errorText.text.toString() == "Male")
                1
            else
                2
            // A null or empty transactionId falls back to enquiryNumber; for example,
            // transactionId "" sends the enquiry number.
            val txnId = if (extraData.transactionId != null)
                if (extraData.transactionId!!.isNotEmpty())
                    extraData.transactionId
                else
                    enquiryNumber
            else
                enquiryNumber
            // The request is sent as PAN, owner name (cityInput), email (phoneInput), phone
            // (addressInput), gender, date of birth, docCode and transaction id. The answer
            // arrives through kycLiveData in handleKycResponse.
            insuranceRepository.fetchKycDetailsResponse(
                enquiryNumber, extraData.insurerCode,
                binding.zipInput.text.toString(), binding.cityInput.text.toString(),
                binding.phoneInput.text.toString(), binding.addressInput.text.toString(),
                gender, dateOfBirth, docCode, txnId.toString()
            )
        }

        // Runs on every branch.
        General.hideKeyboard(activity as DUCarInsuranceBaseActivity)
    }

    /**
     * Opens with the current gender text preselected and writes the choice back to errorText,
     * which submit reads as the gender. Gender is not one of updateSubmitButton's rules.
     */
    private fun openGenderPicker(view: View?) {
        val dialog = GenderDialog(requireContext(), binding.errorText.text.toString())
        dialog.show()
        dialog.setListener(object : GenderSelectListener {
            override fun onGenderSelected(gender: String) {
                binding.errorText.text = gender
            }
        })
    }

    /**
     * Works like the gender picker; headerText holds the marital status that submit maps to "N" or
     * "M".
     */
    private fun openMaritalStatusPicker(view: View?) {
        val dialog = MaritalStatusDialog(requireContext(), binding.headerText.text.toString())
        dialog.show()
        dialog.setListener(object : StatusSelectListener {
            override fun onStatusSelected(status: String) {
                binding.headerText.text = status
            }
        })
    }

    private fun onOccupationClicked(view: View) {
        showOccupationDialog()
    }

    private fun onNomineeClicked(view: View) {
        showNomineeDialog()
    }

    /**
     * Anchors the KYC explanation tooltip on infoIcon.
     */
    private fun showKycInfo(view: View?) {
        showTooltip(
            "As per IRDAI guidelines, KYC is mandatory for four wheeler insurance. Please provide us PAN & DOB information to process KYC and issue your policy.",
            binding.infoIcon
        )
    }

    /**
     * Anchors the nominee explanation tooltip on editIcon.
     */
    private fun showNomineeInfo(view: View?) {
        showTooltip(
            "Enter Nominee details for your Personal accident cover.",
            binding.editIcon
        )
    }

    /**
     * Builds the picker from the activity's current calendar, years since "1940" and month names.
     * Because this fragment is passed as the listener, the chosen date arrives in onDateSelected.
     */
    private fun openDobPicker(view: View) {
        val datePicker =
            DatePickerDialog(
                requireContext(),
                "Date of Birth", (activity as DUCarInsuranceBaseActivity).getCurrentCalendar(),
                (activity as DUCarInsuranceBaseActivity).getYearsSince(
                    "1940"
                ), (activity as DUCarInsuranceBaseActivity).getMonthNames(), this
            )
        datePicker.show()
    }

    /**
     * Must run after the binding is inflated, because every handler writes to it. All four
     * observers use viewLifecycleOwner, so they stop with the view.
     */
    private fun observeViewModel() {
        viewModel.modifiedClicked.observe(
            viewLifecycleOwner,
            { isModified: Boolean ->
                setPolicyFlag(
                    isModified
                )
            })
        insuranceRepository.vahanDetailsLiveData
            .observe(
                viewLifecycleOwner,
                { data: DUCarInsuranceVahanDataPOJO ->
                    handleVahanData(
                        data
                    )
                })
        viewModel.planDetails.observe(
            viewLifecycleOwner,
            { planDetails: DUCarInsuranceReviewPlanDetailsData ->
                handleReviewPlan(
                    planDetails
                )
            })
        insuranceRepository.kycLiveData
            .observe(viewLifecycleOwner,
                { pojo: DUCarInsuranceKycResponsePojo ->
                    handleKycResponse(
                        pojo
                    )
                })
    }

    /**
     * Changes only the flag; the submit path reads it later.
     */
    private fun setPolicyFlag(b: Boolean) {
        isPolicyFlagged = b
    }

    /**
     * On success, styles the owner name, email and phone fields by whether the prefilled values
     * are present, fills them, stores the picker lists and docCode, and shares the data. On
     * failure, shows the message and leaves the screen.
     */
    private fun handleVahanData(data: DUCarInsuranceVahanDataPOJO) {
        if (data.status == "success") {
            if (!data.vahanData.ownerName.isNullOrEmpty()) {
                binding.cityInput.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.pendingapproval_bg
                    )
                binding.subtitleText.visibility =
                    View.VISIBLE
                binding.subtitleText.text =
                    "Policy will be generated as per full name on KYC document"
                binding.subtitleText.setTextColor(
                    resources.getColor(R.color.green_A700)
                )
            } else {
                binding.cityInput.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.reminder_border_empty
                    )
                binding.subtitleText.visibility =
                    View.VISIBLE
                binding.subtitleText.text =
                    "Please enter full name"
                binding.subtitleText.setTextColor(
                    resources.getColor(R.color.negative_red)
                )
            }

            if (!data.vahanData.email.isNullOrEmpty()) {
                binding.phoneInput.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.pendingapproval_bg
                    )
                binding.emailLabel.visibility =
                    View.GONE
            } else {
                binding.phoneInput.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.reminder_border_empty
                    )
                binding.emailLabel.visibility =
                    View.VISIBLE
            }


            if (!data.vahanData.phoneNo.isNullOrEmpty()) {
                binding.addressInput.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.pendingapproval_bg
                    )
                binding.badgeCount.visibility =
                    View.GONE
            } else {
                binding.addressInput.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.reminder_border_empty
                    )
                binding.badgeCount.visibility =
                    View.VISIBLE
            }


            // Each setText also fires that field's watcher, which restyles it by its own rule. A
            // prefilled name "Abcdef" is first marked as filled above, then marked red because it
            // has no space.
            binding.cityInput.setText(data.vahanData.ownerName)
            binding.phoneInput.setText(data.vahanData.email)
            binding.addressInput.setText(data.vahanData.phoneNo)
            viewModel.setVahanData(data)
            binding.tipLayout.visibility =
                View.GONE
            // Appends; see ownerOccupations.
            ownerOccupations.addAll(data.occupations)
            nomineeRelations.addAll(data.nomineeRelations)
            docCode = data.cKycPanCode
        } else {
            ViewUtil.showMessage(
                requireContext(),
                data.message
            )
            requireActivity().onBackPressed()
        }
    }

    /**
     * Keeps insurerName in step with the plan details for the analytics events.
     */
    private fun handleReviewPlan(planDetails: DUCarInsuranceReviewPlanDetailsData) {
        insurerName = planDetails.insurerName
    }

    /**
     * On success, stores the key, submits and fires the success event. On failure, shows the
     * banner with the error message and description, records the failing field and either keeps
     * the redirect URL or highlights the failing field.
     */
    private fun handleKycResponse(pojo: DUCarInsuranceKycResponsePojo) {
        if (pojo.status == "success") {
            transKey = pojo.transKey
            // transKey is set before submitting so later submits that skip KYC reuse this key.
            submitOwnerDetails(pojo.transKey)
            var title = "No"
            if (AppController.getAppControllerOrInit().isNewUser)
                title = "Yes"
            var cityName = "N/A"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let { cityName = it }
            CleverTapAnalyticsUtil.fireInsuranceCkycSuccess(title, cityName, insurerName)
        } else {
            binding.formLayout.visibility = View.VISIBLE
            binding.tipAction.text = pojo.errorData.message
            binding.tipText.text = pojo.errorData.description
            errorFieldName = pojo.errorData.fieldName
            var title = "No"
            if (AppController.getAppControllerOrInit().isNewUser
            )
                title = "Yes"
            var cityName = "N/A"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let { cityName = it }
            CleverTapAnalyticsUtil.fireInsuranceCkycFailed(
                title,
                cityName,
                insurerName,
                pojo.errorData.message
            )
            // Clearing redirectUrl when none is given makes the banner action scroll to the field
            // instead of reopening an old page.
            if (!pojo.redirectUrl.isNullOrEmpty()) {
                redirectUrl = pojo.redirectUrl
            } else {
                redirectUrl = ""
                // "dob" highlights the date of birth field; any other field name highlights the
                // PAN field.
                if (errorFieldName == "dob") {
                    binding.firstNameInput.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.reminder_border_empty
                        )
                    binding.nameLabel.visibility =
                        View.VISIBLE
                } else {
                    binding.zipInput.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.reminder_border_empty
                        )
                    binding.badgeText.visibility =
                        View.VISIBLE
                }
            }
        }
        // Runs for both outcomes and undoes the progress state that onSubmitClicked set.
        binding.saveButton.visibility = View.VISIBLE
        binding.saveProgress.visibility = View.GONE
    }

    /**
     * For example, the first pick from "" sets dobChanged to true; picking the same date again
     * afterwards leaves it true.
     */
    override fun onDateSelected(date: String) {
        // dobChanged becomes true when a different date is picked and stays true until the details
        // are submitted.
        dobChanged = dobChanged || dateOfBirth != date
        dateOfBirth = date
        // Setting the text fires the watcher on firstNameInput, which restyles the field and
        // recomputes busy.
        binding.firstNameInput.setText(date)
    }

    /**
     * Reads the quote context from the required arguments; the !! calls throw if the extra data,
     * insurer name or enquiry number is missing. The vahan request starts here, before any view
     * exists, and its result is handled by the observer set up in observeViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extraData = requireArguments().getParcelable<DUQuotesExtraData>("car_insurance_insurance_extra_data")!!
        garageId = requireArguments().getInt("garage_id")
        makeId = requireArguments().getInt("makeSmcId")
        modelId = requireArguments().getInt("modelSmcId")
        fuelId = requireArguments().getInt("fuelSmcId")
        variantId = requireArguments().getInt("variantSmcId")
        netPremium = requireArguments().getDouble("net_premium")
        insuranceIdv = requireArguments().getDouble("insurance_idv_val")
        insurerName = requireArguments().getString("insurance_name")!!
        enquiryNumber = requireArguments().getString("enquiry_number")!!

        insuranceRepository.fetchVahanDetails(
            garageId,
            extraData.insurerCode,
            extraData.cc,
            makeId,
            extraData.period,
            extraData.serviceTax,
            extraData.previousPolicyExpiredDate,
            extraData.typeOfMotor,
            extraData.basicOd,
            modelId,
            extraData.manufactureDate,
            extraData.currentNcb,
            extraData.typeOfPolicy,
            netPremium,
            insurerName,
            extraData.transKey,
            extraData.seatingCapacity,
            extraData.rtoId,
            fuelId,
            variantId,
            enquiryNumber,
            extraData.totalPremium,
            extraData.previousNcb,
            insuranceIdv,
            extraData.basicTp,
            extraData.vehicleRegistrationDate
        )
    }

    /**
     * The binding is inflated first because setupInputs, setupClickListeners and observeViewModel
     * all use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountEditBinding.inflate(inflater, container, false)
        setupInputs()
        setupClickListeners()
        observeViewModel()
        return binding.root
    }

    /**
     * callOnClick runs onSubmitClicked as if save were tapped. The flag is then cleared so each
     * visit to the web page triggers one resubmit.
     */
    override fun onResume() {
        super.onResume()
        // repeat the submit after returning from the KYC verification page
        if (pendingKycClick) {
            binding.saveButton.callOnClick()
            pendingKycClick = false
        }
    }

}
