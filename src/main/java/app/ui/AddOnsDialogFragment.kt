/*
 * Shows a list of add-ons in a bottom sheet and hands the user's choice back to a listener
 * supplied by the caller. onCreate decodes the add-on list from the JSON string argument
 * "add_on_list", onCreateView inflates the layout, and onViewCreated gives the list to the adapter
 * and wires the buttons. The adapter reports each change as a whole map, which is kept until
 * Confirm forwards it; Close drops it. setListener must be called before the user confirms, since
 * the listener is only read then.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.AddOnsAdapter
import app.binding.ListItemBinding2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceAddOnsDataPOJO
import java.util.ArrayList
import java.util.HashMap

class AddOnsDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: ListItemBinding2
    private lateinit var listener: AddOnSelectionListener
    private val adapter: AddOnsAdapter = AddOnsAdapter()
    private var addOns: ArrayList<DUCarInsuranceAddOnsDataPOJO> = ArrayList()
    private var selectedAddOnMap: HashMap<String, Int> = HashMap()

    companion object {

        var TAG: String = javaClass.simpleName
            private set
    }

    private fun setupAddOnList() {
        adapter.setListener(object : AddOnSelectionListener {
            // Each report replaces the stored map rather than merging into it, so Confirm sends
            // exactly the adapter's latest map; with no report it sends the empty map the field
            // starts with.
            override fun onAddOnsSelected(selectedList: HashMap<String, Int>) {
                selectedAddOnMap = selectedList
            }

        })
        binding.list.adapter = adapter
        Log.e("add on", "Add on Data:: $addOns")
        adapter.setData(addOns)

        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
        binding.actionButton.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun onConfirmClicked(view: View) {
        listener.onAddOnsSelected(selectedAddOnMap)
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupAddOnList()
        // The listener is never removed, so expandSheet runs after every layout pass, not just the
        // first, and keeps reapplying the expanded state.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            expandSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            val type = object : TypeToken<List<DUCarInsuranceAddOnsDataPOJO>>() {}.type
            // Gson builds an ArrayList for a List type token, which is what lets this cast
            // succeed.
            addOns =
                Gson().fromJson(it.getString("add_on_list"), type) as ArrayList<DUCarInsuranceAddOnsDataPOJO>
        }
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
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


    fun setListener(listener: AddOnSelectionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val displayMetrics = requireActivity().resources.displayMetrics
        // The window is capped at 90% of the display height, e.g. 2000 px gives 1800, while
        // expandSheet sets the peek height to the full 2000.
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
    ): View {
        binding = ListItemBinding2.inflate(inflater, container, false)
        return binding.root
    }


}
