/*
 * Binds a RelativeLayout root holding a button, a ConstraintLayout, title, subtitle, date and time
 * text views, an image, a NestedScrollView, a description text view and a RecyclerView. inflate
 * creates the tree from one fixed layout and hands it to bind. bind looks up the ten children in a
 * fixed order. It returns the binding when all of them exist, or throws with the name of the first
 * missing id. getRoot returns the RelativeLayout that was passed to bind.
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

import androidx.viewbinding.ViewBindings;

public final class ScrollDetailBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final RecyclerView recyclerView;

  private ScrollDetailBinding(@NonNull RelativeLayout root, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView time, @NonNull AppCompatImageView image,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView description,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.button = button;
    this.layout = layout;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
    this.time = time;
    this.image = image;
    this.scrollView = scrollView;
    this.description = description;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root rather than
    // parent; parent is still passed so its layout params are generated for that root.
    View root = inflater.inflate(2131558747, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the expected ids.
    return bind(root);
  }

  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds the id whose view was not found.
    int id;
    // A break from any null check skips the constructor and goes straight to the exception below.
    missingId: {
      id = 2131362158;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362164;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362442;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362444;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131362446;
      AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = 2131362447;
      AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = 2131362644;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131364033;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131365656;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131365657;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ScrollDetailBinding((RelativeLayout) rootView, button, layout, title, subtitle,
          date, time, image, scrollView, description, recyclerView);
    }
    // The message carries the resource name of the missing id, which points to the layout entry
    // that failed.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
