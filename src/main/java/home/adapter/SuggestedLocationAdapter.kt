/*
 * Shows suggested addresses with an icon and HTML-formatted text, and turns a tap into an
 * AddressSelectListener call. updateAddresses fills the list and records the selected service
 * name, which onItemClicked uses to decide how a tap is handled. Except for round-trip rows after
 * the first, a tap first makes sure the app-wide formatted current address in AppController is
 * set, filling it from MainMapFragment's search text or current address. If no address is
 * available, it shows a snackbar instead of reporting. setListener must be called before any tap,
 * because listener is lateinit.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.MainMapFragment
import com.gartanex.consumer.home.model.entity.Addres
import com.gartanex.consumer.util.misc.AppUtils
import app.binding.ItemIconLabelBinding
import app.home.viewholder.LocationViewHolder

class SuggestedLocationAdapter : RecyclerView.Adapter<LocationViewHolder>() {
    private lateinit var listener: AddressSelectListener
    private val addresses = ArrayList<Addres>()
    private var selectedServiceName = ""

    private fun onItemClicked(position: Int, holder: LocationViewHolder, view: View) {
        // The service name is compared in lowercase, so "Round Trip" and "round trip" both take
        // the round-trip branch. Any other name, including the empty default, takes the else
        // branch.
        when (selectedServiceName.lowercase()) {
            "round trip" -> {
                // The first round-trip suggestion starts from the current location
                if (position == 0) {
                    // The cached current address is filled only when empty, and the search box
                    // text takes priority over MainMapFragment.currentAddress.
                    if (AppController.getInstance().getCurrentAppFormattedAddress().isNullOrEmpty()) {
                        if (!MainMapFragment.getInstance().addressSearchView.tvAddress.text.toString()
                                .isNullOrEmpty()
                        ) {
                            AppController.getInstance().setCurrentAppFormattedAddress(
                                MainMapFragment.getInstance().addressSearchView.tvAddress.text.toString()
                            )
                        } else if (!MainMapFragment.getInstance().currentAddress.isNullOrEmpty()) {
                            AppController.getInstance()
                                .setCurrentAppFormattedAddress(MainMapFragment.getInstance().currentAddress)
                        } else if (!MainMapFragment.getInstance().currentAddress.isNullOrEmpty()) {
                            AppController.getInstance()
                                .setCurrentAppFormattedAddress(MainMapFragment.getInstance().currentAddress)
                        }
                    }
                    if (AppController.getInstance().getCurrentAppFormattedAddress().isNullOrEmpty()
                    ) {
                        AppUtils.showSnackBar(
                            holder.itemView.context,
                            "Unable to fetch your location. Please enter it manually.",
                            Toast.LENGTH_LONG
                        )
                    } else {
                        // Splitting with a limit of 2 cuts at the first comma only. For example,
                        // "12 Park Rd, Pune, MH" gives "12 Park Rd" as the title passed on below.
                        val ss = AppController.getInstance().getCurrentAppFormattedAddress()
                            ?.split(Regex(","), 2)?.toTypedArray()
                        // Coordinates and cityId come from the tapped suggestion, while the
                        // address and title come from the cached current address. Positions are
                        // reported one-based, so the first row sends 1.
                        listener.onAddressSelected(
                            addresses[position].latitude,
                            addresses[position].longitude,
                            AppController.getInstance().getCurrentAppFormattedAddress() ?: "",
                            ss?.get(0) ?: "",
                            position + 1,
                            addresses[position].cityId
                        )
                    }
                } else {
                    // Later round-trip rows report the suggestion as it is, without checking the
                    // current address.
                    listener.onAddressSelected(
                        addresses[position].latitude,
                        addresses[position].longitude,
                        addresses[position].address,
                        addresses[position].title,
                        position + 1,
                        addresses[position].cityId

                    )
                }
            }

            else -> {
                // Other services need a known current address for every row, and it is filled the
                // same way as above.
                if (AppController.getInstance().getCurrentAppFormattedAddress().isNullOrEmpty()) {
                    if (!MainMapFragment.getInstance().addressSearchView.tvAddress.text.toString()
                            .isNullOrEmpty()
                    ) {
                        AppController.getInstance().setCurrentAppFormattedAddress(
                            MainMapFragment.getInstance().addressSearchView.tvAddress.text.toString()
                        )
                    } else if (!MainMapFragment.getInstance().currentAddress.isNullOrEmpty()) {
                        AppController.getInstance()
                            .setCurrentAppFormattedAddress(MainMapFragment.getInstance().currentAddress)
                    }
                }
                if (AppController.getInstance().getCurrentAppFormattedAddress().isNullOrEmpty()) {
                    AppUtils.showSnackBar(
                        holder.itemView.context,
                        "Unable to fetch your location. Please enter it manually.",
                        Toast.LENGTH_LONG
                    )
                } else {
                    // Here the suggestion's own address and title are reported, and the cached
                    // current address only decides whether the call is made.
                    listener.onAddressSelected(
                        addresses[position].latitude,
                        addresses[position].longitude,
                        addresses[position].address,
                        addresses[position].title,
                        position + 1,
                        addresses[position].cityId

                    )
                }
            }
        }

    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.suggestedAddress.text = AppUtils.formatHTML(addresses[position].address)

        // Glide loads the address's icon asynchronously into the row's image view.
        Glide.with(holder.itemView.context)
            .load(addresses[position].icon)
            .into(holder.icon)

        holder.itemView.setOnClickListener {
            // The position is captured at bind time, so the click handler uses the index the row
            // had when it was last bound.
            onItemClicked(position, holder, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = app.binding.ItemIconLabelBinding2.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_icon_label_2,
                parent, false
            )
        )
        return LocationViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    fun setListener(listener: AddressSelectListener) {
        this.listener = listener
    }

    fun updateAddresses(list: List<Addres>, selectedServiceName: String, variantEnabled: Boolean? = null) {
        // Items are copied rather than referenced, so later changes to the caller's list do not
        // show here. A null or false variantEnabled keeps every item.
        addresses.clear()
        // With the variant enabled only the first two suggestions are shown
        if (variantEnabled==true) {
            addresses.addAll(
                list.take(2)
            )
        } else addresses.addAll(
            list

        )

        // The name is stored before the rebind so that taps on the new rows follow the new
        // service's rules.
        this.selectedServiceName = selectedServiceName

        notifyDataSetChanged()
    }
}
