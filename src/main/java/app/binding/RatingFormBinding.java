/*
 * Data binding for a rating form layout that binds no variables. The public constructor maps 11
 * views (the root plus 10 children), and the private constructor hands the 10 children to its
 * superclass. The dirty flag is set at construction and by invalidateAll and is cleared by
 * executeBindings, which writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.view.AndRatingBar;

/**
 * Data binding whose views are all static; it binds no variables.
 */
public class RatingFormBinding extends RatingFormBinding3 {
  /**
   * Maps each child view ID to slots 1 through 10 of the bindings array; slot 0 holds the root
   * RelativeLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362642, 1);
    sViewsWithIds.put(2131365166, 2);
    sViewsWithIds.put(2131365172, 3);
    sViewsWithIds.put(2131365181, 4);
    sViewsWithIds.put(2131365446, 5);
    sViewsWithIds.put(2131363233, 6);
    sViewsWithIds.put(2131365874, 7);
    sViewsWithIds.put(2131365852, 8);
    sViewsWithIds.put(2131366541, 9);
    sViewsWithIds.put(2131365853, 10);
  }
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  public RatingFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  /**
   * Slots are passed in the superclass's parameter order, not slot order, so any change to the ID
   * map means rechecking these casts.
   */
  private RatingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (EditText) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (AndRatingBar) bindings[4]
        , (RecyclerView) bindings[5]
        , (AppCompatButton) bindings[8]
        , (AppCompatButton) bindings[10]
        , (AppCompatButton) bindings[7]
        , (Guideline) bindings[9]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first binding pass is scheduled even though it has nothing
    // to set.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
