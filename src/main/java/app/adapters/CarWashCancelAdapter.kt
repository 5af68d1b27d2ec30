/*
 * Lists car wash cancellation reasons and lets the user pick one, highlighting the chosen row and
 * passing its cancelSlug to an OnCancelListener. A click goes through selectPosition, which
 * records selectedPosition and rebinds every row. The listener is then called from
 * onBindViewHolder when the selected row is bound. Until setOnCancelListener is called, clicks are
 * dropped.
 */
package app.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4
import app.viewholder.FeedbackViewHolder6
import com.gartanex.consumer.R
import com.gartanex.consumer.model.carWash.DUCarWashCancelDataPojo
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView

class CarWashCancelAdapter : RecyclerView.Adapter<FeedbackViewHolder6>() {
    private val items: ArrayList<DUCarWashCancelDataPojo> = arrayListOf()
    private lateinit var onCancelListener: OnCancelListener
    /**
     * A value of -1 means nothing is selected, and setItems does not reset it.
     */
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder6 {
        val binding = SingleTextBinding4.bind(LayoutInflater.from(parent.context).inflate(R.layout.single_text, parent, false))
        return FeedbackViewHolder6(binding)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: FeedbackViewHolder6, position: Int) {
        holder.feedbackText.text = items[position].cancelTitle
        // throttleFirst lets through only the first click in each 500 ms window, so a quick double
        // tap selects once.
        RxView.clicks(holder.itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                selectPosition(position)
            }
        if (selectedPosition == position) {
            holder.feedbackText.setBackgroundResource(R.drawable.blue_rocket_a)
            holder.feedbackText.setTextColor(Color.WHITE)
            // This runs whenever the selected row is bound, so it can fire again on later rebinds,
            // not only right after the click.
            onCancelListener.onCancel(items[position].cancelSlug)
        } else {
            holder.feedbackText.setBackgroundResource(R.drawable.greyish_white_rocket_f)
            holder.feedbackText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.dark_periwinkle_color))
        }
    }

    private fun selectPosition(position: Int) {
        // Without a listener the click is ignored, and selectedPosition stays put. The lateinit
        // listener is therefore never read in onBindViewHolder before it is set.
        if (this::onCancelListener.isInitialized) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    fun setOnCancelListener(onClickListener: OnCancelListener) {
        onCancelListener = onClickListener
    }

    fun setItems(newData: ArrayList<DUCarWashCancelDataPojo>) {
        this.items.clear()
        this.items.addAll(newData)
        notifyDataSetChanged()
    }

    interface OnCancelListener {
        fun onCancel(reason: String)
    }
}
