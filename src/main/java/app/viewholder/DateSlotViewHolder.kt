/*
 * Shows a date slot as a short date and a day name, both taken from the same epochDate string read
 * as milliseconds. The container and tick views stay public so code outside can set them.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding8
import com.gartanex.consumer.model.mitaVoNew.DateSlotsResponse
import java.text.SimpleDateFormat
import java.util.Date

class DateSlotViewHolder(view: ImageTextBinding8) : RecyclerView.ViewHolder(view.root) {

    val parentLayout: ConstraintLayout = view.innerLayout
    private val binding = view
    val dateText: AppCompatTextView = view.titleText
    val dayText: AppCompatTextView = this.binding.subtitleText
    val selectedTick: AppCompatImageView = this.binding.icon

    fun bind(data: DateSlotsResponse) {
        dateText.text = this.formatDate(data.epochDate)
        dayText.text = this.formatDay(data.epochDate)
    }

    /**
     * Pattern E gives the short weekday name in the default locale. A string toLong can't parse
     * throws, and the catch returns the exception's text as the label.
     */
    private fun formatDay(time: String): String {
        return try {
            SimpleDateFormat("E").format(Date(time.toLong()))
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Pattern dd MMM gives a two-digit day and a short month name, and failures are handled the
     * same way as in formatDay.
     */
    private fun formatDate(time: String): String {
        return try {
            val simpleDateFormat = SimpleDateFormat("dd MMM")
            simpleDateFormat.format(Date(time.toLong()))
        } catch (e: Exception) {
            e.toString()
        }
    }
}
