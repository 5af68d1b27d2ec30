/*
 * A bottom sheet lets the user search a list of cities for one state and pick one, which is
 * reported to a listener by name and id before the sheet closes. onCreate reads the city id, state
 * id and insurance code from the arguments and starts the city fetch. setupViews then wires the
 * adapter, the search box and a LiveData observer that either fills the list or closes the sheet
 * when the result is empty. The window is set to 90% of the screen height, and after layout passes
 * the sheet is forced fully expanded.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.CityListAdapter
import app.adapters.ItemSelectionListener
import app.binding.SearchScreenBinding3
import app.carinsurance.CarInsuranceVahanViewModel
import app.insurance.data.VahanKycDataSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVahanDataPOJO
import com.gartanex.consumer.model.smcInsurance.DUCommunicationCityData
import com.gartanex.consumer.rest.DURestServiceNew

class CarInsuranceCityDialog : BottomSheetDialogFragment() {

    companion object {
        // Simple name of the companion object's own class
        private var TAG: String = javaClass.simpleName

        fun getTag(): String {
            return TAG
        }
    }

    private lateinit var binding: SearchScreenBinding3
    private val cityAdapter: CityListAdapter = CityListAdapter()
    /**
     * setListener should be called before any city is picked. Otherwise a pick only closes the
     * sheet.
     */
    private lateinit var listener: CityPickedListener
    /**
     * Passed to the adapter along with the loaded cities. It stays empty when no arguments are
     * given.
     */
    private var cityId: String = ""

    private var stateId: String = ""
    /**
     * Stays -1 when there are no arguments, and is still sent to fetchVahanCities.
     */
    private var insuranceCode: Int = -1

    /**
     * Built together with the fragment, so every onCreate makes a new instance and runs a new
     * fetch.
     */
    private val cityRepository: CarInsuranceVahanViewModel = CarInsuranceVahanViewModel(
        VahanKycDataSource(
            DURestServiceNew.create()
        )
    )

    private fun onCitiesLoaded(citiesData: DUCarInsuranceVahanDataPOJO) {
        // An empty result closes the sheet at once. Otherwise the progress loader stays visible
        // until the list arrives.
        if (citiesData.citiesData.isEmpty()) {
            dismiss()
        } else {
            // The cast requires the runtime list to be an ArrayList; any other List type throws
            // ClassCastException.
            cityAdapter.setCities(
                citiesData.citiesData as ArrayList<DUCommunicationCityData>,
                cityId
            )
            binding.progressLoader.setVisibility(View.GONE)
        }
    }

    private fun setupViews() {
        binding.rvCities.adapter = cityAdapter
        binding.ivClose.setOnClickListener(::onCloseClicked)
        cityAdapter.setSelectionListener(object : ItemSelectionListener {
            override fun onItemSelected(name: String, id: String) {
                // The guard is needed because listener is lateinit. Without it, a pick made before
                // setListener would throw UninitializedPropertyAccessException.
                if (::listener.isInitialized) listener.onCitySelected(name, id)
                dismiss()
            }
        })
        binding.etSearchCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change re-filters the adapter with the whole current query.
                cityAdapter.getFilter().filter(query)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The fetch starts in onCreate, before the view exists. LiveData still delivers the latest
        // value once this observer is attached, and by then binding is initialized.
        cityRepository.citiesLiveData.observe(viewLifecycleOwner) { citiesData ->
            onCitiesLoaded(citiesData)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogFragment)
        val args = arguments
        if (args != null) {
            // The !! means arguments that lack either string key throw NullPointerException.
            cityId = args.getString("car_insurance_city_id")!!
            stateId = args.getString("car_insurance_state_id")!!
            insuranceCode = args.getInt("insurance_code_val")
        }
        // Runs even without arguments, using an empty state id and code -1.
        cityRepository.fetchVahanCities(stateId, insuranceCode)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val displayMetrics: DisplayMetrics =
            requireActivity().resources.displayMetrics
        val displayHeight: Int = displayMetrics.heightPixels
        // For example, a 2000 px tall screen gives a 1800 px window.
        dialog.window!!.attributes.height = (displayHeight * 0.9).toInt()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchScreenBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // This listener is never removed, so adjustBottomSheet runs on every global layout, such
        // as after the list is filtered.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            adjustBottomSheet()
        }
    }

    private fun adjustBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val displayMetrics: DisplayMetrics =
            requireActivity().resources.displayMetrics
        val displayHeight: Int = displayMetrics.heightPixels
        // With the peek height equal to the full screen height, even the collapsed state shows the
        // whole sheet.
        BottomSheetBehavior.from(bottomSheet!!).setPeekHeight(displayHeight)
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun setListener(listener: CityPickedListener) {
        this.listener = listener
    }
}
