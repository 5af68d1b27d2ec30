/*
 * Builds the sell-car screen as a list of feed sections, each drawn by a view type picked from the
 * item's screen string: a car card, a steps grid or a nested list of service providers. setFeed
 * replaces the whole list and rebinds it. User actions leave through OnSellCarActionListener: a
 * selection in the car picker calls resetSelection, a book-inspection tap in the nested provider
 * adapter arrives in onBookInspectionClicked and calls loadCarData, and binding an item with
 * bookInspection set calls onBookingStatusChanged(true).
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BalanceCardBinding
import app.binding.IconGridBinding
import app.binding.TextListBinding5
import app.dialog.CarSelectListener
import app.dialog.SwitchCarDialog
import app.viewholder.SellCarFeedViewHolder
import app.viewholder.SellCarViewHolder
import app.viewholder.ServiceProviderListViewHolder
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.model.sellCar.misc.DUSellCarFeedItemNewPojo
import com.gartanex.consumer.model.sellCar.misc.DUSellCarServiceProvider
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView

class SellCarAdapter(private var duSellCarOnClickListener: OnSellCarActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SellCarServiceProviderAdapter.OnBookInspectionClickListener {
    /**
     * View type ids returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private var manageCar = 1
    private var sellCarStepsViewType = 2
    private var serviceProviders = 3

    private var loading = true
    private var sellCarfeedItems = ArrayList<DUSellCarFeedItemNewPojo>()
    /**
     * One nested adapter serves every provider row and reports book-inspection taps back through
     * this class.
     */
    private val serviceProviderAdapter = SellCarServiceProviderAdapter(this)

    fun setFeed(sellCarFeed: ArrayList<DUSellCarFeedItemNewPojo>) {
        sellCarfeedItems.clear()
        sellCarfeedItems.addAll(sellCarFeed)
        loading = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return sellCarfeedItems.size
    }

    /**
     * Any other screen value gives -1. onCreateViewHolder then falls back to a car card, and
     * onBindViewHolder binds nothing into it because no branch matches -1. Example: an unknown
     * screen gives -1 and an empty SellCarViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sellCarfeedItems[position].screen) {
            "manage_car" -> manageCar
            "sell_car_steps" -> sellCarStepsViewType
            "sell_car_service_providers" -> serviceProviders
            else -> -1
        }
    }

    override fun onBookInspectionClicked() {
        duSellCarOnClickListener.loadCarData()
    }

    interface OnSellCarActionListener {
        fun loadCarData()
        fun resetSelection()
        fun onBookingStatusChanged(isBooked: Boolean)
    }

    /**
     * The picker lists AppController's cars rather than the feed item's cars. On a selection it
     * closes, calls resetSelection and sets isSharingToggle on the drawer activity instance.
     */
    private fun showCarPicker(holder: RecyclerView.ViewHolder, it: Any?) {
        val context = holder.itemView.context
        val carList = AppController.getInstance().carsList
        val switchCarDialog = SwitchCarDialog(context, carList)

        switchCarDialog.setOnClickSwitchCarListener(object : CarSelectListener {
            override fun onCarSelected(car: Car) {
                switchCarDialog.dismiss()
                duSellCarOnClickListener.resetSelection()
                LaunchBaseDrawerActivity.getInstance().isSharingToggle = true
            }
        })
        switchCarDialog.show()
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs on every bind, so the listener can get onBookingStatusChanged(true) several times
        // for one item as it scrolls back into view.
        if (sellCarfeedItems[position].bookInspection) {
            duSellCarOnClickListener.onBookingStatusChanged(true)
        }

        when (holder.getItemViewType()) {
            manageCar -> {
                holder as SellCarViewHolder
                val car = sellCarfeedItems[position].cars
                // An empty car list throws here; the catch leaves the card unbound, and the size
                // check below hides the switch control.
                try {
                    holder.bind(car[0])
                } catch (ex: IndexOutOfBoundsException) {
                    ex.printStackTrace()
                }

                // Switching cars only makes sense with more than one car
                if (car.size < 2) {
                    holder.switchCarParent.visibility = View.GONE
                } else {
                    holder.switchCarParent.visibility = View.VISIBLE
                }

                // throttleFirst lets only the first tap in each 500 ms window open the picker, so
                // a double tap shows one dialog.
                RxView.clicks(holder.switchCarParent)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        showCarPicker(holder, it)
                    }
                    )
            }
            sellCarStepsViewType -> {
                holder as SellCarFeedViewHolder
                val sellCarFeedItem = sellCarfeedItems[position]
                holder.bindStats(sellCarFeedItem)
            }
            serviceProviders -> {
                holder as ServiceProviderListViewHolder
                val sellCarFeedItem = sellCarfeedItems[position]
                val serviceProvider = sellCarFeedItem.serviceProvider

                // The cast needs serviceProvider to be an ArrayList at runtime; any other list
                // type throws ClassCastException.
                serviceProviderAdapter.setProviders(serviceProvider as ArrayList<DUSellCarServiceProvider>)
                holder.providerList.adapter = serviceProviderAdapter
            }
        }
    }

    /**
     * The layouts follow the getItemViewType ids; the else branch only serves unknown screens with
     * type -1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            manageCar -> {
                val card = BalanceCardBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout, parent, false))
                return SellCarViewHolder(card)
            }
            sellCarStepsViewType -> {
                val card = IconGridBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_grid_layout, parent, false))
                return SellCarFeedViewHolder(card)
            }
            serviceProviders -> {
                val card = TextListBinding5.bind(LayoutInflater.from(parent.context).inflate(R.layout.text_list_layout, parent, false))
                return ServiceProviderListViewHolder(card)
            }
            else -> {
                val card = BalanceCardBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout, parent, false))
                return SellCarViewHolder(card)
            }
        }
    }
}
