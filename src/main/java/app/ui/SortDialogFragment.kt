/*
 * Offers sort choices in a bottom sheet and forwards the tapped position to the host list
 * activity. onCreate reads the preselected position from the arguments, and onCreateView inflates
 * the binding. onViewCreated then builds the list through setupSortList, which needs the binding
 * to exist. The fragment registers itself as the adapter's click listener, so taps arrive in
 * onItemClick.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.activity.RenbeLioListActivity
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.AppUtils
import app.adapters.OfferListAdapter
import app.binding.RecyclerListBinding3

class SortDialogFragment : BottomSheetDialogFragment(),
    OfferListAdapter.ItemClickListener {

    private lateinit var mBinding: RecyclerListBinding3
    lateinit var sortOptions: RecyclerView
    lateinit var adapter: OfferListAdapter<String>
    /**
     * Stays 0, the first option, unless the arguments carry BOTTOM_ITEM_SELECTED.
     */
    private var selectedPosition: Int = 0

    /**
     * Receives the tapped row index in SORTING_LIST_ITEMS; itemName is not used.
     */
    override fun onItemClick(position: Int, itemName: String) {
        // Only a RenbeLioListActivity host receives the choice. Under any other host the sheet
        // stays open.
        if(requireActivity() is RenbeLioListActivity) {
            (activity as RenbeLioListActivity).sortServices(position)
            dismiss()
        }
    }

    companion object {
        private val tagName: String = this::class.java.simpleName
        val tag: String
            get() = tagName
    }

    fun setupSortList() {
        sortOptions = mBinding.itemsRecycler
        adapter = OfferListAdapter(2)
        adapter.attachClickListener(this)
        // The constant is copied into a new ArrayList before it is handed to the adapter.
        adapter.setItems(AppConstants.SORTING_LIST_ITEMS.toCollection(arrayListOf()))
        adapter.setSelectedPosition(selectedPosition)
        sortOptions.layoutManager = LinearLayoutManager(context)
        sortOptions.itemAnimator = DefaultItemAnimator()
        sortOptions.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // containsKey guards the read, so a bundle without the key keeps the default position.
        if(arguments!=null && arguments!!.containsKey("BOTTOM_ITEM_SELECTED")) {
            selectedPosition = arguments!!.getInt("BOTTOM_ITEM_SELECTED")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = RecyclerListBinding3.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.let { AppUtils.adjustFontScale(this.resources.configuration, it) }
        // Every new view, a restored one too, gets its list built.
        setupSortList()
    }
}
