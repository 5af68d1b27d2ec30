/*
 * Shows the all-services feed for a city, loading it only when a city id arrives over the Otto
 * bus. The view model is created with the fragment, so its LiveData outlives any one view; each
 * new view observes it and gets the last reply replayed. Between onResume and onPause the fragment
 * is registered on the bus and is the activity's drive panel listener. A String posted in that
 * window shows the loader and starts the fetch, and the reply swaps the loader for the list.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressListBinding2
import tabs.AllServicesTabController
import repository.AllServicesRepository
import app.viewmodel.DUAllServicesScreenViewModel
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.model.allServices.DUAllServicesResponsePojo
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.BusProvider
import com.squareup.otto.Subscribe
import home.adapter.AllServicesFeedAdapter

class ServicesFragment : Fragment() {

    private lateinit var binding: ProgressListBinding2
    private var cityId = ""

    private val presenter = DUAllServicesScreenViewModel(AllServicesRepository(DURestServiceNew.create()))
    private var scrolled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProgressListBinding2.inflate(layoutInflater, container, false)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        // The loader starts hidden and shows only once a city id arrives.
        binding.loadingBar.visibility = View.GONE
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A vertical offset above zero means the list is away from the top, which is all
                // onTabReselected checks.
                scrolled = binding.listView.computeVerticalScrollOffset() > 0
            }
        })

        observeServices()

        return binding.root
    }

    private fun observeServices() {
        // One adapter per view: every later reply reuses it and replaces its items.
        val adapter = AllServicesFeedAdapter()
        presenter.allServicesData.observe(viewLifecycleOwner) {
            onServicesLoaded(adapter, it)
        }
    }

    private fun onServicesLoaded(adapter: AllServicesFeedAdapter, allServicesResponse: DUAllServicesResponsePojo) {
        showContent()
        binding.listView.adapter = adapter
        // The first feed is always left out, on a copy: the response held by the LiveData is
        // delivered again to each new view, and an error reply has no feeds.
        adapter.setItems(allServicesResponse.feeds.drop(1))
    }

    private fun showLoading() {
        binding.contentLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBackgroundLoader))
        binding.loadingBar.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE
    }

    private fun showContent() {
        binding.contentLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBackgroundRevamp))
        binding.loadingBar.visibility = View.GONE
        binding.titleText.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        BusProvider.getBus().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // A fresh listener is installed on each resume; reselecting the tab scrolls to the top
        // only when the list has moved away from it.
        LaunchBaseDrawerActivity.getInstance().setDrivePanelListener(object : AllServicesTabController {
            override fun onTabReselected() {
                if (scrolled) {
                    binding.listView.smoothScrollToPosition(0)
                }
            }
        })
        // Registration is paired with the unregister in onPause, so city events reach only a
        // resumed fragment.
        BusProvider.getBus().register(this)
    }

    /**
     * While registered, Otto routes every posted String to this method, whatever its source.
     */
    @Subscribe
    fun getCityId(cityId: String) {
        showLoading()
        // Without a current location, fixed fallback coordinates are sent with the city id.
        presenter.fetchAccountScreenApi(cityId, AppController.getAppControllerOrInit().currentAppLatLng?.latitude ?: 12.9695432, AppController.getAppControllerOrInit().currentAppLatLng?.longitude ?: 77.5909733)
    }
}
