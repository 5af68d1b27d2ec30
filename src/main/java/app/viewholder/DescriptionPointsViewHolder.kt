package app.viewholder

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionListBinding2

/**
 * The Range lint check is turned off for the whole class, which covers the alpha assignment in
 * init.
 */
@SuppressLint("Range")
class DescriptionPointsViewHolder(mItemView: SectionListBinding2) :
    RecyclerView.ViewHolder(mItemView.root) {
    /**
     * Holds a section title and a nested points list for an adapter to fill.
     */
    val binding = mItemView
    val descriptionTitle: AppCompatTextView = mItemView.sectionTitle
    val pointsList: RecyclerView = mItemView.sectionItems

    init {
        descriptionTitle.alpha = (0xFF).toFloat()
    }
}
