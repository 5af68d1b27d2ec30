/*
 * Displays a list of service feed sections: setItems copies the data into the adapter's own list
 * and refreshes every row, and each row is inflated from items_all_services and filled by
 * AllServicesViewHolder.
 */
package home.adapter

import app.home.viewholder.AllServicesViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.model.allServices.AllServicesFeedPojo

class AllServicesFeedAdapter : RecyclerView.Adapter<AllServicesViewHolder>() {
    private val items: ArrayList<AllServicesFeedPojo> = ArrayList();
    fun setItems(data: List<AllServicesFeedPojo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllServicesViewHolder {
        val allServicesView = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_all_services, parent, false)
        return AllServicesViewHolder(allServicesView)
    }

    override fun getItemCount(): Int {
        return items.size;
    }

    /**
     * Binding is left entirely to the holder; this adapter sets no listeners of its own.
     */
    override fun onBindViewHolder(holder: AllServicesViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }
}
