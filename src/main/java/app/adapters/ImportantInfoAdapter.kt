/*
 * Shows a list of ImportantInformationData as banner images, and on a tap posts a BannerItem built
 * from that row's fields to the shared bus. The caller supplies data through replaceItems, which
 * swaps the whole list and redraws every row. onBindViewHolder loads the image with Glide and
 * wires up the click stream for each bound row.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemBinding
import app.bookingpayment.events.BannerItem
import app.viewholder.ToBuyItemViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.fuelPrices.ImportantInformationData
import com.gartanex.consumer.util.BusProvider
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ImportantInfoAdapter : RecyclerView.Adapter<ToBuyItemViewHolder>() {

    private var items: ArrayList<ImportantInformationData> = arrayListOf()

    /**
     * The value returned by subscribe is not kept, which is what the CheckResult suppression
     * allows.
     */
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ToBuyItemViewHolder, position: Int) {

        Glide.with(holder.binding.root.context).load(items[position].bannerUrl)
            .placeholder(R.drawable.ic_button_roundedcorners)
            .into(holder.toBuyImage)

        // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
        // posts one BannerItem.
        RxView.clicks(holder.binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({

            // A null channel name or icon image becomes an empty string before posting; the other
            // fields are passed as they are.
            BusProvider.getBus().post(
                BannerItem(
                    items[position].redirectUrl,
                    items[position].bannerName,
                    items[position].mapsText,
                    items[position].screenName,
                    items[position].carType,
                    items[position].categoryId,
                    items[position].infoChannelName ?: "",
                    items[position].infoIconImage ?: ""
                )
            )
        })
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToBuyItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ToBuyItemViewHolder(
            ImageItemBinding.bind(
                inflater.inflate(
                    R.layout.image_item,
                    parent,
                    false
                )
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list don't
     * show until this is called again.
     */
    fun replaceItems(data: ArrayList<ImportantInformationData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
