/*
 * Shows feedback reasons as a multi-select list in which the reason with slug "all_the_above"
 * excludes every other reason. Each reason's selected flag is stored on its FeedbackReason, and
 * selectedSlugs mirrors the selected reasons as slug to title. The listener receives that same map
 * after every change. setData replaces the list and rebuilds the map from the incoming flags.
 * Throttled clicks go to handleSelection, which updates the flags and map and then rebinds every
 * row, and onBindViewHolder styles each row from its flag.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4
import app.viewholder.FeedbackHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rest.config.FeedbackReason
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class FeedbackAdapter(private var context: Context) : RecyclerView.Adapter<FeedbackHolder>() {
    private var reasons = ArrayList<FeedbackReason>()
    private var selectedPosition = -1
    /**
     * Slug to title for each selected reason; the listener receives this same map instance every
     * time.
     */
    private val selectedSlugs = HashMap<String,String>()

    /**
     * setData calls it without checking, so it must be set before the first setData, while
     * handleSelection ignores clicks until it is set.
     */
    lateinit var onClickListener: FeedbackSelectionListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return FeedbackHolder(SingleTextBinding4.bind(layoutInflater.inflate(R.layout.layout_feedback_string, parent, false)))
    }


    override fun getItemCount(): Int {
        return reasons.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: FeedbackHolder, position: Int) {
        holder.feedbackTxt.text = reasons[position].title
        // Only the first click in any 500 ms window passes; the position is the one captured at
        // bind time.
        RxView.clicks(holder.itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                handleSelection(position, holder)
            }

        // Both branches set background, text colour and left icon, so a recycled holder never
        // keeps the previous row's look.
        if(reasons[position].selected) {
            holder.feedbackTxt.setBackgroundResource(R.drawable.feedback_item_selected_bg)
            holder.feedbackTxt.setTextColor(Color.WHITE)
            holder.feedbackTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0)
        } else {
            holder.feedbackTxt.setBackgroundResource(R.drawable.feedback_item_not_selected_bg)
            holder.feedbackTxt.setTextColor(ContextCompat.getColor(context, R.color.color_32475E))
            holder.feedbackTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_black, 0, 0, 0)

        }
    }

    fun setData(newData: ArrayList<FeedbackReason>) {
        reasons?.clear()
        reasons?.addAll(newData)
        selectedPosition = -1
        selectedSlugs.clear()
        // An empty list gives the range 0..-1, so the loop runs zero times and the listener gets
        // an empty map.
        for (i in 0..(reasons!!.size - 1)) {
            if(reasons[i].selected)
                selectedSlugs[reasons[i].slug] = reasons[i].title
        }
        onClickListener.onSelectionChanged(selectedSlugs)
        notifyDataSetChanged()
    }

    private fun handleSelection(position: Int, holder: FeedbackHolder) {
        if(::onClickListener.isInitialized) {
            // Choosing "all_the_above" clears the map, selects only that reason and deselects the
            // rest, calling the listener once per reason. Example: with three reasons, the
            // listener is called three times and the final map holds only the "all_the_above"
            // entry.
            if(reasons[position].slug == "all_the_above") {
                Log.e("Feedback Screen","Feedback:: Up")
                selectedSlugs.clear()
                for (i in 0..(reasons.size - 1)) {
                    if(reasons[i].slug == "all_the_above") {
                        selectedSlugs[reasons[i].slug] = reasons[i].title
                        onClickListener.onSelectionChanged(selectedSlugs)
                        reasons[i].selected = true
                    } else {
                        reasons[i].selected = false
                        selectedSlugs.remove(reasons[i].slug)
                        onClickListener.onSelectionChanged(selectedSlugs)
                    }
                    Log.e("Feedback","Feedback slugs")
                }
            } else {
                // Selecting a regular reason first drops "all_the_above" from both its flag and
                // the map, then adds this reason.
                if(!reasons[position].selected) {
                    for (i in 0..(reasons.size - 1)) {
                        if(reasons[i].slug == "all_the_above") {
                            Log.e("Feedback Screen","Feedback:: All the above down1")
                            selectedSlugs.remove("all_the_above")
                            reasons[i].selected = false
                        }
                    }
                    Log.e("Feedback Screen","Feedback:: Down1")
                    reasons[position].selected = true
                    selectedSlugs[reasons[position].slug] = reasons[position].title
                    onClickListener.onSelectionChanged(selectedSlugs)
                    // Styles the tapped row at once; the rebind below then restyles every row from
                    // the flags, including the icon.
                    holder.feedbackTxt.setBackgroundResource(R.drawable.feedback_item_selected_bg)
                    holder.feedbackTxt.setTextColor(Color.WHITE)
                } else {
                    // Deselecting may leave the map empty, and the listener is still called with
                    // it.
                    Log.e("Feedback Screen","Feedback:: Down2")
                    reasons[position].selected = false
                    selectedSlugs.remove(reasons[position].slug)
                    onClickListener.onSelectionChanged(selectedSlugs)
                    holder.feedbackTxt.setBackgroundResource(R.drawable.feedback_item_not_selected_bg)
                    holder.feedbackTxt.setTextColor(ContextCompat.getColor(context, R.color.color_32475E))
                }
            }

            notifyDataSetChanged()
        }
    }

    interface FeedbackSelectionListener {
        fun onSelectionChanged(feedbackSelectedMap: HashMap<String,String>)
    }
}
