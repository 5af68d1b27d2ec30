package app.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Keeps the sheet expanded: any drag snaps it back to the expanded state.
class MaritalStatusSheetCallback(behavior: BottomSheetBehavior<*>) :
    BottomSheetBehavior.BottomSheetCallback() {
    val behavior:BottomSheetBehavior<*>
    init {
        this.behavior=behavior
    }
    /**
     * Only the dragging state is acted on; other states pass through unchanged.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // Forcing expanded during a drag stops the user from collapsing or hiding the sheet.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

}
