/*
 * Binds one boolean, busy, to the inherited saveButton view with the data-binding library, in a
 * layout of 57 mapped views. The constructor maps the views into slots, hands them to the base
 * class and queues a full bind. setBusy stores the value in an inherited field and sets a dirty
 * bit. executeBindings later takes and clears the bits under the object's lock and passes the
 * stored value to ViewBindingAdapter.setEnabled. Every other view is only handed to the base class
 * for direct access.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartanex.consumer.R;

import com.gartanex.consumer.binding.ViewBindingAdapter;

public class ProfileFormBinding extends AccountEditBinding {

  /**
   * Covers slots 2 to 56. Slots 0 and 1 are absent from this table, so mapBindings fills them from
   * the layout's binding tags: slot 0 is the root and slot 1 the other tagged view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.priority_line, 2);
    sViewsWithIds.put(R.id.back_btn, 3);
    sViewsWithIds.put(R.id.close_btn, 4);
    sViewsWithIds.put(R.id.priority_layout, 5);
    sViewsWithIds.put(R.id.priority_name, 6);
    sViewsWithIds.put(R.id.priority_dob, 7);
    sViewsWithIds.put(R.id.dobRatioLayout, 8);
    sViewsWithIds.put(R.id.priority_gender, 9);
    sViewsWithIds.put(R.id.genderRatioLayout, 10);
    sViewsWithIds.put(R.id.priority_email, 11);
    sViewsWithIds.put(R.id.priority_info, 12);
    sViewsWithIds.put(R.id.priority_info_ratio_layout, 13);
    sViewsWithIds.put(R.id.name_field, 14);
    sViewsWithIds.put(R.id.dob_field, 15);
    sViewsWithIds.put(R.id.gender_field, 16);
    sViewsWithIds.put(R.id.male_check, 17);
    sViewsWithIds.put(R.id.female_check, 18);
    sViewsWithIds.put(R.id.pick_maritual, 19);
    sViewsWithIds.put(R.id.marital_status_field, 20);
    sViewsWithIds.put(R.id.email_field, 21);
    sViewsWithIds.put(R.id.phone_number_field, 22);
    sViewsWithIds.put(R.id.priority_profession, 23);
    sViewsWithIds.put(R.id.priority_occupation, 24);
    sViewsWithIds.put(R.id.priority_company, 25);
    sViewsWithIds.put(R.id.priority_job_role, 26);
    sViewsWithIds.put(R.id.priority_work_exp, 27);
    sViewsWithIds.put(R.id.priority_annual_income, 28);
    sViewsWithIds.put(R.id.professionRatioLayout, 29);
    sViewsWithIds.put(R.id.occupation_spinner, 30);
    sViewsWithIds.put(R.id.company_name_field, 31);
    sViewsWithIds.put(R.id.jobTitle, 32);
    sViewsWithIds.put(R.id.job_title_field, 33);
    sViewsWithIds.put(R.id.pick_Work_exp, 34);
    sViewsWithIds.put(R.id.company_field, 35);
    sViewsWithIds.put(R.id.yearly_income, 36);
    sViewsWithIds.put(R.id.period_field_annual_income, 37);
    sViewsWithIds.put(R.id.priority_preferences, 38);
    sViewsWithIds.put(R.id.priority_preferred_language, 39);
    sViewsWithIds.put(R.id.preferencesRatioLayout, 40);
    sViewsWithIds.put(R.id.priority_language_known, 41);
    sViewsWithIds.put(R.id.preferredLanguageRatioLayout, 42);
    sViewsWithIds.put(R.id.priority_interested_in, 43);
    sViewsWithIds.put(R.id.priority_hobbies, 44);
    sViewsWithIds.put(R.id.priority_favourites, 45);
    sViewsWithIds.put(R.id.favourites_field, 46);
    sViewsWithIds.put(R.id.shimmer_loader, 47);
    sViewsWithIds.put(R.id.progressbar, 48);
    sViewsWithIds.put(R.id.progress_layout, 49);
    sViewsWithIds.put(R.id.error_image, 50);
    sViewsWithIds.put(R.id.rl_error_container, 51);
    sViewsWithIds.put(R.id.tv_error_title, 52);
    sViewsWithIds.put(R.id.error_desc, 53);
    sViewsWithIds.put(R.id.progress, 54);
    sViewsWithIds.put(R.id.no_content_container, 55);
    sViewsWithIds.put(R.id.horizontal_line, 56);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // bit 0: busy changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public ProfileFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 57, null, sViewsWithIds));
  }

  private ProfileFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the base constructor's parameters. The array is read by slot,
    // not in sequence: slot 56 is passed first and the Guideline in slot 45 last.
    super(bindingComponent, root, 0, (ProgressBar) bindings[56], (AppCompatImageView) bindings[4],
        (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[53],
        (AppCompatButton) bindings[1],
        (ProgressBar) bindings[48],
        (ConstraintLayout) bindings[47],
        (AppCompatTextView) bindings[16],
        (AppCompatTextView) bindings[20],
        (CardView) bindings[50],
        (ConstraintLayout) bindings[49], (AppCompatEditText) bindings[15],
        (AppCompatEditText) bindings[43],
        (AppCompatEditText) bindings[37],
        (AppCompatEditText) bindings[19],
        (AppCompatEditText) bindings[22],
        (AppCompatEditText) bindings[7],
        (AppCompatEditText) bindings[12],
        (AppCompatTextView) bindings[26],
        (ImageView) bindings[2],
        (AppCompatTextView) bindings[29],
        (NestedScrollView) bindings[5],
        (AppCompatTextView) bindings[44],
        (AppCompatImageView) bindings[34],
        (AppCompatTextView) bindings[41],
        (AppCompatTextView) bindings[38],
        (AppCompatTextView) bindings[32],
        (ConstraintLayout) bindings[25],
        (AppCompatImageView) bindings[10],
        (ConstraintLayout) bindings[28],
        (AppCompatTextView) bindings[8],
        (ConstraintLayout) bindings[40],
        (ConstraintLayout) bindings[31],
        (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[23],
        (ConstraintLayout) bindings[55], (AppCompatTextView) bindings[52],
        (AppCompatTextView) bindings[51], (AppCompatTextView) bindings[54],
        (AppCompatImageView) bindings[46], (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[18],
        (AppCompatTextView) bindings[21],
        (AppCompatTextView) bindings[42],
        (AppCompatTextView) bindings[33],
        (AppCompatTextView) bindings[36],
        (AppCompatTextView) bindings[39],
        (AppCompatTextView) bindings[17],
        (AppCompatTextView) bindings[24],
        (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[27],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[30],
        (AppCompatTextView) bindings[35],
        (AppCompatTextView) bindings[11], (Guideline) bindings[45]
    );
    // Clears the binding tags on the two tagged views, the save button and the root, after the
    // base class has stored them.
    this.saveButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 1, so the first pass applies the busy field even when setBusy is never called,
    // using whatever value the inherited field holds.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setBusy call during this pass sets a new bit
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The inherited field named dirtyFlag holds the value from setBusy, not the dirty bits.
    boolean busyGetter = dirtyFlag;
    // Example: once a pass has cleared the flags, setBusy(true) sets them to 0x1. Since 0x1 & 0x3
    // is nonzero, setEnabled receives true. A pass that sees flags of 0 changes nothing.
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapter.setEnabled(this.saveButton, busyGetter);
    }
  }

  @Override
  public void setBusy(boolean dirtyFlag) {
    // Stores the value before marking the flags dirty, so the pass that reads the field sees the
    // new value.
    this.dirtyFlag = dirtyFlag;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with property id 4, then asks the framework to schedule executeBindings.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
}
