/*
 * Shows a list of drivers as selectable cards, with one footer row after them that is present even
 * when the list is empty. ListAdapter's diffing supplies the items, and getItemViewType decides
 * for each position whether a card or the footer is shown; onCreateViewHolder and onBindViewHolder
 * both follow that choice. Tapping a card's checkbox flips the item's isPreferred flag in place,
 * passes the item to the listener, and shows a progress view in place of the checkbox. Tapping the
 * thumbnail logs an event and opens an info dialog.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCardBinding2
import app.binding.ListItemDetailBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.preferred_drivers.GalmeRix
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil

class GalmeRixAdapter(private val listener: OnDriverClickListener) : ListAdapter<GalmeRix, RecyclerView.ViewHolder>(
GalmeRixDiffCallback()
) {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder = if (viewType == 0) {
    val footerBinding = ListItemDetailBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    FooterViewHolder(footerBinding)
  } else {
    val binding = ItemCardBinding2.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    DriverViewHolder(binding)
  }

  // The last row (or the only row of an empty list) is the footer
  override fun getItemViewType(position: Int): Int = if (position != currentList.size &&
    currentList.isNotEmpty()
  ) {
    // Example: with three drivers, positions 0 to 2 get type 1 and position 3 gets 0. An empty
    // list yields a single position 0 of type 0.
    1
  } else {
    0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (getItemViewType(position) == 0) {
      (holder as FooterViewHolder).showFooter()
    } else {
      (holder as DriverViewHolder).bind(currentList[position])
    }
  }

  /**
   * The one extra row holds the footer. onBindViewHolder checks getItemViewType first, so
   * currentList is never indexed at that last position.
   */
  override fun getItemCount(): Int = currentList.size + 1

  inner class DriverViewHolder(private val binding: ItemCardBinding2) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context = binding.root.context

    /**
     * A null item leaves the recycled views showing whatever they last held. title and isPreferred
     * are forced non-null here, so an item missing either one throws.
     */
    fun bind(data: GalmeRix?) {
      if (data != null) {
        val driver: GalmeRixAdapter = this@GalmeRixAdapter
        binding.name.text = data.name
        binding.subtitleText.text = "Rating: " + data.rating
        com.gartanex.consumer.util.misc.AppUtils.splitTextIntoTwoTextViews(binding.tvQuestion, binding.tvQuestion1, data.title!!, binding.clContainer)
        binding.valueText.text = data.subTitle
        Glide.with(context).load(data.photoUrl).placeholder(
          R.drawable.ic_car_small_icon
        ).circleCrop().into(
          binding.arrowImage
        )
        binding.root.isSelected = data.isPreferred!!
        // Both branches hide the progress view and show the checkbox, so a row that was waiting on
        // a toggle goes back to the checkbox whenever it is rebound.
        if (data.isPreferred == true) {
          binding.ivCheckBox.setImageResource(R.drawable.ic_select_checkbox)
          binding.progressCheck.visibility = View.GONE
          binding.ivCheckBox.visibility = View.VISIBLE
        } else {
          binding.ivCheckBox.setImageResource(R.drawable.ic_unselect_checkbox)
          binding.progressCheck.visibility = View.GONE
          binding.ivCheckBox.visibility = View.VISIBLE
        }
        // Turning a driver on requires allowPreferred to be true, but a driver that is already
        // preferred can be turned off either way. When neither holds, the tap does nothing. The
        // flag is flipped on the item itself before the listener is called, and position is the
        // holder's own position at the moment of the tap.
        binding.ivCheckBox.setOnClickListener { view ->
          if (data.allowPreferred == true) {
            data.isPreferred = !data.isPreferred!!
            driver.listener.onDriverPreferenceChanged(
              data,
              position
            )
            // Nothing here restores the checkbox; it reappears only when bind runs again for this
            // row.
            binding.progressCheck.visibility = View.VISIBLE
            binding.ivCheckBox.visibility = View.GONE
          } else if (data.isPreferred == true) {
            data.isPreferred = !data.isPreferred!!
            driver.listener.onDriverPreferenceChanged(
              data,
              position
            )
            binding.progressCheck.visibility = View.VISIBLE
            binding.ivCheckBox.visibility = View.GONE
          }
        }
        // A missing info text or photo URL falls back to an empty string, while points are passed
        // on even when null.
        binding.thumbnailImage.setOnClickListener { view ->
          GalmeRixAnalyticsUtil.prefDriversInfoOpenedEvent(
            "PDHP"
          )
          com.gartanex.consumer.util.misc.AppUtils.showDriverInfoAlert(
            context,
            data.infoText?.description ?: "",
            data.infoText?.points,
            data.photoUrl ?: ""
          )
        }
      }
    }
  }

  inner class FooterViewHolder(private val binding: ListItemDetailBinding) : RecyclerView.ViewHolder(binding.root) {
    fun showFooter() {
      binding.root.visibility = View.VISIBLE
    }
  }

  /**
   * areItemsTheSame treats two drivers as the same item when any one of the three fields matches.
   * For example, two different drivers that are both preferred count as the same item.
   * areContentsTheSame then compares them with the model's equals.
   */
  class GalmeRixDiffCallback :
    DiffUtil.ItemCallback<GalmeRix>() {
    override fun areItemsTheSame(
      oldItem: GalmeRix,
      newItem: GalmeRix,
    ): Boolean = oldItem.isPreferred == newItem.isPreferred ||
      oldItem.title == newItem.title ||
      oldItem.infoText == newItem.infoText

    override fun areContentsTheSame(
      oldItem: GalmeRix,
      newItem: GalmeRix,
    ): Boolean = oldItem == newItem
  }

  /**
   * Called after a checkbox tap, with the item already toggled and the tapped holder's position.
   */
  interface OnDriverClickListener {
    fun onDriverPreferenceChanged(
      drivers: GalmeRix,
      position: Int,
    )
  }
}
