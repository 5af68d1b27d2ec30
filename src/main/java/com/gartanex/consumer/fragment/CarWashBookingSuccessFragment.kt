/*
 * A bottom sheet confirms a car wash order. It is filled from three string arguments, which are
 * read once in onCreate and shown in onViewCreated; both buttons lead into openOrders.
 */
package com.gartanex.consumer.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUOrdersScreenActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * The car wash order placed: the service, the merchant and the slot message the order answered
 * with; either button leads to the orders screen, leaving the booking flow.
 */
class CarWashBookingSuccessFragment : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = CarWashBookingSuccessFragment::class.java.simpleName
    }

    private lateinit var binding: SheetBinding
    private var merchantName = ""
    private var serviceName = ""
    private var eta = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or missing keys leave the fields as empty strings, so the texts below
        // never show null.
        arguments?.let {
            merchantName = it.getString("car_service_merchant_name") ?: ""
            serviceName = it.getString("car_service_name") ?: ""
            eta = it.getString("car_service_eta") ?: ""
        }
        // setStyle runs in onCreate, before the dialog is built, so the sheet takes the custom
        // theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = serviceName
        // For example, merchant A and eta 20 mins show as "A · 20 mins"; with both empty only the
        // separator remains.
        binding.subtitleText.text = "$merchantName · $eta"
        // throttleFirst passes the first tap and drops others within 500 ms, so a double tap opens
        // the orders screen once.
        RxView.clicks(binding.close).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { openOrders() }
        RxView.clicks(binding.binding).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { openOrders() }
    }

    private fun openOrders() {
        // The host activity is finished right after the orders screen starts, so back does not
        // return to it.
        startActivity(Intent(requireContext(), DUOrdersScreenActivity::class.java))
        (requireContext() as Activity).finish()
    }
}
