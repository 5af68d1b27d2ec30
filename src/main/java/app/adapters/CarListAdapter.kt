/*
 * Shows the user's cars as radio rows with exactly one checked position, which starts at 0 so the
 * first car is checked before any tap. Tapping a row or its radio moves the checked position and
 * rebinds every row. For any row other than the first, it also opens a confirmation dialog, and
 * only that dialog's button reports the car to the listener given through setClickListener.
 * Tapping a row's promotion text opens a dialog built from the car's promotion fields. That
 * dialog's button starts WebViewActivity with the promotion URL and dismisses the dialog 1200 ms
 * later.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioOptionBinding
import app.dialog.MessageDialog
import app.viewholder.CarSwitchViewHolder
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.home.Car

class CarListAdapter : ListAdapter<Car, RecyclerView.ViewHolder>(CarDiffCallback()) {
    private lateinit var onClickListener: OnCarSelectedListener
    /**
     * Index of the checked row, compared against each bound position; position 0 is treated as the
     * current car and never opens the switch dialog.
     */
    private var selectedPosition: Int = 0
    /**
     * Replaced by a new dialog on each selection of a non-first row; reading it before any such
     * selection throws because it is lateinit.
     */
    lateinit var bottomSheetDialog : MessageDialog
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return CarSwitchViewHolder(RadioOptionBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val car = getItem(position)
        (holder as CarSwitchViewHolder).apply {
            bindCar(car)
            // Only the row whose position equals selectedPosition is checked, so a full rebind
            // after a tap unchecks the previous row.
            radioSelectButton.isChecked = selectedPosition == position
            // The position is captured at bind time, and the radio and the whole row run the same
            // steps.
            radioSelectButton.setOnClickListener { onCheckSelected(position, holder, car, it) }
            itemView.setOnClickListener { onItemSelected(position, holder, car, it) }
            promotionText.setOnClickListener { showPromotionDialog(holder,car,it) }
        }
    }

    private fun onCheckSelected(position: Int, holder: RecyclerView.ViewHolder, car: Car, view: View) {
        selectedPosition = position
        // The highlight moves right away, even though the listener hears nothing until the dialog
        // is confirmed.
        notifyDataSetChanged()
        // Example: tapping the row at position 2 checks it and opens the confirmation, while
        // tapping position 0 only checks it.
        if (position != 0) {
            showSwitchCarDialog(holder.itemView.context,car)
        }
    }

    private fun onItemSelected(position: Int, holder: RecyclerView.ViewHolder, car: Car, view: View) {
        selectedPosition = position
        notifyDataSetChanged()
        if (position != 0) {
            showSwitchCarDialog(holder.itemView.context,car)
        }
    }

    private fun showPromotionDialog(holder: CarSwitchViewHolder,car: Car,view: View) {
        val context = holder.itemView.context
        val title = car.promotion.dialogTitle
        val message = car.promotion.dialogText
        val dialog = MessageDialog(context, title, message)
        dialog.show()
        dialog.setClickCallback(PromotionClickHandler(this,holder,car,dialog))
        dialog.setMessagePadding(0)
        dialog.setButtonText(car.promotion.dialogButtonText)
    }

    class PromotionClickHandler(private val adapter: CarListAdapter, private val holder: CarSwitchViewHolder, private val car: Car, private val dialog: MessageDialog) : MessageDialog.ClickCallback {
        override fun getClickEvent() {
            val context = holder.itemView.context
            adapter.startWebView(context, "custom_source", car.promotion.redirectUrlTitle, car.promotion.redirectUrl)
            // Handler() binds to the calling thread's looper, so the dismissal runs there 1200 ms
            // after the web view is launched.
            Handler().postDelayed({ dismissAfterDelay(dialog) }, 1200)
        }

        private fun dismissAfterDelay(dialog: MessageDialog) {
            dialog.dismiss()
        }
    }

    private fun showSwitchCarDialog(context: Context, car: Car) {
        bottomSheetDialog = MessageDialog(context, "Switch Car Confirmation", "Would you like to switch your car, please confirm?")
        bottomSheetDialog.show()
        bottomSheetDialog.setClickCallback(object : MessageDialog.ClickCallback {
            override fun getClickEvent() {
                 // Requires setClickListener to have been called, otherwise the lateinit listener
                 // throws here.
                 onClickListener.onCarSelected(car)
            }
        })
        bottomSheetDialog.setMessagePadding(0)
        bottomSheetDialog.setButtonText("Save")
    }

    /**
     * Packs source, optional title and URL as extras and starts the activity from the row's
     * context.
     */
    private fun startWebView(context: Context, source: String, title: String?, redirectUrl: String) {
        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra("webview_source", source)
            putExtra("title_data", title)
            putExtra("webview_url", redirectUrl)
        }
        context.startActivity(intent)
    }

    fun setClickListener(onClickListener: OnCarSelectedListener) {
        this.onClickListener = onClickListener
    }
}
