package sheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The bottom sheet of the booking review screen; the screen only creates it. */
class ReviewSheet : BottomSheetDialogFragment()
