/*
 * Lists the user's cars for FASTag recharge and sends a chosen car either to an issuer picker or
 * straight to a recharge web view. onCreate asks the view model to fetch data, and onCreateView
 * observes the result with the view's lifecycle. A success response fills the adapter with cars,
 * stores the issuers and hides the footer, while any other status is shown as a message and the
 * screen closes. Tapping a car stores it in carData, which the save button's handler reads. A
 * FASTag without a biller id opens the issuer list, one with a biller id opens WebViewActivity,
 * and nothing happens if no car has been chosen.
 */
package com.gartanex.consumer.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.adapters.FastagRechargeAdapter
import app.binding.ProfileScreenBinding2
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.fastagRecharge.DUFasTagIssuerData
import com.gartanex.consumer.model.fastagRecharge.DUFasTagRechargeResponse
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import kotlinx.coroutines.launch
import app.dialog.CarSelectListener
import repository.FastagRechargeRepository
import viewmodel.DUFastTagRechargeViewModel

class DUFastTagRechargeFragment : Fragment() {
    /**
     * Kept so the binding is reachable after onCreateView returns; it is assigned at the end of
     * that method.
     */
    private var binding: ProfileScreenBinding2? = null
    /**
     * Built when the fragment object is created, over a repository that uses the shared REST
     * service instance; it lives exactly as long as this fragment object.
     */
    private val viewModel =
        DUFastTagRechargeViewModel(FastagRechargeRepository(DURestServiceNew.getInstance()))
    private val adapter = FastagRechargeAdapter()
    /**
     * Stays uninitialised until a car is tapped, which is why onFastagRechargeClick checks
     * isInitialized first.
     */
    private lateinit var carData: Car
    /**
     * Replaced as a whole on a success response and empty until then, so the issuer picker opened
     * before data arrives gets an empty array.
     */
    private var issuers: MutableList<DUFasTagIssuerData> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch starts before any view exists, and its result is only consumed once
        // onCreateView subscribes.
        viewModel.fetchRechargeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val screenBinding = ProfileScreenBinding2.inflate(inflater, container, false)
        screenBinding.apply {
            itemList.adapter = adapter
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and a
            // recreated view subscribes again.
            lifecycleScope.launch {
                viewModel.getRechargeData()
                    .observe(viewLifecycleOwner) { response ->
                        handleRechargeResponse(screenBinding, response)
                    }
            }
            Glide.with(requireContext()).load(2131232004).into(shareIcon)
            // Handlers by view: coverImage runs the close flow, nameText opens the garage and
            // closeIcon opens the support chat.
            saveButton.setOnClickListener(::onFastagRechargeClick)
            coverImage.setOnClickListener(::onCloseClick)
            nameText.setOnClickListener(::onGarageClick)
            closeIcon.setOnClickListener(::onChatClick)
            observeCarSelection()
            binding = screenBinding
            return root
        }
    }

    /**
     * Registered on each view creation; only the last car tapped is kept.
     */
    private fun observeCarSelection() = adapter.setCarSelectListener(object : CarSelectListener {
        override fun onCarSelected(car: Car) {
            setCarData(car)
        }
    })

    private fun setCarData(car: Car) {
        carData = car
    }
    private fun setIssuers(list :  MutableList<DUFasTagIssuerData>) {
         issuers = list
     }
    private fun onFastagRechargeClick(v: View) {
        if (::carData.isInitialized) {
            // A car with a FASTag but no biller yet has to pick an issuer first
            if (carData.fastag != null && carData.fastag.billerId.isNullOrEmpty()) {
                val issuerArray = issuers.toTypedArray()
                // The navigation action takes an array, so the current issuers are copied into one
                // together with the car's registration number.
                val action = FastagIssuerListDirections.actionLaunchList(issuerArray, carData.regNo)
                findNavController().navigate(action)
                return
            }
            // Reached when the FASTag already has a biller id; a car without a FASTag does nothing.
            if (carData.fastag == null) return
            startWebViewActivity(
                requireContext(),
                carData.fastag.billerId, carData.regNo
            )
        }
    }

    private fun onCloseClick(v: View) {
        // The analytics call takes text, so new-user status becomes "Yes" or "No".
        val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
        // The city falls back to "N/A" when the nearest-driver response, its city, or an empty
        // city string is found; for example, a city of "" yields "N/A".
        val city: String = if (null != AppController.getAppControllerOrInit().nearestDriverResponse
            && null != AppController.getAppControllerOrInit().nearestDriverResponse?.city
            && AppController.getAppControllerOrInit().nearestDriverResponse?.city!!.isNotEmpty()) {
            AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: ""
        } else {
            "N/A"
        }
        CleverTapAnalyticsUtil.fireClosedFASTag(isNewUser, "Home Page", city)
        // Leaves the screen only after the close event has been sent.
        requireActivity().onBackPressed()
    }

    private fun onGarageClick(v: View) {
        ActivityManager.openMyGarageActivity(requireContext(), true, true, true)
        // Finishing the hosting activity means going back from the garage screen does not return
        // here.
        requireActivity().finish()
    }

    private fun onChatClick(v: View) {
        CustomerSupportUtil.showFreshchatConversation(requireContext(), "fastag_recharge", "FasTag")
    }

    private fun startWebViewActivity(context: Context, billerId: String, vehicleNo: String) {
        Intent(context, WebViewActivity::class.java).apply {
            putExtra("webview_source", "Fastag")
            putExtra("title_data", "FASTag Recharge")
            putExtra("webview_url", "")
            putExtra("biller_id", billerId)
            putExtra("vehicle_number", vehicleNo)
            context.startActivity(this)
        }
    }

    private fun handleRechargeResponse(
        screenBinding: ProfileScreenBinding2,
        rechargeResponse: DUFasTagRechargeResponse
    ) {
        // Only the exact status "success" counts. Any other status text is shown to the user as it
        // is, and then the screen closes.
        if (rechargeResponse.status == "success") {
            adapter.submitList(rechargeResponse.cars)
            // The issuers are only stored for later navigation from the save button and are not
            // displayed.
            setIssuers(rechargeResponse.issuers as MutableList<DUFasTagIssuerData>)
            screenBinding.footerLayout.visibility = View.GONE
        } else {
            ViewUtil.showMessage(requireContext(), rechargeResponse.status)
            requireActivity().onBackPressed()
        }
    }

}
