package app.adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.rest.config.TabBarOrder

/**
 * Bottom tab bar: one cell per TabBarOrder. Selecting a tab marks it selected, remembers the tab
 * selected before it and asks the listener for that tab's fragment by its screen name.
 */
class BookingTypeHandler(private val listener: MapInteractionListener) :
    RecyclerView.Adapter<BookingTypeHandler.TabViewHolder>() {

    interface MapInteractionListener {
        fun onFragmentRequested(fragmentName: String?, isFromChatBannerClick: Boolean)
    }

    /**
     * Tabs count as the same item when their screenName matches; equals decides whether the cell
     * is redrawn.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<TabBarOrder>() {
        override fun areItemsTheSame(oldItem: TabBarOrder, newItem: TabBarOrder) =
            oldItem.screenName == newItem.screenName

        override fun areContentsTheSame(oldItem: TabBarOrder, newItem: TabBarOrder) = oldItem == newItem
    }

    // Below diffCallback, since property initializers run top to bottom.
    val differ = AsyncListDiffer(this, diffCallback)

    /**
     * The tab to return to. It stays null until another tab is chosen or stop runs; until then
     * selectPreviousTab does nothing.
     */
    private var previousTab: TabBarOrder? = null

    inner class TabViewHolder(private val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {
        /**
         * Children are found by index: 0 is the icon and 1 the label, in the order
         * onCreateViewHolder adds them.
         */
        private val icon = layout.getChildAt(0) as ImageView
        private val label = layout.getChildAt(1) as TextView

        fun bind(tab: TabBarOrder) {
            // The selected tab shows its selected icon; every other tab its plain icon.
            Glide.with(layout.context).load(if (tab.isSelected == true) tab.selectedIcon else tab.icon).into(icon)
            label.text = tab.name
            layout.setOnClickListener { selectTab(tab) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val layout = LinearLayout(parent.context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.addView(ImageView(parent.context))
        layout.addView(TextView(parent.context))
        return TabViewHolder(layout)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Returns the first selected tab, or null when none is selected, as after stop.
     */
    private fun selectedTab(): TabBarOrder? = differ.currentList.firstOrNull { it.isSelected == true }

    /**
     * Tabs are matched by identity: callers pass the entries of the same tab order list that was
     * submitted.
     */
    fun selectTab(tab: TabBarOrder) {
        val current = selectedTab()
        // Reselecting the current tab leaves previousTab alone, so back never points at the tab
        // already shown.
        if (current != null && current !== tab) previousTab = current
        // isSelected changes in place on the submitted items, so the differ sees no change.
        // notifyDataSetChanged below is what redraws the cells.
        for (item in differ.currentList) item.isSelected = item === tab
        notifyDataSetChanged()
        // The fragment is requested even when the tab was already selected.
        listener.onFragmentRequested(tab.screenName, false)
    }

    /** The home tab is the one whose screen name contains "home", as in setupTabBar. */
    fun selectHomeTab() {
        // The match is case-sensitive and the first hit wins. Nothing happens when no screen name
        // contains "home".
        differ.currentList.firstOrNull { it.screenName?.contains("home") == true }?.let { selectTab(it) }
    }

    fun selectPreviousTab() {
        previousTab?.let { selectTab(it) }
    }

    /** Requests the selected tab's fragment again, e.g. once a car was added for that tab. */
    fun reload() {
        notifyDataSetChanged()
        selectedTab()?.let { listener.onFragmentRequested(it.screenName, false) }
    }

    /**
     * A screen outside the tab bar (e.g. hire driver) takes over: no tab stays highlighted, and the
     * tab that was selected is kept so that back can return to it.
     */
    fun stop() {
        selectedTab()?.let { previousTab = it }
        // Unlike selectTab, this does not call the listener.
        for (item in differ.currentList) item.isSelected = false
        notifyDataSetChanged()
    }
}
