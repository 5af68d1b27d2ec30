/*
 * Collects a communication address (two checked address lines, a third line, a pin code, and a
 * state and city chosen from pickers) for the car insurance flow. The address is prefilled from
 * the activity-shared view model's vahanData. Text watchers and picker callbacks set each field's
 * background and call updateSubmitButton to decide whether submit is enabled. A state must be set
 * before the city picker opens, and picking a new state clears the city. On submit, the values go
 * into the host activity's addressReviewDetails and the view model, then control goes to either
 * the proposal flow or the review screen.
 */
package app.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.FormFragmentBinding
import app.carinsurance.CarInsuranceReviewViewModel
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewPlanDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVahanDataPOJO
import com.gartanex.consumer.model.smcInsurance.DUCommunicationStateData
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.General
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

/**
 * The host activity must be a DUCarInsuranceBaseActivity, because the keyboard, picker and submit
 * code cast activity to that type every time.
 */
class CarInsuranceCommunicationFragment : Fragment() {
    private lateinit var binding: FormFragmentBinding

    /**
     * Uses the activity as the ViewModelStore owner, so this fragment shares one
     * CarInsuranceReviewViewModel instance with anything else scoped to the same activity.
     */
    private val viewModel: CarInsuranceReviewViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Filled only by applyVahanData and read only by showStatePicker, which passes it to the
     * bottom sheet as JSON.
     */
    private val stateDataList: ArrayList<DUCommunicationStateData> = ArrayList()
    /**
     * An empty string means "not chosen". onCityFieldClicked checks stateId, and
     * updateSubmitButton requires both stateId and cityId to be non-empty.
     */
    private var cityId = ""
    private var stateId = ""
    private var stateCombaindId = ""
    /**
     * Stays -1 until a planDetails emission arrives, and is passed to the city dialog as
     * "insurance_code_val".
     */
    private var insurerCode: Int = -1
    private var insurerName = ""
    /**
     * Mirrors the view model's modifiedClicked value and picks which branch onSubmitClicked takes.
     */
    private var isModified: Boolean = false

    private fun setupListeners() {
        binding.imageView.setOnClickListener { backButton -> onBackClicked(backButton) }
        binding.layout3.setOnClickListener { statePickerView -> onStateFieldClicked(statePickerView) }
        binding.iconImage.setOnClickListener { chatView -> openSupportChat(chatView) }
        binding.layout2.setOnClickListener { cityPickerView -> onCityFieldClicked(cityPickerView) }
        binding.actionButton.setOnClickListener { submitButton -> onSubmitClicked(submitButton) }
        // editText1, editText3 and editText2 are upper-cased as typed. Watchers are attached to
        // editText1, editText3 and editText4, so only those three fields affect the submit state.
        binding.editText1.filters += InputFilter.AllCaps()
        binding.editText3.filters += InputFilter.AllCaps()
        binding.editText2.filters += InputFilter.AllCaps()
        // Submit starts disabled. It changes only when updateSubmitButton is called from a watcher
        // or a picker callback.
        binding.setUpdating(false)
        addFieldWatcher(binding.editText1)
        addFieldWatcher(binding.editText3)
        addFieldWatcher(binding.editText4)
    }

    private fun observeViewModel() {
        // The observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on the next onCreateView.
        viewModel.modifiedClicked.observe(viewLifecycleOwner) { isModified ->
            setCommunicationModified(isModified)
        }
        viewModel.planDetails.observe(viewLifecycleOwner) { details ->
            applyInsurerDetails(details)
        }
        viewModel.vahanData.observe(viewLifecycleOwner) { vahanData ->
            applyVahanData(vahanData)
        }
    }

    private fun setCommunicationModified(isModified: Boolean) {
        this.isModified = isModified
    }

    private fun applyInsurerDetails(details: DUCarInsuranceReviewPlanDetailsData) {
        insurerCode = details.insurerCode.toInt()
        insurerName = details.insurerName
    }

    private fun onBackClicked(backButton: View) {
        requireActivity().onBackPressed()
    }

    private fun onStateFieldClicked(statePickerView: View) {
        showStatePicker()
    }

    private fun openSupportChat(chatView: View) {
        CustomerSupportUtil.showFreshchatConversation(requireContext(), "car_insurance", "Car Insurance")
    }

    private fun onCityFieldClicked(cityPickerView: View) {
        // The city list depends on the chosen state. stateId is empty until a state is picked or
        // prefilled from vahanData.
        if (stateId != "") {
            showCityPicker()
        } else {
            ViewUtil.showMessage(requireContext(), "Please select state first")
        }
    }

    /**
     * Copies every field into the activity's shared addressReviewDetails object. The city name is
     * the text currently shown in text2.
     */
    private fun onSubmitClicked(submitButton: View) {
        General.hideKeyboard(
            activity as DUCarInsuranceBaseActivity
        )
        (activity as DUCarInsuranceBaseActivity).addressReviewDetails.addressLine1 =
            binding.editText1.text.toString()
        (activity as DUCarInsuranceBaseActivity).addressReviewDetails.addressLine2 =
            binding.editText3.text.toString()
        (activity as DUCarInsuranceBaseActivity).addressReviewDetails.addressLine3 =
            binding.editText2.text.toString()
        (activity as DUCarInsuranceBaseActivity).addressReviewDetails.state =
            binding.stateText.text.toString()
        (activity as DUCarInsuranceBaseActivity).addressReviewDetails.pinCode =
            binding.editText4.text.toString()
        (activity as DUCarInsuranceBaseActivity).addressReviewDetails.cityId = cityId
        (activity as DUCarInsuranceBaseActivity).addressReviewDetails.cityName =
            binding.text2.text.toString()
        (activity as DUCarInsuranceBaseActivity).addressReviewDetails.stateId = stateId
        (activity as DUCarInsuranceBaseActivity).addressReviewDetails.stateCombaindId =
            stateCombaindId
        // This must run after all the field assignments above, so that the view model receives the
        // completed address.
        viewModel.setAddressDetails((activity as DUCarInsuranceBaseActivity).addressReviewDetails)
        // When the user came here to modify an earlier answer, the flow goes back to the proposal
        // instead of forward to the review screen.
        if (isModified) {
            (activity as DUCarInsuranceBaseActivity).setClearStackOnBack(false)
            // The flag is reset before leaving, so a later submit from this screen takes the
            // normal branch.
            viewModel.setModifiedClicked(false)
            // Reports the change with the section name "communication". If homeScreenData or its
            // city is null, the city falls back to "N/A".
            CleverTapAnalyticsUtil.fireInsuranceReviewBuyModified(
                if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                insurerName,
                "communication"
            )
            // Asks the view model to trigger the proposal call, then clears the fragment stack to
            // leave this screen.
            viewModel.setCallProposal(true)
            (activity as DUCarInsuranceBaseActivity).clearFragmentStack()
        } else {
            // This is the first-pass branch: it logs the submission and moves on to the review
            // screen.
            CleverTapAnalyticsUtil.fireInsuranceCommunicationDetailsSubmitted(
                if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                insurerName
            )
            (activity as DUCarInsuranceBaseActivity).showReviewScreen()
        }
    }

    private fun applyVahanData(vahanData: DUCarInsuranceVahanDataPOJO) {
        with(binding) {
            // Empty data gives an orange border and shows titleText; present data gives green and
            // hides it. Both this check and the email check write to titleText, so the second one
            // decides the result. For example, an empty addressLine1 with an email present leaves
            // titleText GONE.
            if (vahanData.vahanData.addressLine1.isNullOrEmpty()) {
                editText1.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_round_white_stroke_orage_rect
                )
                titleText.visibility = View.VISIBLE
            } else {
                editText1.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_round_white_stroke_green_rect
                )
                titleText.visibility = View.GONE
            }
            if (vahanData.vahanData.email.isNullOrEmpty()) {
                editText3.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_round_white_stroke_orage_rect
                )
                titleText.visibility = View.VISIBLE
            } else {
                editText3.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_round_white_stroke_green_rect
                )
                titleText.visibility = View.GONE
            }
            // setText fires the watcher on each of these fields, which replaces the background
            // with its length rule. For example, an addressLine1 of "MG RD" (5 characters) ends up
            // orange even though it is not empty.
            editText1.setText(vahanData.vahanData.addressLine1)
            editText3.setText(vahanData.vahanData.addressLine2)
            // State, city and pin code are applied only when present. Empty values leave whatever
            // is already in the fields and IDs.
            if (!vahanData.vahanData.stateName.isNullOrEmpty()) {
                layout3.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_round_white_stroke_green_rect
                )
                stateText.setText(vahanData.vahanData.stateName)
                stateId = vahanData.vahanData.stateId.toString()
                stateCombaindId = vahanData.vahanData.stateCombaindId.toString()
            }
            if (!vahanData.vahanData.cityName.isNullOrEmpty()) {
                layout2.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_round_white_stroke_green_rect
                )
                text2.setText(vahanData.vahanData.cityName)
                cityId = vahanData.vahanData.cityId.toString()
            }
            if (!vahanData.vahanData.pinCode.isNullOrEmpty()) {
                editText4.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_round_white_stroke_green_rect
                )
                // This setText also fires the pin code watcher, which makes the field green only
                // at exactly 6 characters.
                editText4.setText(vahanData.vahanData.pinCode)
                text.visibility = View.GONE
            }
            // This list is what the state picker receives. It is replaced on every vahanData
            // emission.
            stateDataList.clear()
            stateDataList.addAll(vahanData.statesData)
        }
    }

    private fun showCityPicker() {
        General.hideKeyboard(
            activity as DUCarInsuranceBaseActivity
        )
        val cityDialogFragment =
            CarInsuranceCityDialog()
        // The dialog cannot be dismissed by tapping outside it or pressing back.
        cityDialogFragment.isCancelable = false
        val data = Bundle()
        // Passes the current city and state IDs and the insurer code so the dialog can load and
        // mark the matching cities.
        data.putString("car_insurance_city_id", cityId)
        data.putString("car_insurance_state_id", stateId)
        data.putInt("insurance_code_val", insurerCode.toInt())
        cityDialogFragment.arguments = data
        cityDialogFragment.show(
            childFragmentManager,
            CarInsuranceCityDialog.getTag()
        )
        cityDialogFragment.setListener(object :
            CityPickedListener {
            // Writes the picked name and ID back, turns the city field green and recomputes the
            // submit state.
            override fun onCitySelected(cityName: String, cityId: String) {
                binding.text2.text = cityName
                this@CarInsuranceCommunicationFragment.cityId = cityId
                binding.layout2.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_round_white_stroke_green_rect
                )
                updateSubmitButton()
            }
        })
    }

    private fun showStatePicker() {
        General.hideKeyboard(
            activity as DUCarInsuranceBaseActivity
        )
        // The state picker also cannot be cancelled, and it receives the current stateId so it can
        // mark the selection.
        val stateBottomSheet = StateSelectionBottomSheet()
        stateBottomSheet.isCancelable = false
        val data = Bundle()
        // Serialises the states captured from vahanData with Gson. If no emission has arrived yet,
        // it sends an empty JSON array.
        data.putString("car_insurance_state_data", Gson().toJson(stateDataList))
        data.putString("car_insurance_state_id", stateId)
        stateBottomSheet.arguments = data
        stateBottomSheet.show(
            childFragmentManager,
            StateSelectionBottomSheet.logTag
        )
        stateBottomSheet.setStatePickedListener(object :
            StatePickedListener {
            // Choosing a state invalidates the city. text2 is reset to "--", cityId is emptied and
            // the city border turns orange, so submit stays off until a new city is picked.
            override fun onStateSelected(stateName: String, stateId: String, stateCombaindId: String) {
                binding.stateText.text = stateName
                this@CarInsuranceCommunicationFragment.stateId = stateId
                this@CarInsuranceCommunicationFragment.stateCombaindId = stateCombaindId
                binding.text2.text = "--"
                cityId = ""
                // This is called after cityId is cleared, so the submit check already sees the
                // city as missing.
                updateSubmitButton()
                binding.layout3.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_round_white_stroke_green_rect
                )
                binding.layout2.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_round_white_stroke_orage_rect
                )
            }
        })
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching to the container, because the fragment manager
        // adds it. Listeners and observers are wired before the root is returned.
        binding = FormFragmentBinding.inflate(inflater, container, false)
        setupListeners()
        observeViewModel()
        return binding.root
    }

    /**
     * One watcher class serves all three fields. It compares by identity with the bound views to
     * choose which rule applies.
     */
    private fun addFieldWatcher(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editText == binding.editText1) {
                    // Address lines count as valid above five characters. For example, "12 MG"
                    // stays orange and "12 MGR" turns green.
                    if (binding.editText1.text.toString().length > 5) {
                        binding.editText1.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_round_white_stroke_green_rect
                        )
                        binding.titleText.visibility = View.GONE
                    } else {
                        binding.editText1.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_round_white_stroke_orage_rect
                        )
                        binding.titleText.visibility = View.VISIBLE
                    }
                }
                if (editText == binding.editText3) {
                    if (binding.editText3.text.toString().length > 5) {
                        binding.editText3.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_round_white_stroke_green_rect
                        )
                        binding.titleText.visibility = View.GONE
                    } else {
                        binding.editText3.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_round_white_stroke_orage_rect
                        )
                        binding.titleText.visibility = View.VISIBLE
                    }
                }
                // The pin code must be exactly six characters. For example, "56001" and "5600011"
                // are orange and "560001" is green.
                if (editText == binding.editText4) {
                    if (binding.editText4.text.toString().length == 6) {
                        binding.editText4.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_round_white_stroke_green_rect
                        )
                        binding.text.visibility = View.GONE
                    } else {
                        binding.editText4.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_round_white_stroke_orage_rect
                        )
                        binding.text.visibility = View.VISIBLE
                    }
                }
                // Every edit to any watched field recomputes the submit state, whichever branch
                // ran.
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    // Submit is enabled once both address lines, a 6-digit pin code, a state and a city are set
    private fun updateSubmitButton() {
        // For example, lines of 8 and 6 characters with pin "560001" and a state picked but cityId
        // empty give false. Picking a city then gives true.
        binding.setUpdating(
            binding.editText1.text.toString().length > 5 && binding.editText3.text.toString().length > 5 && binding.editText4.text.toString().length == 6 && stateId != "" && cityId != "")
    }
}
