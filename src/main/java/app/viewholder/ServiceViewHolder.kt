/*
 * Caches a service tile's icon, title text and enclosing constraint layout from the binding once,
 * at construction, and exposes each through a getter; the holder writes no content to them.
 */
package app.viewholder

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBadgeBinding

class ServiceViewHolder(view: ItemBadgeBinding) : RecyclerView.ViewHolder(view.root) {
    private var serviceImage: ImageView = view.iconImage
    private var serviceName: AppCompatTextView = view.titleText
    private var container: ConstraintLayout = view.container

    fun getContainer(): ConstraintLayout = container

    fun getServiceImage(): ImageView = serviceImage

    fun getServiceName(): AppCompatTextView = serviceName
}
