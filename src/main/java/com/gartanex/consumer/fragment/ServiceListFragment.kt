/*
 * Shows the service offers for the user's saved car, and can go straight to one offer's details or
 * to payment for a stored abandoned cart. onCreate reads pageNo and offer_id from the arguments,
 * onCreateView binds the views, and onViewCreated builds AppPreferences and the presenter before
 * calling super. The presenter reports back through showServices or onError, which switch between
 * the list with its car header and the error placeholder. pageNo and offerId survive recreation
 * through the saved state, and pageNo goes to -1 once a jump happens so that later loads do not
 * repeat it.
 */
package com.gartanex.consumer.fragment

import app.adapters.ServiceListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileBinding
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.DUMitaVoOnboardingActivity
import com.gartanex.consumer.activity.DUMitaVoPaymentActivity
import com.gartanex.consumer.activity.DUMitaVoServiceDetailsActivity
import com.gartanex.consumer.model.mitavo.carelist.CarDetailsPojo
import com.gartanex.consumer.model.mitavo.services.ServiceListPojo
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CustomItemDecorator
import java.util.concurrent.TimeUnit
import app.rest.RestServiceFactory
import mitavo.presenter.MitaVoServicesPresenter
import mitavo.presenter.MitaVoServicesView
import com.jakewharton.rxbinding2.view.RxView

class ServiceListFragment : BaseMvpFragment<MitaVoServicesPresenter>(), ServiceListAdapter.OnServiceClickListener,
        MitaVoServicesView {
    /**
     * Opens the details screen for the tapped row, passing adapter.offers[position] as JSON under
     * USER_SELECTED_ITEMS, the same key the direct jump in showServices uses; position must be a
     * valid index into offers.
     */
    override fun onItemRemove(position: Int) {
        startActivity(Intent(activity, DUMitaVoServiceDetailsActivity::class.java).apply {
            putExtra("USER_SELECTED_ITEMS", Gson().toJson(adapter.offers[position]))
        })
    }

    override fun getPresenter(): MitaVoServicesPresenter = homePresenter

    lateinit var homePresenter: MitaVoServicesPresenter

    lateinit var appPreferences: AppPreferences
    lateinit var editCarDetails: AppCompatButton
    lateinit var servicesList: RecyclerView
    lateinit var carModelName: AppCompatTextView
    lateinit var adapter: ServiceListAdapter
    lateinit var carDetailsLayout: ConstraintLayout
    private lateinit var binding: ProfileBinding
    lateinit var errorPlaceholder: ConstraintLayout
    /**
     * An empty string means no offer was requested, so the page-15 jump in showServices is
     * skipped.
     */
    private var offerId = ""
    /**
     * -1 means no jump is pending; only 15 and 16 trigger one in showServices.
     */
    private var pageNo = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("pageNo"))
                pageNo = it.getInt("pageNo")
            if (it.containsKey("offer_id"))
                // The !! throws if the key exists but holds null.
                offerId = it.getString("offer_id")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBinding.inflate(inflater, container, false)
        editCarDetails = binding.followButton
        servicesList = binding.postsList
        carModelName = binding.subtitleText
        errorPlaceholder = binding.headerLayout
        carDetailsLayout = binding.contentLayout

        return binding.root
    }

    override fun showServices(data: ServiceListPojo) {
        // Page 15 opens the requested offer, page 16 resumes the abandoned cart
        if (pageNo == 15 && offerId != "") {
            // With an empty list, or with no matching offer, pageNo stays 15, so the next load,
            // such as a refresh, tries the match again.
            if (data.offerData.isNotEmpty()) {
                val offerData = data.offerData
                val intent = Intent(activity, DUMitaVoServiceDetailsActivity::class.java)
                val gson = Gson()
                // Nothing opens if no offer carries offerId; the final match wins when several
                // share the id.
                offerData.lastOrNull { it.offerId == offerId }?.let {
                    // This is cleared before the screen opens, so a later showServices, for
                    // example after a refresh, does not open the same offer again.
                    pageNo = -1
                    startActivity(intent.putExtra("USER_SELECTED_ITEMS", gson.toJson(it)))
                }
            }
        } else if (pageNo == 16 && appPreferences.cartAbandon != "N/A") {
            pageNo = -1
            startActivity(Intent(activity, DUMitaVoPaymentActivity::class.java).apply {
                putExtra("USER_SELECTED_ITEMS", appPreferences.cartAbandon)
                putExtra("SERVICE_LIST_TYPE", "FROM_CATEGORY")
                putExtra("SERVICE_LIST_DATA", "")
            })
        }
        // The list is filled even after a jump, so going back from the opened screen shows the
        // loaded offers.
        errorPlaceholder.visibility = View.GONE
        carDetailsLayout.visibility = View.VISIBLE
        servicesList.visibility = View.VISIBLE
        adapter.setData(data.offerData, data.bundledOffers)
        adapter.notifyDataSetChanged()
    }

    /**
     * This screen has no separate loader view: while services load, the list shows the placeholder
     * rows that resetOffers puts in, and showServices replaces them. The presenter calls this on
     * attach, before it fetches, so the placeholders stay.
     */
    override fun hideLoader() {
        servicesList.visibility = View.VISIBLE
    }

    override fun initView() {
        // throttleFirst drops any tap within 500 ms of an accepted one, so a double tap opens the
        // car setup screen only once.
        RxView.clicks(editCarDetails).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val intent = Intent(context, DUMitaVoOnboardingActivity::class.java)
            intent.putExtra("FRAG_CONST", "CAR_SETUP_KEY")
            startActivity(intent)
        }
        carModelName.text = Gson().fromJson(appPreferences.userCarDetails, CarDetailsPojo::class.java).name
        adapter = ServiceListAdapter()
        servicesList.adapter = adapter
        adapter.apply {
            registerClickListener(this@ServiceListFragment)
            resetOffers()
            notifyDataSetChanged()
        }
        // The 16 px is converted with pxToDp, and the result is used as the spacing between rows.
        servicesList.addItemDecoration(CustomItemDecorator(AppUtils.pxToDp(16, requireContext())))
        servicesList.layoutManager = LinearLayoutManager(activity)
        servicesList.itemAnimator = DefaultItemAnimator()
        // The refresh button puts the placeholder rows back and asks the presenter to fetch again,
        // with the same 500 ms throttle; the answer arrives through showServices or onError.
        RxView.clicks(binding.shareButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            adapter.resetOffers()
            adapter.notifyDataSetChanged()
            homePresenter.loadServices()
        }
    }

    override fun onError(throwable: Throwable) {
        // The throwable is not inspected, so every failure shows the same placeholder.
        errorPlaceholder.visibility = View.VISIBLE
        servicesList.visibility = View.GONE
        carDetailsLayout.visibility = View.GONE
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            // These keys differ from the argument keys, and onViewStateRestored reads them back.
            putString("OFFER_ID_KEY", offerId)
            putInt("PAGE_NO_KEY", pageNo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        appPreferences = AppPreferences(activity)
        val dursn = RestServiceFactory().getDriveURestService()
        // The presenter gets the car size id from the stored car JSON, the city id from the
        // nearest-driver response or "" when that is absent, and the user id; the !! throws when
        // there is no user or no userId.
        homePresenter = MitaVoServicesPresenter(this, dursn,
                Gson().fromJson(appPreferences.userCarDetails, CarDetailsPojo::class.java).sizeId,
                (activity?.application as AppController).getNearestDriverResponse()?.cityId ?: "",
                (activity?.application as AppController).getUser()?.userId!!.toString()
        )
        // This runs after the fields are set, because getPresenter and initView read the lateinit
        // homePresenter and appPreferences, which throw if read before assignment.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.also {
            // The !! holds for state written by onSaveInstanceState, which always stores a
            // non-null string. The restored values override those from the arguments, so a jump
            // already used (pageNo -1) stays used after recreation.
            offerId = it.getString("OFFER_ID_KEY")!!
            pageNo = it.getInt("PAGE_NO_KEY")
        }
    }
}
