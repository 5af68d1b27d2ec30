/*
 * Shows a searchable bottom sheet of financiers and reports the one the user picks. The list and
 * the preselected id come as a JSON string and an int in the fragment arguments, which are parsed
 * in onCreate. They are then given to an OccupationAdapter once the view exists. Typing in the
 * search field filters the adapter on each change. Tapping a row calls the listener and dismisses
 * the sheet, so setListener must be called before any row can be tapped. Each layout pass forces
 * the sheet to the expanded state.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import android.os.Bundle
import app.adapters.OccupationAdapter
import app.adapters.PaymentOptionListener
import app.binding.AbstractSearchBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUFinancierOccupationData
import java.lang.reflect.Type

class FinancierDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: AbstractSearchBinding
    private val adapter = OccupationAdapter()

    private var financiers: ArrayList<DUFinancierOccupationData> = ArrayList()
    /**
     * Stays -1 when no arguments are supplied; when arguments exist but lack the id key,
     * Bundle.getInt gives 0.
     */
    private var selectedFinancierId = -1
    /**
     * Must be set via setListener before a row tap, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: FinancierSelectListener

    companion object {
        private val TAG: String = javaClass.simpleName
        fun getTagName(): String {
            return TAG
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FinancierDialogTheme)

        arguments?.let {
            // The TypeToken keeps the generic List element type, which Gson needs in order to
            // build DUFinancierOccupationData items rather than untyped maps.
            val financiersType: Type = object : TypeToken<List<DUFinancierOccupationData>>() {}.type
            financiers = Gson().fromJson<ArrayList<DUFinancierOccupationData>>(
                it.getString("car_insurance_financer_data"),
                financiersType
            )
            selectedFinancierId = it.getInt("car_insurance_financer_id")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val height = requireActivity().resources.displayMetrics.heightPixels
        // Sets the window to 90% of the screen height; for example, a 2000 px tall display gives
        // 1800 px.
        dialog.window!!.attributes.height = (0.9 * height).toInt()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inflate the layout for the BottomSheet Dialog
        binding = AbstractSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()

        // Expand bottom sheet
        view.viewTreeObserver.addOnGlobalLayoutListener {
            // This listener fires on every global layout, so the sheet is expanded again after
            // each relayout, for instance when the keyboard appears.
            expandBottomSheet()
        }
    }

    // region setup

    private fun setupViews() {
        binding.resultList.adapter = adapter
        // Runs after onCreate has parsed the arguments, so the adapter receives the list and the
        // preselected id.
        adapter.updateOccupations(financiers, selectedFinancierId)
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        // Handles item clicks
        adapter.setListener(object : PaymentOptionListener {
            override fun onPaymentSelected(name: String, id: Int, code: String) {
                listener.onCodeSelected(name, id, code)
                // The listener is called before dismissing, so the selection is delivered even as
                // the sheet closes.
                dismiss()
            }
        })

        // track search input changes and filter the list.
        // adapter.getFilter.filter() will initiate the filter operation on a separate thread.
        binding.etSearchFinanciers.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every text change, including when the text is cleared.
                adapter.filter.filter(s)
            }
        })
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }


    private fun expandBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val displayMetrics = requireActivity().resources.displayMetrics
        val peekHeight = displayMetrics.heightPixels
        // A peek height equal to the full screen height means a collapsed sheet would still show
        // all its content; design_bottom_sheet is the container view that BottomSheetDialog
        // provides.
        BottomSheetBehavior.from(bottomSheet!!).peekHeight = peekHeight
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    // endregion

    fun setListener(listener: FinancierSelectListener) {
        this.listener = listener
    }
}
