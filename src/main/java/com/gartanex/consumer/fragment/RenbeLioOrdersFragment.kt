/*
 * Shows the user's car-care orders through a presenter and view pair. This fragment builds a
 * DallaToPresenter from the REST service and the user id and exposes it through presenter. The
 * presenter calls back showLoading, hideLoading, dismissProgress, showDallaTo or onError. The list
 * and progress views are looked up in onCreateView, and the presenter is built in onViewCreated
 * before the base onViewCreated runs.
 */
package com.gartanex.consumer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.RenbeLioOrdersAdapter
import app.dallato.DallaToPresenter
import app.dallato.DallaToView
import app.rest.RestServiceFactory
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.renbeLioOrders.RenbeLioOrders
import com.gartanex.consumer.util.ViewUtil

/**
 * The car-care orders tab of MyDrivesFragment: the user's orders, loaded by [DallaToPresenter]
 * on launch, with a loader while they load.
 */
class RenbeLioOrdersFragment : BaseFragment<DallaToPresenter>(), DallaToView {

    private lateinit var ordersPresenter: DallaToPresenter
    private lateinit var ordersList: RecyclerView
    private lateinit var progressBar: ProgressBar
    /**
     * Created with the fragment rather than with the view, so the same adapter and its orders are
     * reused when the view is recreated.
     */
    private val adapter = RenbeLioOrdersAdapter()

    /**
     * Reading this before onViewCreated assigns ordersPresenter throws, since that field is
     * lateinit.
     */
    override val presenter: DallaToPresenter
        get() = ordersPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_renbelio_orders, container, false)
        ordersList = view.findViewById(R.id.orders_list)
        progressBar = view.findViewById(R.id.progress_bar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built before super.onViewCreated, which reports the launch to the presenter.
        ordersPresenter = DallaToPresenter(this, RestServiceFactory().getDriveURestService(),
            AppController.getInstance().user?.userId.toString())
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupViews() {
        ordersList.layoutManager = LinearLayoutManager(requireContext())
        ordersList.adapter = adapter
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    /**
     * Does the same as hideLoading: both only remove the loader and leave the list as it is.
     */
    override fun dismissProgress() {
        progressBar.visibility = View.GONE
    }

    override fun showDallaTo(data: RenbeLioOrders) {
        adapter.setOrders(data.orders)
    }

    override fun onError(throwable: Throwable) {
        ViewUtil.showMessage(context, getString(R.string.something_went_wrong))
    }
}
