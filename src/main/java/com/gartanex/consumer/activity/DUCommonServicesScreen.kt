/*
 * Shows a list of service listings for one slug. onCreate reads the slug and title from the
 * intent, builds a CommonServicesViewModel over a presenter and the REST service, then binds the
 * list and title and starts observing. The view model's services LiveData delivers an
 * RtoServicesPojo: on "success" its listings fill the adapter, and otherwise a message is shown
 * and the screen closes.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ListingAdapter
import app.binding.ViewBindingBase
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rtoServices.Listing
import com.gartanex.consumer.model.rtoServices.RtoServicesPojo
import com.gartanex.consumer.util.ViewUtil
import viewmodel.CommonServicesViewModel
import com.jakewharton.rxbinding2.view.RxView
import rto.services.CommonServicesPresenter
import app.rest.RestServiceFactory
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class DUCommonServicesScreen: AppCompatActivity() {
    private lateinit var binding: ViewBindingBase

    private lateinit var adapter: ListingAdapter

    private lateinit var viewModel: CommonServicesViewModel

    private var slug: String = ""

    private var title: String = "Services"

    override fun onCreate(savedInstanceState: Bundle?) {
        adapter = ListingAdapter()
        viewModel = CommonServicesViewModel(CommonServicesPresenter(RestServiceFactory().driveURestService))
        // Both extras are required, and a missing "slug" or "title" throws on the !! before the
        // layout is set.
        slug = intent.getStringExtra("slug")!!
        title = intent.getStringExtra("title")!!
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_services)
        setupViews()
        observeServices()
    }

    @SuppressLint("CheckResult")
    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        binding.textView.text = title
        // throttleFirst passes the first tap and drops the rest for 500 ms, so a quick double tap
        // finishes only once.
        RxView.clicks(binding.imageView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(clickEvent: Any) {
        finish()
    }

    private fun observeServices() {
        // The observer is tied to this activity's lifecycle, so it receives results only while the
        // activity is started.
        viewModel.loadCommonServices(slug)
        viewModel.services.observe(this, Observer {
            handleServicesResponse(it)
        })
    }

    private fun handleServicesResponse(it: RtoServicesPojo) {
        // Any status other than exactly "success" counts as failure.
        if (it.status == "success") {
            // The listing array must be an ArrayList at runtime or this cast throws. rootLayout is
            // hidden only after the listings arrive.
            adapter.setListings(it.listingArray as ArrayList<Listing>)
            binding.rootLayout.visibility = View.GONE
        } else {
            ViewUtil.showMessage(this, "Something went wrong.")
            finish()
        }
    }
}
