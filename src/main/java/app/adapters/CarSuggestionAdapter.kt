package app.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.gartanex.consumer.model.mitavo.carelist.CarDetailsPojo

/**
 * Car name suggestions for the car selection search: the typed text filters [items] by name,
 * ignoring case. After each filtering the visibility listener hears View.VISIBLE when nothing
 * matched (the screen then shows its "car not found" layout) and View.GONE otherwise.
 */
class CarSuggestionAdapter(
    context: Context?,
    resource: Int,
    private val textViewResourceId: Int,
    private val items: ArrayList<CarDetailsPojo>
) : ArrayAdapter<CarDetailsPojo>(context!!, resource, textViewResourceId) {

    /**
     * These are the rows shown. The list stays empty until the first filtering, so the count is 0
     * before any text is typed.
     */
    private val suggestions = ArrayList<CarDetailsPojo>()
    private var onVisibilityChanged: ((Int) -> Unit)? = null

    fun setOnVisibilityChanged(listener: (Int) -> Unit) {
        onVisibilityChanged = listener
    }

    override fun getCount(): Int = suggestions.size

    /**
     * The position indexes the current matches, not items.
     */
    override fun getItem(position: Int): CarDetailsPojo? = suggestions[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super.getView inflates or reuses the row; the car's name then replaces the text super
        // set.
        val view = super.getView(position, convertView, parent)
        view.findViewById<TextView>(textViewResourceId).text = suggestions[position].name
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint is treated as empty, so every car matches. Matching is a substring
            // test, so "ci" matches "Honda City".
            val matches = items.filter { it.name.contains(constraint ?: "", ignoreCase = true) }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            suggestions.clear()
            (results?.values as? List<CarDetailsPojo>)?.let { suggestions.addAll(it) }
            notifyDataSetChanged()
            onVisibilityChanged?.invoke(if (suggestions.isEmpty()) View.VISIBLE else View.GONE)
        }
    }
}
