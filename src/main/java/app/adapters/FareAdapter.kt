/*
 * Shows a single-choice list of optional fares. Selection state lives on the `OptionalFare`
 * objects in `currentList` and is changed in place, not through `submitList`. `bind` reads
 * `isSelected` to pick the icon, background, typeface and padding. Tapping an unselected label
 * does four things: it clears the earlier pick and rebinds that row, marks this fare, restyles
 * this row directly, and then passes the fare to the listener set through
 * `setOnFareClickListener`. Diffing treats fares with the same name as the same item.
 */
package app.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rest.booking.OptionalFare
import com.gartanex.consumer.util.misc.AppUtils

class FareAdapter(context: Context)
    :ListAdapter<OptionalFare, RecyclerView.ViewHolder>(FareDiffCallback()) {

    /**
     * Both typefaces are loaded once in `init` and shared by every holder; `getFont` returns a
     * nullable value, hence the nullable types.
     */
    private val unselectedTypeface: Typeface?
    private val selectedTypeface: Typeface?
    private var clickListener: Function1<OptionalFare, Unit>? = null

    /**
     * Replaces any earlier listener. With no listener set, taps still change the selection but are
     * reported to no one.
     */
    fun setOnFareClickListener(listener: Function1<OptionalFare, Unit>) {
        clickListener = listener
    }

    init {
        selectedTypeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        unselectedTypeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
    }

    inner class FareViewHolder(private var binding: ImageTextBinding): RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        /**
         * A null fare returns early, so a recycled row keeps whatever it showed before.
         */
        fun bind(fare: OptionalFare?) {
            val fare = fare ?: return
            binding.labelView.text = fare.name ?: ""
            // A null `isSelected` counts as unselected here and in the branch below.
            binding.root.isSelected = fare.isSelected ?: false
            if (fare.isSelected == true) {
                Glide.with(context).load(R.drawable.ic_tick_round).into(binding.iconView)
                binding.root.setBackgroundResource(R.drawable.bg_guarantee_item_enable)
                binding.labelView.typeface = selectedTypeface
                // Selected rows get 21 horizontal padding against 16 for unselected rows, with 19
                // vertical in both, each converted through `AppUtils.toPx`.
                binding.labelView.setPadding(
                    AppUtils.toPx(21, context), AppUtils.toPx(19, context),
                    AppUtils.toPx(21, context), AppUtils.toPx(19, context)
                )
            } else {
                Glide.with(context).load(R.drawable.ic_tick_round_filled).into(binding.iconView)
                binding.root.setBackgroundResource(R.drawable.bg_guarantee_item_disable)
                binding.labelView.typeface = unselectedTypeface
                binding.labelView.setPadding(
                    AppUtils.toPx(16, context), AppUtils.toPx(19, context),
                    AppUtils.toPx(16, context), AppUtils.toPx(19, context)
                )
            }
            // Only a fare whose `isSelected` is exactly false reacts; tapping the selected fare,
            // or one with a null flag, does nothing.
            binding.labelView.setOnClickListener {
                if (fare.isSelected == false) {
                    // This must run before marking this fare, or `indexOfFirst` could find this
                    // fare itself and leave an earlier selection set.
                    clearPreviousSelection()
                    // The flag was false, so this always sets it to true.
                    fare.isSelected = !(fare.isSelected == true)
                    // This restyles the row directly, mirroring the selected branch of `bind`,
                    // instead of waiting for a rebind.
                    Glide.with(context).load(R.drawable.ic_tick_round).into(binding.iconView)
                    binding.root.setBackgroundResource(R.drawable.bg_guarantee_item_enable)
                    binding.labelView.typeface = selectedTypeface
                    binding.labelView.setPadding(
                        AppUtils.toPx(21, context), AppUtils.toPx(19, context),
                        AppUtils.toPx(21, context), AppUtils.toPx(19, context)
                    )
                    // Records the holder's position at tap time, for the listener to read.
                    fare.clickedPosition = position
                    clickListener?.invoke(fare)
                }
            }
        }

        /**
         * Clears only the first other fare found selected, mutating it inside `currentList` and
         * rebinding its row; the list keeps at most one selection only if it started with at most
         * one.
         */
        private fun clearPreviousSelection() {
            val previouslySelectedIndex = currentList.indexOfFirst { it.isSelected == true }
            if (previouslySelectedIndex >= 0 && previouslySelectedIndex != this.layoutPosition) {
                currentList[previouslySelectedIndex].isSelected = false
                notifyItemChanged(previouslySelectedIndex)
            }
        }

    }

    override fun getItemCount() = currentList.size

    /**
     * The cast holds because `onCreateViewHolder` only ever creates `FareViewHolder`.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FareViewHolder).bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTextBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.image_text, parent, false))
        return FareViewHolder(binding)
    }

    /**
     * Two fares with equal names count as one item, even if other fields differ; contents are
     * compared with `equals`.
     */
    class FareDiffCallback() : DiffUtil.ItemCallback<OptionalFare>() {
        override fun areItemsTheSame(oldItem: OptionalFare, newItem: OptionalFare): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: OptionalFare, newItem: OptionalFare): Boolean {
            return oldItem == newItem
        }

    }
}
