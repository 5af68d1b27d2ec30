package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ShineListingAdapter
import app.renbelio.presenter.RenbeLioPresenter
import app.renbelio.viewmodel.RenbeLioViewModel
import app.rest.RestServiceFactory
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.listing.RenbeLioOffersPojo
import com.gartanex.consumer.util.ViewUtil

/**
 * The Shine listing of one merchant or one category: an optional offers slider, then one grid of
 * products per listing. The host passes the id ("shine_listing_id_key"), whether it is a merchant
 * or a category ("shine_listing_type_key"), an optional title and the analytics event name.
 */
class ShineListingFragment : Fragment() {

    private lateinit var viewModel: RenbeLioViewModel
    private lateinit var adapter: ShineListingAdapter

    private var listingId = ""
    /**
     * When the type argument is missing, this default is kept.
     */
    private var listingType = "isShineCategory"
    private var listingName: String? = null
    private var eventPushName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            listingId = args.getString("shine_listing_id_key") ?: ""
            listingType = args.getString("shine_listing_type_key") ?: listingType
            listingName = args.getString("shine_listing_name_key")
            eventPushName = args.getString("event_push_name") ?: ""
        }
        // Built directly rather than through a ViewModelProvider, so a recreated fragment gets a
        // new one and fetches again.
        viewModel = RenbeLioViewModel(RenbeLioPresenter(RestServiceFactory().getDriveURestService()))
        // Built after the arguments are read, so the adapter gets the real event name rather than
        // "".
        adapter = ShineListingAdapter(childFragmentManager, eventPushName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_shine_listing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing title shows as blank.
        view.findViewById<TextView>(R.id.shine_listing_title).text = listingName ?: ""
        view.findViewById<ImageView>(R.id.shine_listing_back).setOnClickListener { requireActivity().onBackPressed() }
        val list = view.findViewById<RecyclerView>(R.id.shine_listing_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter

        // The listing is priced for the user's first car, as on the car care home.
        val carId = AppController.getAppControllerOrInit().carsList.firstOrNull()?.carId?.toString() ?: ""
        // Observed with the view's lifecycle, so the observer goes with the view, and each new
        // view starts a fresh fetch.
        viewModel.fetchListing(listingId, carId, listingType).observe(viewLifecycleOwner) { onListingLoaded(it) }
    }

    private fun onListingLoaded(data: RenbeLioOffersPojo) {
        // Only status "success" updates the list; anything else keeps what is shown and shows the
        // generic message.
        if (data.status == "success") {
            adapter.updateOffers(data)
        } else {
            ViewUtil.showMessage(context, "Something went wrong!")
        }
    }
}
