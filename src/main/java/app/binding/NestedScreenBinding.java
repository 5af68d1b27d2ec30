/*
 * Exposes typed, non-null references to the thirty-six named child views of the x_nested_screen
 * layout, from header texts and guidelines through two lists, buttons, an input field and progress
 * indicators to the footer texts. inflate creates the tree from the layout resource and delegates
 * to bind. bind resolves each child by id in a fixed order and either returns a complete instance
 * or throws for the first id it cannot find. The root itself is not looked up; it is the view
 * passed to bind, cast to RelativeLayout. Every field is final, so a binding never changes after
 * construction and a new view tree needs a new bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.view.SnappingRecyclerView;

/**
 * Construction goes only through bind because the constructor is private, so every public field is
 * non-null for the life of the instance.
 */
public final class NestedScreenBinding {
  /**
   * The view bind received, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Guideline is a ConstraintLayout helper that positions constraints and draws nothing. Holding a
   * reference lets code reposition it at runtime with setGuidelinePercent or setGuidelineBegin,
   * which moves every view constrained to it.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView backImage;

  /**
   * Typed as LottieAnimationView, so the Lottie library's playback methods are available on it
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Resolved from snapping_item_list and typed as the app's SnappingRecyclerView. It is distinct
   * from the plain RecyclerView in recyclerView, so take care not to wire an adapter or listener
   * to the wrong one.
   */
  @NonNull
  public final SnappingRecyclerView itemList;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * A plain View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final AppCompatButton primaryButton;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references, so one
   * call can show or hide several views. It is not the parent of those views.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * Bound from progress_bar. A second, separate ProgressBar is bound from second_progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Declared as plain TextView, unlike the neighbouring AppCompatTextView fields, so the layout
   * may hold any TextView subclass under message_text.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatTextView footnoteText;

  /**
   * Only assigns fields and performs no lookups. Several parameters share a type (four label
   * texts, four guidelines, two buttons, two progress bars), so bind must pass them in this exact
   * order; a swap would compile silently and bind views to the wrong fields.
   */
  private NestedScreenBinding(@NonNull RelativeLayout root, @NonNull AppCompatTextView titleText,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView backImage, @NonNull LottieAnimationView loadingAnimation,
      @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout headerLayout,
      @NonNull SnappingRecyclerView itemList, @NonNull RelativeLayout contentLayout,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelFour,
      @NonNull ConstraintLayout footerLayout, @NonNull View divider,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView actionText,
      @NonNull ConstraintLayout bottomLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout summaryLayout, @NonNull AppCompatButton primaryButton,
      @NonNull Group contentGroup, @NonNull AppCompatButton secondaryButton,
      @NonNull ProgressBar progressBar, @NonNull AppCompatEditText inputField,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView hintText,
      @NonNull ConstraintLayout panelLayout, @NonNull Guideline topGuideline,
      @NonNull ProgressBar secondProgress, @NonNull Guideline bottomGuideline,
      @NonNull AppCompatImageView logoImage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView statusText, @NonNull TextView messageText,
      @NonNull AppCompatTextView footnoteText) {
    this.root = root;
    this.titleText = titleText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.backImage = backImage;
    this.loadingAnimation = loadingAnimation;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.itemList = itemList;
    this.contentLayout = contentLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.summaryLayout = summaryLayout;
    this.primaryButton = primaryButton;
    this.contentGroup = contentGroup;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.inputField = inputField;
    this.closeImage = closeImage;
    this.hintText = hintText;
    this.panelLayout = panelLayout;
    this.topGuideline = topGuideline;
    this.secondProgress = secondProgress;
    this.bottomGuideline = bottomGuideline;
    this.logoImage = logoImage;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
    this.messageText = messageText;
    this.footnoteText = footnoteText;
  }

  /**
   * The root bind received, already cast to RelativeLayout; this is the view to attach or display.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NestedScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root rather than parent.
    // parent is still given so the inflater can generate layout params for it.
    View root = inflater.inflate(R.layout.x_nested_screen, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if bind throws the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedScreenBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that failed, because it is assigned just before each
    // lookup. For example, if back_image is missing: titleText and both guidelines resolve, id
    // becomes R.id.back_image, the lookup returns null, and the message names back_image.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so later views are never checked. A
    // layout with several missing ids reports only the earliest one in this sequence.
    missingId: {
      id = R.id.screen_title_text;
      // findChildViewById searches rootView's descendants and returns null for a missing id. The
      // generic result is cast to the declared type at assignment, so a view of the wrong class
      // throws ClassCastException instead of taking the break path. The id here is
      // screen_title_text, not the field name.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.back_image;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.snapping_item_list;
      // The id is snapping_item_list, which differs from the field name itemList.
      SnappingRecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.label_one;
      AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.action_text;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.primary_button;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.content_group;
      // Found like any other view, because a ConstraintLayout helper such as Group is a real child
      // view of its layout.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.input_field;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.second_progress;
      ProgressBar secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This plain RecyclerView is separate from the SnappingRecyclerView bound earlier from
      // snapping_item_list.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.footnote_text;
      AppCompatTextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new NestedScreenBinding((RelativeLayout) rootView, titleText, startGuideline,
          endGuideline, backImage, loadingAnimation, subtitleText, headerLayout, itemList,
          contentLayout, labelOne, labelTwo, labelThree, labelFour, footerLayout, divider,
          iconImage, actionText, bottomLayout, scrollView, summaryLayout, primaryButton,
          contentGroup, secondaryButton, progressBar, inputField, closeImage, hintText, panelLayout,
          topGuideline, secondProgress, bottomGuideline, logoImage, recyclerView, statusText,
          messageText, footnoteText);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // resource name for the message. The exception type is NullPointerException even though no
    // null was dereferenced, so code that catches it should expect this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
