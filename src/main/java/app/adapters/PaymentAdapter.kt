/*
 * Lists payment methods as header and option rows and turns taps into calls on a
 * PaymentAdapterListener. Option rows are drawn from each item's mutable state: whether its
 * balance has been fetched, whether it is linked, whether the balance is low, and its slug, which
 * gives cash, du_money and simpl their own rules. Balance results arrive through
 * applyBalanceResponse and applyWalletBalance, which update the matching item, mark its balance as
 * fetched and redraw the whole list. screenType is fixed at construction and picks what a row tap
 * does. attachConnectionListener must run before a tap reaches the listener, because the listener
 * is lateinit.
 */
package app.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.DotsProgressBinding
import app.binding.SingleTextBinding2
import app.viewholder.PaymentHeaderViewHolder
import app.viewholder.PaymentOptionViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.payment.DUPaymentDetailsPojo
import com.gartanex.consumer.model.rest.fastpay.GetBalanceResponse
import com.gartanex.consumer.model.rest.wallet.WalletBalanceResponse
import com.gartanex.consumer.util.misc.AppUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class PaymentAdapter(private val screenType: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds header and option rows together; each row's itemType decides which layout it gets.
     * Within this class only setItems replaces the contents.
     */
    val items: ArrayList<DUPaymentDetailsPojo> = arrayListOf()
    /**
     * Placeholder until a row is chosen. The setter is private, so only the row click handler and
     * resetSelection assign it.
     */
    var selectedPayment: DUPaymentDetailsPojo = DUPaymentDetailsPojo(
        "", false, "", ArrayList<String>(), "", false, "N/A", "", "", 0.0, false, true, "", false, 121, ""
    )
        private set
    lateinit var connectionListener: PaymentAdapterListener

    val currentPayment: DUPaymentDetailsPojo get() = selectedPayment

    override fun getItemViewType(position: Int): Int {
        // itemType must be set on every item. onCreateViewHolder gives viewType 120 the option
        // layout and any other value the header layout.
        return items[position].itemType!!
    }

    /**
     * Clears the flags only and does not notify, so the change appears at whatever redraw the
     * caller triggers next.
     */
    fun clearSelection() = items.forEach {
        it.isSelected = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentHeaderViewHolder) {
            holder.header.text = items[position].headerTxt
        } else if (holder is PaymentOptionViewHolder) {
            val item = items[position]

            holder.paymentName.text = item.name
            holder.paymentNameCenter.text = item.name
            holder.paymentOffer.text = item.offerText
            // Tints the logo background with the item's colour string, which is parsed again on
            // every bind.
            holder.paymentLogoBg.background.setTint(Color.parseColor(item.bgColor))
            Glide.with(holder.itemView)
                .load(item.logo)
                .into(holder.paymentLogo)

            // With null or blank offer text only the centred copy of the name is shown; otherwise
            // the other copy is shown alongside the offer.
            if (item.offerText.isNullOrBlank() || item.offerText.isNullOrEmpty()) {
                holder.paymentNameCenter.visibility = View.VISIBLE
                holder.paymentName.visibility = View.GONE
            } else {
                holder.paymentNameCenter.visibility = View.GONE
                holder.paymentName.visibility = View.VISIBLE
            }

            // Balance known: the spinner is hidden at once and the details area is shown. The
            // linked, low-balance and slug checks then pick which balance views and buttons
            // appear.
            if (item.isBalanceAPICalled) {
                holder.progressBarLoading.visibility = View.GONE
                holder.progressBarLoading.hideNow()
                holder.paymentDetailsLayout.visibility = View.VISIBLE
                if (item.isLinked) {
                    holder.connectCta.visibility = View.GONE
                    // now check low-balance
                    if (item.isLowBalance) {
                        if (item.slug == "simpl") {
                            // A low-balance simpl row shows none of the balance views. Its click
                            // handlers and the selection styling below are still set up.
                            holder.lowBalance.visibility = View.GONE
                            holder.addMoneyCta.visibility = View.GONE
                            holder.paymentBalance.visibility = View.GONE
                            holder.rechargeWallet.visibility = View.GONE
                        } else {
                        // Other linked wallets with a low balance show "Low Balance " plus the
                        // balance, e.g. "Low Balance 12.5" for 12.5, with the add-money button,
                        // and hide the normal balance and the recharge link.
                        holder.lowBalance.visibility = View.VISIBLE
                        holder.addMoneyCta.visibility = View.VISIBLE
                        holder.lowBalance.text = "Low Balance " + item.balance
                        holder.paymentBalance.visibility = View.GONE
                        holder.rechargeWallet.visibility = View.GONE
                        }
                    } else {
                        holder.lowBalance.visibility = View.GONE
                        holder.addMoneyCta.visibility = View.GONE
                        // With enough balance the amount is shown after a rupee sign, e.g. "₹
                        // 250.0" for 250.0. Only simpl gets no recharge link.
                        holder.paymentBalance.text = "₹ " + item.balance
                        holder.paymentBalance.visibility = View.VISIBLE
                        if(item.slug != "simpl"){
                            holder.rechargeWallet.visibility = View.VISIBLE
                        }else{
                            holder.rechargeWallet.visibility = View.GONE
                        }
                    }
                } else {
                    // Unlinked rows: cash shows no balance views. du_money needs no connect button
                    // and shows its balance as a linked wallet would. Any other slug shows only
                    // the connect button and hides its selection icon.
                    when (item.slug) {
                        "cash" -> {
                            holder.connectCta.visibility = View.GONE
                            holder.paymentBalance.visibility = View.GONE
                            holder.lowBalance.visibility = View.GONE
                            holder.addMoneyCta.visibility = View.GONE
                        }
                        "du_money" -> {
                            holder.connectCta.visibility = View.GONE
                            if (item.isLowBalance) {
                                holder.lowBalance.visibility = View.VISIBLE
                                holder.addMoneyCta.visibility = View.VISIBLE
                                holder.lowBalance.text = "Low Balance " + item.balance
                                holder.paymentBalance.visibility = View.GONE
                                holder.rechargeWallet.visibility = View.GONE
                            } else {
                                holder.lowBalance.visibility = View.GONE
                                holder.addMoneyCta.visibility = View.GONE
                                holder.paymentBalance.text = "₹ " + item.balance
                                holder.paymentBalance.visibility = View.VISIBLE
                                holder.rechargeWallet.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            holder.connectCta.visibility = View.VISIBLE
                            holder.rechargeWallet.visibility = View.GONE
                            holder.addMoneyCta.visibility = View.GONE
                            holder.lowBalance.visibility = View.GONE
                            holder.paymentBalance.visibility = View.GONE
                            holder.selectionIcon.visibility = View.GONE
                        }
                    }
                }
            } else {
                // Balance not yet known: non-cash rows show the loading spinner, and every row
                // hides its details until it is marked as fetched.
                if (item.slug != "cash") {
                    holder.progressBarLoading.visibility = View.VISIBLE
                    holder.progressBarLoading.showNow()
                }
                holder.paymentDetailsLayout.visibility = View.GONE
            }

            // Names the adapter explicitly for use inside the click lambdas below.
            val adapterRef = this
            // throttleFirst lets the first tap in each 500 ms window through and drops the rest,
            // so a double tap fires one callback. Tapping the balance asks for a payment for every
            // slug except simpl.
            RxView.clicks(holder.paymentBalance).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (item.slug != "simpl") {
                        adapterRef.connectionListener.onPaymentRequested(item)
                    }
                }

            // The connect button asks the listener to refresh this wallet.
            RxView.clicks(holder.connectCta).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    adapterRef.connectionListener.onPaymentRefresh(item)
                }

            // Add money and recharge both lead to the same onPaymentRequested call that a balance
            // tap makes.
            RxView.clicks(holder.addMoneyCta).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    adapterRef.connectionListener.onPaymentRequested(item)
                }

            RxView.clicks(holder.rechargeWallet).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    adapterRef.connectionListener.onPaymentRequested(item)
                }

            // Row tap rules, checked in order. A non-cash row whose balance is still loading only
            // gets a wait message. An unlinked row other than du_money and cash clears every
            // selection, hides proceed and asks the user to link. Any other row becomes
            // selectedPayment, and all selection flags are cleared before one is set again.
            RxView.clicks(holder.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (adapterRef.screenType != "more") {
                        if (!item.isBalanceAPICalled && item.slug != "cash") {
                            AppUtils.showSnackBar(holder.itemView.context, "Please wait wallet balance is being refreshed", Toast.LENGTH_LONG)
                        } else if (!item.isLinked && item.slug != "du_money" && item.slug != "cash") {
                            adapterRef.clearSelection()
                            adapterRef.connectionListener.setProceedVisible(false)
                            AppUtils.showSnackBar(holder.itemView.context, "Please link the wallet to proceed", Toast.LENGTH_LONG)
                        } else {
                            adapterRef.selectedPayment = item
                            adapterRef.clearSelection()
                            if (adapterRef.screenType == "summary") {
                                // On the summary screen cash is not marked: the flags were already
                                // cleared, proceed is hidden and the user is told to pay the
                                // driver. Other methods are marked, proceed is shown, the list is
                                // redrawn and the choice is reported.
                                if (item.slug == "cash") {
                                    AppUtils.showSnackBar(holder.itemView.context, "Please pay cash to driver", Toast.LENGTH_LONG)
                                    adapterRef.connectionListener.setProceedVisible(false)
                                } else {
                                    adapterRef.items[position].isSelected = true
                                    adapterRef.connectionListener.setProceedVisible(true)
                                    adapterRef.notifyDataSetChanged()
                                    adapterRef.connectionListener.onPaymentChosen(item)
                                }
                            } else if (adapterRef.screenType == "more") {
                                if (item.slug == "cash") {
                                    AppUtils.showSnackBar(holder.itemView.context, "Please pay cash to driver at the end of the trip", Toast.LENGTH_LONG)
                                    adapterRef.connectionListener.setProceedVisible(false)
                                } else if (item.slug == "du_money") {
                                    adapterRef.connectionListener.onPaymentRequested(item)
                                } else {
                                    adapterRef.items[position].isSelected = true
                                    adapterRef.connectionListener.setProceedVisible(true)
                                    adapterRef.notifyDataSetChanged()
                                    adapterRef.connectionListener.onPaymentChosen(item)
                                }
                            } else {
                                // Review and tracking screens mark the tapped row and show
                                // proceed. Any other screen type still redraws and reports the
                                // choice but marks nothing.
                                if (adapterRef.screenType == "review") {
                                    adapterRef.items[position].isSelected = true
                                    adapterRef.connectionListener.setProceedVisible(true)
                                } else if (adapterRef.screenType == "tracking") {
                                    adapterRef.items[position].isSelected = true
                                    adapterRef.connectionListener.setProceedVisible(true)
                                }
                                adapterRef.notifyDataSetChanged()
                                adapterRef.connectionListener.onPaymentChosen(item)
                            }
                        }
                    }
                }

            // Selection styling: a selected row shows its selection icon, hides its details and
            // turns grey. An unselected row turns white and shows its details again only once its
            // balance is known, so a row that is still loading keeps them hidden.
            if (screenType != "more") {
                if (item.isSelected) {
                    holder.selectionIcon.visibility = View.VISIBLE
                    holder.paymentDetailsLayout.visibility = View.GONE
                    holder.cardContainer.background = ColorDrawable(Color.parseColor("#E5E5E5"))
                } else {
                    holder.selectionIcon.visibility = View.GONE
                    if (item.isBalanceAPICalled) {
                        holder.paymentDetailsLayout.visibility = View.VISIBLE
                    }
                    holder.cardContainer.background = ColorDrawable(Color.parseColor("#FFFFFF"))
                }
            }
        }
    }

    /**
     * called when view holder is being created
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == 120) {
        // viewType 120 gets the option row layout with a PaymentOptionViewHolder; every other
        // value takes the header branch below.
        val binding = DotsProgressBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_payment_option_view, parent, false)
        )
        PaymentOptionViewHolder(binding)
    } else {
        val binding = SingleTextBinding2.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_single_text, parent, false)
        )
        PaymentHeaderViewHolder(binding)
    }

    /**
     * replaces the current RV items with the given data
     */
    fun setItems(data: ArrayList<DUPaymentDetailsPojo>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach it. Both lists still share the same item objects, whose flags this adapter
        // changes.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun resetSelection() {
        // Returns to the placeholder. Clearing isBalanceAPICalled makes every non-cash row show
        // its spinner again until new balances are applied. Nothing is redrawn here.
        selectedPayment = DUPaymentDetailsPojo(
            "", false, "", ArrayList<String>(), "", false, "N/A", "", "", 0.0, false, true, "", false, 121, ""
        )
        items.forEach {
            it.isSelected = false
            it.isBalanceAPICalled = false
        }
    }

    fun attachConnectionListener(paymentConnectionListener: PaymentAdapterListener) {
        // Must run before a tap reaches the listener, since reading the unset lateinit
        // connectionListener throws.
        connectionListener = paymentConnectionListener
    }

    fun applyBalanceResponse(getBalanceResponse: GetBalanceResponse) {
        if (items.isEmpty()) return
        // A response for a slug that is not in the list is ignored.
        if (items.none { it.slug == getBalanceResponse.slug }) {
            return
        }
        // If several rows share the slug, findLast updates only the last of them.
        val dataItem = items.findLast { it.slug == getBalanceResponse.slug }!!
        dataItem.isLowBalance = getBalanceResponse.isLowBalance
        dataItem.balance = getBalanceResponse.balance
        dataItem.isLinked = getBalanceResponse.linked
        if (getBalanceResponse.slug == "simpl") {
            // simpl keeps its previous redirect URL when the response carries a null or blank one,
            // while eligibility is always copied.
            if (!getBalanceResponse.redirectURL.isNullOrBlank() && !getBalanceResponse.redirectURL.isNullOrEmpty()) {
                dataItem.redirectURL = getBalanceResponse.redirectURL
            }
            dataItem.isEligible = getBalanceResponse.isEligible
        }

        // Connect messages are copied into a new list only when present; a null or empty value
        // leaves the old messages in place.
        if (!getBalanceResponse.connectMessage.isNullOrEmpty()) {
            dataItem.connectMessage = ArrayList(getBalanceResponse.connectMessage)
        }
        // Marking the row as fetched switches it from the spinner to its details on the redraw
        // that follows.
        dataItem.isBalanceAPICalled = true
        notifyDataSetChanged()
    }

    fun applyWalletBalance(walletBalanceResponse: WalletBalanceResponse) {
        // Requires a du_money row: with none, findLast returns null and the !! throws. If there
        // are several, the last one gets the wallet balance.
        val dataItem = items.findLast { it.slug == "du_money" }!!
        dataItem.balance = walletBalanceResponse.walletBalance.toDouble()
        dataItem.isBalanceAPICalled = true
        notifyDataSetChanged()
    }

    /**
     * returns the number of RV items
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * onPaymentRequested comes from balance, add-money and recharge taps, and onPaymentRefresh
     * from the connect button. setProceedVisible and onPaymentChosen come from row taps.
     */
    interface PaymentAdapterListener {
        fun onPaymentRequested(data: DUPaymentDetailsPojo)
        fun onPaymentRefresh(data: DUPaymentDetailsPojo)
        fun setProceedVisible(shouldDisplay: Boolean)
        fun onPaymentChosen(data: DUPaymentDetailsPojo)
    }


}
