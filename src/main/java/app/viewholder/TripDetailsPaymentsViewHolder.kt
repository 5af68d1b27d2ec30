/*
 * Binds one trip-detail row with an icon, a title, an optional subtitle and an optional action
 * button, and opens the payment activity when that button is tapped. Before opening it, the holder
 * passes its position to the view model on a background coroutine. It then builds an intent with
 * fixed tracking extras and hands it to the supplied result launcher.
 */
package app.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderRowBinding
import app.viewmodel.dts.BookingTrackingViewModel
import com.bumptech.glide.Glide
import com.gartanex.consumer.activity.DUPaymentBaseActivity
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.misc.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TripDetailsPaymentsViewHolder(private val binding: HeaderRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        tripDetail: TripDetail?,
        currentList: MutableList<TripDetail>,
        paymentLauncher: ActivityResultLauncher<Intent>?,
        viewModel: BookingTrackingViewModel
    ) {
        val context = binding.root.context
        // A null tripDetail leaves every view as it was.
        tripDetail?.let {
            // The button shows only when btnText is non-empty and allowModify is exactly true. A
            // null in either one hides it.
            binding.tvButtonTxt.visibility = if (
                (it.btnText?.isNotEmpty() == true) && (it.allowModify == true)
            ) View.VISIBLE
            else View.GONE

            if (it.btnText?.isNotEmpty() == true) {
                binding.tvButtonTxt.text = it.btnText ?: ""
                // This replaces the plain text set just above with AppUtils.addUnderLine's result
                // for the same string.
                binding.tvButtonTxt.text = AppUtils.addUnderLine(it.btnText ?: "", "#009D61")
            }

            binding.subtitleText.text = it.title.toString()
            binding.tvSubtitle.visibility = if (it.subTitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
            if (it.subTitle?.isNotEmpty() == true) {
                binding.tvSubtitle.text = it.subTitle.toString()
            }
            Glide.with(context)
                .load(it.iconUrl).into(binding.iconImage)

            // The last item shows no divider below it
            if (currentList.lastOrNull() == it) {
                binding.view2.visibility = View.GONE
            }

            // Inside this lambda, it is the clicked view and this is the holder, so the holder's
            // own position is what reaches the view model.
            binding.tvButtonTxt.setOnClickListener {
                launchPaymentScreen(
                    context,
                    viewModel,
                    this,
                    tripDetail,
                    paymentLauncher,
                    it
                )
            }
        }
    }

    private fun launchPaymentScreen(
        context: Context,
        viewModel: BookingTrackingViewModel,
        viewHolder: TripDetailsPaymentsViewHolder,
        tripDetail: TripDetail?,
        paymentLauncher: ActivityResultLauncher<Intent>?,
        view: View
    ) {
        // The update runs on Dispatchers.IO and is not awaited, so the payment screen may open
        // before it finishes.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.updatePosition(viewHolder.position)
        }
        val intent = Intent(context, DUPaymentBaseActivity::class.java)
        intent.putExtra(
            "PAYMENT_SCREEN_INTENT",
            "tracking"
        )
        // If tripDetail or its paymentModeSlug is null, an empty slug is sent.
        intent.putExtra(
            "active_wallet",
            tripDetail?.paymentModeSlug ?: ""
        )
        intent.putExtra(
            "is_repeat_booking",
            false
        )
        intent.putExtra(
            "is_booking_states",
            true
        )
        intent.putExtra(
            AppConstants.FAST_PAY_ACTIVITY_RESULT,
            true
        )
        // With a null launcher nothing opens, but the position update above has already started.
        paymentLauncher?.launch(intent)
    }

}
