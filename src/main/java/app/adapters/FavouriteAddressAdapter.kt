/*
 * Renders a list of saved addresses, one row per FavouriteAddress, with an icon, the address type
 * and a composed address line. Lists arrive through ListAdapter's submitList and are diffed with
 * AddressDiffCallback, and rows are bound from currentList. A row's edit button starts
 * SaveAddressMapActivity with that address and the adapter's source string, while its select
 * button hands the address to the callback stored by setListener.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.FavouriteAddressItemBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.saved_address.SaveAddressMapActivity
import com.gartanex.consumer.model.FavouriteAddress

/**
 * source is passed unchanged to SaveAddressMapActivity as the "source" extra whenever a row's edit
 * button is tapped.
 */
class FavouriteAddressAdapter(private var source: String) : ListAdapter<FavouriteAddress, RecyclerView.ViewHolder>(
        AddressDiffCallback()
) {

    /**
     * Null until setListener is called; select taps before that do nothing because the call goes
     * through ?.invoke.
     */
    private var listener: ((FavouriteAddress) -> Unit)? = null

    fun setListener(listener: (FavouriteAddress) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates AddressViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val address = currentList[position]
        (holder as AddressViewHolder).bind(address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FavouriteAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    inner class AddressViewHolder(private var mBinding: FavouriteAddressItemBinding) :
            RecyclerView.ViewHolder(mBinding.root) {
        private val context = mBinding.root.context
        /**
         * Both click listeners are set again on every bind, so a recycled row acts on the address
         * it currently shows.
         */
        fun bind(favouriteAddress: FavouriteAddress?) {
            if (favouriteAddress != null) {
                // home_icon stays in the icon view while iconUrl is loading.
                Glide.with(context)
                        .load(favouriteAddress.iconUrl)
                        .placeholder(R.drawable.home_icon)
                        .into(mBinding.icon)
                mBinding.typeText.text = favouriteAddress.type
                mBinding.addressText.text = (if (!favouriteAddress.addressLine1.isNullOrEmpty()) "${favouriteAddress.addressLine1}, " else "") +
                        (if (!favouriteAddress.addressLine2.isNullOrEmpty()) "${favouriteAddress.addressLine2}, " else "") +
                        favouriteAddress.address
                mBinding.editButton.setOnClickListener {
                    openSaveAddressMap(this, favouriteAddress, this@FavouriteAddressAdapter, it)
                }
                mBinding.selectButton.setOnClickListener {
                    onAddressSelected(this@FavouriteAddressAdapter, favouriteAddress, it)
                }
            }
        }

        /**
         * Starts the activity from the row's own context, with the address as the
         * "favorite_address" extra next to the adapter's source.
         */
        private fun openSaveAddressMap(addressHolder: AddressViewHolder, address: FavouriteAddress, adapter: FavouriteAddressAdapter, view: View) {
            val intent = Intent(addressHolder.context, SaveAddressMapActivity::class.java)
            intent.putExtra("favorite_address", address)
            intent.putExtra("source", adapter.source)
            addressHolder.context.startActivity(intent)
        }

        private fun onAddressSelected(adapter: FavouriteAddressAdapter, address: FavouriteAddress, view: View) {
            adapter.listener?.invoke(address)
        }
    }

    class AddressDiffCallback : DiffUtil.ItemCallback<FavouriteAddress>() {
        override fun areItemsTheSame(oldItem: FavouriteAddress, newItem: FavouriteAddress): Boolean {
            return (oldItem.getaddressId() == newItem.getaddressId()) || (oldItem.instructions == newItem.instructions) || (oldItem.addressLine1 == newItem.addressLine1)
                    || (oldItem.addressLine2 == newItem.addressLine2)
        }

        /**
         * Compares with ==, so FavouriteAddress.equals decides whether a matched row is rebound
         * with the new data.
         */
        override fun areContentsTheSame(oldItem: FavouriteAddress, newItem: FavouriteAddress): Boolean {
            return oldItem == newItem
        }
    }
}
