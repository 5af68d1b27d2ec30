/*
 * Shows one car's make and model, registration number, fuel type and image, plus a service city
 * read from AppController on each bind. The click stream on the location row is set up once in
 * init and opens a city search dialog. The stream is throttled so that only the first tap in each
 * 500 ms window gets through.
 */
package app.viewholder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.BalanceCardBinding
import app.dialog.SellCarCitySearchDialog
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.home.Car
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class SellCarViewHolder(private val binding: BalanceCardBinding) : RecyclerView.ViewHolder(binding.root) {
    private val sellCarNameText: AppCompatTextView
    private val sellCarRegNoText: AppCompatTextView
    private val serviceCityText: AppCompatTextView
    private val locationParent: ConstraintLayout
    private val sellCarFuelTypeText: AppCompatTextView
    val switchCarParent: ConstraintLayout
    private val sellCarIcon: ImageView

    init {
        sellCarNameText = binding.sellCarName
        sellCarRegNoText = binding.sellCarRegNo
        serviceCityText = binding.serviceCity
        locationParent = binding.locationParent
        sellCarFuelTypeText = binding.sellCarFuelType
        switchCarParent = binding.switchCarParent
        sellCarIcon = binding.sellCarIcon

        // throttleFirst passes the first tap and drops the rest until 500 ms have passed. Taps at
        // 0, 200 and 600 ms open dialogs at 0 and 600 only.
        RxView.clicks(locationParent)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { onLocationClick() }
    }

    fun bind(data: Car) {
        // Make and model are joined with a single space into one line.
        sellCarNameText.text = TextUtils.concat(data.make, " ", data.model)
        sellCarRegNoText.text = data.regNo
        sellCarFuelTypeText.text = data.fuelType

        Glide.with(binding.root.context)
            .load(data.modelImage)
            .into(sellCarIcon)

        // Prefers the selected service-area city name. Otherwise it falls back to the home-screen
        // city with its first letter capitalised, or "N/A" when neither exists.
        serviceCityText.text = if (!AppController.getAppControllerOrInit().serviceAreaCity?.name.isNullOrEmpty()) {
            AppController.getAppControllerOrInit().serviceAreaCity?.name
        } else {
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let { it.replaceFirstChar(Char::titlecase) } ?: "N/A"
        }
    }

    companion object {
        /**
         * Uses the item view's context, so the dialog is built from the context this row is
         * attached to.
         */
        private fun SellCarViewHolder.onLocationClick() {
            val dialog = SellCarCitySearchDialog(itemView.context, true)
            dialog.show()
        }
    }
}
