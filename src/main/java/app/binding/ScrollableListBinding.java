/*
 * Declares the typed view holder that the data binding library returns for one layout. The inflate
 * methods create it, and the protected constructor copies each view into its final field after the
 * ViewDataBinding constructor runs. Because it is abstract, it is only ever instantiated as a
 * subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rvList1 and rvList2 are separate lists, and each needs its own adapter and layout manager
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final AppCompatTextView tvColumn1;

  @NonNull
  public final AppCompatTextView tvColumn2;

  @NonNull
  public final AppCompatTextView tvColumn3;

  /**
   * Each field takes the argument of the same name. tvColumn1 to tvColumn3 share a type, as do
   * rvList1 and rvList2, so swapped arguments compile but bind the wrong views.
   */
  protected ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, ConstraintLayout constraintRoot, RelativeLayout headerLayout,
      AppCompatImageView iconImage, AppCompatTextView titleText, NestedScrollView nestedScrollView,
      RecyclerView rvList1, RecyclerView rvList2, AppCompatTextView tvColumn1,
      AppCompatTextView tvColumn2, AppCompatTextView tvColumn3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.constraintRoot = constraintRoot;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.nestedScrollView = nestedScrollView;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
  }

  /**
   * root may be null; with attachToRoot true, the inflated view is added to root, following
   * LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static ScrollableListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Throws ClassCastException here if the binding created for this layout is not a
    // ScrollableListBinding.
    return (ScrollableListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558719, root, attachToRoot, component);
  }

  /**
   * Same as inflateWithComponent but using the default component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ScrollableListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The same null-root and attach rules apply as in inflateWithComponent.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
