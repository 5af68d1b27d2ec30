/*
 * Lists quick-reply items in a RecyclerView and passes a tapped item's content to a
 * MessageListener. setListener has to run before the first tap, because the listener is lateinit,
 * while setItems replaces the whole list and redraws it.
 */
package app.chat.ui

import chat.view.ItemViewHolder
import app.chat.model.QuickReply
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.gartanex.consumer.R
import java.util.concurrent.TimeUnit

class ItemListAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    private lateinit var listener: MessageListener
    private val items = ArrayList<QuickReply>()

    fun setListener(listener: MessageListener) {
        this.listener = listener
    }

    fun setItems(data: List<QuickReply>) {
        items.clear()
        // Copies the entries, so later changes to the caller's list do not alter the rows.
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_white_layout, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)

        // throttleFirst passes the first click in each 500 ms window and drops the rest; taps at
        // 0, 200 and 600 ms deliver those at 0 and 600.
        RxView.clicks(holder.itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                listener.onMessageClicked(items[position].content);
            }

    }
}
