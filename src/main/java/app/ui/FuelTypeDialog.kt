/*
 * Lets the user pick one fuel type for a car variant in a bottom sheet and passes the pick's name
 * and id to a listener. onCreate reads a JSON list of fuel types and the variant's display name
 * from the arguments; onViewCreated lays out the list, wires the close and confirm buttons and
 * expands the sheet. The confirm button starts disabled and greyed, and only the adapter's
 * selection callback enables it, so a confirm always follows at least one pick. Close dismisses
 * without notifying anyone.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapters.InsuranceFuelTypeAdapter
import app.binding.ListDialogBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceSmcFuelTypes

class FuelTypeDialog : BottomSheetDialogFragment() {

    private lateinit var listener: OnFuelTypeSelectedListener
    private lateinit var binding: ListDialogBinding
    private val adapter: InsuranceFuelTypeAdapter = InsuranceFuelTypeAdapter()
    private var fuelTypes: List<DUCarInsuranceSmcFuelTypes> = ArrayList()
    /**
     * These hold the most recent pick reported by the adapter; the empty name and -1 id are never
     * sent through Confirm, which stays disabled until a pick replaces them.
     */
    private var selectedFuelName = ""
    private var selectedFuelId = -1
    private var variantCarName = ""

    companion object {

        var TAG: String = javaClass.simpleName
            private set
    }

    private fun setupFuelTypeList() {
        binding.itemList.also {
            // Flexbox places the fuel items side by side from the start edge and, with its default
            // wrapping, starts a new row when one is full.
            it.layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            it.itemAnimator = DefaultItemAnimator()
        }
        binding.captionText.text = "Select the fuel type of $variantCarName"
        binding.confirmButton.background.setTint(ContextCompat.getColor(requireContext(), R.color.button_disabled_color))
        binding.confirmButton.isEnabled = false
        // Both the field's initial value and Gson's result for a List token are ArrayLists, so
        // this cast holds for the parsed list.
        adapter.setFuelTypes(fuelTypes as ArrayList<DUCarInsuranceSmcFuelTypes>)
        binding.itemList.adapter = adapter
        adapter.setListener(object : InsuranceFuelTypeAdapter.FuelSelectListener {
            // A later pick overwrites the earlier one; tinting and enabling a button that is
            // already enabled changes nothing.
            override fun onFuelSelected(fuelName: String, fuelId: Int) {
                selectedFuelName = fuelName
                selectedFuelId = fuelId
                binding.confirmButton.background.setTint(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                binding.confirmButton.isEnabled = true
            }

        })
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // A recreated dialog never had setListener called, so it just closes.
        if (::listener.isInitialized) listener.onFuelTypeSelected(selectedFuelName, selectedFuelId)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupFuelTypeList()
        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClicked(it)
        }
        // Stays registered, so expandSheet runs again after every layout pass of the sheet.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            expandSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        arguments?.also {
            val type = object : TypeToken<List<DUCarInsuranceSmcFuelTypes>>() {}.type
            fuelTypes = Gson().fromJson(it.getString("fuel_type_list"), type)
            // Whenever arguments are set they must carry the variant name, or the non-null
            // assertion throws during creation.
            variantCarName = it.getString("variant_car_name_key")!!
        }
    }

    // Opens the sheet fully expanded to the screen height
    private fun expandSheet() {
        val dialog = dialog as BottomSheetDialog

        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val height = requireActivity().resources.displayMetrics.heightPixels
        bottomSheet!!.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.peekHeight = height
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }


    fun setListener(listener: OnFuelTypeSelectedListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val displayMetrics = requireActivity().resources.displayMetrics
        // For example, a 2400 px display gives a 2160 px window.
        val height = (displayMetrics.heightPixels * 0.9).toInt()
        dialog.window!!.also {
            it.attributes.height = height
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Implemented by the caller and passed in through setListener; receives the selected name and
     * id once per Confirm.
     */
    interface OnFuelTypeSelectedListener {
        fun onFuelTypeSelected(fuelName: String, fuelId: Int)
    }
}
