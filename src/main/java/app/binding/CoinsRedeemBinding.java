/*
 * Binds a coins-details screen by filling three labels and a text input from a
 * DUCoinsDetailsDataPojo and a current-text string; the other views are only handed to
 * CoinsDetailsBinding4 as fields. The public constructor has mapBindings collect views into a
 * 50-slot array, and the private constructor passes each slot to the superclass and schedules a
 * first bind. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags, then writes only the views whose inputs
 * changed. Every later read or write of dirtyFlags happens inside synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.animation.SwipeButton;
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo;

public class CoinsRedeemBinding extends CoinsDetailsBinding4 {

    /**
     * Maps view ids to their slots in the bindings array. The entries cover slots 5 to 49, while
     * the private constructor reads slots 0 to 4 without any entry here.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put( 2131366261, 5 );
        VIEW_IDS.put( 2131362644, 6 );
        VIEW_IDS.put( 2131364812, 7 );
        VIEW_IDS.put( 2131364815, 8 );
        VIEW_IDS.put( 2131364818, 9 );
        VIEW_IDS.put( 2131364816, 10 );
        VIEW_IDS.put( 2131364817, 11 );
        VIEW_IDS.put( 2131364814, 12 );
        VIEW_IDS.put( 2131365098, 13 );
        VIEW_IDS.put( 2131364810, 14 );
        VIEW_IDS.put( 2131363141, 15 );
        VIEW_IDS.put( 2131363145, 16 );
        VIEW_IDS.put( 2131363148, 17 );
        VIEW_IDS.put( 2131363139, 18 );
        VIEW_IDS.put( 2131363146, 19 );
        VIEW_IDS.put( 2131363147, 20 );
        VIEW_IDS.put( 2131363144, 21 );
        VIEW_IDS.put( 2131361974, 22 );
        VIEW_IDS.put( 2131361972, 23 );
        VIEW_IDS.put( 2131365967, 24 );
        VIEW_IDS.put( 2131361982, 25 );
        VIEW_IDS.put( 2131362266, 26 );
        VIEW_IDS.put( 2131362274, 27 );
        VIEW_IDS.put( 2131362276, 28 );
        VIEW_IDS.put( 2131361976, 29 );
        VIEW_IDS.put( 2131361977, 30 );
        VIEW_IDS.put( 2131364161, 31 );
        VIEW_IDS.put( 2131364850, 32 );
        VIEW_IDS.put( 2131362572, 33 );
        VIEW_IDS.put( 2131365818, 34 );
        VIEW_IDS.put( 2131365136, 35 );
        VIEW_IDS.put( 2131362839, 36 );
        VIEW_IDS.put( 2131365137, 37 );
        VIEW_IDS.put( 2131364023, 38 );
        VIEW_IDS.put( 2131365147, 39 );
        VIEW_IDS.put( 2131362656, 40 );
        VIEW_IDS.put( 2131366242, 41 );
        VIEW_IDS.put( 2131363778, 42 );
        VIEW_IDS.put( 2131363779, 43 );
        VIEW_IDS.put( 2131363783, 44 );
        VIEW_IDS.put( 2131361971, 45 );
        VIEW_IDS.put( 2131362651, 46 );
        VIEW_IDS.put( 2131362650, 47 );
        VIEW_IDS.put( 2131364237, 48 );
        VIEW_IDS.put( 2131362027, 49 );
    }


    /**
     * Bit 1 marks currentText, bit 2 marks coinsDetails and bit 4 marks a full invalidation.
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long dirtyFlags = - 1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public CoinsRedeemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings is asked for 50 slots, one more than the highest slot in VIEW_IDS.
        this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 50, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    @Override
    public void setCurrentText(String currentText) {
        this.currentText = currentText;
        // The field is written before the bit is set under the lock, so an executeBindings that
        // later sees bit 1 also reads the new text.
        synchronized ( this ) {
            dirtyFlags |= 1L;
        }
        // Listeners are told the property changed before a rebind is requested; the views
        // themselves change only when executeBindings runs.
        notifyPropertyChanged( 3 );
        super.requestRebind();
    }
    @Override
    public void setCoinsDetails(DUCoinsDetailsDataPojo coinsDetails) {
        this.coinsDetails = coinsDetails;
        synchronized ( this ) {
            // Bit 2 selects the three product labels in executeBindings.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged( 2 );
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized ( this ) {
            // Bit 4 lies in both masks that executeBindings tests, so this single value refreshes
            // every bound view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // rest of this method keeps its bit for the next pass instead of losing it.
        synchronized ( this ) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String currentText = this.currentText;
        com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo coinsDetails = this.coinsDetails;
        String coinsDetailsProductBrandAndCoinsDetailsProductCategory = null;
        String productName = null;
        String coinsDetailsCoinsRequiredCoins = null;
        int coinsDetailsCoinsRequired = 0;
        java.lang.String coinsDetailsProductCategory = null;

        // Both masks include bit 4, so an invalidation counts as a change. For example, after only
        // setCoinsDetails the flags are 2, giving 2 & 5 = 0 and 2 & 6 = 2, so the search input is
        // left alone and only the three labels are written.
        long currentTextDirty = dirtyFlags & 5L;
        long coinsDetailsDirty = dirtyFlags & 6L;
        if ( coinsDetailsDirty != 0 ) {


            // With a null coinsDetails the locals keep their defaults, so the labels receive "0
            // Coins", null, and "null · null" from string concatenation.
            if ( coinsDetails != null ) {
                // read coinsDetails.productName
                productName = coinsDetails.getProductName();
                // read coinsDetails.coinsRequired
                coinsDetailsCoinsRequired = coinsDetails.getCoinsRequired();
                // read coinsDetails.productCategory
                coinsDetailsProductCategory = coinsDetails.getProductCategory();
                // read coinsDetails.productBrand
                coinsDetailsProductBrandAndCoinsDetailsProductCategory = coinsDetails.getProductBrand();
            }
                // For coinsRequired 250 this gives "250 Coins". A brand B and a category C give "B
                // · C", with a middle dot between spaces.
                coinsDetailsCoinsRequiredCoins = coinsDetailsCoinsRequired + " Coins";
                coinsDetailsProductBrandAndCoinsDetailsProductCategory = coinsDetailsProductBrandAndCoinsDetailsProductCategory + " " + "\u00b7" + " " + coinsDetailsProductCategory;
        }

        if ( currentTextDirty != 0 ) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.searchInput, currentText );
        }
        if ( coinsDetailsDirty != 0 ) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.codeLabel, coinsDetailsProductBrandAndCoinsDetailsProductCategory );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.hintLabel, coinsDetailsCoinsRequiredCoins );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.footnoteLabel, productName );
        }
    }

    /**
     * mapBindings received no included layouts, so pending work means exactly that dirtyFlags is
     * nonzero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
             if ( dirtyFlags  != 0 ) return true;        }
        return false;
    }


    private CoinsRedeemBinding(DataBindingComponent bindingComponent, View view , Object[] bindings ) {
        // Slots are passed in the order the superclass constructor declares its views, not in slot
        // order, so each index must stay paired with the cast beside it.
        super(bindingComponent, view, 0, (Guideline) bindings[ 45 ], (AppCompatTextView) bindings[ 23 ], (ConstraintLayout) bindings[ 22 ], (AppCompatEditText) bindings[ 29 ], (AppCompatEditText) bindings[ 30 ], (RadioGroup) bindings[ 25 ], (LottieAnimationView) bindings[ 49 ], (RadioButton) bindings[ 26 ], (RadioButton) bindings[ 27 ], (RadioButton) bindings[ 28 ], (AppCompatEditText) bindings[ 33 ], (AppCompatImageView) bindings[ 6 ], (SwipeButton) bindings[ 47 ], (RecyclerView) bindings[ 46 ], (ImageView) bindings[ 40 ], (AppCompatImageButton) bindings[ 36 ], (AppCompatEditText) bindings[ 4 ], (AppCompatImageView) bindings[ 18 ], (AppCompatTextView) bindings[ 15 ], (AppCompatTextView) bindings[ 21 ], (ConstraintLayout) bindings[ 16 ], (Guideline) bindings[ 19 ], (Guideline) bindings[ 20 ], (AppCompatImageView) bindings[ 17 ], (Group) bindings[ 42 ], (Group) bindings[ 43 ], (Group) bindings[ 44 ], (AppCompatImageButton) bindings[ 38 ], (AppCompatEditText) bindings[ 31 ], (ConstraintLayout) bindings[ 48 ], (AppCompatEditText) bindings[ 14 ], (AppCompatTextView) bindings[ 7 ], (AppCompatTextView) bindings[ 12 ], (ConstraintLayout) bindings[ 8 ], (Guideline) bindings[ 10 ], (Guideline) bindings[ 11 ], (AppCompatImageView) bindings[ 9 ], (AppCompatEditText) bindings[ 32 ], (AppCompatTextView) bindings[ 2 ], (AppCompatTextView) bindings[ 3 ], (AppCompatTextView) bindings[ 1 ], (AppCompatImageView) bindings[ 13 ], (AppCompatTextView) bindings[ 35 ], (AppCompatTextView) bindings[ 37 ], (Guideline) bindings[ 39 ], (AppCompatEditText) bindings[ 34 ], (AppCompatTextView) bindings[ 24 ], (AppCompatTextView) bindings[ 41 ], (ImageView) bindings[ 5 ]);
        // Tags are cleared on the five views this class reads itself, the root and the four
        // written in executeBindings, before setRootTag associates the root view with this
        // binding.
        this.searchInput.setTag( null );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[ 0 ];
        this.rootLayout.setTag( null );
        this.codeLabel.setTag( null );
        this.hintLabel.setTag( null );
        this.footnoteLabel.setTag( null );
        setRootTag( view );
        // invalidateAll sets bit 4 and requests the first rebind, so every bound view is written
        // once after construction.
        invalidateAll();
    }
}
