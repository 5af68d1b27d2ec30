/*
 * Shows a bottom sheet of options whose rows map to the values "minimum", "standard" and
 * "maximum". It reports the tapped value to a caller-supplied IdvValueListener and then closes.
 * The caller sets the listener and the previously chosen row through the two public setters before
 * the view is created. onViewCreated then wires the adapter, pre-selects that row and hooks up the
 * close button. The dialog window is sized to 90% of the screen height, and the sheet is forced
 * fully expanded on every layout pass.
 */
package app.ui

import app.adapters.OptionAdapter
import app.adapters.OptionClickListener
import app.binding.ItemFooterBinding
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.R

class IdvDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: ItemFooterBinding
    private lateinit var adapter: OptionAdapter

    /**
     * Must be set through setOnIdvValueSelectedListener before any option is tapped, or the
     * lateinit access in the click handler throws.
     */
    private lateinit var onIdvValueSelectedListener: IdvValueListener
    /**
     * Read only once, in setupOptionList, so setLastSelectedPosition takes effect only if it is
     * called before onViewCreated.
     */
    private var selectedPosition = 0
    private var selectedValue = "minimum"

    companion object {
        private var TAG: String = javaClass.simpleName
        fun getTag(): String {
            return TAG
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = OptionAdapter(requireContext())
        setStyle(STYLE_NORMAL, 2132083012)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val screenHeight = requireActivity().resources.displayMetrics.heightPixels
        // The height is 90% of the screen, truncated to an Int; a 2000 px screen gives 1800 px.
        dialog.window!!.attributes.height = (screenHeight * 0.9).toInt()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ItemFooterBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupOptionList()
        // The listener is never removed, so the sheet is expanded again on every global layout
        // pass, not just the first.
        view.viewTreeObserver.addOnGlobalLayoutListener { expandSheet() }
    }

    private fun expandSheet() {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        val height = requireActivity().resources.displayMetrics.heightPixels
        BottomSheetBehavior.from(bottomSheet!!).peekHeight = height
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupOptionList() {
        adapter.setSelectionListener(object : OptionClickListener {
            override fun onOptionClick(pos: Int) {
                // Any position other than 0 or 1 falls through to "maximum", so row 2 and an
                // unexpected index such as -1 give the same value.
                selectedValue = when (pos) {
                    0 -> "minimum"
                    1 -> "standard"
                    else -> "maximum"
                }
                onIdvValueSelectedListener.onIdvValueChanged(selectedValue)
                dismiss()
            }
        })
        adapter.setSelectedPosition(selectedPosition)
        binding.list.adapter = adapter

        binding.closeButton.setOnClickListener { dismissOnCloseClick(it) }
    }

    private fun dismissOnCloseClick(view: View) {
        dismiss()
    }

    fun setOnIdvValueSelectedListener(onIdvValueSelectedListener: IdvValueListener) {
        this.onIdvValueSelectedListener = onIdvValueSelectedListener
    }

    fun setLastSelectedPosition(lastSelectedPosition: Int) {
        this.selectedPosition = lastSelectedPosition
    }
}
