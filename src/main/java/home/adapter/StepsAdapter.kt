/*
 * Shows a list of Step items as rows of text, joined by connector lines above and below each row.
 * Callers hand new lists to the public differ, which compares them off the main thread and then
 * updates the rows. The item count and row binding both read the differ's current list.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRowBinding2
import com.gartanex.consumer.model.hiredriver.Step
import com.gartanex.consumer.util.delegates.DiffUtilDelegates

class StepsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {

        private fun hasSameText(oldItem: Step, newItem: Step): Boolean {
            return oldItem.text == newItem.text
        }

        private fun isSameStep(oldItem: Step, newItem: Step): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The two lambdas compare steps by text and by full equality. The list differ uses them to
     * decide which rows moved or changed.
     */
    private val diffCallback: DiffUtil.ItemCallback<Step> = DiffUtilDelegates.getGenericDiffCallback(
        { oldItem, newItem -> hasSameText(oldItem, newItem) },
        { oldItem, newItem ->
            isSameStep(
                oldItem,
                newItem
            )
        }
    )
    val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return StepViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds StepViewHolder, so this cast holds.
        holder as StepViewHolder
        holder.bind(differ.currentList.get(position))
    }

    inner class StepViewHolder(
        private val binding: ItemRowBinding2
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Connector views are hidden on the open side of the first and last steps and shown
         * everywhere else, whatever position the holder held before.
         */
        fun bind(step: Step?) {
            // A null step leaves the row's earlier text and connectors as they were.
            step?.let {
                binding.labelText.text = it.text
                // First and last steps hide the connector on their open side
                binding.bottomDivider.visibility =
                    if (position == differ.currentList.size - 1) View.GONE else View.VISIBLE
                // In a three-step list, position 0 hides the top connector, position 2 hides the
                // bottom one, and position 1 shows both.
                binding.topDivider.visibility =
                    if (position == 0) View.GONE else View.VISIBLE

            }
        }

    }
}
