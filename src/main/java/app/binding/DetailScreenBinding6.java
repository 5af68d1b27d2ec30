/*
 * Data-binding implementation for a detail screen with a search field, binding a single string
 * property, title, into that field. The public constructor maps the inflated view tree into a
 * 45-slot array, and the private one hands the slots to the superclass and then marks everything
 * dirty. setTitle and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and pushes title into searchInput when
 * either bit is set, and hasPendingBindings reports whether any bit is still unconsumed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class DetailScreenBinding6 extends FormScreenBinding3 {

    /**
     * Bit 1 means title changed and bit 2 means full invalidation. The initial -1 has every bit
     * set, so the binding counts as pending even before the constructor's invalidateAll replaces
     * it with 2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout5;
    /**
     * Slots 0 and 1, used for the root and the editable field, have no entry here. The ids listed
     * fill slots 2 to 44, which together with those two makes the 45 passed to mapBindings.
     */
    private static final SparseIntArray mapper;

    static {
        // view id -> index in the bindings array
        SparseIntArray map = new SparseIntArray();
        map.put(2131362447, 2);
        map.put(2131362446, 3);
        map.put(2131362444, 4);
        map.put(2131366481, 5);
        map.put(2131366482, 6);
        map.put(2131362442, 7);
        map.put(2131365656, 8);
        map.put(2131362644, 9);
        map.put(2131364812, 10);
        map.put(2131364815, 11);
        map.put(2131364818, 12);
        map.put(2131364816, 13);
        map.put(2131364817, 14);
        map.put(2131364814, 15);
        map.put(2131365098, 16);
        map.put(2131364810, 17);
        map.put(2131363141, 18);
        map.put(2131363145, 19);
        map.put(2131363148, 20);
        map.put(2131363139, 21);
        map.put(2131363146, 22);
        map.put(2131363147, 23);
        map.put(2131363144, 24);
        map.put(2131361972, 25);
        map.put(2131362449, 26);
        map.put(2131361984, 27);
        map.put(2131361975, 28);
        map.put(2131361983, 29);
        map.put(2131365673, 30);
        map.put(2131361973, 31);
        map.put(2131364252, 32);
        map.put(2131362164, 33);
        map.put(2131364956, 34);
        map.put(2131365543, 35);
        map.put(2131362646, 36);
        map.put(2131365549, 37);
        map.put(2131364825, 38);
        map.put(2131366082, 39);
        map.put(2131366488, 40);
        map.put(2131363428, 41);
        map.put(2131362085, 42);
        map.put(2131364237, 43);
        map.put(2131362027, 44);
        mapper = map;
    }

    public DetailScreenBinding6(DataBindingComponent component, @NonNull View root) {
        // mapBindings walks root and stores each view it finds into its slot, leaving null where a
        // view is absent; the this(...) call then casts the slots to the superclass's view types.
        this(component, root, ViewDataBinding.mapBindings(component, root, 45, null, mapper));
    }

    @Override
    public void setTitle(java.lang.String value) {

        this.title = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of property id 3, then schedules executeBindings through
        // requestRebind rather than binding immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending title bit is replaced. That loses nothing,
            // because bit 2 alone also passes the mask 3 in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        java.lang.String title;
        long dirtyFlag;

        // Copying and zeroing the flags in one locked step means a setTitle arriving after the
        // copy sets its bit afresh and gets its own rebind, instead of being cleared unseen.
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        title = this.title;

        // Mask 3 covers both bits. After construction the flags are 2 (2 & 3 = 2) and after
        // setTitle alone they are 1 (1 & 3 = 1), so either case updates the text; 0 skips it.
        if ((dirtyFlag & 3L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a set or an invalidation that executeBindings has not yet consumed.
            return dirtyFlags != 0;
        }
    }

    private DetailScreenBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position, so a
        // view of another type in a slot fails here with ClassCastException.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[25], (RelativeLayout) bindings[31], (Guideline) bindings[28], (Guideline) bindings[29], (AppCompatImageView) bindings[27], (LottieAnimationView) bindings[44], (RecyclerView) bindings[42], (ConstraintLayout) bindings[33], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[26], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[36], (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[21], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[24], (ConstraintLayout) bindings[19], (Guideline) bindings[22], (Guideline) bindings[23], (AppCompatImageView) bindings[20], (RecyclerView) bindings[41], (ConstraintLayout) bindings[43], (AppCompatImageView) bindings[32], (AppCompatEditText) bindings[17], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[15], (ConstraintLayout) bindings[11], (Guideline) bindings[13], (Guideline) bindings[14], (AppCompatImageView) bindings[12], (AppCompatEditText) bindings[38], (AppCompatButton) bindings[34], (AppCompatImageView) bindings[16], (ConstraintLayout) bindings[35], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[8], (TextView) bindings[30], (TextView) bindings[39], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[40]);
        this.searchInput.setTag(null);
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        // setRootTag ties this binding to root. invalidateAll comes last so the first rebind is
        // scheduled only once every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

}
