/*
 * Shows a list of coins in a RecyclerView, loaded through a CoinsViewModel that wraps a
 * CoinsPresenter and a REST service. onCreate builds the adapter and the view model, and
 * onCreateView inflates the layout. onViewCreated then wires the list and the throttled back icon
 * before fetchCoins observes the coins LiveData and requests a load for the current location and
 * city. onCoinsLoaded fills the adapter on success or finishes the host activity on failure, and
 * adapter clicks come back through onClicked.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CoinsAdapter
import app.binding.AnimationListBinding
import coins.CoinsPresenter
import app.viewmodel.CoinsViewModel
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.DUCoinsActivity
import com.gartanex.consumer.model.coins.DUCoinsResponsePojo
import com.gartanex.consumer.util.ViewUtil
import java.util.concurrent.TimeUnit

class CoinsFragment : Fragment(), CoinsAdapter.OnDUCoinsClickedListener {


    private lateinit var binding: AnimationListBinding
    /**
     * Both adapter and duCoinViewModel are set in onCreate, so setupRecyclerView and fetchCoins
     * must only run after it.
     */
    lateinit var adapter: CoinsAdapter
    lateinit var duCoinViewModel: CoinsViewModel
    lateinit var coinsList: RecyclerView


    private fun onCoinsLoaded(data: DUCoinsResponsePojo) {
        if (data.status == "success") {
            adapter.updateData(data)
            // contentLayout is hidden only once the data has reached the adapter.
            binding.contentLayout.visibility = View.GONE
        } else {
            // Any status other than "success" shows a message and finishes the host, which must be
            // an AppCompatActivity.
            ViewUtil.showMessage(context,"Error has occurred")
            (context as AppCompatActivity).finish()
        }
    }

    private fun onBackIconClicked(o: Any) {
        requireActivity().onBackPressed()
    }


    fun fetchCoins() {
        // The observer uses viewLifecycleOwner, so this must run after the view exists, as
        // onViewCreated ensures.
        duCoinViewModel.getCoinsLiveData().observe(viewLifecycleOwner, ::onCoinsLoaded)
        val appController = AppController.getInstance()
        // Without a current location, fixed fallback coordinates are sent, and without home data
        // the cityId is an empty string.
        val lat = appController.currentAppLatLng?.latitude ?: 12.9695432
        val lng = appController.currentAppLatLng?.longitude ?: 77.5909733
        val cityId = appController.homeScreenData?.cityId ?: ""
        duCoinViewModel.loadCoins(lat, lng, cityId)
    }


    @SuppressLint("CheckResult")
    fun setupRecyclerView() {
        coinsList = binding.itemList
        coinsList.layoutManager = LinearLayoutManager(context)
        coinsList.itemAnimator = DefaultItemAnimator()
        coinsList.adapter = adapter

        // throttleFirst keeps only the first click in each 500 ms window, so a double tap triggers
        // a single back press.
        RxView.clicks(binding.iconImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(::onBackIconClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The adapter and view model are created before super.onCreate and before any view setup
        // that uses them.
        adapter = CoinsAdapter()
        adapter.setDUCoinsClickedListener(this)

        val restService = RestServiceFactory().driveURestService
        val presenter = CoinsPresenter(restService)
        duCoinViewModel = CoinsViewModel(presenter)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AnimationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        fetchCoins()
    }

    /**
     * Adapter callback that asks the host, which must be a DUCoinsActivity, to show a fragment
     * with a back stack entry.
     */
    override fun onClicked() {
        (activity as DUCoinsActivity).showFragmentWithBackStack()
    }

}
