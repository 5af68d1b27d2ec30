/*
 * Asks the user to confirm a change of a trip's pickup or drop location and, once they confirm,
 * opens a map screen with the trip's details. The constructor builds the dialog and wires both
 * buttons. Cancel only closes it. Continue packs the constructor values into an intent, starts the
 * map screen through the given launcher or the hosting activity, and then closes the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUEditPickupLocationMapActivity

/**
 * Optional values default to null or false. locationType defaults to "pickup_location", which
 * keeps the layout's own title text.
 */
class PickupLocationDialog(private val context: Context,
                           private val category: String,
                           private val pickupLat: Double,
                           private val pickupLng: Double,
                           private val allowedRadius: Int,
                           private val bookingId: String,
                           private val bookingStatus: String,
                           private val paymentLauncher: ActivityResultLauncher<Intent>? = null,
                           private val ctaSource: String? = null,
                           private val driverStatus: String? = null,
                           private val locationType: String = "pickup_location",
                           private val isSearchEnabled: Boolean? = false,
                           private val cancelTripFlowValue: String? = null) {

    private lateinit var dialog: Dialog

    private lateinit var cancelCta: AppCompatTextView

    private lateinit var continueCta: AppCompatTextView

    private lateinit var tvTitle: AppCompatTextView

    private lateinit var tvSubTitle: AppCompatTextView

    init {
        setUpDialog()
    }

    private fun setUpDialog() {

        dialog = Dialog(context)
        val layoutInflater = LayoutInflater.from(context)
        dialog.setContentView(layoutInflater.inflate(R.layout.dialog_pickup_location, null))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        tvTitle = dialog.findViewById(R.id.title)
        tvSubTitle = dialog.findViewById(R.id.sub_title)
        // Only the exact string "drop location" swaps in the drop wording; "pickup_location" or
        // any other value leaves the layout's texts unchanged.
        if (locationType == "drop location") {
            tvTitle.text = "Change Drop Location?"
            tvSubTitle.text = "Your fare may change based on your drop location."
        }
        // The !! makes a missing button fail here during construction rather than on the first
        // click.
        cancelCta = dialog.findViewById<AppCompatTextView>(R.id.cancel_cta)!!
        continueCta = dialog.findViewById<AppCompatTextView>(R.id.continue_cta)!!
        cancelCta.setOnClickListener{ onCancelClicked(it) }
        continueCta.setOnClickListener { onContinueClicked(it) }
    }

    private fun onCancelClicked(view: View) { dismiss() }

    private fun onContinueClicked(view: View) {
        val intent = Intent(context, DUEditPickupLocationMapActivity::class.java)
        intent.putExtra("trip_type", category)
        intent.putExtra("pickup_latitude", pickupLat)
        intent.putExtra("pickup_longitude", pickupLng)
        intent.putExtra("allowed_radius", allowedRadius)
        intent.putExtra("booking_id", bookingId)
        intent.putExtra("booking_status", bookingStatus)
        // A null ctaSource or driverStatus is sent as an empty string, while cancelTripFlowValue
        // and isSearchEnabled are passed as they are.
        intent.putExtra("cta_source", ctaSource ?: "")
        intent.putExtra("driver_status", driverStatus ?: "")
        intent.putExtra("location_type", locationType)
        intent.putExtra("search_enabled", isSearchEnabled)
        intent.putExtra("cancel_trip_flow_value", cancelTripFlowValue)
        // With a launcher, the result goes to the launcher's callback. Otherwise the context must
        // be an AppCompatActivity, which receives the result under request code 108.
        if (paymentLauncher != null) {
            paymentLauncher?.launch(intent)
        } else {
            (context as AppCompatActivity).startActivityForResult(intent, 108)
        }
        // The dialog closes after the screen is started, whichever path was taken.
        dismiss()
    }

    fun dismiss() {
        // Dismissing only while showing makes repeated calls do nothing.
        if(this.dialog.isShowing) {
            this.dialog.dismiss()
        }
    }

    fun show() {
        try {
            this.dialog.show()
        } catch (e: Exception) {

        }
    }
}
