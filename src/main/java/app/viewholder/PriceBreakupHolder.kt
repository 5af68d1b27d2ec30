/*
 * Fills a price breakup row from a PriceBreakup: the heading and value text, a value color chosen
 * by component type, and an info image shown only when info text exists.
 */
package app.viewholder

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTwoTextBinding
import com.gartanex.consumer.model.mitaVoNew.PriceBreakup

class PriceBreakupHolder(view : ImageTwoTextBinding): RecyclerView.ViewHolder(view.root) {
    private val textPriceBreakup = view.text2
    private val priceBreakupVal = view.text1
    val breakupInfo = view.image

    fun bind(data: PriceBreakup) {
        textPriceBreakup.text = data.heading
        priceBreakupVal.text = data.componentValue
        // Only the exact, case-sensitive string "deduction" gets the first color; any other type,
        // including null, gets the second.
        if (data.componentType == "deduction") {
            priceBreakupVal.setTextColor(Color.parseColor("#009D61"))
        } else {
            priceBreakupVal.setTextColor(Color.parseColor("#61616C"))
        }
        // Null and empty infoText both hide the image. Each branch sets visibility, so a recycled
        // row does not keep its old state.
        if (data.infoText.isNullOrEmpty()) {
            breakupInfo.visibility = View.GONE
        } else {
            breakupInfo.visibility = View.VISIBLE
        }
    }
}
