/*
 * Binds the booking search form layout to its views through Android data binding, with no bound
 * expressions of its own. The public constructor has mapBindings walk the inflated tree and fill a
 * 63-slot array. The private constructor then casts those slots to their view types and hands them
 * to LocationSearchBinding, keeping the root, the header row and the price-row binding locally. A
 * single dirty flag tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.DestinationAddressSearchView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.TradeGothicTextView;

public class BookingFormBinding extends LocationSearchBinding {

    /** The header row of the search form (bound view 1). */
    private final View headerContainer;

    /**
     * Maps a view's resource id to its slot in the array that mapBindings fills. The slot numbers
     * must match the indexes the private constructor casts, so renumbering an entry means changing
     * both places. Slots not listed here, such as 0, 1, 2 and 5, are filled from the layout's tags
     * rather than through this map.
     */
    private static final SparseIntArray viewIds;

    /**
     * Starts at all bits set, so a binding counts as pending before invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    /**
     * Taken from slot 0 of the bindings array; its placeholder tag is cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout3;
    /**
     * Binding for the included layout in slot 5, or null when that slot holds no view, so callers
     * must check it before use.
     */
    private final PriceRowBinding sectionBinding;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rvFooter, 3);
        viewIds.put(R.id.llHeader, 4);
        viewIds.put(R.id.loadingProgress, 6);
        viewIds.put(R.id.llArrowParent, 7);
        viewIds.put(R.id.ivArrow, 8);
        viewIds.put(R.id.linearLayout8, 9);
        viewIds.put(R.id.textView29, 10);
        viewIds.put(R.id.textInputLayout4, 11);
        viewIds.put(R.id.editText6, 12);
        viewIds.put(R.id.llArrowParentPackage, 13);
        viewIds.put(R.id.flClearDatePackage, 14);
        viewIds.put(R.id.textView37Package, 15);
        viewIds.put(R.id.llCabRentalsContainer, 16);
        viewIds.put(R.id.textView34, 17);
        viewIds.put(R.id.textInputLayout5, 18);
        viewIds.put(R.id.editText7, 19);
        viewIds.put(R.id.llFlDatePackage, 20);
        viewIds.put(R.id.textView36Package, 21);
        viewIds.put(R.id.llArrowParentPackageDrop, 22);
        viewIds.put(R.id.flClearDateDrop, 23);
        viewIds.put(R.id.textView37PackageDrop, 24);
        viewIds.put(R.id.editText31, 25);
        viewIds.put(R.id.llAirportTransfersContainer, 26);
        viewIds.put(R.id.textView38, 27);
        viewIds.put(R.id.textInputLayout6, 28);
        viewIds.put(R.id.editText8, 29);
        viewIds.put(R.id.llFlExDatePackage, 30);
        viewIds.put(R.id.textView39Package, 31);
        viewIds.put(R.id.llOutStation, 32);
        viewIds.put(R.id.llOutstationDate, 33);
        viewIds.put(R.id.ivVectorOutstationDate, 34);
        viewIds.put(R.id.tvSelectDateOutstation, 35);
        viewIds.put(R.id.chevronImg3, 36);
        viewIds.put(R.id.textView5OneWay, 37);
        viewIds.put(R.id.textView8, 38);
        viewIds.put(R.id.chevronImg2, 39);
        viewIds.put(R.id.textView6RoundTrip, 40);
        viewIds.put(R.id.fixedPriceCl, 41);
        viewIds.put(R.id.loading, 42);
        viewIds.put(R.id.priorityTv, 43);
        viewIds.put(R.id.textView3, 44);
        viewIds.put(R.id.iv_button_down, 45);
        viewIds.put(R.id.dedicatedCl, 46);
        viewIds.put(R.id.lottieDedicated, 47);
        viewIds.put(R.id.desOneTv, 48);
        viewIds.put(R.id.found_driver_layout, 49);
        viewIds.put(R.id.trailing_spacing, 50);
        viewIds.put(R.id.findShopNavigation, 51);
        viewIds.put(R.id.contentLayout, 52);
        viewIds.put(R.id.guidelineLeft, 53);
        viewIds.put(R.id.guidelineRight, 54);
        viewIds.put(R.id.guidelineTop, 55);
        viewIds.put(R.id.ivBottomSheetPromotion, 56);
        viewIds.put(R.id.tvTitle2, 57);
        viewIds.put(R.id.tvTitle, 58);
        viewIds.put(R.id.textView9, 59);
        viewIds.put(R.id.txtSuggestLocationBadge, 60);
        viewIds.put(R.id.tvEmptySuggestedLocation, 61);
        viewIds.put(R.id.rcSuggestedAddressList, 62);
    }

    /**
     * Marks the binding dirty by setting the flag to 1 and then requests a rebind. The lock pairs
     * with executeBindings so a clear and a set never interleave. Because the constructor calls
     * this last, a new binding reports pending bindings until its first pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound here, so a pass only resets the flag to 0. hasPendingBindings
        // then stays false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so a write in
     * progress is never half seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the starting -1 and the 1 set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the binding for an already inflated root: mapBindings scans the tree into a 63-slot
     * array, and the private constructor consumes that array. No include table is given to
     * mapBindings, so the include slots are wrapped explicitly in the private constructor.
     */
    public BookingFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, null, viewIds));
    }

    private BookingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is one slot cast to the view type the superclass takes, in the superclass
        // constructor's order. Slots 3 and 4 hold included layouts, so each is wrapped by its own
        // bind method or passed as null when the slot is empty. A slot holding a different view
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[17]
                , (RelativeLayout) bindings[14]
                , (AddressSearchView) bindings[15]
                , (ConstraintLayout) bindings[52]
                , (LottieAnimationView) bindings[56]
                , (ProgressBar) bindings[27]
                , (ProgressBar) bindings[22]
                , (RelativeLayout) bindings[26]
                , (LinearLayout) bindings[24]
                , (RecyclerView) bindings[25]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[51]
                , (LinearLayout) bindings[36]
                , (ImageView) bindings[21]
                , (DestinationAddressSearchView) bindings[16]
                , (EditText) bindings[20]
                , (TradeGothicTextView) bindings[23]
                , (TradeGothicTextView) bindings[47]
                , (LinearLayout) bindings[46]
                , (RelativeLayout) bindings[18]
                , (View) bindings[12]
                , (LinearLayout) bindings[38]
                , (RecyclerView) bindings[39]
                , (RelativeLayout) bindings[7]
                , (ProgressBar) bindings[10]
                , (AppCompatTextView) bindings[58]
                , (AppCompatTextView) bindings[57]
                , (ImageView) bindings[32]
                , (ImageView) bindings[29]
                , (RelativeLayout) bindings[11]
                , (Guideline) bindings[53]
                , (RelativeLayout) bindings[9]
                , (LottieAnimationView) bindings[60]
                , (ConstraintLayout) bindings[59]
                , (RelativeLayout) bindings[8]
                , (FrameLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[35]
                , (RelativeLayout) bindings[28]
                , (OutstationCitiesView) bindings[42]
                , (NestedScrollView) bindings[37]
                , (View) bindings[13]
                , (LinearLayout) bindings[34]
                , (TradeGothicTextView) bindings[45]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[40]
                , (RecyclerView) bindings[41]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[2]
                , (Guideline) bindings[54]
                , (RecyclerView) bindings[62]
                , bindings[4] != null ? ItemContainerBinding.bind((View) bindings[4]) : null
                , (View) bindings[61]
                , (TradeGothicTextView) bindings[49]
                , (TradeGothicTextView) bindings[50]
                , (RelativeLayout) bindings[48]
                , bindings[3] != null ? ToolbarLayoutBinding.bind((View) bindings[3]) : null
                , (Guideline) bindings[55]
                , (TradeGothicTextView) bindings[30]
                , (TradeGothicTextView) bindings[33]
                , (RelativeLayout) bindings[31]
        );
        // Clearing the tags on the tagged views drops the placeholder tags that mapBindings used
        // to find them.
        // The header row (bound view 1), kept here under its layout name.
        this.headerContainer = (View) bindings[1];
        this.headerContainer.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.sectionBinding = bindings[5] != null ? PriceRowBinding.bind((View) bindings[5]) : null;
        // dateLayout is assigned by the superclass constructor above; its placeholder tag is
        // cleared like the local ones.
        this.dateLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view, such as
        // DataBindingUtil.getBinding, returns this object.
        setRootTag(root);
        // Runs only after every field is assigned, so the first requested rebind starts from a
        // fully built binding.
        invalidateAll();
    }
}
