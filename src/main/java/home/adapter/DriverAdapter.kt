package home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.NearestDriverDataResponse

class DriverAdapter : RecyclerView.Adapter<DriverAdapter.DriverViewHolder>() {
    private var driverList: ArrayList<NearestDriverDataResponse> = ArrayList()

    override fun onBindViewHolder(holder: DriverViewHolder, position: Int) {
        holder.nameView.text = driverList[position].title
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color. Any other value throws
        // IllegalArgumentException and crashes the bind.
        holder.nameView.setTextColor(Color.parseColor(driverList[position].color))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverViewHolder {
        val rootView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.single_text, parent, false)
        val binding = SingleTextBinding.bind(rootView)
        return DriverViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return driverList.size
    }

    /**
     * Empties the list currently held if it is a different one, then adopts the caller's list by
     * reference. From then on, changes the caller makes to that list show up here after the next
     * notify.
     */
    fun setDrivers(list: ArrayList<NearestDriverDataResponse>) {
        if (this.driverList !== list) this.driverList.clear()
        this.driverList = list
        notifyDataSetChanged()
    }

    class DriverViewHolder(
        private val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.rootView) {
        val nameView: AppCompatTextView = binding.title
    }
}
