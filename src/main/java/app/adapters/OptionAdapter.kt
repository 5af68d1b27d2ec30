/*
 * Shows three fixed identity-verification options as a single-choice list, each with a title and
 * subtitle read from string resources when the adapter is built. selectedPosition decides which
 * row shows a visible checked box; tapping another row updates it, tells the OptionClickListener
 * the new index and redraws all rows. setSelectionListener must be called before a row other than
 * the selected one is tapped.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckRowBinding
import app.viewholder.IdvViewHolder
import com.gartanex.consumer.R

/**
 * Adapter class for options in IDV screen
 *
 */
class OptionAdapter(private val context: Context) : RecyclerView.Adapter<IdvViewHolder>() {

    /**
     * Titles and subtitles pair by index; getItemCount uses titles, so subtitles needs at least as
     * many entries.
     */
    private var titles = listOf(
            context.getString(R.string.idv_texts_option_1),
            context.getString(R.string.idv_texts_option_2),
            context.getString(R.string.idv_texts_option_3)
    )
    private var subtitles = listOf(
            context.getString(R.string.idv_subtext_option_1),
            context.getString(R.string.idv_subtext_option_2),
            context.getString(R.string.idv_subtext_option_3)
    )
    private var selectedPosition = 0
    private lateinit var onIdvValueSelectedListener: OptionClickListener

    override fun onBindViewHolder(holder: IdvViewHolder, position: Int) {
        holder.bindData(titles[position], subtitles[position], position)
        holder.checkBox.isChecked = selectedPosition == position
        // Unselected rows use INVISIBLE rather than GONE, so the box still takes its space in the
        // row layout.
        if (selectedPosition == position)
            holder.checkBox.visibility = View.VISIBLE
        else
            holder.checkBox.visibility = View.INVISIBLE
        holder.itemView.setOnClickListener {
            // A tap on the already selected row does nothing, so the listener fires only on a
            // change.
            if (selectedPosition != position) {
                selectedPosition = position
                onIdvValueSelectedListener.onOptionClick(position)
                notifyDataSetChanged()
            }
        }
    }

    fun setSelectionListener(onIdvValueSelectedListener: OptionClickListener) {
        this.onIdvValueSelectedListener = onIdvValueSelectedListener
    }

    fun setSelectedPosition(lastSelectedPosition: Int) {
        // No refresh is triggered here, so the new index shows only on the next bind; calling it
        // before the list is first shown restores a saved choice.
        this.selectedPosition = lastSelectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdvViewHolder {
        return IdvViewHolder(CheckRowBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.check_row, parent, false)))
    }

    override fun getItemCount(): Int {
        return titles.size
    }
}
