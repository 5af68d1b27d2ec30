/*
 * Shows garage cars through a ListAdapter whose item diffing comes from GarageCarDiffCallback,
 * with each row bound by MyGarageCarViewHolder. Tapping a row passes the position, the car and the
 * current item count to the selection listener. Tapping the insurance-expiry text opens a
 * MessageDialog filled from the car's promotion. Its button opens WebViewActivity at the
 * promotion's URL and closes the dialog 1.2 seconds later.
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

import app.binding.ItemProductCardBinding
import app.dialog.MessageDialog
import app.viewholder.MyGarageCarViewHolder

import com.gartanex.consumer.R
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.myGarage.GarageCar

class GarageCarAdapter :
    ListAdapter<GarageCar, RecyclerView.ViewHolder>(GarageCarDiffCallback()) {

    /**
     * Must be set through setOnItemSelectedListener before any row is tapped, or the click throws.
     */
    private lateinit var onClickListener: GarageCarSelectionListener

    fun setOnItemSelectedListener(onClickListener: GarageCarSelectionListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Both click listeners are set again on each bind, and the position they pass on is the one
     * from this bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val car = getItem(position)
        // The cast holds because onCreateViewHolder only ever creates MyGarageCarViewHolder.
        val carHolder = holder as MyGarageCarViewHolder
        carHolder.bind(car)
        carHolder.itemView.setOnClickListener {
            onClickListener.onItemSelected(position, car, itemCount)
        }
        carHolder.getInsuranceExpiresText().setOnClickListener { view ->
            showPromotionDialog(carHolder, car, this, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemProductCardBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_product_card, parent, false)
            )
        return MyGarageCarViewHolder(binding)
    }

    /**
     * Holds the dialog it belongs to, so that a single button click can both open the web page and
     * close that same dialog.
     */
    class PromotionDialogListener(
        private val adapter: GarageCarAdapter,
        private val holder: MyGarageCarViewHolder,
        private val car: GarageCar,
        private val dialog: MessageDialog
    ) : MessageDialog.ClickCallback {
        override fun getClickEvent() {
            adapter.openWebView(
                holder.itemView.context,
                "custom_source",
                car.promotion.redirectUrlTitle,
                car.promotion.redirectUrl
            )
            // Dismisses the dialog after 1200 ms, through a Handler on the current thread's
            // looper.
            Handler().postDelayed(
                { dismissDialog(dialog) },
                1200
            )
        }
    }

    /**
     * WebViewActivity receives the source, the title and the URL under these extra keys.
     */
    private fun openWebView(context: Context, source: String, title: String, redirectUrl: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", redirectUrl)
        context.startActivity(intent)
    }

    private companion object {
        private fun dismissDialog(dialog: MessageDialog) {
            dialog.dismiss()
        }

        private fun showPromotionDialog(
            viewHolder: MyGarageCarViewHolder,
            car: GarageCar,
            adapter: GarageCarAdapter,
            view: View
        ) {
            val context = viewHolder.itemView.context
            val dialogTitle = car.promotion.dialogTitle
            val dialogText = car.promotion.dialogText
            // The callback is set after show() and is given the dialog itself as this, so it can
            // later dismiss it.
            MessageDialog(context, dialogTitle, dialogText).apply {
                show()
                setClickCallback(PromotionDialogListener(adapter, viewHolder, car, this))
                setMessagePadding(0)
                setButtonText(car.promotion.dialogButtonText)
            }
        }
    }
}
