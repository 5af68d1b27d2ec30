/*
 * Row holder that exposes a card's image and its title and subtitle text views; it has no bind
 * logic of its own.
 */
package app.viewholder

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardSummaryBinding

class FavoriteViewHolder(mView: CardSummaryBinding) : RecyclerView.ViewHolder(mView.root) {
    val image: ImageView = mView.image
    val titleText: AppCompatTextView = mView.firstText
    val subtitleText: AppCompatTextView = mView.secondText
}
