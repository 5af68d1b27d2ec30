/*
 * Fetches reports through getB2BReports, passing the user id as a string, and fills a
 * ReportsAdapter. The call runs on the IO scheduler and its result is delivered on the main
 * thread, because showReports and showError change views. Both of those hide the progress bar,
 * however the call ends.
 */
package com.gartanex.consumer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ReportsAdapter
import app.rest.RestServiceFactory
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.reports.ReportPojo
import com.gartanex.consumer.util.ViewUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * "MY REPORTS" of MoreDetailsActivity: the user's business reports, each opening its page; the
 * list is loaded when the view is created and the request is dropped with the view.
 */
class ReportsFragment : Fragment() {

    /**
     * onDestroyView uses clear rather than dispose, so this container stays usable when the
     * fragment gets a new view and subscribes again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Held by the fragment, so it outlives a destroyed view and is attached to the new
     * RecyclerView in the next onCreateView.
     */
    private val adapter = ReportsAdapter()
    private lateinit var progressBar: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_reports, container, false)
        progressBar = view.findViewById(R.id.progress_bar)
        val reportsList = view.findViewById<RecyclerView>(R.id.reports_list)
        reportsList.layoutManager = LinearLayoutManager(requireContext())
        reportsList.adapter = adapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userId = AppController.getInstance().user?.userId.toString()
        disposables.add(
            RestServiceFactory().getDriveURestService().getB2BReports(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showReports, ::showError)
        )
    }

    /** Any status other than "success" shows the server's message instead of the list. */
    private fun showReports(data: ReportPojo) {
        progressBar.visibility = View.GONE
        // The match is exact and case-sensitive: "Success" or a null status takes the message
        // branch.
        if (data.status == "success") {
            adapter.setReports(data.reportsData)
        } else {
            ViewUtil.showMessage(context, data.message)
        }
    }

    private fun showError(throwable: Throwable) {
        progressBar.visibility = View.GONE
        ViewUtil.showMessage(context, getString(R.string.something_went_wrong))
    }

    override fun onDestroyView() {
        // Disposing here keeps a late response from touching the progressBar of a view that no
        // longer exists.
        disposables.clear()
        super.onDestroyView()
    }
}
