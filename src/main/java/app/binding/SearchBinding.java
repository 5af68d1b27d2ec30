/*
 * Declares the typed views of a search layout for the data binding library: a close button, a
 * search field, a scroll container, a results list and three text views. The class is abstract:
 * inflate has the library inflate the layout and build the concrete binding, and the shorter
 * overload supplies the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView DUCallerRefresh;

  @NonNull
  public final AppCompatEditText etSearchOccupation;

  @NonNull
  public final NestedScrollView DUThreeMetricsWidgetViewBinding;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView DUTollCalenderRangeView;

  @NonNull
  public final TextView DUTollCalenderRangeViewTextView;

  protected SearchBinding(Object mapper, @NonNull View root,
      int fieldCount, @NonNull TextView DUCallerRefresh,
      @NonNull TextView DUCallerRefreshCopy, @NonNull ImageButton DUApplicationViewImageButton,
      @NonNull AppCompatEditText DUIdProofFragmentViewBinding,
      @NonNull NestedScrollView DUThreeMetricsWidgetViewBinding,
      @NonNull RecyclerView DUThreeMetricsWidgetViewBinding1,
      @NonNull AppCompatTextView DUTollCalenderRangeView) {
    // Parameters map to fields by position, not by name: DUCallerRefreshCopy is kept as
    // DUTollCalenderRangeViewTextView, DUApplicationViewImageButton as closeButton,
    // DUIdProofFragmentViewBinding as etSearchOccupation and DUThreeMetricsWidgetViewBinding1 as
    // list.
    super(mapper, root, fieldCount);
    this.DUCallerRefresh = DUCallerRefresh;
    this.DUTollCalenderRangeViewTextView = DUCallerRefreshCopy;
    this.closeButton = DUApplicationViewImageButton;
    this.etSearchOccupation = DUIdProofFragmentViewBinding;
    this.DUThreeMetricsWidgetViewBinding = DUThreeMetricsWidgetViewBinding;
    this.list = DUThreeMetricsWidgetViewBinding1;
    this.DUTollCalenderRangeView = DUTollCalenderRangeView;
  }
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set for the whole app,
    // which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast needs the binding the library builds for this layout to be of this class; otherwise
    // it throws ClassCastException.
    return (SearchBinding)inflateInternal(inflater, 2131558733, parent, attachToParent, component);
  }
}
