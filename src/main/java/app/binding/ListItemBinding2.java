/*
 * Abstract data-binding class for a list item layout with header, content and footer sections, a
 * title, a subtitle, action and close buttons, and a RecyclerView. Subclasses supply the views to
 * the protected constructor, which passes the component, the root and localFieldCount to
 * ViewDataBinding and then stores each view. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with one fixed layout id; the three-argument overload uses
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {

  /**
   * localFieldCount goes straight to ViewDataBinding; the view arguments are stored exactly as
   * given, with no null checks here.
   */
  protected ListItemBinding2(Object component, View root, int localFieldCount
      , ConstraintLayout header_
      , AppCompatButton actionButton_
      , ConstraintLayout content_
      , TextView title_
      , ConstraintLayout footer_
      , TextView subtitle_
      , ImageButton closeButton_
      , RecyclerView list_
    ) {
    super(component, root, localFieldCount);
    this.header = header_;
    this.actionButton = actionButton_;
    this.content = content_;
    this.title = title_;
    this.footer = footer_;
    this.subtitle = subtitle_;
    this.closeButton = closeButton_;
    this.list = list_;
  }

	@NonNull
	public final ConstraintLayout header;
	@NonNull
	public final AppCompatButton actionButton;
	@NonNull
	public final ConstraintLayout content;
	@NonNull
	public final TextView title;
	@NonNull
	public final ConstraintLayout footer;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final ImageButton closeButton;
	@NonNull
	public final RecyclerView list;

	@NonNull
	public static ListItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater,
      android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so callers need not choose a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ListItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater,
      android.view.ViewGroup root, boolean attachToRoot, Object component) {
		// inflateInternal inflates the layout and returns its binding typed as ViewDataBinding.
		// The cast assumes that the binding created for this layout id is a ListItemBinding2.
		return (ListItemBinding2)ViewDataBinding.inflateInternal(
      inflater,
      2131558721,
      root,
      attachToRoot,
      component
    );
	}
}
