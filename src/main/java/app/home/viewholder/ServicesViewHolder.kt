/*
 * Shows the feed's services in a three-column grid, with a heading and a "show all" link. The grid
 * layout and the link's click handler are set once in init. bindFeed sets the link's visibility
 * and the heading, and gives the list a new adapter on every bind.
 */
package app.home.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerTextBinding
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import home.adapter.ServicesAdapter

class ServicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var binding: RecyclerTextBinding = RecyclerTextBinding.bind(itemView)


    init {
        binding.list.layoutManager = GridLayoutManager(itemView.context, 3)
        binding.emptyText.setOnClickListener { view ->
            onShowAllClick(
                view
            )
        }
    }

    private fun onShowAllClick(view: View) {
        // The drawer activity's singleton is asked to show its primary fragment.
        LaunchBaseDrawerActivity.getInstance().showPrimaryFragment()
    }

    fun bindFeed(list: DUHomeScreenFeedData?) {
        // A null feed or a missing showAllServices flag hides the "show all" link.
        if (list?.showAllServices == true) {
            binding.emptyText.visibility = View.VISIBLE
        } else {
            binding.emptyText.visibility = View.GONE
        }
        // A null feed or heading sets null text, which the TextView shows as empty.
        binding.countText.text = list?.heading
        // A new adapter is made on every bind. With a null feed it gets no services, so items from
        // an earlier bind are cleared.
        val adapter = ServicesAdapter()
        list?.let { adapter.setServices(it.services) }
        binding.list.adapter = adapter
    }

}
