/*
 * Lists insurance variants as single-choice text cells. setVariants replaces the contents.
 * setVariantListener has to be called before any cell is tapped, because the listener is lateinit.
 * A tap reports the variant's name and id to the listener, records the tapped position and redraws
 * every row. The chosen row then shows the filled background with white text, and all the others
 * show the outlined style.
 */
package app.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4
import app.viewholder.FeedbackViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVariant
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

class InsuranceVariantAdapter : RecyclerView.Adapter<FeedbackViewHolder>() {
    private var variants = ArrayList<DUCarInsuranceVariant>()
    private lateinit var listener: VariantSelectListener
    /**
     * -1 means nothing is chosen; setVariants does not reset it, so after new data the same index
     * stays highlighted.
     */
    private var selectedPosition:Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val binding = SingleTextBinding4.bind(LayoutInflater.from(parent.context).inflate(R.layout.single_text_4, parent, false))
        return FeedbackViewHolder(binding)
    }
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        holder.getFeedbackText().text = variants[position].variantName
        // Every bind subscribes a fresh click stream on the item view; throttleFirst keeps the
        // first tap and drops further taps within the next 500 ms. The position used on tap is the
        // one captured at bind time.
        holder.itemView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe{
                listener.onVariantSelected(variants[position].variantName,variants[position].variantID)
                selectedPosition = position
                notifyDataSetChanged()
            }
        // Both branches set background and colour, so a recycled row never keeps the chosen look
        // from an earlier position.
        if(selectedPosition == position){
            holder.getFeedbackText().setBackgroundResource(R.drawable.filled_rect)
            holder.getFeedbackText().setTextColor(Color.WHITE)
        }
        else{
            holder.getFeedbackText().setBackgroundResource(R.drawable.rect)
            holder.getFeedbackText().setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_color_4))
        }

    }

    override fun getItemCount(): Int {
        return variants.size
    }

    fun setVariants(newData:ArrayList<DUCarInsuranceVariant>){
        variants.clear()
        variants.addAll(newData)
        notifyDataSetChanged()
    }

    fun setVariantListener(listener: VariantSelectListener){
        this.listener = listener
    }
    interface VariantSelectListener{
        fun onVariantSelected(variantName:String,variantId:Int)
    }
}
