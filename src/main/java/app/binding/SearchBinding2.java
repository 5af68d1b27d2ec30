/*
 * Binds a layout whose root is a ConstraintLayout to typed view references. The static bind method
 * looks up each required child by resource id and stops at the first one it cannot find. When all
 * are found, it passes them to the private constructor, which stores them in final fields. Once
 * bind returns, every public field holds a view that was actually found, so callers need no null
 * checks. A missing child surfaces as a NullPointerException naming that id's resource, and a view
 * of the wrong class at an id surfaces as a ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view of a single inflated layout. Instances come only from
 * bind, so a holder never exists with some fields filled and others not.
 */
public final class SearchBinding2 {
  /**
   * The root passed to bind, stored after bind casts it to ConstraintLayout. It is private, unlike
   * the child references below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Looked up from the root like every other view here, not through a parent layout field. Its
   * place in the view tree therefore does not matter to bind, only its id.
   */
  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final ConstraintLayout actionLayout;

  /**
   * Only the button reference is bound here; no click listener or text is set, and callers attach
   * behaviour after bind returns.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing. It is
   * still a required lookup, so bind fails if the layout no longer contains it.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Declared as plain View, so the lookup for its id accepts whatever view class the layout places
   * there without a cast failure.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Another ConstraintLayout reference found directly from the root. Holding it does not give
   * access to its children; those have their own fields.
   */
  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView notesText;

  @NonNull
  public final AppCompatImageView avatarImage;

  /**
   * Only the RecyclerView itself is found here. Its adapter and layout manager are left for
   * callers to set.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * Typed as TextView rather than AppCompatTextView, so any TextView subclass at this id binds,
   * while the other text fields need the AppCompat class or a subclass of it.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  /**
   * Filled by the last lookup in bind. A layout missing only this guideline therefore fails only
   * after every other lookup has already succeeded.
   */
  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Private, so bind is the only way to build a holder. The parameter list and the argument list
   * in bind follow the same order, and many entries share a type. Swapping two same-typed
   * arguments would still compile but leave fields pointing at the wrong views, so keep both lists
   * and the field list aligned when adding or removing a view.
   */
  private SearchBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout detailsLayout,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView ratingText,
      @NonNull ConstraintLayout actionLayout, @NonNull AppCompatButton confirmButton,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout imageLayout,
      @NonNull AppCompatImageView thumbnailImage, @NonNull ConstraintLayout infoLayout,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView badgeImage, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull View separatorView,
      @NonNull AppCompatTextView dateText, @NonNull ConstraintLayout statusLayout,
      @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatImageView closeIcon,
      @NonNull ConstraintLayout listLayout, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatTextView summaryText, @NonNull AppCompatImageView shareIcon,
      @NonNull ConstraintLayout menuLayout, @NonNull AppCompatImageView editIcon,
      @NonNull AppCompatImageView deleteIcon, @NonNull AppCompatTextView helpText,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatTextView notesText,
      @NonNull AppCompatImageView avatarImage, @NonNull RecyclerView itemList,
      @NonNull AppCompatTextView emptyText, @NonNull TextView messageText,
      @NonNull AppCompatImageView arrowIcon, @NonNull ConstraintLayout toolbarLayout,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView valueText,
      @NonNull AppCompatTextView extraText, @NonNull ConstraintLayout progressLayout,
      @NonNull AppCompatImageView startIcon, @NonNull AppCompatImageView endIcon,
      @NonNull AppCompatImageView flagIcon, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatButton saveButton, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView counterText, @NonNull ConstraintLayout bottomLayout,
      @NonNull AppCompatButton okButton, @NonNull AppCompatButton applyButton,
      @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView rightText,
      @NonNull Guideline guidelineEnd) {
    // Each assignment copies a reference; no view is inflated, cloned or modified.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsLayout = detailsLayout;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.actionLayout = actionLayout;
    this.confirmButton = confirmButton;
    this.guidelineStart = guidelineStart;
    this.imageLayout = imageLayout;
    this.thumbnailImage = thumbnailImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.separatorView = separatorView;
    this.dateText = dateText;
    this.statusLayout = statusLayout;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
    this.durationText = durationText;
    this.closeIcon = closeIcon;
    this.listLayout = listLayout;
    this.captionText = captionText;
    this.summaryText = summaryText;
    this.shareIcon = shareIcon;
    this.menuLayout = menuLayout;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.helpText = helpText;
    this.cancelButton = cancelButton;
    this.notesText = notesText;
    this.avatarImage = avatarImage;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.messageText = messageText;
    this.arrowIcon = arrowIcon;
    this.toolbarLayout = toolbarLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.extraText = extraText;
    this.progressLayout = progressLayout;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.flagIcon = flagIcon;
    this.errorText = errorText;
    this.saveButton = saveButton;
    this.hintText = hintText;
    this.counterText = counterText;
    this.bottomLayout = bottomLayout;
    this.okButton = okButton;
    this.applyButton = applyButton;
    this.leftText = leftText;
    this.rightText = rightText;
    this.guidelineEnd = guidelineEnd;
  }

  /**
   * Either returns a fully filled holder or throws. The lookups run in a fixed order, and
   * ViewBindings.findChildViewById searches below rootView and returns null when no view has the
   * id. The views must already be inflated, because bind neither inflates nor attaches anything.
   */
  @NonNull
  public static SearchBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by its resource name.
    int id;
    // The labeled block gives every failed lookup a single exit. Each break jumps past the return
    // to the error code after the block, with id still holding the value that failed.
    missingId: {
      id = 2131362176;
      // The generic return type is inferred from the declared local. A view found at this id that
      // is not a ConstraintLayout therefore throws ClassCastException here rather than yielding
      // null.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      // Null means nothing below the root has this id. Breaking here skips all later lookups, so
      // only the first missing view in this order is ever reported.
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362177;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362178;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      // Worked case: contentLayout and titleText are found, but nothing has id 2131362178. The
      // break leaves id at 2131362178, so the exception names that resource, and detailsLayout and
      // every lookup after it never run.
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362180;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = 2131362182;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362185;
      AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = 2131362212;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131362374;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362530;
      // The Guideline class must match exactly or be a subclass; a plain View at this id fails the
      // inferred cast even though guidelines draw nothing.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = 2131362544;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = 2131362989;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = 2131362991;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131362992;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362993;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362994;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131362996;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362997;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362998;
      // Because the local is typed View, this lookup only fails when the id is absent, never on
      // class.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131362999;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131363001;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = 2131363002;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = 2131363069;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363070;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = 2131363071;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131363072;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131363082;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131363086;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131363087;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = 2131363091;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = 2131363094;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = 2131363103;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = 2131363122;
      AppCompatTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = 2131363832;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131363833;
      AppCompatTextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = 2131364203;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131364250;
      // A RecyclerView subclass at this id also binds; any other view class fails the inferred
      // cast.
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131364371;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131364399;
      // Uses the wider TextView type to match its field. Narrowing it to AppCompatTextView would
      // make bind reject a layout that uses a plain TextView here.
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131364774;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131364782;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131364783;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131364788;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131365093;
      AppCompatTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131365104;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = 2131365108;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = 2131365116;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = 2131365168;
      AppCompatImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = 2131365173;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = 2131365260;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = 2131365507;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131365562;
      AppCompatTextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = 2131365563;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131365874;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = 2131365875;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = 2131366308;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = 2131366338;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = 2131366541;
      // The last required lookup. Reaching the return below means none of the breaks above was
      // taken.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      // rootView is cast only after every child lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when all children are present,
      // and a missing child is reported first.
      return new SearchBinding2((ConstraintLayout) rootView, contentLayout, titleText, subtitleText,
          detailsLayout, priceText, ratingText, actionLayout, confirmButton, guidelineStart,
          imageLayout, thumbnailImage, infoLayout, nameText, iconImage, badgeImage, footerLayout,
          headerLayout, separatorView, dateText, statusLayout, statusIcon, timeText, durationText,
          closeIcon, listLayout, captionText, summaryText, shareIcon, menuLayout, editIcon,
          deleteIcon, helpText, cancelButton, notesText, avatarImage, itemList, emptyText,
          messageText, arrowIcon, toolbarLayout, labelText, valueText, extraText, progressLayout,
          startIcon, endIcon, flagIcon, errorText, saveButton, hintText, counterText, bottomLayout,
          okButton, applyButton, leftText, rightText, guidelineEnd);
    }
    // id holds the value assigned just before the failed lookup. getResourceName turns it into a
    // package:type/name string, and it throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is the only signal for a missing view, since bind has no partial result. Code
    // that must cope with a layout lacking one of these ids has to catch it around the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
