/*
 * Data-binding class for the search screen that maps view ids to array slots and hands the
 * resulting views to its superclass. The public constructor has mapBindings fill an 18-slot array
 * using viewIndexMap. The private constructor casts each slot to the type the superclass expects,
 * tags the root and marks the binding dirty. dirtyFlags, guarded by synchronized blocks on this
 * object, records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.gartanex.consumer.R;

public class SearchScreenBinding extends EditSearchBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 17 are
     * listed here; slot 0 is not in the map but is read below as the root layout.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
       viewIndexMap.put(R.id.back_button, 1);

       viewIndexMap.put(R.id.search_bar_filters, 2);

       viewIndexMap.put(R.id.search_bar_filter_sort, 3);

       viewIndexMap.put(R.id.search_bar_filter_color, 4);

       viewIndexMap.put(R.id.search_bar_filter_size, 5);

       viewIndexMap.put(R.id.search_bar_filter_department, 6);

       viewIndexMap.put(R.id.search_bar_filter_text, 7);

       viewIndexMap.put(R.id.search_bar_back_btn, 8);

       viewIndexMap.put(R.id.search_bar_clear_btn, 9);

       viewIndexMap.put(R.id.search_bar_edit_text, 10);

       viewIndexMap.put(R.id.search_bar_filter_10, 11);

       viewIndexMap.put(R.id.search_bar_guide_line_06, 12);

       viewIndexMap.put(R.id.search_bar_history_1, 13);

       viewIndexMap.put(R.id.search_bar_progress, 14);

       viewIndexMap.put(R.id.search_bar_guide_line_08, 15);

       viewIndexMap.put(R.id.search_bar_filter_11, 16);

       viewIndexMap.put(R.id.search_bar_filter_17, 17);

    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;
   // views
    @NonNull
    private final RelativeLayout rootLayout;

    public SearchScreenBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, viewIndexMap));

    }
    private SearchScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in map order. For example,
        // search_bar_filter_10 maps to slot 11, so bindings[11] is the first view argument and
        // must be an AppCompatTextView.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[11]
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatEditText) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (Guideline) bindings[6]
            , (View) bindings[13]
            , (ProgressBar) bindings[12]
            , (Guideline) bindings[7]
            , (ProgressBar) bindings[17]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; requestRebind is called outside the lock,
                // so the lock is held only for the flag write.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set; clearing the flags is the whole effect, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0x0L;
        }
    }
}
