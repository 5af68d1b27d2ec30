/*
 * Presents service types as selectable cards in a RecyclerView and tracks one selected index.
 * updateServiceTypes replaces the items and the index. Each bind of the selected row reports it to
 * the ServiceSelectListener and outlines it in login_blue. Tapping a row moves the selection and
 * rebinds everything, and the info icon calls onDismiss before opening a FareDetailsDialog.
 * setListener must be called before any row binds or is clicked, because listener is lateinit.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.ServiceType
import com.gartanex.consumer.util.misc.AppUtils
import app.binding.MaterialCardBinding
import app.booking.dialog.FareDetailsDialog
import app.home.viewholder.ServiceTypeViewHolder

class ServiceTypeAdapter : RecyclerView.Adapter<ServiceTypeViewHolder>() {
    private lateinit var listener: ServiceSelectListener
    private val serviceTypes = mutableListOf<ServiceType>()
    private var selectedPosition = 0

    private fun selectPosition(position: Int, view: View) {
        selectedPosition = position
        // A full rebind clears the old highlight and lets onBindViewHolder report the new
        // selection. As a result, onServiceSelected fires again whenever the selected row is
        // rebound.
        notifyDataSetChanged()
    }

    private fun onInfoClicked(holder: ServiceTypeViewHolder, serviceType: ServiceType, view: View) {
        listener.onDismiss()
        val context = holder.itemView.context
        FareDetailsDialog(context, serviceType).show()
    }

    override fun onBindViewHolder(holder: ServiceTypeViewHolder, position: Int) {
        val item = serviceTypes[position]
        holder.bind(item)

        holder.card.strokeColor = ContextCompat.getColor(holder.itemView.context, R.color.silver)
        // Every card is first reset to the unselected look, since a recycled holder may still
        // carry the selected stroke.
        holder.card.strokeWidth = 0
        holder.card.setContentPadding(AppUtils.pxToDp(12, holder.itemView.context).toInt(),AppUtils.pxToDp(12, holder.itemView.context).toInt(),AppUtils.pxToDp(12, holder.itemView.context).toInt(),AppUtils.pxToDp(12, holder.itemView.context).toInt())
        // The selected card is reported to the listener and highlighted
        if (selectedPosition == position) {
            listener.onServiceSelected(item.serviceType, item.buttonText, position)
            holder.card.strokeColor = ContextCompat.getColor(holder.itemView.context, R.color.login_blue)
            holder.card.strokeWidth = 2
        }
        holder.itemView.setOnClickListener {
            selectPosition(position, it)
        }
        holder.infoIcon.setOnClickListener {
            onInfoClicked(holder, item, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTypeViewHolder {
        return ServiceTypeViewHolder(MaterialCardBinding.bind(LayoutInflater.from(parent.context)
                .inflate(
                        R.layout.material_card,
                        parent, false)))
    }

    override fun getItemCount(): Int {
            return serviceTypes.size

    }

    fun updateServiceTypes(list: List<ServiceType>, lastSelectedPos: Int) {
        // If lastSelectedPos matches no index in the new list, no row is highlighted or reported.
        selectedPosition = lastSelectedPos
        serviceTypes.clear()
        serviceTypes.addAll(list)

        notifyDataSetChanged()

    }

    fun setListener(listener: ServiceSelectListener) {
        this.listener = listener
    }
}
