/*
 * Binds the views of a dialog layout to typed fields, looking each id up under a root
 * RelativeLayout. bind runs the lookups in a fixed order inside a labeled block. On the first null
 * it breaks out with id still holding the id it searched, then throws a NullPointerException
 * naming that resource. After the twenty-four typed lookups, bind only checks that fifteen cart
 * ids exist; the private constructor looks those fifteen up again and stores them, while every
 * other view arrives as an argument. bind is the only code that calls the constructor, so every
 * instance has passed all thirty-nine presence checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * Holds the views of a dialog layout rooted at a RelativeLayout. bind throws on the first missing
 * view, so no field is ever null.
 */
public final class DialogBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout by the cast in bind's return.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first id bind checks. If a different layout is passed in altogether, the error will
   * usually name R.id.binding_title.
   */
  @NonNull
  public final AppCompatTextView bindingTitle;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatTextView contMessage;

  @NonNull
  public final AppCompatTextView copy;

  @NonNull
  public final View divider01;

  @NonNull
  public final AppCompatTextView divider01Desc;

  @NonNull
  public final AppCompatTextView divider01Title;

  @NonNull
  public final ImageView dlgPic;

  /**
   * Despite its name this is a ConstraintLayout, found under R.id.frame_layout.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatTextView fullMessage;

  @NonNull
  public final AppCompatTextView halfMessage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton negative;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView inf;

  @NonNull
  public final AppCompatButton positive;

  @NonNull
  public final ConstraintLayout rllyBindingBtn;

  /**
   * Found under R.id.rrm. It is a different view from the progress field below, which is found
   * under R.id.progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View spacerView;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView r_set;

  @NonNull
  public final AppCompatTextView topImgTitle;

  @NonNull
  public final AppCompatTextView watch;

  // The Shine cart views of the same include (read by RenbeLioCheckoutActivity).
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout emptyPlaceholder;

  /**
   * Typed as the platform Button, while the dialog's own buttons are AppCompatButton. Since
   * AppCompatButton extends Button, the layout may declare either class here.
   */
  @NonNull
  public final android.widget.Button placeOrderButton;

  @NonNull
  public final LinearLayout otherPlaceholder;

  @NonNull
  public final AppCompatButton keepBrowsingButton;

  @NonNull
  public final AppCompatButton addMoreButton;

  @NonNull
  public final View shadowView;

  /**
   * The four amount labels are typed as plain TextView, so the layout may declare TextView or any
   * subclass, AppCompatTextView included.
   */
  @NonNull
  public final android.widget.TextView subTotalLbl;

  @NonNull
  public final android.widget.TextView totalDiscountLbl;

  @NonNull
  public final android.widget.TextView totalAmountLbl;

  @NonNull
  public final android.widget.TextView discountLbl;

  @NonNull
  public final RecyclerView cartRecycler;

  /**
   * Typed as plain View, like shadowView and promoRow, so any view class under this id passes both
   * bind's check and the constructor's assignment.
   */
  @NonNull
  public final View quantityButton;

  @NonNull
  public final View promoRow;

  /**
   * Last in bind's cart-id array, so it is the last view whose absence bind can report.
   */
  @NonNull
  public final android.widget.TextView promoLabel;

  /**
   * Argument order puts guideline near the end, unlike its field position. Callers must follow
   * this list, not the field order.
   */
  private DialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView bindingTitle, @NonNull AppCompatButton cancel,
      @NonNull AppCompatTextView contMessage, @NonNull AppCompatTextView copy,
      @NonNull View divider01, @NonNull AppCompatTextView divider01Desc,
      @NonNull AppCompatTextView divider01Title, @NonNull ImageView dlgPic,
      @NonNull ConstraintLayout frameLayout, @NonNull AppCompatTextView fullMessage,
      @NonNull AppCompatTextView halfMessage,
      @NonNull AppCompatButton negative, @NonNull LinearLayout ll, @NonNull RecyclerView inf,
      @NonNull AppCompatButton positive, @NonNull ConstraintLayout rllyBindingBtn,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout, @NonNull View spacerView,
      @NonNull AppCompatTextView noteText, @NonNull AppCompatTextView r_set,
      @NonNull Guideline guideline,
      @NonNull AppCompatTextView topImgTitle, @NonNull AppCompatTextView watch) {
    // The cart lookups below read the rootView parameter, which is the same object bind just
    // checked.
    this.rootView = rootView;
    // findChildViewById is generic, so its result is cast to each field's declared type on
    // assignment. A view of another class under the id throws ClassCastException here, after
    // bind's checks have passed. bind has just tested these same fifteen ids on this tree, so none
    // of these lookups should return null.
    this.progress = ViewBindings.findChildViewById(rootView, R.id.progress);
    this.emptyPlaceholder = ViewBindings.findChildViewById(rootView, R.id.emptyPlaceholder);
    this.placeOrderButton = ViewBindings.findChildViewById(rootView, R.id.placeOrderButton);
    this.otherPlaceholder = ViewBindings.findChildViewById(rootView, R.id.otherPlaceholder);
    this.keepBrowsingButton = ViewBindings.findChildViewById(rootView, R.id.keepBrowsingButton);
    this.addMoreButton = ViewBindings.findChildViewById(rootView, R.id.addMoreButton);
    this.shadowView = ViewBindings.findChildViewById(rootView, R.id.shadowView);
    this.subTotalLbl = ViewBindings.findChildViewById(rootView, R.id.subTotalLbl);
    this.totalDiscountLbl = ViewBindings.findChildViewById(rootView, R.id.totalDiscountLbl);
    this.totalAmountLbl = ViewBindings.findChildViewById(rootView, R.id.totalAmountLbl);
    this.discountLbl = ViewBindings.findChildViewById(rootView, R.id.discountLbl);
    this.cartRecycler = ViewBindings.findChildViewById(rootView, R.id.cartRecycler);
    this.quantityButton = ViewBindings.findChildViewById(rootView, R.id.quantityButton);
    this.promoRow = ViewBindings.findChildViewById(rootView, R.id.promoRow);
    this.promoLabel = ViewBindings.findChildViewById(rootView, R.id.promoLabel);
    // The remaining fields come straight from bind's arguments, which were already null-checked
    // and cast there.
    this.bindingTitle = bindingTitle;
    this.cancel = cancel;
    this.contMessage = contMessage;
    this.copy = copy;
    this.divider01 = divider01;
    this.divider01Desc = divider01Desc;
    this.divider01Title = divider01Title;
    this.dlgPic = dlgPic;
    this.frameLayout = frameLayout;
    this.fullMessage = fullMessage;
    this.halfMessage = halfMessage;
    this.guideline = guideline;
    this.negative = negative;
    this.ll = ll;
    this.inf = inf;
    this.positive = positive;
    this.rllyBindingBtn = rllyBindingBtn;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.spacerView = spacerView;
    this.noteText = noteText;
    this.r_set = r_set;
    this.topImgTitle = topImgTitle;
    this.watch = watch;
  }

  /**
   * rootView must be a RelativeLayout; the final cast throws ClassCastException otherwise, and
   * only after all lookups succeed.
   */
  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out here with id set to the id just searched, so the error names the
    // first absent view.
    missingId: {
      // id is set before the lookup, not after, so the break path reports the id that was just
      // searched.
      id = R.id.binding_title;
      // The cast runs before the null check. Casting null always succeeds in Java, so a missing
      // view reaches the break instead of throwing ClassCastException.
      AppCompatTextView bindingTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.binding_title);
      if (bindingTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cont_message;
      AppCompatTextView contMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.cont_message);
      if (contMessage == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatTextView copy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.copy);
      if (copy == null) {
        break missingId;
      }

      id = R.id.divider01;
      // Kept as a plain View, so the layout may use any view class for this id.
      View divider01 = ViewBindings.findChildViewById(rootView, R.id.divider01);
      if (divider01 == null) {
        break missingId;
      }

      id = R.id.divider01_desc;
      AppCompatTextView divider01Desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.divider01_desc);
      if (divider01Desc == null) {
        break missingId;
      }

      id = R.id.divider01_title;
      AppCompatTextView divider01Title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.divider01_title);
      if (divider01Title == null) {
        break missingId;
      }

      id = R.id.dlg_pic;
      ImageView dlgPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dlg_pic);
      if (dlgPic == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      ConstraintLayout frameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.frame_layout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.full_message;
      AppCompatTextView fullMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.full_message);
      if (fullMessage == null) {
        break missingId;
      }

      id = R.id.half_message;
      AppCompatTextView halfMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.half_message);
      if (halfMessage == null) {
        break missingId;
      }

      id = R.id.negative;
      AppCompatButton negative = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.negative);
      if (negative == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      // Bound as found: no adapter or layout manager is set on this RecyclerView here.
      id = R.id.inf;
      RecyclerView inf = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.inf);
      if (inf == null) {
        break missingId;
      }

      id = R.id.positive;
      AppCompatButton positive = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.positive);
      if (positive == null) {
        break missingId;
      }

      id = R.id.rlly_binding_btn;
      ConstraintLayout rllyBindingBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rlly_binding_btn);
      if (rllyBindingBtn == null) {
        break missingId;
      }

      // The field names differ from the ids from here on: progressBar is R.id.rrm, relativeLayout
      // is R.id.rrp, spacerView is R.id.rrr and noteText is R.id.snf. Renaming either side alone
      // breaks the match.
      id = R.id.rrm;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.rrm);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rrp;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rrp);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rrr;
      // Plain View like divider01, so any class is accepted for R.id.rrr.
      View spacerView = ViewBindings.findChildViewById(rootView, R.id.rrr);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.snf;
      AppCompatTextView noteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.snf);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.r_set;
      AppCompatTextView r_set = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.r_set);
      if (r_set == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline is a ConstraintLayout helper; the cast fails if the view under this id is
      // anything else.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.top_img_title;
      AppCompatTextView topImgTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.top_img_title);
      if (topImgTitle == null) {
        break missingId;
      }

      id = R.id.watch;
      AppCompatTextView watch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.watch);
      if (watch == null) {
        break missingId;
      }

      // The cart views are looked up again in the constructor; here only their presence is
      // checked, so a layout without them fails like any other missing view.
      for (int cartId : new int[] {R.id.progress, R.id.emptyPlaceholder, R.id.placeOrderButton,
          R.id.otherPlaceholder, R.id.keepBrowsingButton, R.id.addMoreButton, R.id.shadowView,
          R.id.subTotalLbl, R.id.totalDiscountLbl, R.id.totalAmountLbl, R.id.discountLbl,
          R.id.cartRecycler, R.id.quantityButton, R.id.promoRow, R.id.promoLabel}) {
        // id takes each cart id before its check, so a missing cart view is reported by name just
        // like a typed lookup. For example, if only R.id.shadowView is absent, the loop passes the
        // first six ids, sets id to R.id.shadowView on the seventh and breaks, and the message
        // names that resource.
        id = cartId;
        // Only presence is tested here. The class of each cart view is checked later, by the typed
        // field assignments in the constructor.
        if (ViewBindings.findChildViewById(rootView, cartId) == null) {
          break missingId;
        }
      }

      // Reached only when all twenty-four lookups and the cart views returned non-null.
      return new DialogBinding((RelativeLayout) rootView, bindingTitle, cancel, contMessage, copy,
          divider01, divider01Desc, divider01Title, dlgPic, frameLayout, fullMessage, halfMessage,
          negative, ll, inf, positive, rllyBindingBtn, progressBar, relativeLayout, spacerView, noteText, r_set,
          guideline, topImgTitle, watch);
    }
    // If id is not a resource of this package, getResourceName throws Resources.NotFoundException
    // instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so a missing watch view yields a
    // message ending in id/watch. Because it is thrown as a NullPointerException, a caller must
    // catch that type to handle a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
