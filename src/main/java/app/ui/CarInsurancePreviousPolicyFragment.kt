/*
 * Collects the previous-policy step: the previous insurer, policy number, expiry date, claim
 * answer and no claim bonus. Vahan data observed from the activity-scoped review view model fills
 * the insurer list and prefills any field that is still empty. The insurer dialog and the date
 * dialog write back into the fragment's fields and labels. Continue checks that insurer, number
 * and expiry are set, copies all values into the host activity's previous policy details, and
 * hands that object to the view model before the communication address screen is shown.
 */
package app.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.carinsurance.CarInsuranceReviewViewModel
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVahanDataPOJO
import com.gartanex.consumer.model.smcInsurance.DUFinancierOccupationData
import com.gartanex.consumer.util.ViewUtil
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale

/**
 * The previous-policy step of the car insurance flow, between the vehicle details and the
 * communication address: the previous insurer (picked from the insurers the vahan lookup returned,
 * prefilled from the registration record), the policy number, its expiry date, whether a claim was
 * made and, without a claim, the no claim bonus. Continue stores them in the flow's previous
 * policy details and moves on.
 */
class CarInsurancePreviousPolicyFragment : Fragment() {

    /**
     * Scoped to the activity, so it is shared with the other fragments of the same activity, which
     * read the vahan data and the saved previous policy from it.
     */
    private val reviewViewModel: CarInsuranceReviewViewModel by activityViewModels()

    /**
     * The insurers offered by the picker, replaced by the vahan record's previousInsurer list on
     * each emission.
     */
    private var insurers: List<DUFinancierOccupationData> = emptyList()
    private var insurerName = ""
    /**
     * -1 until an insurer is prefilled or picked; the picker receives it as the current choice.
     */
    private var insurerId = -1
    private var insurerCode = ""
    /** dd-MM-yyyy, the form the review screen parses. */
    private var expiryDate = ""

    private lateinit var insurerView: TextView
    private lateinit var policyNumberField: EditText
    private lateinit var expiryView: TextView
    private lateinit var claimedGroup: RadioGroup
    private lateinit var ncbPicker: NumberPicker
    private lateinit var ncbLabel: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_car_insurance_previous_policy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insurerView = view.findViewById(R.id.prev_policy_insurer)
        policyNumberField = view.findViewById(R.id.prev_policy_number)
        expiryView = view.findViewById(R.id.prev_policy_expiry)
        claimedGroup = view.findViewById(R.id.prev_policy_claimed)
        ncbPicker = view.findViewById(R.id.prev_policy_ncb)
        ncbLabel = view.findViewById(R.id.prev_policy_ncb_label)

        // With minValue 0 the picker value is an index into ncb_percentages; for example, six
        // entries give values 0 to 5.
        val ncbPercentages = resources.getStringArray(R.array.ncb_percentages)
        ncbPicker.minValue = 0
        ncbPicker.maxValue = ncbPercentages.size - 1
        ncbPicker.displayedValues = ncbPercentages

        view.findViewById<ImageView>(R.id.prev_policy_back).setOnClickListener { requireActivity().onBackPressed() }
        insurerView.setOnClickListener { openInsurerPicker() }
        expiryView.setOnClickListener { openExpiryPicker() }
        // A claim on the previous policy forfeits the no claim bonus, so the picker goes away.
        claimedGroup.setOnCheckedChangeListener { _, checkedId ->
            val claimed = checkedId == R.id.prev_policy_claimed_yes
            ncbPicker.visibility = if (claimed) View.GONE else View.VISIBLE
            ncbLabel.visibility = ncbPicker.visibility
        }
        view.findViewById<AppCompatButton>(R.id.prev_policy_continue).setOnClickListener { onContinueClicked() }

        reviewViewModel.vahanData.observe(viewLifecycleOwner) { prefill(it) }
    }

    /** The registration record already knows the current insurer, its policy number and expiry. */
    private fun prefill(data: DUCarInsuranceVahanDataPOJO) {
        insurers = data.previousInsurer
        val vahan = data.vahanData
        // Each field is filled only while it is still empty, so a later emission of the vahan data
        // does not replace what the user picked or typed.
        if (insurerName.isEmpty() && vahan.insurerCompany.isNotEmpty()) {
            insurerName = vahan.insurerCompany
            insurerId = vahan.insurerCompanyId
            insurerCode = vahan.insuranceCompanyCode
            insurerView.text = insurerName
        }
        if (policyNumberField.text.isEmpty()) {
            policyNumberField.setText(vahan.policyNumber)
        }
        if (expiryDate.isEmpty() && vahan.insuranceExpiry.isNotEmpty()) {
            expiryDate = vahan.insuranceExpiry
            expiryView.text = expiryDate
        }
    }

    private fun openInsurerPicker() {
        val picker = InsurerPickerDialogFragment()
        picker.arguments = Bundle().apply {
            // The insurer list travels to the dialog as JSON, together with the current id, which
            // is -1 when none is chosen.
            putString("car_insurance_insurer_data", Gson().toJson(insurers))
            putInt("car_insurance_insurer_id", insurerId)
        }
        // The chosen name, id and code replace the prefilled ones, and the label shows the new
        // name.
        picker.setListener(object : ItemSelectionListener {
            override fun onItemSelected(name: String, id: Int, code: String) {
                insurerName = name
                insurerId = id
                insurerCode = code
                insurerView.text = name
            }
        })
        picker.show(childFragmentManager, InsurerPickerDialogFragment.TAG)
    }

    private fun openExpiryPicker() {
        val today = Calendar.getInstance()
        // The dialog opens on today's date.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            expiryDate = String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year)
            expiryView.text = expiryDate
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun onContinueClicked() {
        val policyNumber = policyNumberField.text.toString().trim()
        // Claim and bonus always have a value, so only these three fields can block Continue. The
        // number is trimmed, so blanks alone count as empty.
        if (insurerName.isEmpty() || policyNumber.isEmpty() || expiryDate.isEmpty()) {
            ViewUtil.showMessage(context, getString(R.string.prev_policy_incomplete))
            return
        }
        // With no radio button checked the id is -1, which counts as no claim.
        val claimed = claimedGroup.checkedRadioButtonId == R.id.prev_policy_claimed_yes
        // "20%" gives 20; with a claim the bonus is 0.
        val ncb = if (claimed) 0 else
            resources.getStringArray(R.array.ncb_percentages)[ncbPicker.value].trimEnd('%').toIntOrNull() ?: 0
        // The host activity owns the previous policy details object. Its fields are overwritten
        // here, and the object it returned is what goes to the view model.
        val host = activity as DUCarInsuranceBaseActivity
        val details = host.getPreviousPolicyDetails().apply {
            insurerName = this@CarInsurancePreviousPolicyFragment.insurerName
            insurerId = this@CarInsurancePreviousPolicyFragment.insurerId
            previousInsurerCode = insurerCode
            policyNo = policyNumber
            policyExpiryDate = expiryDate
            isClaimed = if (claimed) "Yes" else "No"
            ncbValue = ncb
        }
        reviewViewModel.setPreviousPolicy(details)
        // Moves on only after the view model holds the new details.
        host.showCommunicationAddressScreen()
    }
}
