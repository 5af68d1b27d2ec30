/*
 * Binds a view tree inflated from R.layout.screen_binding_4 to typed references, so callers can
 * reach its child views without their own lookups. inflate creates the tree and hands its root to
 * bind. bind finds each required child by resource id in a fixed order and builds the object
 * through the private constructor. The root must be a RelativeLayout, and it is stored twice: as
 * the private root reference and as the public toolbarLayout field. If any required child is
 * missing, bind throws rather than return a partly filled object, so a returned instance holds a
 * non-null view in every field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every field is
 * final, so a binding keeps pointing at the same views and must be built again if the layout is
 * inflated again.
 */
public final class ScreenBinding4 {
  /**
   * Kept private and read through getRootLayout. It is the same object as toolbarLayout, because
   * bind passes the cast root view for both.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final AppCompatImageView actionIcon;

  /**
   * Not looked up by id. bind fills it with rootView itself, so changes made through it act on the
   * root of the whole tree.
   */
  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView textTwelve;

  /**
   * Typed as plain View, so any view class under these ids satisfies the lookup, and callers get
   * only the View API without a cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  /**
   * Stores the references without checking them. The non-null guarantee comes from bind, which
   * calls this only after every lookup succeeded. Arguments are matched by position, so this
   * parameter order must agree with the call at the end of bind.
   */
  private ScreenBinding4(@NonNull RelativeLayout rootLayout, @NonNull TextView headerText,
      @NonNull CardView cardTop, @NonNull AppCompatImageView iconImage,
      @NonNull CardView cardBottom, @NonNull TextView captionText,
      @NonNull RelativeLayout panelLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull RelativeLayout footerLayout, @NonNull AppCompatImageView closeIcon,
      @NonNull TextView subtitleText, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull ConstraintLayout bodyLayout, @NonNull AppCompatImageView actionIcon,
      @NonNull RelativeLayout toolbarLayout, @NonNull AppCompatImageView menuIcon,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven, @NonNull TextView textEight, @NonNull TextView textNine,
      @NonNull TextView textTen, @NonNull TextView textEleven, @NonNull ScrollView scrollContainer,
      @NonNull TextView textTwelve, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull View dividerThree, @NonNull View dividerFour) {
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.cardTop = cardTop;
    this.iconImage = iconImage;
    this.cardBottom = cardBottom;
    this.captionText = captionText;
    this.panelLayout = panelLayout;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.footerLayout = footerLayout;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.bodyLayout = bodyLayout;
    this.actionIcon = actionIcon;
    this.toolbarLayout = toolbarLayout;
    this.menuIcon = menuIcon;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.scrollContainer = scrollContainer;
    this.textTwelve = textTwelve;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false, because
   * attaching calls addView on it.
   */
  @NonNull
  public static ScreenBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: LayoutInflater.inflate returns the parent instead
    // of the layout's own root when it attaches, and bind needs that root. parent is still passed
    // so the root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.screen_binding_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child makes this throw even after the view has already been added to
    // parent above.
    return bind(root);
  }

  /**
   * Checks that each required child exists below rootView and returns a binding holding them. It
   * throws NullPointerException naming the first missing id. It throws ClassCastException instead
   * if a found view, or the root, is not of the expected class.
   */
  @NonNull
  public static ScreenBinding4 bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // The block ends in a return, so it can be left only by a break, and the code after it runs
    // only when a lookup failed.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several ids are absent the
      // message names the earliest. For example, with both header_text and card_top gone, it
      // reports header_text.
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.card_top;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.card_bottom;
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      RelativeLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.action_icon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, never rootView itself, so the root is
      // taken here by a cast. The cast runs before the remaining lookups, so a root of another
      // class fails here with ClassCastException even when later children are missing.
      RelativeLayout toolbarLayout = (RelativeLayout) rootView;

      id = R.id.menu_icon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textSix;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textSeven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.textEight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.textNine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.textTen;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.textEleven;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.textTwelve;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = R.id.dv_divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dv_divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.dv_divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.dv_divider_four;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      // rootView is cast again for rootLayout, while toolbarLayout already holds the same
      // reference.
      return new ScreenBinding4((RelativeLayout) rootView, headerText, cardTop, iconImage,
          cardBottom, captionText, panelLayout, contentLayout, leftIcon, rightIcon, footerLayout,
          closeIcon, subtitleText, imageOne, imageTwo, bodyLayout, actionIcon, toolbarLayout,
          menuIcon, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight,
          textNine, textTen, textEleven, scrollContainer, textTwelve, dividerOne, dividerTwo,
          dividerThree, dividerFour);
    }
    // id still holds the resource id of the failed lookup, and getResourceName turns it into the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as the unchecked NullPointerException, so nothing in the method signature warns
    // callers. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
