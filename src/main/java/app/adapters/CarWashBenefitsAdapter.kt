/*
 * Lists car-wash benefit entries in a RecyclerView, inflating card_text_image for each row and
 * filling it through CarWashBenefitViewHolder.bind. setBenefits copies the given entries into the
 * adapter's own list and redraws all rows. Later changes to the caller's list are not seen until
 * setBenefits is called again.
 */
package app.adapters

import app.binding.CardTextImageBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartanex.consumer.R
import com.gartanex.consumer.model.carWash.DUCarWashDriveuBenefitsData

import java.util.ArrayList

import app.viewholder.CarWashBenefitViewHolder

class CarWashBenefitsAdapter : RecyclerView.Adapter<CarWashBenefitViewHolder>() {

    /**
     * Owned by the adapter; it is cleared and refilled rather than replaced.
     */
    private var benefits: ArrayList<DUCarWashDriveuBenefitsData> = ArrayList<DUCarWashDriveuBenefitsData>()

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): CarWashBenefitViewHolder {
        var view = CardTextImageBinding.bind(LayoutInflater.from(parent.context)
                .inflate(R.layout.card_text_image, parent, false))
        return CarWashBenefitViewHolder(view)
    }

    override fun onBindViewHolder(viewholder: CarWashBenefitViewHolder, position: Int) {
        val data = benefits[position]
        // A null entry leaves the row unbound, so a recycled holder keeps its previous content.
        if (data != null) {
            viewholder.bind(data)
        }
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    fun setBenefits(data: ArrayList<DUCarWashDriveuBenefitsData>) {
        benefits.clear()
        benefits.addAll(data)
        notifyDataSetChanged()
    }

}
