/*
 * Shows checklist entries as an icon beside text, one image_text_item_2 cell each. The
 * constructor's list is stored by reference, so later changes to it appear only once the owner
 * notifies the adapter.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding2
import app.viewholder.ChecklistViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.fastr.FastrCheckListData

class FastrCheckListAdapter(data:ArrayList<FastrCheckListData>): RecyclerView.Adapter<ChecklistViewHolder>() {
    private val checkListItems = data
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistViewHolder {
        val binding = ImageTextItemBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.image_text_item_2, parent, false))
        return ChecklistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChecklistViewHolder, position: Int) {
        holder.text.setText(checkListItems[position].textData)
        // img is passed as a drawable resource id.
        holder.logo.setImageResource(checkListItems[position].img)
    }

    override fun getItemCount(): Int {
        return checkListItems.size
    }
}
