/*
 * Shows one titled group of services as a nested four-column grid inside an outer list row. Font
 * and layout manager are set once per holder; each bind sets the title and attaches a new adapter
 * holding that group's services.
 */
package app.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AllServicesAdapter
import app.binding.CardRecyclerBinding
import com.gartanex.consumer.model.allServices.AllServicesFeedPojo
import com.gartanex.consumer.model.allServices.DUAllServicesDataResponsePojo
import com.gartanex.consumer.util.FontUtil

class ServicesViewHolder(itemView: CardRecyclerBinding) : RecyclerView.ViewHolder(itemView.root) {

    /**
     * Lets callers build the holder from an already inflated view by binding it first.
     */
    constructor(view: View) : this(CardRecyclerBinding.bind(view))

    private val servicesTitle: TextView = itemView.titleText
    private val servicesList: RecyclerView = itemView.recyclerView

    init {
        servicesTitle.typeface = FontUtil.getFontBold(itemView.root.context)
        servicesList.itemAnimator = DefaultItemAnimator()
        // Four spans, vertical orientation, not reversed.
        servicesList.layoutManager = GridLayoutManager(itemView.root.context, 4, 1, false)
    }

    fun bind(list: AllServicesFeedPojo) {
        servicesTitle.text = list.title
        val adapter = AllServicesAdapter()
        adapter.setServices(list.services as ArrayList<DUAllServicesDataResponsePojo>)
        servicesList.adapter = adapter
    }
}
