/*
 * Shows a searchable list of FASTag issuers passed in through navigation arguments, and opens a
 * recharge web view for the one the user picks. The issuers are copied out of the arguments in
 * onCreate, given to the adapter when the view is built, and narrowed by the adapter's filter as
 * the search text changes. Picking an issuer starts WebViewActivity with that biller id and the
 * vehicle number from the same arguments. The back icon pops the navigation stack, and the button
 * bound as clearButton opens a customer-support chat.
 */
package com.gartanex.consumer.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.adapters.FasTagIssuerAdapter
import app.binding.SearchBarBinding4
import app.ui.DUFasTagIssuerFragmentArgs
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.fastagRecharge.DUFasTagIssuerData
import com.gartanex.consumer.util.CustomerSupportUtil
import listeners.BillerSelectListener

class DUFasTagIssuerFragment : Fragment() {
    /**
     * Filled only in onCreate, so it must run before onCreateView hands the list to the adapter.
     */
    private var issuers: MutableList<DUFasTagIssuerData> = mutableListOf()

    /**
     * These are the navArgs-delegated arguments, not a view model; they are read lazily from the
     * fragment's arguments bundle on first access.
     */
    private val viewModel: DUFasTagIssuerFragmentArgs by navArgs()
    private val adapter = FasTagIssuerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        issuers = viewModel.issuerData.toMutableList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SearchBarBinding4.inflate(inflater, container, false).apply {
            resultList.adapter = adapter
            adapter.setIssuers(issuers)
            iconView.setOnClickListener { view?.findNavController()?.navigateUp() }

            // The callback captures the arguments' vehicleNo, so every issuer picked here is
            // recharged for the same vehicle.
            adapter.registerListener(object : BillerSelectListener {
                override fun onBillerSelected(billerId: String) {
                    startWebViewActivity(
                        requireContext(),
                        "Fastag",
                        "FASTag Recharge",
                        "",
                        billerId,
                        viewModel.vehicleNo
                    )
                }
            })

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke re-runs the adapter's filter with the whole current text, not
                    // just the changed range.
                    adapter.filter.filter(s)
                }
                override fun afterTextChanged(s: Editable?) = Unit
            })
            clearButton.setOnClickListener(::openFreshchat)
            return root
        }
    }

    private fun openFreshchat(v: View) {
        CustomerSupportUtil.showFreshchatConversation(requireContext(), "fastag_recharge", "FasTag")
    }

    private fun startWebViewActivity(
        context: Context,
        source: String,
        title: String,
        redirectUrl: String,
        billerId: String,
        vehicleNo: String
    ) {
        // The activity is started from the context passed in, so any Context that can start
        // activities works here.
        Intent(context, WebViewActivity::class.java).apply {
            putExtra("webview_source", source)
            putExtra("title_data", title)
            putExtra("webview_url", redirectUrl)
            putExtra("biller_id", billerId)
            putExtra("vehicle_number", vehicleNo)
            context.startActivity(this)
        }
    }
}
