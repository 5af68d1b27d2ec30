/*
 * Presents a searchable list of insurers in a bottom sheet and reports the one the user taps.
 * onCreate decodes the insurer list from a JSON string argument and reads the currently selected
 * id, and setupInsurerList hands both to the adapter together. Typing in the search field filters
 * the adapter again. Tapping an item forwards its name, id and code to the listener set by
 * setListener and closes the sheet at once, with no confirm step. The listener must be set before
 * any item is tapped.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.InsurerSelectListener
import app.adapters.InsurerAdapter
import app.binding.ListSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUFinancierOccupationData

class InsurerPickerDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: ListSheetBinding
    private lateinit var listener: ItemSelectionListener
    private val adapter: InsurerAdapter =
        InsurerAdapter()
    private var insurers: ArrayList<DUFinancierOccupationData> = ArrayList()
    private var selectedInsurerId: Int = -1

    companion object {

        var TAG: String = javaClass.simpleName
            private set

    }

    private fun setupInsurerList() {

        binding.list.adapter = adapter
        adapter.setItems(insurers, selectedInsurerId)
        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
        adapter.setListener(object : InsurerSelectListener {
            override fun onItemSelected(name: String, id: Int, code: String) {
                // Selection ends the dialog: the caller's listener receives the choice, then
                // dismiss is requested.
                listener.onItemSelected(name, id, code)
                dismiss()
            }
        })
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke; Android's Filter does the matching off the main thread
                // and publishes the result back to the adapter, so the list updates shortly after
                // typing.
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupInsurerList()
        // Kept registered, so expandSheet reapplies the expanded state after every layout pass,
        // such as when filtering changes the list.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            expandSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        arguments?.also { wrapper ->
            val type = object : TypeToken<List<DUFinancierOccupationData>>() {}.type
            insurers = Gson().fromJson(
                wrapper.getString("car_insurance_insurer_data"),
                type
            )
            // The id stays -1 when there are no arguments; with arguments but no id key,
            // Bundle.getInt yields 0 instead.
            selectedInsurerId = wrapper.getInt("car_insurance_insurer_id")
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


    fun setListener(listener: ItemSelectionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val displayMetrics = requireActivity().resources.displayMetrics
        // The window is 90% of the display height, e.g. 1800 of 2000 px, while expandSheet uses
        // the full height as the peek height.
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
        binding = ListSheetBinding.inflate(inflater, container, false)
        return binding.root
    }


}
