/*
 * Collects a car's details for an insurance quote. The car is fetched on create and the form is
 * filled from the answer; on Continue the choices go to the activity and the shared review view
 * model before the plans screen opens. repository.carDetails drives the form: each success resets
 * the yes/no toggles, rebuilds the pickers and restores fuel, variant and registration year, while
 * a failure shows the message and goes back. Fuel and variant come from two dialogs, and Continue
 * is enabled only once both ids are set. The fragment's fields hold the picked ids between these
 * steps.
 */
package app.ui

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.NumberPickerFormBinding
import app.carinsurance.CarInsuranceHomeViewModel
import app.carinsurance.CarInsuranceReviewViewModel
import app.dialog.CarSelectListener
import app.dialog.SwitchCarDialog
import app.insurance.data.InsuranceHomeDataSource
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceAddOnsDataPOJO
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceSmcFuelTypes
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import java.util.Calendar
import java.util.Collections
import app.ui.InsuranceVariantDialog
import app.ui.FuelTypeDialog

class CarInsuranceCarDetailsFragment : Fragment() {

    /**
     * Set at the end of onCreateView. Helpers that run without it return early or fall back to
     * fixed strings.
     */
    private var binding: NumberPickerFormBinding? = null
    /**
     * Built directly for each fragment instance; its carDetails LiveData feeds
     * observeInsuranceDetails.
     */
    private val repository: CarInsuranceHomeViewModel =
        CarInsuranceHomeViewModel(InsuranceHomeDataSource(DURestServiceNew.create()))

    /**
     * Scoped to the activity, so other fragments of the same activity see the NCB, visibility,
     * previous policy and garage id set on Continue.
     */
    private val hiltVm: CarInsuranceReviewViewModel by activityViewModels()

    private var policyTypeSelection = 0   // 0 = No, 1 = Yes
    private var claimedPolicy = 0         // 0 = No, 1 = Yes
    /**
     * NCB percentage worked out on Continue from the toggles and the NCB picker; always one of 0,
     * 20, 25, 35, 45 or 50.
     */
    private var ncbValue = 0

    // Data fetched from API / pickers
    private var makeName = ""
    private var modelName = ""
    /**
     * The smc ids hold -1 while nothing is known. Fuel and variant must both differ from -1 before
     * Continue is enabled.
     */
    private var makeSmcId = -1
    private var modelSmcId = -1
    private var fuelSmcId = -1
    private var variantSmcId = -1
    /**
     * Which car is quoted; replaced when another car is picked in the switch dialog and sent along
     * on Continue.
     */
    private var garageId = -1

    /**
     * Fuel types of the last successful answer, handed to FuelTypeDialog as JSON; cleared and
     * refilled on each answer.
     */
    private val fuelTypes = ArrayList<DUCarInsuranceSmcFuelTypes>()
    /**
     * Add-ons of the last successful answer, passed on unchanged to the plan details screen.
     */
    private var addOns = ArrayList<DUCarInsuranceAddOnsDataPOJO>()
    /**
     * Fixed values passed to the plan details screen with every Continue.
     */
    private val previousPolicyType = "comprehensive"
    private val ownerType = "personal"

    // ── Date helpers ──────────────────────────────────────────────────────────

    private fun buildPolicyExpiryDate(): String {
        // Without a binding, a fixed fallback is returned. Otherwise the result is day-month-year
        // from the day, month and expiry-year pickers; for example, day 5 and month 9 give
        // "05-09-" followed by the picked year label.
        binding ?: return "20-08-2022"
        return "${formatDay()}-${formatMonth()}-${getRegistrationYearLabel()}"
    }

    private fun formatDay(): String {
        binding ?: return "10"
        val value = binding!!.secondsPicker.value
        val day = binding!!.secondsPicker.value
        // Pads one-digit days with a zero: 7 becomes "07", 12 stays "12".
        return if (value < 10) "0$day" else day.toString()
    }

    private fun formatMonth(): String {
        binding ?: return "10"
        val value = binding!!.periodPicker.value
        val month = binding!!.periodPicker.value
        // Same zero padding for the month picker's position.
        return if (value < 10) "0$month" else month.toString()
    }

    private fun getRegistrationYearLabel(): String {
        binding ?: return "2018"
        // Positions 1 to 3 pick year options 0 to 2 and any other position picks option 3, so the
        // default position 2 gives getYearOptions()[1].
        return when (binding!!.zonePicker.value) {
            1    -> (activity as DUCarInsuranceBaseActivity).getYearOptions()[0]
            2    -> (activity as DUCarInsuranceBaseActivity).getYearOptions()[1]
            3    -> (activity as DUCarInsuranceBaseActivity).getYearOptions()[2]
            else -> (activity as DUCarInsuranceBaseActivity).getYearOptions()[3]
        }
    }

    private fun buildRegisteredYearString(): String {
        binding ?: return "2018"
        val value = binding!!.hourPicker.value
        val year  = binding!!.hourPicker.value
        // The picker position is used, not its displayed text. One-digit positions get the prefix
        // "200" and others "20", giving four characters for positions 1 to 99.
        val century = if (value < 10) "200" else "20"
        return "$century$year"
    }

    // ── Pickers ───────────────────────────────────────────────────────────────

    private fun showVariantPicker() {
        val dialog = InsuranceVariantDialog()
        dialog.apply {
            arguments = Bundle().apply {
                // The dialog gets the model and fuel ids along with the make and model names
                // joined by a space.
                putInt("model_smc_id", modelSmcId)
                putInt("fuel_smc_id", fuelSmcId)
                putString("variant_car_name_key", "$makeName $modelName")
            }
            // Back presses and outside taps don't close the dialog.
            isCancelable = false
            show(this@CarInsuranceCarDetailsFragment.childFragmentManager, InsuranceVariantDialog.TAG)
        }

        dialog.setOnSmcVariantSelectedListener(object  :
            InsuranceVariantDialog.OnSmcVariantSelectedListener {
            override fun onVariantSelected(variantName: String, variantId: Int) {
                // valueTen shows only while no variant is known; observeInsuranceDetails shows it
                // when the answer has no variant.
                binding?.valueTen?.visibility = View.GONE
                variantSmcId = variantId
                binding?.hourLabel?.text = variantName
                // Submit is enabled only when a fuel type is also chosen. The fuel listener
                // below checks the variant the same way.
                if (fuelSmcId != -1 && !binding?.headerTitle?.text.toString().isEmpty()) {
                    updateSubmitButtonState(true)
                } else {
                    updateSubmitButtonState(false)
                }
            }
        })
    }

    private fun showFuelPicker() {
        val dialog = FuelTypeDialog()
        dialog.apply {
            arguments = Bundle().apply {
                // The fuel list crosses into the dialog as a Gson JSON string in its arguments.
                // The list is empty if no answer has arrived yet.
                putString("fuel_type_list", Gson().toJson(fuelTypes))
                putString("variant_car_name_key", "$makeName $modelName")
            }
            isCancelable = false
            show(this@CarInsuranceCarDetailsFragment.childFragmentManager, FuelTypeDialog.TAG)
        }

        dialog.setListener(object : FuelTypeDialog.OnFuelTypeSelectedListener {
            override fun onFuelTypeSelected(fuelName: String, fuelId: Int) {
                // footerText, like valueTen for the variant, shows only while no fuel type is
                // known.
                binding?.footerText?.visibility = View.GONE
                binding?.headerTitle?.text = fuelName
                fuelSmcId = fuelId
                if (variantSmcId != -1 && !binding?.hourLabel?.text.toString().isEmpty()) {
                    updateSubmitButtonState(true)
                } else {
                    updateSubmitButtonState(false)
                }
            }
        })
    }

    /**
     * Runs on each successful answer. Every picker goes from 1 to its list's size, which gives
     * NumberPicker exactly one displayed value per position.
     */
    private fun setupPickers() {
        binding?.let { b ->

            // Registration year picker, starting from 2001
            b.hourPicker.apply {
                minValue = 1
                maxValue = (activity as DUCarInsuranceBaseActivity).getYearsSince("2001").size
                displayedValues = (activity as DUCarInsuranceBaseActivity).getYearsSince("2001")
                setTypeface(requireContext().resources?.getString(R.string.ubuntu_regular),  1)
            }

            // Moving the registration year moves the NCB picker. diff counts positions back from
            // the last entry, so the last year gives NCB position 1, one before it gives 2, and
            // five or more before it give 6.
            b.hourPicker.setOnValueChangedListener { _, _, _ ->
                val diff = (activity as DUCarInsuranceBaseActivity).getYearsSince("2001").size -
                    b.hourPicker.value
                when {
                    diff < 1  -> b.minutePicker.value = 1
                    diff == 1 -> b.minutePicker.value = 2
                    diff == 2 -> b.minutePicker.value = 3
                    diff == 3 -> b.minutePicker.value = 4
                    diff == 4 -> b.minutePicker.value = 5
                    diff >= 5 -> b.minutePicker.value = 6
                }
            }

            // Policy expiry year picker
            b.zonePicker.apply {
                minValue = 1
                maxValue = (activity as DUCarInsuranceBaseActivity).getYearOptions().size
                displayedValues = (activity as DUCarInsuranceBaseActivity).getYearOptions()
                // Opens on the second expiry-year option.
                value = 2
                setTypeface(requireContext().resources?.getString(R.string.ubuntu_regular), Typeface.BOLD)
            }

            // Period (month) picker
            b.periodPicker.apply {
                minValue = 1
                maxValue = (activity as DUCarInsuranceBaseActivity).getMonthNames().size
                displayedValues = (activity as DUCarInsuranceBaseActivity).getMonthNames()
                // Calendar.MONTH starts at 0, hence the +1 to land on the 1-based picker position.
                value = (activity as DUCarInsuranceBaseActivity).getCurrentCalendar().get(Calendar.MONTH) + 1
                setTypeface(requireContext().resources?.getString(R.string.ubuntu_regular), Typeface.BOLD)
            }

            // Day picker
            val days = requireContext().resources.getStringArray(R.array.day_numbers)
            b.secondsPicker.apply {
                minValue = 1
                maxValue = days.size
                displayedValues = days
                // Starts on today's day of month; Calendar.DATE already starts at 1.
                value = (activity as DUCarInsuranceBaseActivity).getCurrentCalendar().get(Calendar.DATE)
                setTypeface(requireContext().resources?.getString(R.string.ubuntu_regular), Typeface.BOLD)
            }

            // NCB picker
            val ncbPercentages = requireContext().resources.getStringArray(R.array.ncb_percentages)
            b.minutePicker.apply {
                minValue = 1
                maxValue = ncbPercentages.size
                displayedValues = ncbPercentages
                // NCB position 4, which Continue turns into 35 percent unless a toggle overrides
                // it.
                value = 4
                setTypeface(requireContext().resources?.getString(R.string.ubuntu_regular), Typeface.BOLD)
            }
        }
    }

    // ── API observation ───────────────────────────────────────────────────────

    private fun observeInsuranceDetails() {
        // Fires for every answer, including those that follow a car switch, and rebuilds the whole
        // form.
        repository.carDetails.observe(viewLifecycleOwner) { response ->
            if (response.status == "success") {
                binding?.let { b ->
                    policyTypeSelection = 0
                    claimedPolicy = 0
                    // Running both No handlers restores the toggles' styling and visibility. With
                    // claimedPolicy already 0, the policy-type handler shows the NCB row.
                    b.claimedPolicyNoBtn.performClick()
                    b.policyTypeNoBtn.performClick()

                    b.thirdCardValue.text = response.data.vehicleNumber
                    b.firstCardTitle.text = response.data.make
                    b.thirdCardTitle.text = response.data.model

                    makeName = response.data.make
                    modelName = response.data.model
                    makeSmcId = response.data.makeSmcId

                    // The pickers get their ranges before the registration year and NCB values are
                    // set further down.
                    setupPickers()

                    modelSmcId = response.data.modelSmcId

                    if (!response.data.fuelType.isNullOrEmpty()) {
                        b.footerText.visibility = View.GONE
                        fuelSmcId = response.data.fuelSmcId
                        b.headerTitle.text = response.data.fuelType
                    } else {
                        b.footerText.visibility = View.VISIBLE
                        fuelSmcId = -1
                        b.headerTitle.text = "--"
                    }

                    if (!response.data.variantName.isNullOrEmpty()) {
                        b.valueTen.visibility = View.GONE
                        variantSmcId = response.data.variantSmcId
                        b.hourLabel.text = response.data.variantName
                    } else {
                        b.valueTen.visibility = View.VISIBLE
                        b.hourLabel.text = "--"
                        variantSmcId = -1
                    }

                    // Continue starts enabled only when the answer names both a fuel type and a
                    // variant; otherwise the dialogs have to fill the gap.
                    if (!response.data.fuelType.isNullOrEmpty() && !response.data.variantName.isNullOrEmpty()) {
                        updateSubmitButtonState(true)
                    } else {
                        updateSubmitButtonState(false)
                    }

                    fuelTypes.clear()
                    fuelTypes.addAll(response.smcFuelTypes)
                    // footerLayout is shown by a car switch and hidden again here once that car's
                    // details arrive.
                    b.footerLayout.visibility = View.GONE
                    addOns = response.addOns as ArrayList<DUCarInsuranceAddOnsDataPOJO>

                    // A known registration year selects its 1-based position in the year list;
                    // with none, position 18 is used.
                    if (!response.data.registeredYear.isNullOrEmpty()) {
                        b.hourPicker.value = (activity as DUCarInsuranceBaseActivity)
                            .getYearsSince("2001")
                            .indexOf(response.data.registeredYear) + 1
                    } else {
                        b.hourPicker.value = 18
                    }

                    // Sync NCB picker to year difference
                    val diff = (activity as DUCarInsuranceBaseActivity).getYearsSince("2001").size -
                        b.hourPicker.value
                    // The same NCB sync as the registration picker's listener, applied to the year
                    // just set. For example, 24 years listed and position 20 give diff 4 and NCB
                    // position 5, which Continue turns into 45.
                    when {
                        diff < 1  -> b.minutePicker.value = 1
                        diff == 1 -> b.minutePicker.value = 2
                        diff == 2 -> b.minutePicker.value = 3
                        diff == 3 -> b.minutePicker.value = 4
                        diff == 4 -> b.minutePicker.value = 5
                        diff >= 5 -> b.minutePicker.value = 6
                    }
                }
            } else {
                // A failed answer shows its error and leaves the screen.
                ViewUtil.showMessage(requireContext(), response.errorMessage)
                requireActivity().onBackPressed()
            }
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private fun updateSubmitButtonState(enabled: Boolean) {
        // The button's background drawable is tinted to match: primary when enabled, grey when
        // disabled.
        binding?.let { b ->
            if (enabled) {
                b.confirmButton.isEnabled = true
                b.confirmButton.background.setTint(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
            } else {
                b.confirmButton.isEnabled = false
                b.confirmButton.background.setTint(
                    ContextCompat.getColor(requireContext(), R.color.color_grey_btn)
                )
            }
        }
    }

    // ── Fragment lifecycle ────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold "garage_id". requireArguments throws without a bundle, and a
        // missing key reads as 0.
        garageId = requireArguments().getInt("garage_id")
        // The fetch starts before any view exists; the answer waits in carDetails until
        // onCreateView observes it.
        repository.fetchSmcCarDetails(garageId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e("Varinat", "Variant SMC ID:: $variantSmcId")

        // Listeners below capture this local binding directly; the field is only set at the end.
        val view = NumberPickerFormBinding.inflate(inflater, container, false)

        // ── Claimed policy toggle ──────────────────────────────────────────
        view.claimedPolicyYesBtn.setOnClickListener {
            // A claim removes the NCB row, and with policy-type No, Continue then sends NCB 0.
            view.valueEight.visibility = View.GONE
            view.minutePicker.visibility = View.GONE
            claimedPolicy = 1
            (activity as DUCarInsuranceBaseActivity).setYesNoSelection(
                true,
                view.claimedPolicyYesBtn,
                view.claimedPolicyYesText,
                view.claimedPolicyNoBtn,
                view.claimedPolicyNoText
            )
        }

        // No claim brings the NCB row back.
        view.claimedPolicyNoBtn.setOnClickListener {
            view.valueEight.visibility = View.VISIBLE
            view.minutePicker.visibility = View.VISIBLE
            claimedPolicy = 0
            (activity as DUCarInsuranceBaseActivity).setYesNoSelection(
                false,
                view.claimedPolicyYesBtn,
                view.claimedPolicyYesText,
                view.claimedPolicyNoBtn,
                view.claimedPolicyNoText
            )
        }

        // ── Policy type toggle ─────────────────────────────────────────────
        view.policyTypeYesBtn.setOnClickListener {
            // Policy-type Yes hides the claim toggle and the NCB row and shows firstPickerCard;
            // Continue then sends NCB 0.
            view.valueSeven.visibility = View.GONE
            view.claimedPolicyYesBtn.visibility = View.GONE
            view.claimedPolicyNoBtn.visibility = View.GONE
            view.valueEight.visibility = View.GONE
            view.minutePicker.visibility = View.GONE
            policyTypeSelection = 1
            (activity as DUCarInsuranceBaseActivity).setYesNoSelection(
                true, view.policyTypeYesBtn, view.policyTypeYesText, view.policyTypeNoBtn, view.policyTypeNoText
            )
            view.firstPickerCard.visibility = View.VISIBLE
        }

        view.policyTypeNoBtn.setOnClickListener {
            view.valueSeven.visibility = View.VISIBLE
            view.claimedPolicyYesBtn.visibility = View.VISIBLE
            view.claimedPolicyNoBtn.visibility = View.VISIBLE
            // Restores the NCB row only when no claim is selected, keeping it consistent with the
            // claim toggle.
            if (claimedPolicy == 0) {
                view.valueEight.visibility = View.VISIBLE
                view.minutePicker.visibility = View.VISIBLE
            } else {
                view.valueEight.visibility = View.GONE
                view.minutePicker.visibility = View.GONE
            }
            policyTypeSelection = 0
            (activity as DUCarInsuranceBaseActivity).setYesNoSelection(
                false, view.policyTypeYesBtn, view.policyTypeYesText, view.policyTypeNoBtn, view.policyTypeNoText
            )
            view.firstPickerCard.visibility = View.GONE
        }

        // ── Car card / variant picker ──────────────────────────────────────
        view.firstCard.setOnClickListener { showVariantPicker() }

        // The switch-car label only shows when the app holds more than one car.
        if (AppController.getAppControllerOrInit().carsList.size <= 1) {
            view.firstPickerLabel.visibility = View.GONE
        } else {
            view.firstPickerLabel.visibility = View.VISIBLE
        }

        // ── Freshchat support ─────────────────────────────────────────────
        view.headerIcon.setOnClickListener {
            CustomerSupportUtil.showFreshchatConversation(
                requireContext(), "car_insurance", "Car Insurance"
            )
        }

        // ── Switch car dialog ─────────────────────────────────────────────
        view.firstPickerLabel.setOnClickListener {
            SwitchCarDialog(
                requireContext(),
                AppController.getAppControllerOrInit().carsList
            ).apply {
                setOnClickSwitchCarListener(object : CarSelectListener {
                    override fun onCarSelected(car: Car) {
                        dismiss()
                        // Moves the chosen car to the front of the app-wide cars list by swapping
                        // it with the first entry.
                        Collections.swap(
                            AppController.getAppControllerOrInit().carsList,
                            AppController.getAppControllerOrInit().carsList.indexOf(car),
                            0
                        )
                        // Shows footerLayout and fetches the chosen car; the carDetails observer
                        // then refills the whole form.
                        binding?.footerLayout?.visibility = View.VISIBLE
                        garageId = car.id
                        repository.fetchSmcCarDetails(garageId)
                        LaunchBaseDrawerActivity.getInstance().isSharingToggle = true
                    }
                })
                show()
            }
        }

        // ── Fuel type picker ──────────────────────────────────────────────
        view.headerLayout.setOnClickListener { showFuelPicker() }

        // ── Back button ───────────────────────────────────────────────────
        view.backButton.setOnClickListener { requireActivity().onBackPressed() }

        // ── Continue button ───────────────────────────────────────────────
        view.confirmButton.setOnClickListener {
            val pref = AppController.getAppControllerOrInit()
            val isNewUser = if (pref.isNewUser) "Yes" else "No"
            val city = pref.homeScreenData?.cityName ?: "N/A"
            CleverTapAnalyticsUtil.fireInsuranceViewPlansClicked(isNewUser, city)

            // Built at tap time, so it reflects the pickers as they stand now.
            val policyExpiryDate = buildPolicyExpiryDate()

            // Determine NCB value
            when {
                // The first matching branch wins. A claim under policy-type No gives 0 and clears
                // the NCB flag in the shared view model. Policy-type Yes gives 0 whatever the
                // picker shows. Otherwise NCB positions 1 to 6 map to 0, 20, 25, 35, 45 and 50,
                // and a position outside 1 to 6 leaves ncbValue as it was.
                policyTypeSelection == 0 && claimedPolicy == 1 -> {
                    ncbValue = 0
                    hiltVm.setNcbSelected(false)
                }
                policyTypeSelection == 1 -> {
                    hiltVm.setVisible(false)
                    ncbValue = 0
                }
                view.minutePicker.value == 1 -> ncbValue = 0
                view.minutePicker.value == 2 -> ncbValue = 20
                view.minutePicker.value == 3 -> ncbValue = 25
                view.minutePicker.value == 4 -> ncbValue = 35
                view.minutePicker.value == 5 -> ncbValue = 45
                view.minutePicker.value == 6 -> ncbValue = 50
            }

            (activity as DUCarInsuranceBaseActivity).getPreviousPolicyDetails().apply {
                // Inside apply, a plain this is previousPolicyDetails, so the fragment's own
                // fields need this@CarInsuranceCarDetailsFragment.
                this.ncbValue = this@CarInsuranceCarDetailsFragment.ncbValue
                this.fuelSmcId = this@CarInsuranceCarDetailsFragment.fuelSmcId
                this.makeSmcId = this@CarInsuranceCarDetailsFragment.makeSmcId
                this.modelSmcId = this@CarInsuranceCarDetailsFragment.modelSmcId
                this.variantSmcId = this@CarInsuranceCarDetailsFragment.variantSmcId
                // On the right, the local policyExpiryDate wins over the receiver's property of
                // the same name, so the date built above is stored.
                this.policyExpiryDate = policyExpiryDate
            }

            // The details object filled above goes to the shared view model, followed by the
            // garage id.
            hiltVm.setPreviousPolicy((activity as DUCarInsuranceBaseActivity).getPreviousPolicyDetails())
            hiltVm.setGarageId(garageId)

            Log.e("Policy", "Policy Expiry Date:: $policyExpiryDate")
            Log.e("Varinat", "Variant SMC ID:: $variantSmcId")
            Log.e("Varinat", "prev Policy type:: $previousPolicyType")
            Log.e("Varinat", "NCB Val:: $ncbValue")

            (activity as DUCarInsuranceBaseActivity).showPlanDetailsScreen(
                view.thirdCardValue.text.toString(),
                view.firstCardTitle.text.toString(),
                view.hourLabel.text.toString(),
                addOns,
                modelSmcId,
                fuelSmcId,
                view.headerTitle.text.toString(),
                variantSmcId,
                buildRegisteredYearString(),
                makeSmcId,
                previousPolicyType,
                ownerType,
                policyTypeSelection,
                policyExpiryDate,
                claimedPolicy,
                ncbValue,
                garageId,
                view.hourLabel.text.toString()
            )
        }

        // valueEight, shown and hidden together with the NCB picker, opens the NCB explanation
        // dialog.
        view.valueEight.setOnClickListener {
            (activity as DUCarInsuranceBaseActivity).showAlertDialog(
                requireContext().getString(R.string.car_insurance_ncb_dialog_title),
                requireContext().getString(R.string.car_insurance_ncb_dialog_message)
            )
        }

        // Stored only after every listener is set. Observing comes next, so the helpers that need
        // the binding find it when answers arrive.
        binding = view
        observeInsuranceDetails()
        return view.root
    }
}
