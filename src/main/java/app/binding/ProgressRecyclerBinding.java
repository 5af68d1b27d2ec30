/*
 * Data-binding implementation for a loader layout whose views have no bound expressions, so it
 * only tracks whether a rebind is pending. mapBindings fills seven slots, with slots 1 to 6 coming
 * from VIEW_IDS, and the private constructor passes them to ListDialogBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

public class ProgressRecyclerBinding extends ListDialogBinding {

    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put( R.id.loader_textview, 1 );
        VIEW_IDS.put( R.id.loader_layout, 2 );
        VIEW_IDS.put( R.id.loader_layout_header, 3 );
        VIEW_IDS.put( R.id.loader_recyclerview, 4 );
        VIEW_IDS.put( R.id.loader_textview_1, 5 );
        VIEW_IDS.put( R.id.loader_more_button, 6 );

    }


    /**
     * Starts with all bits set, so a rebind stays pending until the first executeBindings.
     */
    private long dirtyFlags = - 1;

    public ProgressRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    public void invalidateAll() {
        synchronized ( this ) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flags is the whole job, after which
        // hasPendingBindings returns false.
        synchronized ( this ) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
             if ( dirtyFlags  != 0 ) return true;        }
        return false;
    }


    private ProgressRecyclerBinding(DataBindingComponent bindingComponent, View view , Object[] bindings ) {
        // The slots are passed in the superclass parameter order, not in index order, so each
        // index must stay with its cast.
        super(bindingComponent, view, 0, (TextView) bindings[ 2 ], (ConstraintLayout) bindings[ 0 ], (TextView) bindings[ 3 ], (AppCompatButton) bindings[ 6 ], (ImageButton) bindings[ 1 ], (RecyclerView) bindings[ 4 ], (ProgressBar) bindings[ 5 ]);
        this.container.setTag( null );
        setRootTag( view );
        // Requests the initial rebind, which only clears the flags.
        invalidateAll();
    }
}
