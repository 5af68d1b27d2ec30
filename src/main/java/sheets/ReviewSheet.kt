package sheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet of the booking review screen. The screen creates it up front and shows it with
 * the fragment manager when needed; the sheet keeps the default bottom-sheet behaviour.
 */
class ReviewSheet : BottomSheetDialogFragment()
