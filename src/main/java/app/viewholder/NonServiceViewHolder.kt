/*
 * Binds a car-wash feed entry that is not a service: the title text, plus text and card colors
 * taken from the data.
 */
package app.viewholder

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import com.gartanex.consumer.model.carWash.DUCarWashFeedResponsePojo

class NonServiceViewHolder(private val binding: CardItemBinding):RecyclerView.ViewHolder(binding.root){

    private val title = binding.title
    private val card = binding.card

    fun bind(data: DUCarWashFeedResponsePojo){
        title.text = data.title
        // Both colors must be strings that Color.parseColor accepts, such as #RRGGBB; any other
        // string makes it throw IllegalArgumentException.
        title.setTextColor(Color.parseColor(data.textColor))
        card.setCardBackgroundColor(Color.parseColor(data.bgColor))
    }
}
