/*
 * Wraps a row that contains a nested RecyclerView and gives that list a vertical
 * LinearLayoutManager once, when the holder is created.
 */
package app.viewholder

import app.binding.RecyclerLayoutBinding
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = RecyclerLayoutBinding.bind(itemView)

    init {
        binding.list.layoutManager = LinearLayoutManager(itemView.context)
    }
}
