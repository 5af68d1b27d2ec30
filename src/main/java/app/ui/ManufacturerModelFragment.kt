/*
 * Shows a searchable three-column grid of models for one manufacturer, whose id and name arrive in
 * the fragment arguments. onCreate builds the adapter and view model. onViewCreated binds the
 * views through setupViews and then fetches data through loadModels, which feeds the adapter.
 * Tapping a model hands its details to the hosting activity, which must be a
 * DUCarManufacturerBaseActivity. Typing in the search box filters the adapter's list.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ModelListAdapter
import app.binding.SearchBinding3
import app.garage.MyGaragePresenter
import app.garage.viewmodel.ManufacturerModelsViewModel
import app.rest.RestServiceFactory
import com.gartanex.consumer.activity.DUCarManufacturerBaseActivity
import com.gartanex.consumer.model.home.myGarage.DUManufacturerModelDetail
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GridItemDecorator
import com.gartanex.consumer.view.DUCustomEditTextView
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ManufacturerModelFragment : Fragment() {

    private lateinit var binding: SearchBinding3
    lateinit var viewModel: ManufacturerModelsViewModel
    lateinit var adapter: ModelListAdapter
    lateinit var modelList: RecyclerView
    private lateinit var backButton: AppCompatImageButton
    private lateinit var manufacturerNameText: AppCompatTextView
    private lateinit var searchEditText: DUCustomEditTextView

    private var manufacturerId: String = ""
    private var manufacturerName: String = ""

    /**
     * The adapter and view model are created before super.onCreate, so they exist before any view
     * callback needs them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Init
        adapter = ModelListAdapter(1001)
        val restService = RestServiceFactory().getDriveURestService()
        viewModel = ManufacturerModelsViewModel(MyGaragePresenter(restService))
        // Both arguments fall back to "0" when absent. A missing id therefore requests models for
        // manufacturer "0".
        manufacturerId = requireArguments().getString("manufacturer_id", "0")
        manufacturerName = requireArguments().getString("manufacturer_name", "0")

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        loadModels()
    }

    @SuppressLint("CheckResult")
    fun setupViews() {
        modelList = binding.list
        backButton = binding.backButton
        manufacturerNameText = binding.titleText
        searchEditText = binding.searchInput

        // DEFAULT_SPACING (8) is passed through AppUtils.pxToDp before GridItemDecorator uses it
        // as item spacing.
        modelList.addItemDecoration(GridItemDecorator(AppUtils.pxToDp(DEFAULT_SPACING, requireContext())))
        modelList.itemAnimator = DefaultItemAnimator()
        modelList.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        modelList.adapter = adapter
        manufacturerNameText.text = manufacturerName

        adapter.attachClickListener(object : ModelListAdapter.ModelClickListener {
            override fun onClick(itemType: Int, data: Any) {
                (activity as DUCarManufacturerBaseActivity).showModelDetails(
                        manufacturerId,
                        manufacturerName,
                        (data as DUManufacturerModelDetail).modelId,
                        data.modelName,
                        data.modelImage,
                        data.fuelTypes
                )
            }
        })

        // Throttled to one back action per 500 ms so repeated taps do not pop several screens.
        RxView.clicks(backButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                requireActivity().onBackPressed()
            }

        searchEditText.setupEditTextListener(object : DUCustomEditTextView.OnEditTextListener{
            override fun onTextChanged(data: CharSequence) {
                // Each text change re-runs the adapter's filter with the full current query.
                adapter.filter.filter(data.toString())
            }
        })

    }

    fun loadModels() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // and adapter are not touched after that.
        viewModel.getManufacturerModels(manufacturerId).observe(viewLifecycleOwner) { response ->
            if (response.status == "success") {
                adapter.updateData(1003, response.modelList as ArrayList<Any>)
            } else {
                ViewUtil.showMessage(context, "Something has gone wrong")
            }
        }
    }

    companion object {
        private const val DEFAULT_SPACING = 8
    }

}
