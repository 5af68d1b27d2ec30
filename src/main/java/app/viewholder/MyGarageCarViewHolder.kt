/*
 * Shows one garage car in a RecyclerView row: the holder keeps the binding's views, and bind loads
 * the car image with Glide, sets the nickname and make-model text, then styles the promotion line
 * from the car's promotion data. getInsuranceExpiresText hands that promotion view to outside
 * code.
 */
package app.viewholder

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemProductCardBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.myGarage.GarageCar

class MyGarageCarViewHolder(private var mItemView: ItemProductCardBinding) : RecyclerView.ViewHolder(mItemView.root) {
    private var carImage: ImageView = mItemView.myGarageCarImage

    private var carName: TextView = mItemView.myGarageCarName

    private var carDescription: TextView = mItemView.myGarageCarDesc

    private var insuranceExpiresText: TextView = mItemView.insuranceExpiresMessage

    fun bind(data: GarageCar) {
        Glide.with(mItemView.root.context).load(data.manufacturer.carImage).into(carImage)
        carName.text = data.nickName
        carDescription.text = TextUtils.concat(
            data.manufacturer.carMake, " ", data.manufacturer.carModel
        )
        // Without a promotion text the default tag line is shown and the text is not clickable
        if (data.promotion == null || data.promotion.displayText == null || data.promotion.displayText.isEmpty()) {
            insuranceExpiresText.setEnabled(false)
            insuranceExpiresText.setText("#DoMoreWithAcmeApp")
            return
        }
        insuranceExpiresText.text = data.promotion.displayText
        // Color.parseColor accepts forms such as #RRGGBB; any other string makes it throw
        // IllegalArgumentException, which this method does not catch.
        if (data.promotion.textColor != null && !data.promotion.textColor.isEmpty()) {
            insuranceExpiresText.setTextColor(android.graphics.Color.parseColor(data.promotion.textColor))
        }
        // Only a redirecting promotion enables the text and shows a right arrow after it; 4 is the
        // drawable padding in pixels.
        if (data.promotion.isRedirect) {
            insuranceExpiresText.setEnabled(true)
            insuranceExpiresText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_right_arrow_grey,
                0
            )
            insuranceExpiresText.setCompoundDrawablePadding(4)
        } else {
            insuranceExpiresText.setEnabled(false)
            // Clears any arrow that a previous bind left on this recycled view.
            insuranceExpiresText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Its enabled state, set by bind, is true only for a redirecting promotion.
     */
    fun getInsuranceExpiresText(): TextView {
        return insuranceExpiresText
    }

}
