/*
 * Collects the vehicle details step: chassis, engine, PUC and registration numbers, the
 * registration date from three number pickers, and whether the car is financed and by whom. Vahan
 * data from the activity-scoped review view model prefills the text fields and the loan answer.
 * The issue date sets and locks the date pickers; without it, the year comes from the stored car
 * details. Text watchers, the loan cards and the financier dialog all call updateSubmitState,
 * which feeds the binding's pending-update flag. Next writes every value into the host activity's
 * car review details and pushes them to the view model. It then either returns to review, when
 * modifiedClicked was set, or opens the policy details screen.
 */
package app.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.AllCaps
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.NumberPickerLayoutBinding
import app.carinsurance.CarInsuranceReviewViewModel
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewCarDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewPlanDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVahanDataPOJO
import com.gartanex.consumer.model.smcInsurance.DUFinancierOccupationData
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.General
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import java.util.Calendar

/**
 * Each host call casts activity to DUCarInsuranceBaseActivity, so the fragment works only inside
 * that activity.
 */
class CarInsuranceVehicleDetailsFragment : Fragment() {
    private lateinit var binding: NumberPickerLayoutBinding
    private val viewModel: CarInsuranceReviewViewModel by activityViewModels()
    /**
     * Mirrors the view model's modifiedClicked and decides which route Next takes.
     */
    private var modified = false
    /**
     * Filled from the vahan data's financiersData and sent to the financier dialog as JSON.
     */
    private var financiers: ArrayList<DUFinancierOccupationData> = arrayListOf()
    /**
     * -1 means no financier is picked. While financed is true, this blocks submit, and Next stores
     * it as null.
     */
    private var financierId = -1
    /**
     * Set from the vahan record and the loan cards; true makes a picked financier a condition for
     * submit.
     */
    private var financed = false
    private var issueDate: String = ""
    private var insurerName = ""
    /**
     * Holds 1 until plan details arrive, after which it is compared with 101 and 111 to show the
     * PUC fields.
     */
    private var insurerCode = 1
    private var carRegYear: String = ""
    private var financierCode = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NumberPickerLayoutBinding.inflate(inflater, container, false)
        // The picker ranges are set up before the observers are registered, because vahan and car
        // details set picker values that only hold within those ranges.
        setupPickers()
        setupClickListeners()
        observeViewModel()
        return binding.root
    }

    private fun setupPickers() {
        // The financier label and selector stay hidden until the car loan answer is Yes.
        binding.label11.visibility = View.GONE
        binding.container2.visibility = View.GONE
        val days = resources.getStringArray(R.array.days_array)
        binding.picker1.minValue = 1
        // The day picker runs from 1 to the size of days_array, so its value is the day number
        // itself and starts at today's day from the host calendar.
        binding.picker1.maxValue = days.size
        binding.picker1.displayedValues = days
        binding.picker1.value = (activity as DUCarInsuranceBaseActivity).getCurrentCalendar()
            .get(Calendar.DAY_OF_MONTH)
        binding.picker1.setTypeface(resources.getString(R.string.number_picker_typeface), Typeface.BOLD)
        binding.picker3.minValue = 1
        // The year picker is a 1-based position in getYearsSince("2001") and starts on the last
        // entry of that list.
        binding.picker3.maxValue = (activity as DUCarInsuranceBaseActivity).getYearsSince("2001").size
        binding.picker3.displayedValues = (activity as DUCarInsuranceBaseActivity).getYearsSince("2001")
        binding.picker3.value =
            (activity as DUCarInsuranceBaseActivity).getYearsSince("2001").size
        binding.picker3.setTypeface(resources.getString(R.string.number_picker_typeface), Typeface.BOLD)
        binding.picker2.minValue = 1
        binding.picker2.maxValue = (activity as DUCarInsuranceBaseActivity).getMonthNames().size
        binding.picker2.displayedValues = (activity as DUCarInsuranceBaseActivity).getMonthNames()
        // Calendar.MONTH is 0-based while the picker starts at 1, so March (MONTH 2) shows as
        // value 3.
        binding.picker2.value =
            (activity as DUCarInsuranceBaseActivity).getCurrentCalendar().get(Calendar.MONTH) + 1
        binding.picker2.setTypeface(resources.getString(R.string.number_picker_typeface), Typeface.BOLD)
        // += appends AllCaps to whatever filters the registration and PUC fields already have,
        // rather than replacing them.
        binding.input4.filters += AllCaps()
        binding.input3.filters += AllCaps()
        // The icon opens a support conversation tagged for car insurance.
        binding.iconImage.setOnClickListener { v -> openSupportChat(v) }
    }

    private fun openSupportChat(v: View?) {
        CustomerSupportUtil.showFreshchatConversation(
            requireContext(),
            "car_insurance",
            "Car Insurance"
        )
    }


    /**
     * Shows the financier list as a dialog that cannot be cancelled, marking the current id (-1
     * when none).
     */
    private fun showFinancierDialog() {
        val dialog = FinancierDialogFragment()
        dialog.isCancelable = false
        val bundle = Bundle()
        bundle.putString("car_insurance_financer_data", Gson().toJson(financiers))
        bundle.putInt("car_insurance_financer_id", financierId)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, FinancierDialogFragment.getTagName())
        dialog.setListener(
            object : FinancierSelectListener {
                // A choice stores id and code, shows the name on label6, outlines the selector in
                // green and rechecks submit.
                override fun onCodeSelected(name: String, id: Int, code: String) {
                    binding.label6.text = name
                    financierId = id
                    financierCode = code
                    binding.container2.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.check_rect_green)
                    updateSubmitState()
                }
            },
        )
    }

    private fun setupClickListeners() {
        binding.image.setOnClickListener { v: View? -> onBackClicked(v) }
        binding.actionButton.setOnClickListener { v: View? -> onNextClicked(binding, v) }
        binding.card2.setOnClickListener { view: View? -> onCarLoanYesClicked(binding, view) }
        binding.card1.setOnClickListener { view: View? -> onCarLoanNoClicked(binding, view) }
        binding.container2.setOnClickListener { v: View? -> onAddFinancierClicked(v) }
    }

    /**
     * Hides the financier selector and clears financed, so submit no longer needs a financier.
     */
    private fun onCarLoanNoClicked(
        binding: NumberPickerLayoutBinding,
        view: View?,
    ) {
        (activity as DUCarInsuranceBaseActivity).setYesNoSelection(
            false,
            binding.card2,
            binding.label3,
            binding.card1,
            binding.label2,
        )
        binding.label11.visibility = View.GONE
        binding.container2.visibility = View.GONE
        financed = false
        updateSubmitState()
    }

    private fun onAddFinancierClicked(v: View?) {
        showFinancierDialog()
    }

    private fun onBackClicked(v: View?) {
        requireActivity().onBackPressed()
    }

    /**
     * Copies the typed numbers, financier, financed flag as "YES"/"NO", registration number,
     * dd-MM-yyyy registration date and year into the host's car review details. The details then
     * go to the view model before routing.
     */
    private fun onNextClicked(binding: NumberPickerLayoutBinding, view: View?) {
        General.hideKeyboard((activity as DUCarInsuranceBaseActivity))
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().chassisNo =
            binding.input1.text.toString()
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().engineNo =
            binding.input2.text.toString()

        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().pucNo =
            binding.input3.text.toString()
        // Without a picked financier, the details get a null id and an empty name.
        if (financierId != -1) {
            (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().financierId =
                financierId
            (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().financierName =
                binding.label6.text.toString()
        } else {
            (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().financierId = null
            (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().financierName = ""
        }
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().isFinanced =
            if (financed) "YES" else "NO"
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().vehicleRegNo =
            binding.input4.text.toString()
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().carRegDate =
            carRegDate
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().detailsCarRegYear = year
        (activity as DUCarInsuranceBaseActivity).getCarReviewDetails().financierCode =
            financierCode
        viewModel.setCarDetails((activity as DUCarInsuranceBaseActivity).getCarReviewDetails())
        // Reached when review asked to modify these details: the step goes straight back to review
        // instead of continuing the flow.
        if (modified) {
            (activity as DUCarInsuranceBaseActivity).setClearStackOnBack(false)
            // Resets the flag so that a later pass through this screen takes the normal route.
            viewModel.setModifiedClicked(false)
            // isFirst is "Yes" only for a new user. City stays "N/A" unless home screen data with
            // a city name exists.
            var isFirst = "No"
            var city = "N/A"
            if (AppController.getAppControllerOrInit().isNewUser()) {
                isFirst = "Yes"
            }
            if (AppController.getAppControllerOrInit()
                    .homeScreenData != null
            ) {
                AppController.getAppControllerOrInit()
                    .homeScreenData!!.cityName?.let {
                        city = it
                    }
            }
            CleverTapAnalyticsUtil.fireInsuranceReviewBuyModified(
                isFirst,
                city,
                insurerName,
                "vehicle",
            )
            // Asks the view model to request a proposal again with the changed vehicle details,
            // then clears the fragment stack.
            viewModel.setCallProposal(true)
            (activity as DUCarInsuranceBaseActivity).clearFragmentStack()
        } else {
            // The normal route fires the vehicle-details-submitted event with the same attributes
            // and then opens the policy details screen.
            var isFirst = "No"
            var city = "N/A"
            if (AppController.getAppControllerOrInit().isNewUser()) {
                isFirst = "Yes"
            }
            if (AppController.getAppControllerOrInit()
                    .homeScreenData != null
            ) {
                AppController.getAppControllerOrInit()
                    .homeScreenData!!.cityName?.let {
                        city = it
                    }
            }
            CleverTapAnalyticsUtil.fireInsuranceVehicleDetailsSubmitted(
                isFirst,
                city,
                insurerName,
            )
            (activity as DUCarInsuranceBaseActivity).showPolicyDetailsScreen()
        }
    }

    /**
     * Marks the car as financed and shows the financier selector. Submit stays off until a
     * financier is picked.
     */
    private fun onCarLoanYesClicked(
        binding: NumberPickerLayoutBinding,
        view: View?,
    ) {
        (activity as DUCarInsuranceBaseActivity).setYesNoSelection(
            true,
            binding.card2,
            binding.label3,
            binding.card1,
            binding.label2,
        )
        binding.label11.visibility = View.VISIBLE
        binding.container2.visibility = View.VISIBLE
        // Scrolls to the bottom so the newly shown selector is in view.
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
        financed = true
        updateSubmitState()
    }

    /**
     * For example, day 5, month 3 and year picker value 25 give "05-03-2025".
     */
    private val carRegDate: String
        get() = "$day-$month-$year"

    private val month: String
        get() {
            // Pads to two digits: value 3 gives "03", while 11 stays "11".
            return if (binding.picker2.value < 10) "0" + binding.picker2.value else binding.picker2.value.toString()
        }
    private val day: String
        get() {
            return if (binding.picker1.value < 10) "0" + binding.picker1.value else binding.picker1.value.toString()
        }

    // The year picker's index n stands for the year 2000 + n
    private val year: String
        get() {
            // Value 7 takes prefix "200" and gives "2007"; value 24 takes "20" and gives "2024".
            val prefix = if (binding.picker3.value < 10) "200" else "20"
            return prefix + binding.picker3.value
        }

    /**
     * All three observers are tied to the view lifecycle, so they stop when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.modifiedClicked.observe(viewLifecycleOwner) { value: Boolean ->
            onModifiedChanged(
                value,
            )
        }
        viewModel.vahanData.observe(viewLifecycleOwner) { vahanData: DUCarInsuranceVahanDataPOJO ->
            onVahanDataChanged(
                vahanData,
            )
        }
        viewModel.planDetails.observe(viewLifecycleOwner) { details: DUCarInsuranceReviewPlanDetailsData ->
            onPlanDetailsChanged(details)
        }
    }

    private fun onModifiedChanged(value: Boolean) {
        modified = value
    }

    /**
     * Applies one vahan record to the form. Each known number is filled and outlined in green with
     * its error label hidden, and each missing one gets the plain background with its error label
     * shown.
     */
    private fun onVahanDataChanged(vahanData: DUCarInsuranceVahanDataPOJO) {
        if (vahanData.vahanData.vehicleNumber != null && !vahanData.vahanData.vehicleNumber.isEmpty()) {
            // A registration number from vahan is locked; the user can type one only when vahan
            // has none.
            binding.input4.isEnabled = false
            binding.input4.setText(vahanData.vahanData.vehicleNumber)
            binding.input4.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.check_rect_green)
            binding.label15.visibility = View.GONE
        } else {
            binding.input4.isEnabled = true
            binding.input4.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.et_update_back_ground,
            )
            binding.label15.visibility = View.VISIBLE
        }
        if (vahanData.vahanData.engineNumber != null && !vahanData.vahanData.engineNumber.isEmpty()) {
            // Engine and chassis numbers stay editable even when prefilled.
            binding.input2.isEnabled = true
            binding.input2.setText(vahanData.vahanData.engineNumber)
            binding.input2.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.check_rect_green)
            binding.label5.visibility = View.GONE
        } else {
            binding.input2.isEnabled = true
            binding.input2.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.et_update_back_ground,
            )
            binding.label5.visibility = View.VISIBLE
        }
        if (vahanData.vahanData.chassisNumber != null && !vahanData.vahanData.chassisNumber.isEmpty()) {
            binding.input1.isEnabled = true
            binding.input1.setText(vahanData.vahanData.chassisNumber)
            binding.input1.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.check_rect_green)
            binding.label4.visibility = View.GONE
        } else {
            binding.input1.isEnabled = true
            binding.input1.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.et_update_back_ground,
            )
            binding.label4.visibility = View.VISIBLE
        }
        // Boolean.valueOf accepts "true" in any case and turns anything else, null included, into
        // false.
        financed = java.lang.Boolean.valueOf(vahanData.vahanData.isFinanced)
        if (financed) {
            (activity as DUCarInsuranceBaseActivity).setYesNoSelection(
                true,
                binding.card2,
                binding.label3,
                binding.card1,
                binding.label2,
            )
            binding.label11.visibility = View.VISIBLE
            binding.container2.visibility = View.VISIBLE
        } else {
            (activity as DUCarInsuranceBaseActivity).setYesNoSelection(
                false,
                binding.card2,
                binding.label3,
                binding.card1,
                binding.label2,
            )
            binding.label11.visibility = View.GONE
            binding.container2.visibility = View.GONE
        }
        // The financier list shown by the dialog is appended from this record.
        financiers.addAll(vahanData.financiersData)
        // When the issue date (year-month-day) is known, it sets the registration date and all
        // three pickers are locked.
        if (vahanData.vahanData.issueDate != null && !vahanData.vahanData.issueDate.isEmpty()) {
            issueDate = vahanData.vahanData.issueDate
            // issue date parts: year-month-day
            val issueDate = vahanData.vahanData.issueDate.split("-")
            // Day and month values are the numbers themselves; the year is its position in the
            // year list plus 1, so "2019-07-04" gives day 4, month 7 and the position of "2019" +
            // 1.
            binding.picker1.value = issueDate[2].toInt()
            binding.picker3.value =
                (activity as DUCarInsuranceBaseActivity).getYearsSince("2001")
                    .indexOf(issueDate[0]) + 1
            binding.picker2.value = issueDate[1].toInt()
            binding.picker1.setScrollerEnabled(false)
            binding.picker3.setScrollerEnabled(false)
            binding.picker2.setScrollerEnabled(false)
        } else {
            // Without an issue date, only the year is taken from the stored car details, and day
            // and month stay on today's date.
            observeCarDetails()
        }
        // Submit is turned off before the watchers are attached. The setText calls above ran
        // without watchers, so the final updateSubmitState judges the prefilled values.
        binding.setPendingUpdate(false)
        attachTextWatcher(binding.input2)
        attachTextWatcher(binding.input1)
        attachTextWatcher(binding.input3)
        updateSubmitState()
    }

    /**
     * Keeps the insurer name for analytics and the code for the PUC rule.
     */
    private fun onPlanDetailsChanged(details: DUCarInsuranceReviewPlanDetailsData) {
        insurerName = details.insurerName
        insurerCode = details.insurerCode
        // Only insurer codes 101 and 111 show the PUC label, field and error; for any other code
        // they are hidden.
        if (insurerCode == 101 || details.insurerCode == 111) {
            binding.label12.visibility = View.VISIBLE
            binding.input3.visibility = View.VISIBLE
            binding.pucError.visibility = View.VISIBLE
        } else {
            binding.label12.visibility = View.GONE
            binding.input3.visibility = View.GONE
            binding.pucError.visibility = View.GONE
        }
        // Assigning a new array replaces any earlier filters: engine and chassis numbers are
        // capped at 17 characters and uppercased.
        binding.input2.filters =
            arrayOf<InputFilter>(LengthFilter(17), AllCaps())
        binding.input1.filters =
            arrayOf<InputFilter>(LengthFilter(17), AllCaps())
    }

    /**
     * Validates a field on every edit, colours it, and rechecks submit.
     */
    private fun attachTextWatcher(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) { // ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Engine and chassis numbers count as valid at 5 to 17 characters: 4 shows the
                // error, while 5 and 17 show green.
                if (editText == binding.input2) {
                    if (binding.input2.text
                            .toString().length in 5..17
                    ) {
                        binding.label5.visibility = View.GONE
                        binding.input2.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.check_rect_green,
                            )
                    } else {
                        binding.input2.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.et_update_back_ground,
                            )
                        binding.label5.visibility = View.VISIBLE
                    }
                }
                if (editText == binding.input1) {
                    if (binding.input1.text
                            .toString().length in 5..17
                    ) {
                        binding.label4.visibility = View.GONE
                        binding.input1.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.check_rect_green,
                            )
                    } else {
                        binding.input1.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.et_update_back_ground,
                            )
                        binding.label4.visibility = View.VISIBLE
                    }
                }
                // The PUC number must be exactly 10 characters: 9 or 11 show the error.
                if (editText == binding.input3) {
                    if (binding.input3.text
                            .toString().length == 10
                    ) {
                        binding.pucError.visibility = View.GONE
                        binding.input3.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.check_rect_green,
                            )
                    } else {
                        binding.input3.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.et_update_back_ground,
                            )
                        binding.pucError.visibility = View.VISIBLE
                    }
                }
                updateSubmitState()
            }
        })
    }

    // Submit is allowed once engine and chassis numbers are valid and,
    // for a financed car, a financier has been picked
    private fun updateSubmitState() {
        // For example, an engine number of 12 characters, a chassis number of 17, and financed
        // with financierId -1 give false; picking a financier makes it true.
        val valid = binding.input2.text
            .toString().length in 5..17 &&
                binding.input1.text
                    .toString().length in 5..17 &&
                (
                        !financed ||
                                financierId != -1
                        )
        binding.setPendingUpdate(valid)
    }

    /**
     * Only subscribed when the vahan record has no issue date.
     */
    private fun observeCarDetails() {
        viewModel.carDetails.observe(viewLifecycleOwner) { carDetails: DUCarInsuranceReviewCarDetailsData ->
            onCarDetailsChanged(carDetails)
        }
    }

    private fun onCarDetailsChanged(carDetails: DUCarInsuranceReviewCarDetailsData) {
        carRegYear = carDetails.detailsCarRegYear
        // indexOf is 0-based while the picker starts at 1, hence + 1. The year is then locked to
        // the stored registration year.
        binding.picker3.value =
            (activity as DUCarInsuranceBaseActivity).getYearsSince("2001").indexOf(carRegYear) + 1
        binding.picker3.setScrollerEnabled(false)
    }
}
