/*
 * Data binding with no expressions for a layout whose root is a RelativeLayout. The constructor
 * gathers eighteen views via mapBindings, passes the seventeen children to FragmentSearchBinding
 * in the order its constructor expects, and keeps the root for itself. The dirty mask only records
 * whether a rebind is owed, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gartanex.consumer.R;

public class SettingsDetailBinding extends FragmentSearchBinding {

    /**
     * Maps each child ID to one of slots 1 through 17. Slot 0 is not listed, and the constructor
     * reads it as the root.
     */
    private static final SparseIntArray sViewIds;
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewIds = ids;
        ids.put(R.id.close_button, 1);
        ids.put(R.id.result_title, 2);
        ids.put(R.id.search_button, 3);
        ids.put(R.id.search_card, 4);
        ids.put(R.id.search_field, 5);
        ids.put(R.id.search_input, 6);
        ids.put(R.id.search_loader, 7);
        ids.put(R.id.search_section_label, 8);
        ids.put(R.id.search_title, 9);
        ids.put(R.id.shared_name_separator, 10);
        ids.put(R.id.shared_name_title, 11);
        ids.put(R.id.sorting_close, 12);
        ids.put(R.id.sorting_field, 13);
        ids.put(R.id.sorting_loader, 14);
        ids.put(R.id.sorting_search_input, 15);
        ids.put(R.id.sorting_title, 16);
        ids.put(R.id.toggle_checked, 17);
    }

    public SettingsDetailBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 18 is one more than the highest slot index, 17.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, sViewIds));
    }

    private SettingsDetailBinding(
        DataBindingComponent dataBindingComponent,
        @NonNull View view,
        @NonNull Object[] objects
    ) {
        // The array order differs from the superclass's parameter order: for example, slot 11
        // comes first and slot 1 second. Each index must therefore match its cast type, or
        // construction fails with ClassCastException.
        super(
            dataBindingComponent,
            view,
            0,
            (androidx.appcompat.widget.AppCompatTextView) objects[11],
            (android.widget.ImageButton) objects[1],
            (android.widget.LinearLayout) objects[15],
            (androidx.appcompat.widget.AppCompatTextView) objects[16],
            (androidx.appcompat.widget.AppCompatEditText) objects[10],
            (androidx.appcompat.widget.AppCompatImageView) objects[9],
            (android.widget.TextView) objects[2],
            (androidx.appcompat.widget.AppCompatTextView) objects[8],
            (androidx.constraintlayout.widget.ConstraintLayout) objects[4],
            (androidx.constraintlayout.widget.Guideline) objects[6],
            (android.view.View) objects[13],
            (android.widget.ProgressBar) objects[12],
            (androidx.constraintlayout.widget.Guideline) objects[7],
            (android.widget.ProgressBar) objects[17],
            (androidx.appcompat.widget.AppCompatImageView) objects[5],
            (android.widget.TextView) objects[3],
            (androidx.recyclerview.widget.RecyclerView) objects[14]
        );
        // Starts fully dirty so the first pending check reports work until invalidateAll and
        // executeBindings run.
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) objects[0];
        // Clearing the tag removes the marker that mapBindings used to match this root.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class ever sets.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here. Clearing the mask only makes hasPendingBindings return
            // false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
