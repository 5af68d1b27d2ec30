/*
 * Binds a titled section that contains a nested vertical list of important-information items. Each
 * bind sets up the inner RecyclerView with a fresh ImportantInfoAdapter, a linear layout and the
 * holder's own view pool, then fills it with the item's data. A spacing decoration is added only
 * on the first bind.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ImportantInfoAdapter
import app.binding.ListScreenBinding8
import com.gartanex.consumer.model.fuelPrices.FuelListingPojo
import com.gartanex.consumer.model.fuelPrices.ImportantInformationData
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.ListItemDecorator

class ImportantInfoViewHolder(private val binding: ListScreenBinding8) :
    RecyclerView.ViewHolder(binding.rootView) {
    /**
     * Created once per holder and reattached to the nested list on every bind.
     */
    private var sharedPool = RecyclerView.RecycledViewPool()
    private val titleText: AppCompatTextView = binding.whatToBuyTitle
    private val toBuyList: RecyclerView = binding.toBuyList

    fun bind(data: FuelListingPojo) {
        // A new adapter is made on every bind, so the nested list never shows rows left over from
        // an earlier item.
        val importantInfoAdapter = ImportantInfoAdapter()
        toBuyList.itemAnimator = DefaultItemAnimator()
        toBuyList.layoutManager = LinearLayoutManager(binding.rootView.context)
        toBuyList.adapter = importantInfoAdapter
        // With nested scrolling turned off, the inner list takes no part in nested scrolling with
        // the list that contains it.
        toBuyList.isNestedScrollingEnabled = false
        toBuyList.setRecycledViewPool(sharedPool)
        importantInfoAdapter.replaceItems(data.importantInformationData as ArrayList<ImportantInformationData>)
        // Add the spacing decoration only once, as the holder may be bound repeatedly.
        if (toBuyList.itemDecorationCount == 0) {
            toBuyList.addItemDecoration(
                ListItemDecorator(
                    AppUtils.pxToDp(
                        8,
                        binding.rootView.context
                    )
                )
            )
        }
        titleText.text = data.title
    }
}

// The important-information card (ListScreenBinding8): its heading and list.
private val ListScreenBinding8.whatToBuyTitle get() = emptyText
private val ListScreenBinding8.toBuyList get() = itemList
