/*
 * Binds one details object onto a question screen with the data-binding library. The public
 * constructor maps the layout's views into a 15-slot array, hands them to the base class and
 * queues a full bind; setCoinsDetails stores new data and marks a dirty bit. executeBindings runs
 * later from the framework. It takes and clears the dirty bits under the object's lock, derives
 * seven strings from the details object and its nested question, and writes them into the seven
 * bound text views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.animation.SwipeButton;
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo;
import com.gartanex.consumer.model.coins.misc.DUCoinsPredictWinQuestionsPojo;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CoinsPredictBinding extends CoinsDetailsBinding3 {

  /**
   * Maps the ids of views without binding expressions to slots 8 to 14 of the array mapBindings
   * fills. Slot 0 is the root and slots 1 to 7 are the bound views, which mapBindings finds by
   * their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.back_btn_laynout, 8);
    sViewsWithIds.put(R.id.close_btn, 9);
    sViewsWithIds.put(R.id.dragger, 10);
    sViewsWithIds.put(R.id.lottieSuccess, 11);
    sViewsWithIds.put(R.id.question_layout, 12);
    sViewsWithIds.put(R.id.colorfulBar, 13);
    sViewsWithIds.put(R.id.uploadbtn, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // bit 0: coinsDetails changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  // The names this layout's views have here, for the views the base class keeps under its own
  // names (the bound views 1 to 7, in the layout's order).
  private AppCompatTextView TitleText;
  private RadioButton rbFirst;
  private RadioButton rbSecond;
  private AppCompatTextView tvTitle;
  private AppCompatTextView tvScheme;
  private AppCompatTextView tvSubtitle;
  private AppCompatTextView tvProductName;

  public CoinsPredictBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private CoinsPredictBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[14],
        (AppCompatImageView) bindings[9], (SwipeButton) bindings[12],
        (AppCompatTextView) bindings[7],
        (ConstraintLayout) bindings[13],
        (RadioButton) bindings[5],
        (RadioButton) bindings[6], (RadioGroup) bindings[10],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[1], (RecyclerView) bindings[11],
        (ImageView) bindings[8]
    );
    // titleText, firstRadio, secondRadio and label1 to label4 are inherited fields that the base
    // constructor set from the array; this class reads those views through its own names.
    this.TitleText = titleText;
    this.rbFirst = firstRadio;
    this.rbSecond = secondRadio;
    this.tvTitle = label4;
    this.tvScheme = label2;
    this.tvSubtitle = label3;
    this.tvProductName = label1;
    // Clears the tag each bound view carried so that mapBindings could find it, which leaves the
    // tag free for other use.
    this.TitleText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rbFirst.setTag(null);
    this.rbSecond.setTag(null);
    this.tvProductName.setTag(null);
    this.tvScheme.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first executeBindings fills every text view even if
    // setCoinsDetails is never called.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any dirty bit is set, that is, from construction or a setter until
      // executeBindings takes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setCoinsDetails(DUCoinsDetailsDataPojo coinsDetails) {
    this.coinsDetails = coinsDetails;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners with id 2, then asks the framework to schedule
    // executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A setter that runs during this pass sets a
    // fresh bit and gets its own pass, so its change is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DUCoinsDetailsDataPojo coinsDetails = this.coinsDetails;
    String coinsRequiredQuestion = null;
    String productName = null;
    String coinsText = null;
    String question = null;
    String brandCategoryText = null;
    String firstOption = null;
    String secondOption = null;

    // Either bit (mask 0x3) triggers a full recompute, because this layout has one variable and
    // every text depends on it.
    if ((dirtyFlags & 0x3L) != 0) {
      String productCategory = null;
      int coinsRequired = 0;
      DUCoinsPredictWinQuestionsPojo predictWinQuestion = null;
      String productBrand = null;

      // With null details every value keeps its default: coinsRequired stays 0, so the subtitle
      // reads "0 Coins", and the question and option texts stay null.
      if (coinsDetails != null) {
        productCategory = coinsDetails.getProductCategory();
        productName = coinsDetails.getProductName();
        coinsRequired = coinsDetails.getCoinsRequired();
        predictWinQuestion = coinsDetails.getPredictWinQuestion();
        productBrand = coinsDetails.getProductBrand();
      }

      // Example: a coinsRequired of 250 gives "250 Coins". The brand line joins brand and category
      // with a spaced middle dot between them.
      coinsText = coinsRequired + " Coins";
      String brandPrefix = productBrand + " \u00b7 ";

      List<String> options = null;
      if (predictWinQuestion != null) {
        options = predictWinQuestion.getOptions();
        question = predictWinQuestion.getQuestion();
        coinsRequiredQuestion = predictWinQuestion.getCoinsRequiredQuestion();
      }

      brandCategoryText = brandPrefix + productCategory;

      if (options != null) {
        // getFromList returns null for an index past the end of the list, so a list with one
        // option leaves the second radio button with null text.
        firstOption = ViewDataBinding.getFromList(options, 0);
        secondOption = ViewDataBinding.getFromList(options, 1);
      }
    }
    // Applies all seven texts in one pass under the same condition. TextViewBindingAdapter.setText
    // skips the update when the new text equals the current one.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(TitleText, coinsRequiredQuestion);
      TextViewBindingAdapter.setText(rbFirst, firstOption);
      TextViewBindingAdapter.setText(rbSecond, secondOption);
      TextViewBindingAdapter.setText(tvProductName, productName);
      TextViewBindingAdapter.setText(tvScheme, brandCategoryText);
      TextViewBindingAdapter.setText(tvSubtitle, coinsText);
      TextViewBindingAdapter.setText(tvTitle, question);
    }
  }
}
