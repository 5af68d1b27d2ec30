/*
 * Shows nominee relations in a bottom sheet, where the user can filter them by text and pick one.
 * The relations arrive in the fragment arguments as a JSON string and the preselected id as an
 * int; onCreate decodes them with Gson, and setupViews passes them to the adapter once the view
 * exists. Picking an item sends its name, id and code to the NomineeRelationListener, if one was
 * set, and then dismisses the sheet. onCreateDialog gives the window 90% of the screen height, and
 * after layout passes the sheet is forced fully expanded.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.ItemSelectListener
import app.adapters.NomineeRelationAdapter
import app.binding.SearchListBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUFinancierOccupationData

class NomineeRelationDialog : BottomSheetDialogFragment() {

    companion object {
        private val TAG = this.javaClass.simpleName
    }

    /**
     * Subclassing TypeToken keeps the generic type List<DUFinancierOccupationData?> at runtime, so
     * Gson builds typed elements rather than plain maps.
     */
    private class RelationListTypeToken :
        TypeToken<List<DUFinancierOccupationData?>?>()

    /**
     * setOnRelationSelectedListener should be called before any item is picked; without it a pick only closes the
     * sheet.
     */
    private lateinit var listener: NomineeRelationListener

    private lateinit var binding: SearchListBinding

    private val adapter: NomineeRelationAdapter = NomineeRelationAdapter()

    /**
     * This stays an empty list when the fragment has no arguments.
     */
    private var relations: ArrayList<DUFinancierOccupationData> = ArrayList()
    /**
     * This stays -1 when the fragment has no arguments; it is given to the adapter to mark the
     * preselected relation.
     */
    private var selectedId: Int = -1

    private fun setupViews() {
        binding.itemsList.adapter = adapter
        adapter.updateOccupations(relations, selectedId)

        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }

        adapter.setListener(object : ItemSelectListener {
            override fun onItemSelected(name: String, id: Int, code: String) {
                // The isInitialized check means a pick made without a listener only closes the
                // sheet, instead of throwing UninitializedPropertyAccessException.
                if (::listener.isInitialized) listener.onRelationSelected(name, id, code)
                dismiss()
            }
        })

        binding.etSearchRelations.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke filters again with the full current text.
                adapter.filter.filter(s)
            }
        })
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Expands the sheet to the full screen height.
     */
    private fun expandSheet() {
        // design_bottom_sheet is the Material library's id for the sheet container inside a
        // BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog?
        val sheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet)
        val heightPixels = requireActivity().resources.displayMetrics.heightPixels
        // Setting the peek height to the full screen height makes the collapsed state as tall as
        // the screen, so the sheet cannot rest partly open.
        BottomSheetBehavior.from(sheet!!).peekHeight = heightPixels
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setOnRelationSelectedListener(listener: NomineeRelationListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here because the style must be set before onCreateDialog builds the
        // dialog.
        setStyle(
            STYLE_NORMAL,
            R.style.RoundedBottomSheetDialogAdvanceSearch
        )
        arguments?.let {
            var gson = Gson()
            var type = RelationListTypeToken().type
            // When this key is missing, json is null; the relation list comes only from this
            // string.
            var json = it.getString("car_insurance_nominee_relation_data")
            relations = gson.fromJson(json, type )
            // getInt returns 0, not -1, when this key is absent, so a bundle without an id
            // preselects id 0.
            selectedId = it.getInt("car_insurance_nominee_relation_id")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val hwsScreenHeight = requireActivity().resources.displayMetrics.heightPixels
        val window = dialog.window
        val lp = window!!.attributes
        // With a 2000 px tall screen, 2000 × 0.9 gives a height of 1800 px.
        lp.height = (hwsScreenHeight * .9).toInt()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // This listener is never removed, so expandSheet runs after every global layout pass and
        // expands the sheet again each time.
        view.viewTreeObserver.addOnGlobalLayoutListener { expandSheet() }
    }
}
