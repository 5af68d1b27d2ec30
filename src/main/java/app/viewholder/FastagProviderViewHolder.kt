/*
 * Binds one FASTag issuer to an icon-and-label row, loading billerLogo into the icon through Glide
 * with the row's context and showing billerName as the label.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconLabelBinding2
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.fastagRecharge.DUFasTagIssuerData

class FastagProviderViewHolder(private val mitemView: IconLabelBinding2) : RecyclerView.ViewHolder(mitemView.root) {

    private val providerLogo: AppCompatImageView = mitemView.iconImage
    private val providerName: AppCompatTextView = mitemView.labelText

    fun bind(data: DUFasTagIssuerData) {
        Glide.with(mitemView.root.context).load(data.billerLogo).into(providerLogo)
        providerName.text = data.billerName
    }
}
