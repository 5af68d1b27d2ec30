/*
 * Fills a radio-option row for one Car with its image, nickname, make and model, plus a promotion
 * line that works either as a link or as an alert. bindCar does all of the filling. The radio
 * button and promotion text stay public so callers can wire up selection and clicks.
 */
package app.viewholder

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import app.binding.RadioOptionBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.home.Car

class CarSwitchViewHolder(mItemView: RadioOptionBinding) :
    RecyclerView.ViewHolder(mItemView.root) {
    private val binding: RadioOptionBinding = mItemView
    private val carImage: ImageView = mItemView.iconView
    private val switchCarName: TextView = mItemView.priceView
    private val switchCarDesc: TextView = mItemView.subtitleView
    val radioSelectButton: AppCompatRadioButton = mItemView.radioButton
    val promotionText: TextView = mItemView.titleView

    fun bindCar(data: Car) {
        Glide.with(binding.root.context)
            .load(data.image)
            .into(carImage)
        switchCarName.text = data.nickName
        // Make "X" and model "Y" give "X Y".
        switchCarDesc.text = TextUtils.concat(data.make, " ", data.model)

        // When this check fails, the same promotion view falls back to showing alertMessage and is
        // disabled.
        if (data.promotion != null && !data.promotion.displayText.isNullOrEmpty()) {
            promotionText.text = data.promotion.displayText

            if (!data.promotion.textColor.isNullOrEmpty()) {
                // Color.parseColor throws on a string it cannot parse; with no textColor the view
                // keeps whatever color it already has.
                promotionText.setTextColor(Color.parseColor(data.promotion.textColor))
            }
            if (data.promotion.isRedirect) {
                promotionText.isEnabled = true
                promotionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_blue, 0)
                // Compound drawable padding is in pixels, so this is 4 px between the text and the
                // end arrow.
                promotionText.compoundDrawablePadding = 4
            } else {
                promotionText.isEnabled = false
                promotionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            promotionText.isEnabled = false
            promotionText.text = data.alertMessage
        }
    }
}
