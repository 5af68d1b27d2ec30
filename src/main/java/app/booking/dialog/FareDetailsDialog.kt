/*
 * Builds a fare breakdown dialog for one ServiceType entirely in the constructor, so show only
 * displays what init prepared. The fareDetails list is split: every entry except the last goes
 * into the rvFareDetails list, and the last supplies the total heading and amount. The extraInfo
 * list fills a horizontal list. Tapping the cancellation-policy text opens a balloon tooltip with
 * cancelInfo beneath it, replacing any tooltip still showing; the close and OK buttons only
 * dismiss.
 */
package app.booking.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.ExtraInfo
import com.gartanex.consumer.home.model.FareDetail
import com.gartanex.consumer.home.model.ServiceType
import home.adapter.ExtraInfoAdapter
import home.adapter.FareDetailAdapter
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class FareDetailsDialog(
    private val context: Context,
    private val serviceType: ServiceType
) {

    private lateinit var closeBtn: AppCompatImageView
    private lateinit var fareTitle: AppCompatTextView
    private lateinit var fareSubTitle: AppCompatTextView
    private lateinit var fareDetailsTitle: AppCompatTextView
    private lateinit var totalText: AppCompatTextView
    private lateinit var totalCostText: AppCompatTextView
    private lateinit var textCancellationPolicy: AppCompatTextView
    private lateinit var okCta: AppCompatButton
    private lateinit var rvFareDetails: RecyclerView
    private lateinit var rvFareExtraInfo: RecyclerView
    private val fareDetailsAdapter = FareDetailAdapter()
    private val extraInfoAdapter = ExtraInfoAdapter()
    private var dialog: Dialog? = null
    /**
     * Kept across taps so showTooltip can dismiss the balloon still showing before it builds a new
     * one.
     */
    private var tooltip: Balloon? = null

    init {
        initViews()
    }

    private fun initViews() {
        dialog = Dialog(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.fare_details_dialog, null)
        dialog!!.setContentView(dialogView)
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        if (dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        rvFareDetails = dialog!!.findViewById(R.id.rv_fare_details)
        rvFareExtraInfo = dialog!!.findViewById(R.id.rv_fare_extra_info)
        closeBtn = dialog!!.findViewById(R.id.closeDialogBtn)
        fareTitle = dialog!!.findViewById(R.id.tv_fare_title)
        fareSubTitle = dialog!!.findViewById(R.id.tv_fare_sub_title)
        fareDetailsTitle = dialog!!.findViewById(R.id.tv_fare_details_title)
        totalText = dialog!!.findViewById(R.id.tv_total_text)
        totalCostText = dialog!!.findViewById(R.id.tv_cost_to_pay)
        textCancellationPolicy = dialog!!.findViewById(R.id.textCancellationPolicy)
        okCta = dialog!!.findViewById(R.id.btn_ok)

        // With four fares, the loop below copies indices 0 to 2 into this list; with one fare, the
        // range 0..-1 is empty and nothing is copied.
        val fareDetails = arrayListOf<FareDetail>()

        // Every entry but the last is listed; the last one is shown as the total
        for (i in 0..(serviceType.fareDetails.size - 2))
            fareDetails.add(serviceType.fareDetails[i])
        rvFareDetails.adapter = fareDetailsAdapter
        fareDetailsAdapter.setFares(fareDetails)
        // The extra info runs left to right in a single row.
        rvFareExtraInfo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvFareExtraInfo.adapter = extraInfoAdapter
        // setExtraInfos takes an ArrayList, so extraInfo must be one at runtime, or this cast
        // throws.
        extraInfoAdapter.setExtraInfos(serviceType.extraInfo as ArrayList<ExtraInfo>)

        closeBtn.setOnClickListener {
            dismiss()
        }

        fareTitle.text = serviceType.fareTitle
        fareSubTitle.text = serviceType.fareSubtitle
        fareDetailsTitle.text = serviceType.fareDetailsTitle

        // This is the same index the loop skips: four fares give 3. An empty fareDetails makes it
        // -1 and the lookup throws, so at least one entry is required.
        val totalIndex = serviceType.fareDetails.size - 1
        totalText.text = serviceType.fareDetails[totalIndex].heading
        totalCostText.text = serviceType.fareDetails[totalIndex].componentValue

        okCta.setOnClickListener {
            dismiss()
        }
        // The cancelInfo text is read on each tap, and the policy text itself is the anchor.
        textCancellationPolicy.setOnClickListener {
            showTooltip(serviceType.cancelInfo, textCancellationPolicy)
        }
    }

    /**
     * Closes any tooltip that is still up, then builds a new balloon with the given text and shows
     * it below the anchor view; any failure is printed and no tooltip appears.
     */
    private fun showTooltip(toolTipText: String, icon: AppCompatTextView) {
        if (tooltip?.isShowing == true) {
            tooltip?.dismiss()
        }
        try {
            // Integer.MIN_VALUE sizes are Balloon's wrap-content value. The context is cast to
            // AppCompatActivity to bind the balloon to its lifecycle; any other context throws
            // here, and the exception is caught below.
            tooltip = Balloon.Builder(context)
                    .setWidth(Integer.MIN_VALUE)
                    .setHeight(Integer.MIN_VALUE)
                    .setText(toolTipText)
                    .setTextGravity(Gravity.CENTER)
                    .setTextColorResource(R.color.colorTooltipMatteWhite)
                    .setTextSize(10f)
                    .setArrowColorResource(R.color.colorTooltip)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowSize(10)
                    .setArrowPosition(0.5f)
                    .setPadding(12)
                    .setCornerRadius(8f)
                    .setBackgroundColorResource(R.color.colorTooltip)
                    .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                    .setLifecycleOwner(context as AppCompatActivity).build()
            tooltip?.let {
                it.showAlignBottom(icon)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismiss() {
        // Dismisses only while showing, so repeat calls after a close or an outside-tap cancel do
        // nothing; init always sets the dialog.
        if (dialog?.isShowing!!) {
            dialog!!.dismiss()
        }
    }

    fun show() {
        try {
            // Exceptions from showing are dropped without logging.
            dialog!!.show()
        } catch (ignore: Exception) {
        }
    }

}
