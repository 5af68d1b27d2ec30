/*
 * Backs a list that shows blank placeholder rows, manufacturers or car models, and narrows the
 * list by a name search. updateData sets the row kind and copies the data into allItems, the full
 * set the filter searches, and items, the set that binding, counting and clicks read; the filter's
 * publish step refills items from its result. Each bound row forwards throttled taps with the
 * current kind and the tapped item to the click listener, which attachClickListener must set
 * before any tap. Until updateData runs, items holds nine placeholders and allItems is empty.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageOverlayBinding2
import app.binding.SimpleRowBinding
import app.viewholder.CarModelViewHolder
import app.viewholder.EmptyViewHolder
import app.viewholder.ManufacturerViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.home.myGarage.DUManufacturerDetail
import com.gartanex.consumer.model.home.myGarage.DUManufacturerModelDetail
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * Shows one kind of row at a time, chosen by itemType: 1001 empty rows, 1002 manufacturers, and
 * 1003 or any other value models. Items must match that kind, because binding and filtering cast
 * them without checks; only the placeholder rows from init are left blank under the model kind.
 */
class ModelListAdapter constructor(itemType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * Receives the row kind in force at tap time and the tapped item, a DUManufacturerDetail or a
     * DUManufacturerModelDetail depending on that kind.
     */
    interface ModelClickListener {
        fun onClick(type: Int, data: Any)
    }

    /**
     * Starts as the constructor argument and changes only through updateData; it picks the holder
     * type and decides how the filter casts items.
     */
    var itemType: Int = itemType
        private set
    val allItems = ArrayList<Any>()
    val items = ArrayList<Any>()

    /**
     * The placeholders go into items only, so any filter run before updateData refills items from
     * the empty allItems and clears them.
     */
    init {
        // Nine empty rows shown until real data is set
        val mData = ArrayList<Any>()
        mData.add(DUManufacturerDetail("", "", ""))
        mData.add(DUManufacturerDetail("", "", ""))
        mData.add(DUManufacturerDetail("", "", ""))
        mData.add(DUManufacturerDetail("", "", ""))
        mData.add(DUManufacturerDetail("", "", ""))
        mData.add(DUManufacturerDetail("", "", ""))
        mData.add(DUManufacturerDetail("", "", ""))
        mData.add(DUManufacturerDetail("", "", ""))
        mData.add(DUManufacturerDetail("", "", ""))
        items.addAll(mData)
    }

    lateinit var onClickListener: ModelClickListener

    private fun notifyModelClicked(index: Int, v: Any?) {
        // Looks up the item at tap time, so after a filter the index reads the current items list;
        // the cast needs a model item at that position.
        onClickListener.onClick(itemType, items[index] as DUManufacturerModelDetail)
    }

    private fun notifyDetailClicked(index: Int, v: Any?) {
        onClickListener.onClick(itemType, items[index] as DUManufacturerDetail)
    }

    fun attachClickListener(listener: ModelClickListener) {
        onClickListener = listener
    }

    /**
     * Both lists get the same elements but are separate lists, so filtering items never shrinks
     * the set that later searches start from.
     */
    fun updateData(itemType: Int, mData: ArrayList<Any>) {
        this.itemType = itemType
        allItems.clear()
        items.clear()
        items.addAll(mData)
        allItems.addAll(mData)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString: String = charSequence.toString()
                val filtered = ArrayList<Any>()

                if (charString.isEmpty() || charString.isBlank()) {
                    filtered.addAll(allItems)
                } else {
                    // Keeps the names that hold the text anywhere, ignoring case.
                    // For an itemType other than 1002 or 1003 the result is always empty.
                    val tempLists = java.util.ArrayList<Any>()
                    // With kind 1002, a manufacturer named "Kora" matches the text "OR" because
                    // case is ignored, while one named "Abra" does not.
                    if (itemType == 1002) {
                        allItems.forEach { model ->
                            if ((model as DUManufacturerDetail).manufacturerName.contains(
                                    charSequence.toString(),
                                    true
                                )
                            ) {
                                tempLists.add(model)
                            }
                        }
                    } else if (itemType == 1003) {
                        allItems.forEach { model ->
                            if ((model as DUManufacturerModelDetail).modelName.contains(
                                    charSequence.toString(),
                                    true
                                )
                            ) {
                                tempLists.add(model)
                            }
                        }
                    }
                    filtered.addAll(tempLists)
                }

                // The results hold a separate list, which publishResults copies into items before
                // refreshing.
                val filterResults = FilterResults()
                filterResults.values = filtered
                filterResults.count = filtered.size
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResult: FilterResults) {
                items.clear()
                items.addAll(filterResult.values as List<Any>)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Every position reports the same type, so all rows share one holder kind; onCreateViewHolder
     * switches on the itemType field, which holds the same value as viewType.
     */
    override fun getItemViewType(position: Int) = itemType

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CarModelViewHolder) {
            // Rows that are not models, such as the init placeholders, return here before any
            // click subscription is made.
            val manufacturerModelDetail = items[position] as? DUManufacturerModelDetail ?: return
            holder.bind(manufacturerModelDetail)
            // throttleFirst passes the first tap and drops others within the next 500 ms, so a
            // quick double tap reports one click.
            RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    notifyModelClicked(position, it)
                }
        } else if (holder is ManufacturerViewHolder) {
            val manufacturerDetail = items[position] as DUManufacturerDetail
            holder.bind(manufacturerDetail)
            RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    notifyDetailClicked(position, it)
                }
        } else if (holder is EmptyViewHolder) {
            // Only the cast runs for blank rows; nothing is bound and no click is wired.
            val manufacturerDetail = items[position] as DUManufacturerDetail
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (itemType) {
            1001 -> {
                EmptyViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.single_empty_dummy,
                        parent,
                        false
                    )
                )
            }
            1002 -> {
                ManufacturerViewHolder(ImageOverlayBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.image_overlay, parent, false)))
            }
            1003 -> {
                CarModelViewHolder(SimpleRowBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.simple_row, parent, false)))
            }
            else -> {
                // Any unknown kind gets the same model row as 1003.
                CarModelViewHolder(SimpleRowBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.simple_row, parent, false)))
            }
        }
        return holder
    }
}
