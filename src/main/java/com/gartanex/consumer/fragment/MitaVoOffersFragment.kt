/*
 * Shows a list of bundle offers that is passed in when the fragment is created. newInstance turns
 * the list into a JSON string under one argument key. onCreate, which runs before onCreateView,
 * parses it back into bundleOffers, and onCreateView hands that list to a
 * MitaVoBundleOffersAdapter in a vertical RecyclerView.
 */
package com.gartanex.consumer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MitaVoBundleOffersAdapter
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitavo.misc.MitaVoBundleOffersPojo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The "Offers Bundle" screen of car care: every bundle offer of the services list, one card each.
 * The offers travel in the arguments as JSON, the form ServiceListAdapter sends them in.
 */
class MitaVoOffersFragment : Fragment() {

    private var bundleOffers: ArrayList<MitaVoBundleOffersPojo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or without the key, the list stays empty and the screen shows no
        // cards; because arguments survive re-creation, the list is rebuilt the same way after a
        // restore.
        arguments?.getString(BUNDLE_OFFERS_KEY)?.let {
            // A TypeToken keeps the generic element type that erasure would drop, so Gson builds
            // MitaVoBundleOffersPojo items rather than maps.
            val type = object : TypeToken<ArrayList<MitaVoBundleOffersPojo>>() {}.type
            bundleOffers = Gson().fromJson(it, type) ?: ArrayList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mita_vo_offers, container, false)
        val offersList = view.findViewById<RecyclerView>(R.id.offers_list)
        val adapter = MitaVoBundleOffersAdapter(requireContext())
        offersList.layoutManager = LinearLayoutManager(requireContext())
        offersList.adapter = adapter
        adapter.replaceOffers(bundleOffers)
        return view
    }

    companion object {
        private const val BUNDLE_OFFERS_KEY = "BUNDLED_DATA_OFFERS"

        fun newInstance(bundleOffers: ArrayList<MitaVoBundleOffersPojo>): MitaVoOffersFragment {
            val fragment = MitaVoOffersFragment()
            val arguments = Bundle()
            arguments.putString(BUNDLE_OFFERS_KEY, Gson().toJson(bundleOffers))
            fragment.arguments = arguments
            return fragment
        }
    }
}
