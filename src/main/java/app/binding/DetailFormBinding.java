/*
 * Gives typed access to the views of the main_detail_form layout. inflate creates that layout and
 * hands its root to bind, which looks up each required child by id in a fixed order and builds an
 * instance only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first id not found. Every field is final and set once in the private constructor, so an instance
 * keeps referring to the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartanex.consumer.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class DetailFormBinding {
  /**
   * The inflated root; getRoot returns it and mainLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View divider;

  /**
   * etHouse, etOthers and etRoad are found in bind under edit_text_email, edit_text_sec and
   * edit_text_third respectively.
   */
  @NonNull
  public final TextInputEditText etHouse;

  /**
   * Found under edit_text_notes; a plain AppCompatEditText, unlike the three TextInputEditText
   * fields.
   */
  @NonNull
  public final AppCompatEditText etInstructions;

  @NonNull
  public final TextInputEditText etOthers;

  @NonNull
  public final TextInputEditText etRoad;

  @NonNull
  public final AppCompatImageView iconImage1;

  /**
   * ivHouseClose, ivOthersClose and ivRoadClose come from icon_main2, icon_main3 and icon_main4,
   * in that order.
   */
  @NonNull
  public final AppCompatImageView ivHouseClose;

  @NonNull
  public final AppCompatImageView ivOthersClose;

  @NonNull
  public final AppCompatImageView ivRoadClose;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout progressNewsFeed;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Found under text_input_layout_notes.
   */
  @NonNull
  public final TextInputLayout tilOthers;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * labelText1 to labelText10 map, in order, to tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv18,
   * tv19 and tv22, so field number and id number differ after the first.
   */
  @NonNull
  public final AppCompatTextView labelText1;

  @NonNull
  public final AppCompatTextView labelText2;

  @NonNull
  public final AppCompatTextView labelText3;

  @NonNull
  public final AppCompatTextView labelText4;

  @NonNull
  public final AppCompatTextView labelText5;

  @NonNull
  public final AppCompatTextView labelText6;

  @NonNull
  public final AppCompatTextView labelText7;

  @NonNull
  public final AppCompatTextView labelText8;

  @NonNull
  public final AppCompatTextView labelText9;

  @NonNull
  public final AppCompatTextView labelText10;

  /**
   * Only stores its arguments; bind, its only caller, has already checked each one for null.
   */
  private DetailFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View divider,
      @NonNull TextInputEditText etHouse, @NonNull AppCompatEditText etInstructions,
      @NonNull TextInputEditText etOthers, @NonNull TextInputEditText etRoad,
      @NonNull AppCompatImageView iconImage1, @NonNull AppCompatImageView ivHouseClose,
      @NonNull AppCompatImageView ivOthersClose, @NonNull AppCompatImageView ivRoadClose,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout progressNewsFeed,
      @NonNull ConstraintLayout mainLayout, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout tilOthers, @NonNull TextInputLayout phoneLayout,
      @NonNull AppCompatTextView labelText1, @NonNull AppCompatTextView labelText2,
      @NonNull AppCompatTextView labelText3, @NonNull AppCompatTextView labelText4,
      @NonNull AppCompatTextView labelText5, @NonNull AppCompatTextView labelText6,
      @NonNull AppCompatTextView labelText7, @NonNull AppCompatTextView labelText8,
      @NonNull AppCompatTextView labelText9, @NonNull AppCompatTextView labelText10) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.divider = divider;
    this.etHouse = etHouse;
    this.etInstructions = etInstructions;
    this.etOthers = etOthers;
    this.etRoad = etRoad;
    this.iconImage1 = iconImage1;
    this.ivHouseClose = ivHouseClose;
    this.ivOthersClose = ivOthersClose;
    this.ivRoadClose = ivRoadClose;
    this.scrollView = scrollView;
    this.progressNewsFeed = progressNewsFeed;
    this.mainLayout = mainLayout;
    this.emailLayout = emailLayout;
    this.tilOthers = tilOthers;
    this.phoneLayout = phoneLayout;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always told not to attach, because with attachToRoot true LayoutInflater returns
   * parent rather than the layout's root, and bind needs the root; parent still supplies the
   * layout params. Attaching is then done by addView, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_detail_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose root is a ConstraintLayout containing all the ids
   * below, such as one from inflate.
   */
  @NonNull
  public static DetailFormBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the remaining
    // lookups; a full run returns from inside and never reaches the throw.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has the id; a view with the id but another class makes the assignment throw
      // ClassCastException instead of breaking out.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.divider_sec;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      TextInputEditText etHouse = ViewBindings.findChildViewById(rootView, id);
      if (etHouse == null) {
        break missingId;
      }

      id = R.id.edit_text_notes;
      AppCompatEditText etInstructions = ViewBindings.findChildViewById(rootView, id);
      if (etInstructions == null) {
        break missingId;
      }

      id = R.id.edit_text_sec;
      TextInputEditText etOthers = ViewBindings.findChildViewById(rootView, id);
      if (etOthers == null) {
        break missingId;
      }

      id = R.id.edit_text_third;
      TextInputEditText etRoad = ViewBindings.findChildViewById(rootView, id);
      if (etRoad == null) {
        break missingId;
      }

      id = R.id.icon_main1;
      AppCompatImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = R.id.icon_main2;
      AppCompatImageView ivHouseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseClose == null) {
        break missingId;
      }

      id = R.id.icon_main3;
      AppCompatImageView ivOthersClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOthersClose == null) {
        break missingId;
      }

      id = R.id.icon_main4;
      AppCompatImageView ivRoadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadClose == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // progressNewsFeed is a child container found by id, distinct from the root, which is taken
      // without a lookup just below.
      id = R.id.parent_layout;
      ConstraintLayout progressNewsFeed = ViewBindings.findChildViewById(rootView, id);
      if (progressNewsFeed == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, before any of
      // the lookups below run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.text_input_layout_email;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.text_input_layout_notes;
      TextInputLayout tilOthers = ViewBindings.findChildViewById(rootView, id);
      if (tilOthers == null) {
        break missingId;
      }

      id = R.id.text_input_layout_phone;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      AppCompatTextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.tv11;
      AppCompatTextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.tv12;
      AppCompatTextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = R.id.tv13;
      AppCompatTextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = R.id.tv14;
      AppCompatTextView labelText6 = ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = R.id.tv15;
      AppCompatTextView labelText7 = ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = R.id.tv18;
      AppCompatTextView labelText8 = ViewBindings.findChildViewById(rootView, id);
      if (labelText8 == null) {
        break missingId;
      }

      id = R.id.tv19;
      AppCompatTextView labelText9 = ViewBindings.findChildViewById(rootView, id);
      if (labelText9 == null) {
        break missingId;
      }

      id = R.id.tv22;
      AppCompatTextView labelText10 = ViewBindings.findChildViewById(rootView, id);
      if (labelText10 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainLayout.
      return new DetailFormBinding((ConstraintLayout) rootView, animationView, divider, etHouse, etInstructions, etOthers, etRoad, iconImage1, ivHouseClose, ivOthersClose, ivRoadClose, scrollView, progressNewsFeed, mainLayout, emailLayout, tilOthers, phoneLayout, labelText1, labelText2, labelText3, labelText4, labelText5, labelText6, labelText7, labelText8, labelText9, labelText10);
    }
    // Example: if animation_view is found but divider_sec is absent, the block is left with id
    // still equal to R.id.divider_sec, and getResourceName gives a name ending in id/divider_sec.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that resource name; no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
