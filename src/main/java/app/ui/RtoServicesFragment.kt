/*
 * Lists RTO services that are fetched through the view model. onCreate builds the adapter with the
 * activity's fragment manager and creates the view model. onCreateView inflates the binding, and
 * onViewCreated attaches the list to the adapter before starting the fetch and observing its
 * LiveData. A successful result is handed to the adapter and hides the progress layout; any other
 * status shows a message and leaves the progress layout visible.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.RtoServicesAdapter
import app.binding.CoinsListBinding
import app.repository.rto.RtoServicesRepository
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import app.viewmodel.rto.RtoServicesViewModel
import com.gartanex.consumer.util.ViewUtil
import java.util.concurrent.TimeUnit

class RtoServicesFragment : Fragment() {

    private lateinit var mBinding: CoinsListBinding

    lateinit var homeList: RecyclerView
    lateinit var imageBack: ImageView
    lateinit var progressLayout: ConstraintLayout

    lateinit var adapter: RtoServicesAdapter
    lateinit var viewModel: RtoServicesViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = CoinsListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The Disposable from the back-tap subscription is discarded, hence the CheckResult
     * suppression. Taps that come within 500 ms of an accepted tap are dropped.
     */
    @SuppressLint("CheckResult")
    private fun setupViews() {
        homeList = mBinding.recyclerView
        imageBack = mBinding.imageView
        progressLayout = mBinding.layoutContainer

        homeList.layoutManager = LinearLayoutManager(requireContext())
        homeList.itemAnimator = DefaultItemAnimator()
        // The adapter is attached here while still empty and is filled later by updateRtoServices,
        // so the list needs no reattaching when data arrives.
        homeList.adapter = adapter

        RxView.clicks(imageBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    requireActivity().onBackPressed()

                }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val fm = requireActivity().supportFragmentManager
        adapter = RtoServicesAdapter(fm)
        val service = RestServiceFactory().getDriveURestService()
        viewModel = RtoServicesViewModel(RtoServicesRepository(service))
        super.onCreate(savedInstanceState)
    }

    /**
     * The fetch is started before observing. The observer is bound to viewLifecycleOwner, so it
     * stops receiving updates once the view is destroyed.
     */
    private fun observeRtoServices() {
        viewModel.fetchRtoServices()
        viewModel.rtoServices.observe(viewLifecycleOwner, Observer { rtoservices ->
            if (rtoservices.status == "success") {
                adapter.updateRtoServices(rtoservices)
                progressLayout.visibility = View.GONE
            } else {
                ViewUtil.showMessage(requireContext(), "Something went wrong.")
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupViews must run first, because the observer uses progressLayout and expects the
        // adapter to be attached already.
        setupViews()
        observeRtoServices()
    }
}
