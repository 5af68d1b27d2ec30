/*
 * Lists the user's saved favourite addresses and lets them add one on a map screen or remove one
 * through a delete dialog. The source string from newInstance reaches the adapter, the map
 * activity and an analytics event. The view model is taken from the host activity in
 * onViewCreated, where the page-open event is also logged. onResume then rebuilds the adapter,
 * wires listeners, hides the add button and subscribes to the address LiveData, whose result
 * switches between the list and the empty state. The callback passed to the delete dialog
 * subscribes again to reload the list.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapters.FavouriteAddressAdapter
import app.binding.LoadingListBinding
import app.viewmodel2.SaveAddressViewModel
import com.google.android.gms.maps.model.LatLng
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.saved_address.SaveAddressMapActivity
import com.gartanex.consumer.model.FavouriteAddress
import com.gartanex.consumer.util.misc.SaveAddressAnalyticsUtil

class SaveAddressFragment : Fragment() {
    private lateinit var mBinding: LoadingListBinding
    private lateinit var savedAddressAdapter: FavouriteAddressAdapter
    lateinit var viewModel: SaveAddressViewModel
    /**
     * When true, the add button shows the limit dialog instead of opening the map screen.
     */
    private var isFavouriteMode = false
    private var source: String = ""

    /**
     * with(mBinding.list) makes this the RecyclerView. A null or empty result shows the
     * empty-state title and hides the header, and both branches show the add button that onResume
     * hid.
     */
    private fun updateAddressList(response: List<FavouriteAddress>?) = with(mBinding.list) {
        when {
            !response.isNullOrEmpty() -> {
                mBinding.emptyState.title.visibility = View.GONE
                mBinding.header.visibility = View.VISIBLE
                savedAddressAdapter.submitList(response)
                mBinding.button.visibility = View.VISIBLE
                this.adapter = this.adapter
            }
            else -> {
                mBinding.emptyState.title.visibility = View.VISIBLE
                mBinding.header.visibility = View.GONE
                mBinding.button.visibility = View.VISIBLE
            }
        }
    }

    private fun observeAddresses() {
        // The animation view is handed to the view model with each load, and each call's result is
        // observed anew with the view lifecycle owner.
        viewModel.loadFavouriteAddresses(requireContext(), mBinding.animView)
            .observe(viewLifecycleOwner) { addresses -> onAddressesChanged(addresses) }
    }

    private fun onAddressesChanged(addresses: List<FavouriteAddress>?) {
        updateAddressList(addresses)
    }

    private fun setupAdapter() {
        // A new adapter is built on each resume with the current source and attached before any
        // data arrives.
        savedAddressAdapter = FavouriteAddressAdapter(source)
        mBinding.list.adapter = savedAddressAdapter
    }

    private fun setupListeners() {
        mBinding.button.setOnClickListener { onAddAddressClicked(it) }
        // Must follow setupAdapter, because savedAddressAdapter is lateinit and is replaced on
        // each resume.
        savedAddressAdapter.setListener { address -> onAddressSelected(address) }
    }

    private fun onAddAddressClicked(view: View?) {
        if (isFavouriteMode) {
            viewModel.showLimitReachedDialog(requireActivity(), requireContext())
        } else {
            // Passes the source on as an extra so the map activity receives the same value.
            Intent(context, SaveAddressMapActivity::class.java).apply {
                putExtra("source", source)
                requireContext().startActivity(this)
            }
        }
    }

    private fun onAddressSelected(address: FavouriteAddress) {
        viewModel.showDeleteDialog(address.getaddressId(),
                requireActivity(),
                address.address,
                address.name,
                LatLng(address.getlatitude().toDouble(), address.getlongitude().toDouble())
        ) { observeAddresses() }
    }

    companion object {
        /**
         * Packs source, latitude and longitude into the arguments; only source is read back, in
         * onCreate.
         */
        fun newInstance(data: String, latitude: String, longitude: String): SaveAddressFragment {
            return SaveAddressFragment().apply {
                val bundle = Bundle()
                bundle.putString("source", data)
                bundle.putString("latitude", latitude)
                bundle.putString("longitude", longitude)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key fall back to an empty source.
        source = arguments?.getString("source") ?: ""
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = LoadingListBinding.inflate(inflater, container, false)
        return mBinding.rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the map activity rebuilds the adapter and
        // reloads the list; the button stays hidden until updateAddressList shows it.
        setupAdapter()
        setupListeners()
        mBinding.button.visibility = View.GONE
        observeAddresses()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity; the non-null assertion throws if the fragment has no activity.
        viewModel = activity?.let { ViewModelProvider(it).get(SaveAddressViewModel::class.java) }!!
        val carServiceStatus =
                AppController.getAppControllerOrInit().carServiceStatus
        val cityName = AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: ""

        // Logs the page-open event once per view creation with service status, city name (empty
        // when home data is absent) and source.
        SaveAddressAnalyticsUtil.saveAddressHomePageOpenedEvent(carServiceStatus, cityName, source)
    }
}
