/*
 * Lists wallet transactions in five text fields, hiding any field whose value is null or empty.
 * Only the amount is prefixed with a sign and rupee symbol, chosen by the transaction type. Rows
 * come from `ListAdapter` diffing, which treats transactions with the same title as the same item.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.FiveTextBinding
import com.gartanex.consumer.model.rest.wallet.Txn

class TransactionAdapter: ListAdapter<Txn, RecyclerView.ViewHolder> (TransactionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FiveTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return (holder as TransactionViewHolder).bind(currentList[position])
    }

    class TransactionViewHolder(private var binding: FiveTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(txn : Txn?) {
            // A null transaction returns early, leaving the recycled row's previous text in place.
            if (txn == null) return
            binding.tvTitle.setAmountText(txn.title)
            binding.tvSubTitle.setAmountText(txn.subTitle)
            binding.tvDesc.setAmountText(txn.desc)
            binding.tvAmount.setAmountText(txn.amount, txn.transactionType)
            binding.tvType.setAmountText(txn.type)
        }

        /**
         * Null or empty values hide the view. With no type, the raw value is shown: "250" stays
         * "250". A type equal to "debit", ignoring case, gives "- ₹250"; any other non-null type
         * gives "+ ₹250".
         */
        fun TextView.setAmountText(value: String?, transactionType: String? = null) {
            if (value.isNullOrEmpty().not()) {

                this.visibility = View.VISIBLE

                this.text = transactionType?.let {
                    if (it.equals("debit", ignoreCase = true)) {
                        "- \u20B9$value"
                    } else {
                        "+ \u20B9$value"
                    }
                } ?: value
            } else {
                this.visibility = View.GONE
            }
        }
    }


    class TransactionDiffCallback: DiffUtil.ItemCallback<Txn> () {

        /**
         * Transactions sharing a title count as the same item, so a change between them is diffed
         * as a content change.
         */
        override fun areItemsTheSame(oldItem: Txn, newItem: Txn): Boolean {
            return  oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: Txn, newItem: Txn): Boolean {
            return oldItem == newItem
        }

    }
}
