/*
 * Shows news items as rows of thumbnail, title and published date, and opens the news detail
 * screen on tap. setItems copies the given list in and redraws every row. Each tap serializes the
 * whole current list to JSON with Gson and sends it with the tapped position, that item's category
 * and id, and fixed home-page extras.
 */
package home.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemProfileBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUNewsDescriptionLandingActivity
import com.gartanex.consumer.model.news.NewsItem
import com.gartanex.consumer.view.RoundedImageView

class NewsAdapter : RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {

    private var items = ArrayList<NewsItem>()

    /**
     * The data is copied rather than held, so later changes to the caller's list only show up
     * after another setItems call.
     */
    fun setItems(data: List<NewsItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profile, parent, false)
        val binding = ItemProfileBinding.bind(view)
        return NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // Glide's load is tied to the item view's context and targets the rounded image view.
        Glide.with(holder.itemView.context)
            .load(items.get(position).thumbnailImage)
            .into(holder.imageView)

        holder.titleView.text = items.get(position).title

        holder.dateView.text = items.get(position).publishedDate

        // The lambda captures the bind-time position, which stays accurate because items only
        // change through setItems, and that rebinds every row.
        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context, DUNewsDescriptionLandingActivity::class.java)
            intent.putExtra("news_item_data", Gson().toJson(items))
            intent.putExtra("news_position", position)
            intent.putExtra("category_id", items.get(position).categoryId)
            // page_index is always 1 and is_home_page always true for launches from this list.
            intent.putExtra("page_index", 1)
            intent.putExtra("is_home_page", true)
            intent.putExtra("news_id", items.get(position).id)
            intent.putExtra("source", "Home")
            holder.itemView.context.startActivity(intent)
        }
    }

    /**
     * The three binding views are cached once per holder, so each bind reads fields instead of
     * going through the binding.
     */
    class NewsViewHolder(mBinding: ItemProfileBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val imageView: RoundedImageView = mBinding.photoImage
        val titleView: AppCompatTextView = mBinding.titleText
        val dateView: AppCompatTextView = mBinding.subtitleText
    }
}
