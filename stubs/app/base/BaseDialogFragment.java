// Stand-in for the FAB-morphing bottom-sheet filter dialog base that the app carries under
// app.base: not served by the registry; only the members this app calls. The sheet shows the
// content view set before setupDialog, with the given peek height, and the view handed to
// expandBottomsheet is stretched to the screen height so the sheet can open fully. It morphs from
// the button given to setAnchorView (kept in field t, which its caller reads); without one t stays null, which its caller handles.
package app.base;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BaseDialogFragment extends BottomSheetDialogFragment {
    private FloatingActionButton t;
    private View contentView;
    private View expandView;
    private int peekHeightDp;

    /** The button the sheet morphs from; a view that is not a FloatingActionButton is ignored. */
    public void setAnchorView(View view) {
        if (view instanceof FloatingActionButton) {
            t = (FloatingActionButton) view;
        }
    }

    public void setPeekHeight(int peekHeightDp) {
        this.peekHeightDp = peekHeightDp;
    }

    public void expandBottomsheet(View view) {
        expandView = view;
    }

    public void setContentView(View view) {
        contentView = view;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if (contentView == null) {
            return;
        }
        dialog.setContentView(contentView);
        if (expandView != null) {
            expandView.setMinimumHeight(getResources().getDisplayMetrics().heightPixels);
        }
        View sheet = (View) contentView.getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        behavior.setPeekHeight((int) (peekHeightDp * getResources().getDisplayMetrics().density));
    }

    /** Closes the sheet; the result tells why (e.g. "closed"). */
    public void dismissAllowingStateLoss(Object result) {
        dismissAllowingStateLoss();
    }
}
