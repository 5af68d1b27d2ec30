/*
 * Binds the views of an already-inflated detail screen to typed fields so callers can reach them
 * without repeated lookups. The static bind method searches the given root for thirty child ids in
 * a fixed order. It stops at the first id that is not found and throws with that id's resource
 * name. Only when every lookup succeeds does it cast the root to ConstraintLayout and pass all
 * views to the private constructor, so each final field is set exactly once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class DetailScreenBinding {
  /**
   * The bound root itself, reachable only through getRoot; bind fills it by casting the given view
   * to ConstraintLayout, so a root of any other class fails with ClassCastException, and only
   * after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Holds the view found under id headerCard; the field name does not follow the id, so search the
   * layout by headerCard when tracing this field.
   */
  @NonNull
  public final CardView confirmAnswersCard;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView dateText;

  /**
   * Holds the view found under id action_layout, not an id named after this field.
   */
  @NonNull
  public final RelativeLayout optionAParent;

  @NonNull
  public final TextView actionText;

  /**
   * Holds the view found under id footer_layout.
   */
  @NonNull
  public final RelativeLayout optionBParent;

  @NonNull
  public final TextView footerText;

  /**
   * Holds the view found under id badge_layout.
   */
  @NonNull
  public final RelativeLayout optionCParent;

  /**
   * Holds the TextView found under id badgeText.
   */
  @NonNull
  public final TextView optionCount;

  @NonNull
  public final TextView priceText;

  /**
   * Holds the view found under id price_layout.
   */
  @NonNull
  public final RelativeLayout optionDParent;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView buttonText;

  /**
   * Holds the view found under id button_row.
   */
  @NonNull
  public final RelativeLayout team1Option;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView captionText;

  /**
   * Holds the view found under id caption_layout.
   */
  @NonNull
  public final RelativeLayout team2Option;

  @NonNull
  public final CardView menuCard;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Parameters arrive in the order bind finds the views, and several carry layout id names that
   * land in differently named fields: headerCard goes to confirmAnswersCard and priceLayout to
   * optionDParent. Adding a view therefore means keeping this parameter list, the assignments and
   * the call in bind aligned by position.
   */
  private DetailScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull AppCompatImageView iconImage, @NonNull RelativeLayout headerLayout,
      @NonNull CardView headerCard, @NonNull TextView subtitleText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView durationText,
      @NonNull TextView dateText, @NonNull RelativeLayout actionLayout,
      @NonNull TextView actionText, @NonNull RelativeLayout footerLayout,
      @NonNull TextView footerText, @NonNull RelativeLayout badgeLayout,
      @NonNull TextView badgeText, @NonNull TextView priceText,
      @NonNull RelativeLayout priceLayout, @NonNull LottieAnimationView loadingAnimation,
      @NonNull CardView imageCard, @NonNull TextView nameText,
      @NonNull TextView descriptionText, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView buttonText, @NonNull RelativeLayout buttonRow,
      @NonNull ImageView thumbnail, @NonNull TextView captionText,
      @NonNull RelativeLayout captionLayout, @NonNull CardView menuCard,
      @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.confirmAnswersCard = headerCard;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.durationText = durationText;
    this.dateText = dateText;
    this.optionAParent = actionLayout;
    this.actionText = actionText;
    this.optionBParent = footerLayout;
    this.footerText = footerText;
    this.optionCParent = badgeLayout;
    this.optionCount = badgeText;
    this.priceText = priceText;
    this.optionDParent = priceLayout;
    this.loadingAnimation = loadingAnimation;
    this.imageCard = imageCard;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.buttonsLayout = buttonsLayout;
    this.buttonText = buttonText;
    this.team1Option = buttonRow;
    this.thumbnail = thumbnail;
    this.captionText = captionText;
    this.team2Option = captionLayout;
    this.menuCard = menuCard;
    this.menuLayout = menuLayout;
  }

  /**
   * Returns the exact view object that was passed to bind, not a copy, so identity comparisons
   * against the original root hold.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every required child of rootView with ViewBindings.findChildViewById, which returns
   * null when the id is absent. Lookups run top to bottom, so when several views are missing the
   * error names the first in this order; titleText is reported before icon_image, for example.
   */
  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The labeled block gives one exit for all thirty checks. A successful pass returns from
    // inside it, so reaching the code after it always means some lookup failed and id holds that
    // lookup's id.
    missingId: {
      // id is assigned before each lookup rather than after, so it already names the view when the
      // null check breaks out; moving the assignment below the lookup would make the error report
      // the previous id.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      // findChildViewById returns its result typed as the local variable, so a view of another
      // class under this id fails with ClassCastException rather than producing the missing-view
      // error; the same holds for every lookup here.
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.icon_image);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      // The view with id headerCard is later stored as confirmAnswersCard.
      id = R.id.headerCard;
      CardView headerCard = ViewBindings.findChildViewById(rootView, R.id.headerCard);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, R.id.duration_text);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.date_text);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.action_layout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, R.id.action_layout);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, R.id.actionText);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.footer_layout);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, R.id.badge_layout);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, R.id.badgeText);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, R.id.price_layout);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, R.id.loadingAnimation);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, R.id.imageCard);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.nameText);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, R.id.buttonsLayout);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, R.id.buttonText);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.button_row;
      RelativeLayout buttonRow = ViewBindings.findChildViewById(rootView, R.id.button_row);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, R.id.caption_text);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.caption_layout;
      RelativeLayout captionLayout = ViewBindings.findChildViewById(rootView, R.id.caption_layout);
      if (captionLayout == null) {
        break missingId;
      }

      id = R.id.menuCard;
      CardView menuCard = ViewBindings.findChildViewById(rootView, R.id.menuCard);
      if (menuCard == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, R.id.menuLayout);
      if (menuLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. Argument order must match the
      // constructor exactly, because many arguments share a type, such as the many TextViews, and
      // a swap would still compile.
      return new DetailScreenBinding((ConstraintLayout) rootView, titleText, iconImage, headerLayout,
          headerCard, subtitleText, contentLayout, durationText, dateText, actionLayout, actionText,
          footerLayout, footerText, badgeLayout, badgeText, priceText, priceLayout, loadingAnimation,
          imageCard, nameText, descriptionText, leftIcon, rightIcon, buttonsLayout, buttonText,
          buttonRow, thumbnail, captionText, captionLayout, menuCard, menuLayout);
    }
    // Turns the numeric id into its full resource name so the message identifies the view by name;
    // getResourceName itself throws Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller of bind never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
