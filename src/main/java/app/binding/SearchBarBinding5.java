/*
 * Concrete search-bar binding extending SearchBarBinding4: it maps the layout's views into a
 * 7-slot array, passes slots 1 to 6 to the superclass and keeps slot 0 as the root layout. It
 * binds no values, so dirtyFlags only tracks whether a first pass is pending. invalidateAll sets
 * it and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

public class SearchBarBinding5 extends SearchBarBinding4 {

    private static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.header_image, 1);
        VIEW_ID_MAP.put(R.id.filter_flag_1, 2);
        VIEW_ID_MAP.put(R.id.filter_flag_0, 3);
        VIEW_ID_MAP.put(R.id.clear_button, 4);
        VIEW_ID_MAP.put(R.id.ic_search, 5);
        VIEW_ID_MAP.put(R.id.qr_code_button, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, but the constructor's invalidateAll call sets it to 0x1; hasPendingBindings
     * reports true until executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    public SearchBarBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, one more than the highest index, 6, in VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }
    private SearchBarBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
            this.dirtyFlags = 0;
        }
    }

}
