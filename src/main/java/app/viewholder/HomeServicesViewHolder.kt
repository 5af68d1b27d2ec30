/*
 * Shows a titled grid of home services. The constructor sets the bold title and a four-column
 * vertical grid once for each holder, and setServices later supplies the items through a new
 * adapter.
 */
package app.viewholder

import app.adapters.HomeServicesAdapter
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardRecyclerBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioHomeToBuyDataPojo
import com.gartanex.consumer.util.FontUtil
import java.util.ArrayList

class HomeServicesViewHolder(itemView: CardRecyclerBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    private val servicesRecycler: RecyclerView = itemView.recyclerView
    private val servicesTextView: TextView = itemView.titleText

    init {

        // The typeface and title come from resources rather than bound data, so they are set once
        // here.
        servicesTextView.typeface = FontUtil.getFontBold(itemView.root.context)
        servicesTextView.text = itemView.root.resources.getString(R.string.duzone_services_text)
        servicesRecycler.apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager =
                GridLayoutManager(itemView.root.context, 4, LinearLayoutManager.VERTICAL, false)
        }
    }

    fun setServices(list: ArrayList<RenbeLioHomeToBuyDataPojo>) {
        val adapter = HomeServicesAdapter()
        adapter.setCategories(list)
        // A new adapter replaces the list shown before, so a recycled holder shows only the latest
        // services.
        servicesRecycler.adapter = adapter
    }
}
