/*
 * Bottom-sheet state picker. Its state list arrives as a JSON string in the arguments, and Gson
 * decodes it in onCreate. The dialog is sized to 90% of the screen height and then forced fully
 * expanded after layout. The list can be narrowed by search text. Picking a state reports it to
 * the registered StatePickedListener and closes the sheet.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.OnStateSelectedListener
import app.adapters.StateListAdapter
import app.binding.CartItemBindingBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.model.smcInsurance.DUCommunicationStateData

class StateSelectionBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val logTag = this::class.java.simpleName
    }

    private lateinit var binding: CartItemBindingBase
    private val adapter = StateListAdapter()
    private var states = arrayListOf<DUCommunicationStateData>()
    private var selectedStateId = ""

    /**
     * Must be set through setStatePickedListener before the user picks a state. Otherwise the
     * selection callback throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: StatePickedListener

    /**
     * The anonymous TypeToken subclass keeps the generic List<DUCommunicationStateData> type at
     * runtime, so Gson builds typed elements instead of maps.
     */
    private class StateListType : TypeToken<List<DUCommunicationStateData>>()

    fun setStatePickedListener(listener: StatePickedListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, 2132083012)

        val bundle = arguments
        // Without arguments the sheet opens with an empty list and no selected id. With arguments,
        // the state id key must be present, because the !! throws otherwise.
        if (bundle != null) {
            val listType = StateListType().type
            states = Gson().fromJson(bundle.getString("car_insurance_state_data"), listType)
            selectedStateId = bundle.getString("car_insurance_state_id")!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val screenHeight = requireActivity().resources.displayMetrics.heightPixels
        // For example, a 2000 px tall screen gives 1800.0, which toInt truncates to an 1800 px
        // window height.
        val frameHeight = screenHeight * 0.9
        val lsDialog = dialog.window!!
        lsDialog.attributes.height = frameHeight.toInt()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CartItemBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        // The listener runs after every layout pass, so the sheet is expanded again whenever its
        // layout changes, for example when filtering resizes the list.
        view.viewTreeObserver.addOnGlobalLayoutListener { expandSheet() }
    }

    private fun setupRecyclerView() {
        with(binding) {
            stateList.adapter = adapter
            // The adapter receives the decoded list together with the preselected id read from the
            // arguments.
            adapter.setStates(states, selectedStateId)
            cancelButton.setOnClickListener { dismiss() }
            adapter.registerListener(object : OnStateSelectedListener {
                override fun onServiceSelected(name: String, id: String, combaindId: String) {
                    // The listener is notified before dismiss, so the host gets the name, id and
                    // combined id while the sheet is still attached.
                    listener.onStateSelected(name, id, combaindId)
                    dismiss()
                }
            })
            etSearchState.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    adapter.filter.filter(s)
                }

            })

        }
    }

    private fun expandSheet() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val screenHeight = requireActivity().resources.displayMetrics.heightPixels
        // Setting the peek height to the full screen height means even the collapsed state shows
        // the whole sheet. The explicit STATE_EXPANDED then opens it fully straight away.
        BottomSheetBehavior.from(bottomSheet!!).peekHeight = screenHeight
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
