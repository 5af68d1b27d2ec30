package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTitleBinding

// The best-seller rows (item_title) name the binding's title and list by their role.
internal val ItemTitleBinding.bestSellerTitle: AppCompatTextView get() = title
/**
 * Internal, so these aliases are visible only inside this module.
 */
internal val ItemTitleBinding.bestSellerList: RecyclerView get() = list
