/*
 * Shows a driver's licence number in a list row, with only the number drawn in a fixed dark colour
 * and the prefix left in the text view's own colour.
 */
package app.viewholder

import app.binding.ImageTextBinding6
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.model.rest.newbooking.DriverDetails

class DriverLicenseViewHolder constructor(view: ImageTextBinding6) :
    RecyclerView.ViewHolder(view.root) {
    private var dlLabel: AppCompatTextView = view.label

    fun bind(driverDetails: DriverDetails) {
        // The prefix is exactly 12 characters, so for a number such as AB123 the 17-character
        // string is coloured from index 12 to 17.
        val str = "DL Number - ${driverDetails.dlNumber}"
        val spannable = SpannableString(str)
        // colour only the number that follows the "DL Number - " prefix
        spannable.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#171148")
            ),
            12,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The spannable itself is assigned so the span survives; converting it to a plain String
        // first would drop the colour.
        dlLabel.text = spannable
    }
}
