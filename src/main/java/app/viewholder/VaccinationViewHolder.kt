/*
 * Shows a driver's vaccination state as a label and an icon that Glide loads from local drawables.
 */
package app.viewholder

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonRowBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rest.newbooking.DriverDetails

class VaccinationViewHolder(itemView: ButtonRowBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    private val vaccinationIconView: ImageView = itemView.icon
    private val vaccinationLabelView: AppCompatTextView = itemView.caption

    fun bindVaccination(driverDetails: DriverDetails) {
        // Only the exact string "fully_vaccinated" takes this branch. Any other value, including
        // null or different casing, shows the unvaccinated text and the unknown-vaccine icon.
        if (driverDetails.vaccinationStatus == "fully_vaccinated") {
            vaccinationLabelView.text = itemView.resources.getString(R.string.text)
            Glide.with(itemView.context).load(R.drawable.ic_vaccine).into(vaccinationIconView)
        } else {
            vaccinationLabelView.text =
                itemView.resources.getString(R.string.text_unvaccinated_captain)
            Glide.with(itemView.context).load(R.drawable.ic_unknown_vaccine)
                .into(vaccinationIconView)
        }
    }
}
