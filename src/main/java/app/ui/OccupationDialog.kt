/*
 * Bottom sheet that lists occupations passed in as a JSON string argument and narrows the list as
 * the user types. onCreate parses the list and the selected id from the arguments, and
 * onViewCreated hands both to the adapter and wires the close button, search field and pick
 * callback. A pick reports the name and id to the registered listener before dismissing. The
 * dialog window is sized to 90% of the screen height, then expanded after layout.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.NameIdSelectListener
import app.adapters.OwnerOccupationAdapter
import app.binding.SearchBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUOwnerOccupationData

class OccupationDialog : BottomSheetDialogFragment() {
  private lateinit var binding: SearchBinding
  private val adapter = OwnerOccupationAdapter()
  private  var occupations = arrayListOf<DUOwnerOccupationData>()
  /**
   * setOnOccupationSelectedListener should be called before a pick; without it a pick only closes the sheet.
   */
  private lateinit var listener: OccupationListener
  private  var selectedId = ""

  companion object {
    private var TAG = this::class.java.simpleName

    val fragmentTag: String
      get() = TAG
  }

  /**
   * Subclassing TypeToken keeps the generic List element type at runtime, so Gson builds
   * DUOwnerOccupationData objects instead of maps.
   */
  class OccupationListTypeToken : TypeToken<List<DUOwnerOccupationData>>()

  private fun setupViews() {
    binding.list.adapter = adapter
    adapter.updateOccupations(occupations, selectedId)
    binding.closeButton.setOnClickListener(this::onCloseClicked)
    adapter.setListener(object : NameIdSelectListener {
      override fun onItemSelected(name: String, id: String) {
        if (::listener.isInitialized) listener.onOccupationSelected(name, id)
        dismiss()
      }
    })
    binding.etSearchOccupation.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
        // Do nothing
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
        // Each change passes the whole current text to the adapter's filter, not just the typed
        // characters.
        adapter.filter.filter(s)
      }

      override fun afterTextChanged(s: Editable?) {
        // Do nothing
      }
    })
  }

  private fun onCloseClicked(view: View) {
    dismiss()
  }

  // Opens the sheet fully expanded, with the peek height set to the screen height.
  private fun expandSheet() {
    val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
    val screenHeight = requireActivity().resources.displayMetrics.heightPixels
    BottomSheetBehavior.from(bottomSheet!!).peekHeight = screenHeight
    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
  }

  fun setOnOccupationSelectedListener(listener: OccupationListener) {
    this.listener = listener
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

    arguments?.let {
      val occupationListTypeToken = OccupationListTypeToken().type
      // Arguments are read only here, so the JSON must be in place before the fragment is created;
      // without arguments the list stays empty.
      occupations = Gson().fromJson(
          it.getString("car_insurance_occupation_data"), occupationListTypeToken
      )
      // A missing "car_insurance_occupation_selected_id" with other arguments present makes the !!
      // throw.
      selectedId = it.getString("car_insurance_occupation_selected_id")!!
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)

    val screenHeight = requireActivity().resources.displayMetrics.heightPixels
    // Example: a 2000 px tall screen gives a window height of 1800 px.
    dialog.window!!.attributes.height = (screenHeight * .9).toInt()

    return dialog
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = SearchBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    setupViews()
    // The listener stays attached, so the expansion is reapplied after each layout pass.
    view.viewTreeObserver.addOnGlobalLayoutListener { expandSheet() }
  }
}
