/*
 * Inflates the section_list layout, or wraps an existing root from it, and exposes eleven of its
 * views as final fields beside the ConstraintLayout root. inflate builds the tree without
 * attaching it, adds it to parent on request, then defers to bind. bind resolves each id in a
 * fixed order, throws on the first one absent, and only then calls the private constructor. No
 * static state exists, so each call produces an independent binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

public final class SectionListBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final AppCompatTextView firstTitle;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final AppCompatTextView secondTitle;

  @NonNull
  public final AppCompatTextView thirdTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView fourthTitle;

  @NonNull
  public final RecyclerView fifthList;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * A ConstraintLayout nested below the root; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final AppCompatTextView footerTitle;

  /**
   * Argument order in bind must match this list exactly; titles and lists share types, so a
   * swapped pair would compile and bind the wrong views.
   */
  private SectionListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView firstList, @NonNull AppCompatTextView firstTitle,
      @NonNull RecyclerView secondList, @NonNull AppCompatTextView secondTitle,
      @NonNull AppCompatTextView thirdTitle, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView fourthTitle, @NonNull RecyclerView fifthList,
      @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout innerLayout,
      @NonNull AppCompatTextView footerTitle) {
    this.rootLayout = rootLayout;
    this.firstList = firstList;
    this.firstTitle = firstTitle;
    this.secondList = secondList;
    this.secondTitle = secondTitle;
    this.thirdTitle = thirdTitle;
    this.contentLayout = contentLayout;
    this.fourthTitle = fourthTitle;
    this.fifthList = fifthList;
    this.iconImage = iconImage;
    this.innerLayout = innerLayout;
    this.footerTitle = footerTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SectionListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, which bind expects;
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.section_list, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so breaking out leaves id naming the first missing
    // view; if iconImage and footerTitle are both absent, iconImage is reported.
    missingId: {
      id = R.id.firstList;
      // A null here, or at any later lookup, skips the return and reaches the throw after the
      // block.
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      AppCompatTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      AppCompatTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.thirdTitle;
      AppCompatTextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fourthTitle;
      AppCompatTextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      id = R.id.fifthList;
      RecyclerView fifthList = ViewBindings.findChildViewById(rootView, id);
      if (fifthList == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.footerTitle;
      AppCompatTextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-view message.
      return new SectionListBinding((ConstraintLayout) rootView, firstList, firstTitle, secondList,
          secondTitle, thirdTitle, contentLayout, fourthTitle, fifthList, iconImage, innerLayout,
          footerTitle);
    }
    // Converts the recorded id to its full resource name; a missing fifthList, for example,
    // produces a message ending in id/fifthList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
