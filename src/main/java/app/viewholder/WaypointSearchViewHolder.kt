/*
 * Hosts a list of waypoint search results and serves as that list's listener. The constructor sets
 * up the list, registers the holder with the adapter through attachConnector, and styles the
 * search background. When the adapter calls onWaypointRequested, the holder opens a search screen
 * from the hosting activity.
 */
package app.viewholder

import app.adapters.SearchResultsAdapter
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.WaypointSearchBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUSearchActivity

class WaypointSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    SearchResultsAdapter.SearchResultsListener {
    /**
     * The holder receives a plain View, so the binding is created here with bind.
     */
    val binding = WaypointSearchBinding.bind(itemView)
    private var active = true
    private var searchText = ""
    private val adapter: SearchResultsAdapter = SearchResultsAdapter()

    init {

        binding.resultsList.apply {
            layoutManager = LinearLayoutManager(itemView.context)
            itemAnimator = DefaultItemAnimator()
        }
        // Registering this holder as the adapter's listener is what lets onWaypointRequested be
        // reached.
        adapter.attachConnector(this)
        binding.resultsList.adapter = adapter

        if(binding.searchBackground.background != ContextCompat.getDrawable(itemView.context, R.drawable.bg_white_border)) binding.searchBackground.setBackgroundResource(R.drawable.bg_white_border)
    }

    // Unwraps ContextWrappers until the hosting AppCompatActivity is found
    private fun Context?.findActivity(): AppCompatActivity? {
        if (this == null) {
            return null
        }
        return when (this) {
            is AppCompatActivity -> this
            is ContextWrapper -> baseContext.findActivity()
            else -> null
        }
    }

    override fun onWaypointRequested() {
        val i =  Intent(itemView.context,  DUSearchActivity::class.java)
        i.putExtra("WAYPOINT_UPDATION_AREA", true)
        // Launches from the activity found by unwrapping the context, with request code 102 and a
        // flag extra. If no AppCompatActivity is found, nothing starts.
        itemView.context.findActivity()?.startActivityForResult(i, 102)
    }
}
