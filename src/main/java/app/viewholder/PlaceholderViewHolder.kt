/*
 * Holder for a shimmer loading row; it binds no data.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerLayoutBinding

class PlaceholderViewHolder(mItemView: ShimmerLayoutBinding) : RecyclerView.ViewHolder(mItemView.root)
