/*
 * Shows a single-choice list of radio rows, each with a title and subtitle, and keeps one selected
 * index. When the selection changes, it reports the row's buttonType to the ButtonTypeListener and
 * redraws every row. setListener() must be called before the first tap, since the listener is
 * lateinit and a tap without it throws UninitializedPropertyAccessException.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioOptionBinding2
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.ButtonDetail

class InsuranceButtonAdapter : RecyclerView.Adapter<InsuranceButtonAdapter.ButtonViewHolder>() {

    private lateinit var listener: ButtonTypeListener
    /**
     * -1 means nothing has been chosen yet, so no radio is checked until the first tap.
     */
    private var selectedPosition = -1
    private var buttons: ArrayList<ButtonDetail> = arrayListOf()

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val item = buttons[position]
        holder.titleText.text = item.title
        holder.subtitleText.text = item.subtitle

        // Colours depend on position, not on selection: the first row always has a black title and
        // a 555555 subtitle, and every other row is grey 969696.
        if (position == 0) {
            holder.titleText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black
                )
            )
            holder.subtitleText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_555555
                )
            )
        } else {
            holder.titleText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_969696
                )
            )
            holder.subtitleText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_969696
                )
            )
        }

        // Only the row whose index equals selectedPosition is checked, and on a tap the full
        // redraw clears the radio checked before. A tap on the row already selected returns early,
        // so the listener fires only when the selection changes.
        holder.radioButton.isChecked = selectedPosition == position
        holder.radioButton.setOnClickListener {
            if (selectedPosition == position) return@setOnClickListener

            selectedPosition = position
            listener.onButtonTypeSelected(item.buttonType)
            notifyDataSetChanged()
        }

        // Tapping anywhere in the row works like tapping its radio; position is the one captured
        // when the row was bound.
        holder.itemView.setOnClickListener {
            if (selectedPosition == position) return@setOnClickListener

            selectedPosition = position
            listener.onButtonTypeSelected(item.buttonType)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        return ButtonViewHolder(
            RadioOptionBinding2.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.radio_option, parent, false)
            )
        )
    }

    override fun getItemCount(): Int = buttons.size

    fun setListener(listener: ButtonTypeListener) {
        this.listener = listener
    }

    /**
     * Empties the adapter's own list and copies the caller's rows into it. The selected index is
     * carried over unchanged.
     */
    fun setButtons(list: ArrayList<ButtonDetail>) {
        // If the new list is shorter than selectedPosition, no row shows as checked until another
        // tap.
        buttons.clear()
        buttons.addAll(list)
        notifyDataSetChanged()
    }

    class ButtonViewHolder(mItemView: RadioOptionBinding2) : RecyclerView.ViewHolder(mItemView.root) {
        private val binding: RadioOptionBinding2 = mItemView
        val radioButton: AppCompatRadioButton = mItemView.optionRadio
        val titleText: AppCompatTextView = binding.titleText
        val subtitleText: AppCompatTextView = binding.subtitleText
    }
}
