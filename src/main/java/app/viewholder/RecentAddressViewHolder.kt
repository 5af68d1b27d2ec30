/*
 * Holds a recent-address row's left title and right address text views. Callers set their text.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding7

class RecentAddressViewHolder(mView: ImageTextBinding7) : RecyclerView.ViewHolder(mView.root) {
    val title: AppCompatTextView = mView.leftText
    val address: AppCompatTextView = mView.rightText
}
