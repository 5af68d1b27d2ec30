/*
 * Holds a header row's two layouts, close button and help icon, exposing each through a getter so
 * the adapter can fill it and attach click handling.
 */
package app.viewholder

import app.binding.ImageButtonRowBinding
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class VerifyHeaderViewHolder(view: ImageButtonRowBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun getConstraintLayout(): ConstraintLayout {
        return constraintLayout
    }

    fun getCloseButton(): AppCompatImageButton {
        return closeButton
    }

    fun getHelpIcon(): ImageView {
        return helpIcon
    }

    fun getMainLayout(): ConstraintLayout {
        return mainLayout
    }

    /**
     * Each view is taken from the binding once at construction, so every getter returns the same
     * instance for the holder's whole life.
     */
    private var helpIcon: ImageView = view.helpCta

    private var closeButton: AppCompatImageButton = view.closeBgVerify

    private var constraintLayout: ConstraintLayout = view.constraintLayout

    private var mainLayout: ConstraintLayout = view.mainLayout

    private var divider = view.divider
}
