/*
 * Shows an "Explore Services" heading over a four-column grid of service categories. Title, font
 * and grid are set once when the holder is created. Each setServices call installs a new adapter
 * holding the given list.
 */
package app.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CarServiceCategoryAdapter
import app.binding.CardRecyclerBinding
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceCategory
import com.gartanex.consumer.util.FontUtil

class CarServiceCategoriesViewHolder(
    itemView: CardRecyclerBinding
) :
    RecyclerView.ViewHolder(itemView.root) {
    val servicesTitle: TextView = itemView.titleText
    val servicesRecycler: RecyclerView = itemView.recyclerView

    fun setServices(list: ArrayList<DUCarServiceCategory>) {
        // A new adapter per call, so a recycled holder never shows the previous list.
        val carServiceCategoryAdapter = CarServiceCategoryAdapter()
        carServiceCategoryAdapter.setCategories(list)
        servicesRecycler.adapter = carServiceCategoryAdapter
    }

    init {
        // Fixed text in the bold font, so every holder shows the same heading regardless of data.
        servicesTitle.text = "Explore Services"
        servicesTitle.typeface =
            FontUtil.getFontBold(itemView.root.context)

        servicesRecycler.run {
            itemAnimator = DefaultItemAnimator()
            // Four columns; orientation 1 is RecyclerView.VERTICAL, and the layout is not
            // reversed.
            layoutManager = GridLayoutManager(itemView.root.context, 4, 1, false)
        }
    }
}
