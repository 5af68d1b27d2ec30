/*
 * Wraps a single button card whose button, when clicked, starts LaunchBaseDrawerActivity. The
 * listener is attached once in init, so binding the holder again to other positions never adds
 * further listeners.
 */
package app.viewholder

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonCardBinding
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity

class BookNowViewHolder(
    mItemView: ButtonCardBinding
) : RecyclerView.ViewHolder(mItemView.root) {

    private val bookNowButton: AppCompatButton = mItemView.button

    init {
        bookNowButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                launchBaseDrawer(mItemView, view)
            }
        })
    }

    private fun launchBaseDrawer(mItemView: ButtonCardBinding, view: View?) {
        // An explicit intent built from the card root's context, carrying no extras.
        val intent =
            Intent(mItemView.root.context, LaunchBaseDrawerActivity::class.java)
        mItemView.root.context!!.startActivity(intent)
    }
}
