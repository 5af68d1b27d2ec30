/*
 * Caches the views of a profile header row, two images, three labels and a menu button, taken once
 * from the binding at construction. It sets no content itself; each view is handed out through its
 * own getter for callers to fill.
 */
package app.viewholder

import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowActionsBinding

/**
 * The holder's root view is the binding's rootLayout rather than a root property.
 */
class ProfileHeaderViewHolder(view: RowActionsBinding) : RecyclerView.ViewHolder(view.rootLayout) {
    private var animImage: ImageView = view.leftIcon
    private var avatar: ImageView = view.rightIcon
    private var birthdayLabel: AppCompatTextView = view.labelOne
    private var driverName: AppCompatTextView = view.labelTwo
    private var driverSince: AppCompatTextView = view.labelThree
    private var backButton: ImageButton = view.menuButton

    fun getAvatar(): ImageView = avatar

    fun getBackButton(): ImageButton = backButton

    fun getAnimImage(): ImageView = animImage

    fun getBirthdayLabel(): AppCompatTextView = birthdayLabel

    fun getDriverName(): AppCompatTextView = driverName

    fun getDriverSince(): AppCompatTextView = driverSince
}
