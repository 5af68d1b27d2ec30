/*
 * Shows car manufacturers in a three-column grid that can be filtered by typed text, and tapping
 * one moves on to that manufacturer's models. onCreate builds the adapter and a chain of REST
 * service, presenter and view model before any view exists. onCreateView inflates the binding, and
 * onViewCreated wires the views before it starts observing. Each response goes from the view
 * model's LiveData into handleManufacturerResponse, which either fills the adapter or shows an
 * error message. Going back and choosing a manufacturer are both handed to the host activity,
 * which is cast to DUCarManufacturerBaseActivity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ModelListAdapter
import app.binding.ItemSearchBinding
import app.garage.MyGaragePresenter
import app.garage.viewmodel.ManufacturerViewModel
import app.rest.RestServiceFactory
import com.gartanex.consumer.activity.DUCarManufacturerBaseActivity
import com.gartanex.consumer.model.home.myGarage.DUManufacturerDetail
import com.gartanex.consumer.model.home.myGarage.DUManufacturerResponse
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GridItemDecorator
import com.gartanex.consumer.view.DUCustomEditTextView
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ManufacturerListFragment : Fragment() {
    private lateinit var mBinding: ItemSearchBinding
    lateinit var viewModel: ManufacturerViewModel
    lateinit var adapter: ModelListAdapter
    private lateinit var manufacturerList: RecyclerView
    private lateinit var backCta: AppCompatImageButton
    private lateinit var searchEdittext: DUCustomEditTextView

    /**
     * The parameter is unused; it only receives the click event that RxView emits.
     */
    private fun onBackClicked(any: Any) {
        (activity as DUCarManufacturerBaseActivity).onBackPressed()
    }

    private fun observeManufacturers() {
        // Because the observer is bound to viewLifecycleOwner, it is removed when the fragment's
        // view is destroyed, and it is added again each time a new view is created.
        viewModel.getManufacturers().observe(viewLifecycleOwner) {
            handleManufacturerResponse(it)
        }
    }

    private fun handleManufacturerResponse(response : DUManufacturerResponse) {
        // Only the exact string "success" counts as success; any other status, including one in a
        // different case, shows the generic message.
        if (response.status == "success") {
            val manufacturerData = response.manufacturerList as ArrayList<Any>
            adapter.updateData(1002, manufacturerData)
        } else {
            ViewUtil.showMessage(context, "Something has gone wrong")
        }
    }

    fun setupViews() {
        
        manufacturerList = mBinding.itemList
        backCta = mBinding.closeButton
        searchEdittext = mBinding.searchView
        // DEFAULT_SPACING (8) goes through AppUtils.pxToDp, and the result is used as the grid
        // item spacing.
        val padding: Int = AppUtils.pxToDp(DEFAULT_SPACING, requireContext())
        manufacturerList.addItemDecoration(GridItemDecorator(padding))
        manufacturerList.itemAnimator = DefaultItemAnimator()
        manufacturerList.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        manufacturerList.adapter = adapter

        // throttleFirst keeps only the first click in each 500 ms window, so a quick double tap
        // causes a single back press.
        RxView.clicks(backCta)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(::onBackClicked)

        adapter.attachClickListener(object : ModelListAdapter.ModelClickListener {
            override fun onClick(itemType: Int, data : Any) {
                // The cast expects every clicked item to be a DUManufacturerDetail; any other type
                // throws ClassCastException here.
                val manufacturerData = data as DUManufacturerDetail
                val manufacturerSelectedId = manufacturerData.manufacturerId
                val manufacturerSelectedName = manufacturerData.manufacturerName
                (activity as DUCarManufacturerBaseActivity).showModelList(manufacturerSelectedId,manufacturerSelectedName)
            }
        })

        searchEdittext.setupEditTextListener(object :
                DUCustomEditTextView.OnEditTextListener {
            override fun onTextChanged(data: CharSequence) {
                // Every text change runs the adapter's filter again with the whole current text,
                // not just the latest change.
                adapter.filter.filter(data.toString())
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The adapter is created here so it already exists when setupViews attaches it to the grid
        // in onViewCreated.
        adapter = ModelListAdapter(1001)
        var dursn = RestServiceFactory().getDriveURestService()
        var presenter = MyGaragePresenter(dursn)
        viewModel = ManufacturerViewModel(presenter)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ItemSearchBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are wired before observation starts, so the first list delivered lands in an
        // adapter that is already attached to the grid.
        setupViews()
        observeManufacturers()
    }

    companion object {
        private const val DEFAULT_SPACING = 8
    }
}
