/*
 * Shows car service categories as icon-and-label tiles and opens a per-category listing screen on
 * tap. setCategories replaces the backing list and refreshes the whole view. Each bind loads the
 * icon with Glide, splits the name at its first space so it wraps onto two lines, and hands the
 * current list to AppController. Each tap fires an analytics event and then starts
 * DUCarServiceCategorisedActivity with that category's value. The holder reads its two views from
 * IconLabelBinding6 through the private extension properties at the end of the file.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconLabelBinding6
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarServiceCategorisedActivity
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceCategory
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

class CarServiceCategoryAdapter : RecyclerView.Adapter<CarServiceCategoryAdapter.CategoryViewHolder>() {

    /**
     * Owned by the adapter; only setCategories changes its contents.
     */
    private val categories: ArrayList<DUCarServiceCategory> = arrayListOf()

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        // The same drawable serves as placeholder while loading and as fallback when the load
        // fails.
        Glide.with(holder.itemView.context)
            .load(categories[position].icon)
            .apply(RequestOptions().error(R.drawable.strip_avatar).placeholder(R.drawable.strip_avatar))
            .into(holder.icon)
        // Only the first space splits, e.g. "Car Wash Pro" becomes " Car \nWash Pro": firstWord
        // "Car", remainder "Wash Pro". Names without a space are shown unchanged.
        if (categories[position].name.contains(' ')) {
            val firstWord = categories[position].name.substring(0, categories[position].name.indexOf(' '))
            val remainder = categories[position].name.substring(categories[position].name.indexOf(' ') + 1)
            val finalText = " $firstWord \n$remainder"
            holder.title.text = finalText
        } else {
            holder.title.text = categories[position].name
        }
        // Runs on every bind, not once per setCategories, so AppController is handed the list as
        // it stood at the latest bind.
        AppController.getAppControllerOrInit().setCarServiceCategoryData(categories)
        // The listener captures the position from bind time; analytics and the extra both read
        // categories at that index.
        holder.itemView.setOnClickListener {
            CleverTapAnalyticsUtil.firePitstopExploreServicesEvent(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A",
                categories[position].name,
                if (AppController.getAppControllerOrInit().getUserConfig()?.isPitstopServicePurchased == true) "Yes" else "No"
            )
            holder.itemView.context.startActivity(Intent(holder.itemView.context, DUCarServiceCategorisedActivity::class.java).apply {
                putExtra("CAR_SERVICE_CATEGORY", this@CarServiceCategoryAdapter.categories[position].value)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(IconLabelBinding6.bind(LayoutInflater.from(parent.context).inflate(R.layout.icon_label_6, parent, false)))
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Elements are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until the next call.
     */
    fun setCategories(data: ArrayList<DUCarServiceCategory>) {
        categories.clear()
        categories.addAll(data)
        notifyDataSetChanged()
    }

    class CategoryViewHolder(private val binding: IconLabelBinding6) : RecyclerView.ViewHolder(binding.root) {
        val icon: ImageView = binding.imgHomeServices
        val title: TextView = binding.textHomeServices
    }
}

// The category tile (IconLabelBinding6): the service icon and its name.
private val IconLabelBinding6.imgHomeServices get() = iconImage
private val IconLabelBinding6.textHomeServices get() = labelText
