/*
 * Shows a list of Data items as home-screen rows and picks one of four layouts for each row from
 * that item's screenType. getItemViewType reads the type, and onCreateViewHolder inflates the
 * matching layout with the context given to the constructor. onBindViewHolder then gets the holder
 * back for that position. The items list is fixed at construction, and nothing in this class
 * replaces it.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.model.home.Data

class HomeScreenAdapter(private var context: Context, private var items: List<Data>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 0, 1 and 2 each have their own layout and holder. Any other value, such as 3 or
        // -1, falls through to the second banner layout in DefaultViewHolder, so an unknown screen
        // type still gets a row.
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_screen_auto_slideable_banner, parent, false)
                return ViewHolderType0(view)
            }
            1 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_screen_grid, parent, false)
                return ViewHolderType1(view)
            }
            2 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_screen_text_image, parent, false)
                return ViewHolderType2(view)
            }
            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_screen_auto_slideable_banner2, parent, false)
                return DefaultViewHolder(view)
            }
        }

    }

    /**
     * The row's screenType is passed straight through as the view type, so RecyclerView reuses a
     * holder only for another row with the same screenType.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].screenType
    }

    override fun getItemCount(): Int {
        return items.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // No data is bound yet; the holder is only checked against its view type
        when (holder.itemViewType) {
            0 -> {
                // Each cast matches, because onCreateViewHolder built this holder from the same
                // view type. A mismatch would throw ClassCastException.
                holder as ViewHolderType0
            }
            1 -> {
                holder as ViewHolderType1
            }
            2 -> {
                holder as ViewHolderType2
            }
            else -> {
                holder as DefaultViewHolder
            }
        }
    }

    class ViewHolderType0(private var mView: View) : RecyclerView.ViewHolder(mView)

    class ViewHolderType1(private var mView: View) : RecyclerView.ViewHolder(mView)

    class ViewHolderType2(private var mView: View) : RecyclerView.ViewHolder(mView)

    class DefaultViewHolder(private var mView: View) : RecyclerView.ViewHolder(mView)

    companion object
}
