/*
 * Holds typed references to the views of the ride summary layout, whose root is a ScrollView, so
 * callers reach views through fields instead of repeated id lookups. The two inflate methods turn
 * R.layout.ride_summary into a view tree and can add it to a parent, then hand the root to bind.
 * bind looks up each required id beneath the root in a fixed order, throws with the resource name
 * of the first absent one, and otherwise passes every found view positionally to the private
 * constructor. The constructor only stores those views, so the argument order in bind must match
 * its parameter order exactly. One child, R.id.included_item, is wrapped in its own
 * ItemContainerBinding rather than kept as a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.view.DUPrefDriverView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps pointing at the one view tree it was bound to. It holds no other state,
 * and it goes on referring to that tree even after the tree is discarded.
 */
public final class RideSummaryBinding {
    /**
     * The ScrollView given to bind, kept private and exposed through getRoot. bind casts rootView
     * to ScrollView, so a layout with another top-level view type fails there with a
     * ClassCastException before any binding exists.
     */
    @NonNull
    private final ScrollView root;
    /**
     * Set from the view under R.id.header_image_view. Many fields below take parameters whose
     * names differ from both the field and the id. To trace a field to its layout id, follow it
     * through the constructor to its parameter, then to that parameter's lookup in bind.
     */
    @NonNull
    public final ImageView imageHeader;
    /**
     * Filled from the textTitle parameter, which bind finds under R.id.header_title_text_view.
     */
    @NonNull
    public final TextView tvBookingIdHeader;
    /**
     * Filled from textSubtitle, which is looked up under R.id.header_subtitle_text_view.
     */
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final ImageView imageIcon;
    /**
     * A LottieAnimationView from R.id.lottie_animation_view. bind requires it like every other
     * view, so a layout variant without this id cannot be bound at all.
     */
    @NonNull
    public final LottieAnimationView lottieAnimation;
    /**
     * Filled from textLabelOne (R.id.label_one_text_view). tvQuestion1 below comes from
     * textLabelTwo (R.id.label_two_text_view).
     */
    @NonNull
    public final AppCompatTextView tvQuestion;
    @NonNull
    public final AppCompatTextView tvQuestion1;
    /**
     * The card_one to card_seven ConstraintLayout ids map, in order, to clCancellationContainer,
     * clViewCancellationDetails, clReviewContainer, clDriverDetails, clContainer, paymentInfo and
     * reviewCard, through the parameters layoutCardOne to layoutCardSeven.
     */
    @NonNull
    public final ConstraintLayout clCancellationContainer;
    @NonNull
    public final ConstraintLayout clViewCancellationDetails;
    @NonNull
    public final ConstraintLayout clReviewContainer;
    @NonNull
    public final ConstraintLayout clDriverDetails;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout paymentInfo;
    @NonNull
    public final ConstraintLayout reviewCard;
    /**
     * Keeps its parameter's name and comes from R.id.card_eight_constraint_layout, unlike the
     * seven cards above.
     */
    @NonNull
    public final ConstraintLayout layoutCardEight;
    /**
     * Filled from dividerOne (R.id.divider_one_view). dashedLineBottom below is dividerTwo
     * (R.id.divider_two_view). Both are typed as plain View, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View horizontalDashlineCancel;
    @NonNull
    public final View dashedLineBottom;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    /**
     * tvStatus, tvStatusChip, tvAmount and tvFeeStatus take textValueOne to textValueFour in that
     * order, matching R.id.value_one_text_view to value_four_text_view.
     */
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatTextView tvStatusChip;
    @NonNull
    public final AppCompatTextView tvAmount;
    @NonNull
    public final AppCompatTextView tvFeeStatus;
    /**
     * Filled from imageOne (R.id.image_one). ivEmailInvoice below is imageTwo (R.id.image_two).
     */
    @NonNull
    public final ImageView ivCheckBox;
    @NonNull
    public final ImageView ivEmailInvoice;
    /**
     * Found under R.id.pref_driver_view. The lookup is generic, so if that id belongs to a view of
     * another class, the mismatch shows up as a ClassCastException at the typed assignment in
     * bind.
     */
    @NonNull
    public final DUPrefDriverView driverPrefView;
    /**
     * Filled from iconOne (R.id.icon_one_image_view). destIndicatorCancel below is iconTwo
     * (R.id.icon_two_image_view).
     */
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatImageView destIndicatorCancel;
    /**
     * Filled from imageThree (R.id.image_three). amountTickImg further down is iconThree
     * (R.id.icon_three_image_view).
     */
    @NonNull
    public final ImageView ivInsurance;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final AppCompatImageView amountTickImg;
    /**
     * ivReceipt, ivDriverPhoto, ivDriverPhotoCancel and ivDriverInfo take imageFour to imageSeven,
     * found under R.id.image_four to image_seven.
     */
    @NonNull
    public final ImageView ivReceipt;
    @NonNull
    public final ImageView ivDriverPhoto;
    @NonNull
    public final ImageView ivDriverPhotoCancel;
    @NonNull
    public final ImageView ivDriverInfo;
    /**
     * A ComposeView from R.id.jetpack_compose_view. This class only finds it and sets no content
     * on it.
     */
    @NonNull
    public final ComposeView langPetComposeView;
    @NonNull
    public final LinearLayout layoutLinear;
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final RelativeLayout layoutRelative;
    /**
     * Filled from cardOne (R.id.card_one_material_card_view). mcvServiceType below is cardTwo
     * (R.id.card_two_material_card_view).
     */
    @NonNull
    public final MaterialCardView mcvPref;
    @NonNull
    public final MaterialCardView mcvServiceType;
    /**
     * Filled from textDetailOne (R.id.detail_one_text_view). tvBookingId below is textDetailTwo
     * (R.id.detail_two_text_view).
     */
    @NonNull
    public final TextView tvTripDate;
    @NonNull
    public final TextView tvBookingId;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final View dividerSix;
    @NonNull
    public final View dividerSeven;
    /**
     * tvPickupAddress, tvDropAddress, tvPickupAddressCancel and destinationAddressLblCancel take
     * textInfoOne to textInfoFour, from R.id.info_one_text_view to info_four_text_view.
     */
    @NonNull
    public final TextView tvPickupAddress;
    @NonNull
    public final TextView tvDropAddress;
    @NonNull
    public final TextView tvPickupAddressCancel;
    @NonNull
    public final TextView destinationAddressLblCancel;
    @NonNull
    public final AppCompatImageView iconFour;
    @NonNull
    public final AppCompatImageView iconFive;
    /**
     * Filled from progressOne (R.id.progress_one). progressCheck below is progressTwo
     * (R.id.progress_two).
     */
    @NonNull
    public final ProgressBar progressInvoice;
    @NonNull
    public final ProgressBar progressCheck;
    /**
     * Filled from ratingOne (R.id.rating_one). cancelledRatingBar below is ratingTwo
     * (R.id.rating_two).
     */
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RatingBar cancelledRatingBar;
    /**
     * Not a view but the nested binding that bind builds from the view under R.id.included_item.
     * Reach that included layout's children through this object.
     */
    @NonNull
    public final ItemContainerBinding includedItem;
    /**
     * The nine fields tvTripType through tvPickupTime take textItemOne to textItemNine in
     * declaration order, from R.id.item_one_text_view to item_nine_text_view.
     */
    @NonNull
    public final AppCompatTextView tvTripType;
    @NonNull
    public final AppCompatTextView tvBookingType;
    @NonNull
    public final AppCompatTextView tvServiceType;
    @NonNull
    public final AppCompatTextView tvStartTime;
    @NonNull
    public final AppCompatTextView tvEndTime;
    @NonNull
    public final AppCompatTextView tvDuration;
    @NonNull
    public final AppCompatTextView tvDriverName;
    @NonNull
    public final AppCompatTextView tvDriverNameCancel;
    @NonNull
    public final AppCompatTextView tvPickupTime;
    /**
     * A plain TextView filled from textExtraOne. viewReceiptCta below is textExtraTwo, also a
     * plain TextView, while the later extra views are AppCompatTextView.
     */
    @NonNull
    public final TextView tvEmailInvoice;
    @NonNull
    public final TextView viewReceiptCta;
    /**
     * tvCancellationFee through tvTripTypeInfo, seven fields, take textExtraThree to textExtraNine
     * in order, from R.id.extra_three_text_view to extra_nine_text_view.
     */
    @NonNull
    public final AppCompatTextView tvCancellationFee;
    @NonNull
    public final AppCompatTextView tvDropLabelCancel;
    @NonNull
    public final AppCompatTextView tvPickupDropLabel;
    @NonNull
    public final AppCompatTextView tvFeeLabel;
    @NonNull
    public final AppCompatTextView tvCancelledTime;
    @NonNull
    public final AppCompatTextView supportCta;
    @NonNull
    public final AppCompatTextView tvTripTypeInfo;
    /**
     * textExtraTen through textExtraFifteen keep their parameter names and come from
     * R.id.extra_ten_text_view to extra_fifteen_text_view.
     */
    @NonNull
    public final AppCompatTextView textExtraTen;
    @NonNull
    public final AppCompatTextView textExtraEleven;
    @NonNull
    public final AppCompatTextView textExtraTwelve;
    @NonNull
    public final AppCompatTextView textExtraThirteen;
    @NonNull
    public final AppCompatTextView textExtraFourteen;
    @NonNull
    public final AppCompatTextView textExtraFifteen;

    /**
     * Stores each argument in its field and makes no checks of its own, because bind has already
     * rejected every null before calling it. The parameters are positional and many share a type.
     * Swapping two same-typed arguments in bind would still compile and would wire the wrong view
     * to a field.
     */
    private RideSummaryBinding(@NonNull ScrollView root, @NonNull ImageView imageHeader,
            @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull ImageView imageIcon,
            @NonNull LottieAnimationView lottieAnimation, @NonNull AppCompatTextView textLabelOne,
            @NonNull AppCompatTextView textLabelTwo, @NonNull ConstraintLayout layoutCardOne,
            @NonNull ConstraintLayout layoutCardTwo, @NonNull ConstraintLayout layoutCardThree,
            @NonNull ConstraintLayout layoutCardFour, @NonNull ConstraintLayout layoutCardFive,
            @NonNull ConstraintLayout layoutCardSix, @NonNull ConstraintLayout layoutCardSeven,
            @NonNull ConstraintLayout layoutCardEight, @NonNull View dividerOne,
            @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View dividerFour,
            @NonNull AppCompatTextView textValueOne, @NonNull AppCompatTextView textValueTwo,
            @NonNull AppCompatTextView textValueThree, @NonNull AppCompatTextView textValueFour,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull DUPrefDriverView driverPrefView, @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo, @NonNull ImageView imageThree,
            @NonNull View dividerFive, @NonNull AppCompatImageView iconThree,
            @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull ImageView imageSix,
            @NonNull ImageView imageSeven, @NonNull ComposeView composeView,
            @NonNull LinearLayout layoutLinear, @NonNull ConstraintLayout layoutMain,
            @NonNull RelativeLayout layoutRelative, @NonNull MaterialCardView cardOne,
            @NonNull MaterialCardView cardTwo, @NonNull TextView textDetailOne,
            @NonNull TextView textDetailTwo, @NonNull ConstraintLayout layoutFooter,
            @NonNull View dividerSix, @NonNull View dividerSeven, @NonNull TextView textInfoOne,
            @NonNull TextView textInfoTwo, @NonNull TextView textInfoThree,
            @NonNull TextView textInfoFour, @NonNull AppCompatImageView iconFour,
            @NonNull AppCompatImageView iconFive, @NonNull ProgressBar progressOne,
            @NonNull ProgressBar progressTwo, @NonNull RatingBar ratingOne,
            @NonNull RatingBar ratingTwo, @NonNull ItemContainerBinding includedItem,
            @NonNull AppCompatTextView textItemOne, @NonNull AppCompatTextView textItemTwo,
            @NonNull AppCompatTextView textItemThree, @NonNull AppCompatTextView textItemFour,
            @NonNull AppCompatTextView textItemFive, @NonNull AppCompatTextView textItemSix,
            @NonNull AppCompatTextView textItemSeven, @NonNull AppCompatTextView textItemEight,
            @NonNull AppCompatTextView textItemNine, @NonNull TextView textExtraOne,
            @NonNull TextView textExtraTwo, @NonNull AppCompatTextView textExtraThree,
            @NonNull AppCompatTextView textExtraFour, @NonNull AppCompatTextView textExtraFive,
            @NonNull AppCompatTextView textExtraSix, @NonNull AppCompatTextView textExtraSeven,
            @NonNull AppCompatTextView textExtraEight, @NonNull AppCompatTextView textExtraNine,
            @NonNull AppCompatTextView textExtraTen, @NonNull AppCompatTextView textExtraEleven,
            @NonNull AppCompatTextView textExtraTwelve, @NonNull AppCompatTextView textExtraThirteen,
            @NonNull AppCompatTextView textExtraFourteen, @NonNull AppCompatTextView textExtraFifteen) {
        this.root = root;
        this.imageHeader = imageHeader;
        // This is where the id-based parameter name meets the field name callers use. Renaming
        // either side only changes this one assignment, not the lookup.
        this.tvBookingIdHeader = textTitle;
        this.tvSubTitle = textSubtitle;
        this.imageIcon = imageIcon;
        this.lottieAnimation = lottieAnimation;
        this.tvQuestion = textLabelOne;
        this.tvQuestion1 = textLabelTwo;
        // The seven card parameters are stored under different names here, so changing which card
        // a field refers to means changing only this mapping.
        this.clCancellationContainer = layoutCardOne;
        this.clViewCancellationDetails = layoutCardTwo;
        this.clReviewContainer = layoutCardThree;
        this.clDriverDetails = layoutCardFour;
        this.clContainer = layoutCardFive;
        this.paymentInfo = layoutCardSix;
        this.reviewCard = layoutCardSeven;
        this.layoutCardEight = layoutCardEight;
        this.horizontalDashlineCancel = dividerOne;
        this.dashedLineBottom = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.tvStatus = textValueOne;
        this.tvStatusChip = textValueTwo;
        this.tvAmount = textValueThree;
        this.tvFeeStatus = textValueFour;
        this.ivCheckBox = imageOne;
        this.ivEmailInvoice = imageTwo;
        this.driverPrefView = driverPrefView;
        this.btnBack = iconOne;
        this.destIndicatorCancel = iconTwo;
        this.ivInsurance = imageThree;
        this.dividerFive = dividerFive;
        this.amountTickImg = iconThree;
        this.ivReceipt = imageFour;
        this.ivDriverPhoto = imageFive;
        this.ivDriverPhotoCancel = imageSix;
        this.ivDriverInfo = imageSeven;
        this.langPetComposeView = composeView;
        this.layoutLinear = layoutLinear;
        this.layoutMain = layoutMain;
        this.layoutRelative = layoutRelative;
        this.mcvPref = cardOne;
        this.mcvServiceType = cardTwo;
        this.tvTripDate = textDetailOne;
        this.tvBookingId = textDetailTwo;
        this.layoutFooter = layoutFooter;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.tvPickupAddress = textInfoOne;
        this.tvDropAddress = textInfoTwo;
        this.tvPickupAddressCancel = textInfoThree;
        this.destinationAddressLblCancel = textInfoFour;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.progressInvoice = progressOne;
        this.progressCheck = progressTwo;
        this.ratingBar = ratingOne;
        this.cancelledRatingBar = ratingTwo;
        // Stored as received. The nested binding was built in bind before the constructor ran.
        this.includedItem = includedItem;
        this.tvTripType = textItemOne;
        this.tvBookingType = textItemTwo;
        this.tvServiceType = textItemThree;
        this.tvStartTime = textItemFour;
        this.tvEndTime = textItemFive;
        this.tvDuration = textItemSix;
        this.tvDriverName = textItemSeven;
        this.tvDriverNameCancel = textItemEight;
        this.tvPickupTime = textItemNine;
        this.tvEmailInvoice = textExtraOne;
        this.viewReceiptCta = textExtraTwo;
        this.tvCancellationFee = textExtraThree;
        this.tvDropLabelCancel = textExtraFour;
        this.tvPickupDropLabel = textExtraFive;
        this.tvFeeLabel = textExtraSix;
        this.tvCancelledTime = textExtraSeven;
        this.supportCta = textExtraEight;
        this.tvTripTypeInfo = textExtraNine;
        this.textExtraTen = textExtraTen;
        this.textExtraEleven = textExtraEleven;
        this.textExtraTwelve = textExtraTwelve;
        this.textExtraThirteen = textExtraThirteen;
        this.textExtraFourteen = textExtraFourteen;
        this.textExtraFifteen = textExtraFifteen;
    }

    /**
     * Returns the ScrollView given to bind. After inflate without attaching, the caller must add
     * this view to a window or parent itself.
     */
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Delegates with no parent and no attaching, so the root gets no parent-derived layout params.
     * The caller places getRoot() itself, for example as an activity's content view.
     */
    @NonNull
    public static RideSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is then called on it
     * directly. A layout missing any required id makes this method throw, since it always ends in
     * bind.
     */
    @NonNull
    public static RideSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. Passing a non-null parent still lets the
        // inflater build layout params for the root from that parent, and the addView below is the
        // only place the root joins it.
        View root = inflater.inflate(R.layout.ride_summary, parent, false);
        if (attachToParent) {
            // Runs before bind. If bind then throws for a missing id, the root has already been
            // added to parent.
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so every lookup searches only this new tree.
        return bind(root);
    }

    /**
     * Builds a binding for an already inflated tree whose root is a ScrollView. Each id is stored
     * in id just before its lookup. When a lookup returns null and breaks out of the labeled
     * block, id therefore names exactly that view, and the code after the block turns it into an
     * exception message. On success the method returns from inside the block and never reaches the
     * throw.
     */
    @NonNull
    public static RideSummaryBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing one ends the lookup with its id.
        int id;
        // Labeled block used as the single exit for every failed lookup. The label shares its name
        // with the String declared after the block, which Java allows because labels have their
        // own namespace.
        missingId: {
            // Lookups run in this fixed order, so when several ids are absent only the first in
            // the sequence is reported. For example, if both header_image_view and
            // lottie_animation_view are absent, the message names header_image_view.
            id = R.id.header_image_view;
            // findChildViewById searches beneath rootView and returns null when the id is absent.
            // Its generic result is cast to the declared local type by this assignment.
            ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
            if (imageHeader == null) {
                break missingId;
            }

            id = R.id.header_title_text_view;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.header_subtitle_text_view;
            TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.icon_image_view;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.lottie_animation_view;
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = R.id.label_one_text_view;
            AppCompatTextView textLabelOne = ViewBindings.findChildViewById(rootView, id);
            if (textLabelOne == null) {
                break missingId;
            }

            id = R.id.label_two_text_view;
            AppCompatTextView textLabelTwo = ViewBindings.findChildViewById(rootView, id);
            if (textLabelTwo == null) {
                break missingId;
            }

            id = R.id.card_one_constraint_layout;
            ConstraintLayout layoutCardOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardOne == null) {
                break missingId;
            }

            id = R.id.card_two_constraint_layout;
            ConstraintLayout layoutCardTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardTwo == null) {
                break missingId;
            }

            id = R.id.card_three_constraint_layout;
            ConstraintLayout layoutCardThree = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardThree == null) {
                break missingId;
            }

            id = R.id.card_four_constraint_layout;
            ConstraintLayout layoutCardFour = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardFour == null) {
                break missingId;
            }

            id = R.id.card_five_constraint_layout;
            ConstraintLayout layoutCardFive = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardFive == null) {
                break missingId;
            }

            id = R.id.card_six_constraint_layout;
            ConstraintLayout layoutCardSix = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardSix == null) {
                break missingId;
            }

            id = R.id.card_seven_constraint_layout;
            ConstraintLayout layoutCardSeven = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardSeven == null) {
                break missingId;
            }

            id = R.id.card_eight_constraint_layout;
            ConstraintLayout layoutCardEight = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardEight == null) {
                break missingId;
            }

            id = R.id.divider_one_view;
            View dividerOne = ViewBindings.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = R.id.divider_two_view;
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = R.id.divider_three_view;
            View dividerThree = ViewBindings.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }

            id = R.id.divider_four_view;
            View dividerFour = ViewBindings.findChildViewById(rootView, id);
            if (dividerFour == null) {
                break missingId;
            }

            id = R.id.value_one_text_view;
            AppCompatTextView textValueOne = ViewBindings.findChildViewById(rootView, id);
            if (textValueOne == null) {
                break missingId;
            }

            id = R.id.value_two_text_view;
            AppCompatTextView textValueTwo = ViewBindings.findChildViewById(rootView, id);
            if (textValueTwo == null) {
                break missingId;
            }

            id = R.id.value_three_text_view;
            AppCompatTextView textValueThree = ViewBindings.findChildViewById(rootView, id);
            if (textValueThree == null) {
                break missingId;
            }

            id = R.id.value_four_text_view;
            AppCompatTextView textValueFour = ViewBindings.findChildViewById(rootView, id);
            if (textValueFour == null) {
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

            id = R.id.pref_driver_view;
            // A custom view class is checked exactly like the platform widgets. A null result
            // breaks out, and a wrong type fails on the cast.
            DUPrefDriverView driverPrefView = ViewBindings.findChildViewById(rootView, id);
            if (driverPrefView == null) {
                break missingId;
            }

            id = R.id.icon_one_image_view;
            AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.icon_two_image_view;
            AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = R.id.image_three;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.divider_five_view;
            View dividerFive = ViewBindings.findChildViewById(rootView, id);
            if (dividerFive == null) {
                break missingId;
            }

            id = R.id.icon_three_image_view;
            AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = R.id.image_four;
            ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.image_five;
            ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
            if (imageFive == null) {
                break missingId;
            }

            id = R.id.image_six;
            ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
            if (imageSix == null) {
                break missingId;
            }

            id = R.id.image_seven;
            ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
            if (imageSeven == null) {
                break missingId;
            }

            id = R.id.jetpack_compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout layoutLinear = ViewBindings.findChildViewById(rootView, id);
            if (layoutLinear == null) {
                break missingId;
            }

            id = R.id.main_constraint_layout;
            ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.relative_layout;
            RelativeLayout layoutRelative = ViewBindings.findChildViewById(rootView, id);
            if (layoutRelative == null) {
                break missingId;
            }

            id = R.id.card_one_material_card_view;
            MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }

            id = R.id.card_two_material_card_view;
            MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            id = R.id.detail_one_text_view;
            TextView textDetailOne = ViewBindings.findChildViewById(rootView, id);
            if (textDetailOne == null) {
                break missingId;
            }

            id = R.id.detail_two_text_view;
            TextView textDetailTwo = ViewBindings.findChildViewById(rootView, id);
            if (textDetailTwo == null) {
                break missingId;
            }

            id = R.id.footer_constraint_layout;
            ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = R.id.divider_six_view;
            View dividerSix = ViewBindings.findChildViewById(rootView, id);
            if (dividerSix == null) {
                break missingId;
            }

            id = R.id.divider_seven_view;
            View dividerSeven = ViewBindings.findChildViewById(rootView, id);
            if (dividerSeven == null) {
                break missingId;
            }

            id = R.id.info_one_text_view;
            TextView textInfoOne = ViewBindings.findChildViewById(rootView, id);
            if (textInfoOne == null) {
                break missingId;
            }

            id = R.id.info_two_text_view;
            TextView textInfoTwo = ViewBindings.findChildViewById(rootView, id);
            if (textInfoTwo == null) {
                break missingId;
            }

            id = R.id.info_three_text_view;
            TextView textInfoThree = ViewBindings.findChildViewById(rootView, id);
            if (textInfoThree == null) {
                break missingId;
            }

            id = R.id.info_four_text_view;
            TextView textInfoFour = ViewBindings.findChildViewById(rootView, id);
            if (textInfoFour == null) {
                break missingId;
            }

            id = R.id.icon_four_image_view;
            AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = R.id.icon_five_image_view;
            AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
            if (iconFive == null) {
                break missingId;
            }

            id = R.id.progress_one;
            ProgressBar progressOne = ViewBindings.findChildViewById(rootView, id);
            if (progressOne == null) {
                break missingId;
            }

            id = R.id.progress_two;
            ProgressBar progressTwo = ViewBindings.findChildViewById(rootView, id);
            if (progressTwo == null) {
                break missingId;
            }

            id = R.id.rating_one;
            RatingBar ratingOne = ViewBindings.findChildViewById(rootView, id);
            if (ratingOne == null) {
                break missingId;
            }

            id = R.id.rating_two;
            RatingBar ratingTwo = ViewBindings.findChildViewById(rootView, id);
            if (ratingTwo == null) {
                break missingId;
            }

            id = R.id.included_item;
            // Looked up as a plain View, because the included layout is wrapped by its own binding
            // class rather than stored directly.
            View includedItemView = ViewBindings.findChildViewById(rootView, id);
            if (includedItemView == null) {
                break missingId;
            }
            // Runs only once includedItemView is known to be non-null. Any checks
            // ItemContainerBinding.bind makes on its own children happen there and are not
            // reported through id.
            ItemContainerBinding includedItem = ItemContainerBinding.bind(includedItemView);

            // Lookups resume after the nested binding, so a missing item_ id is still reported
            // through id even though includedItem was already built.
            id = R.id.item_one_text_view;
            AppCompatTextView textItemOne = ViewBindings.findChildViewById(rootView, id);
            if (textItemOne == null) {
                break missingId;
            }

            id = R.id.item_two_text_view;
            AppCompatTextView textItemTwo = ViewBindings.findChildViewById(rootView, id);
            if (textItemTwo == null) {
                break missingId;
            }

            id = R.id.item_three_text_view;
            AppCompatTextView textItemThree = ViewBindings.findChildViewById(rootView, id);
            if (textItemThree == null) {
                break missingId;
            }

            id = R.id.item_four_text_view;
            AppCompatTextView textItemFour = ViewBindings.findChildViewById(rootView, id);
            if (textItemFour == null) {
                break missingId;
            }

            id = R.id.item_five_text_view;
            AppCompatTextView textItemFive = ViewBindings.findChildViewById(rootView, id);
            if (textItemFive == null) {
                break missingId;
            }

            id = R.id.item_six_text_view;
            AppCompatTextView textItemSix = ViewBindings.findChildViewById(rootView, id);
            if (textItemSix == null) {
                break missingId;
            }

            id = R.id.item_seven_text_view;
            AppCompatTextView textItemSeven = ViewBindings.findChildViewById(rootView, id);
            if (textItemSeven == null) {
                break missingId;
            }

            id = R.id.item_eight_text_view;
            AppCompatTextView textItemEight = ViewBindings.findChildViewById(rootView, id);
            if (textItemEight == null) {
                break missingId;
            }

            id = R.id.item_nine_text_view;
            AppCompatTextView textItemNine = ViewBindings.findChildViewById(rootView, id);
            if (textItemNine == null) {
                break missingId;
            }

            // extra_one and extra_two are read as plain TextView, while the later extra_ ids are
            // read as AppCompatTextView. The declared local type decides the cast, so each view
            // class in the layout must be compatible with it.
            id = R.id.extra_one_text_view;
            TextView textExtraOne = ViewBindings.findChildViewById(rootView, id);
            if (textExtraOne == null) {
                break missingId;
            }

            id = R.id.extra_two_text_view;
            TextView textExtraTwo = ViewBindings.findChildViewById(rootView, id);
            if (textExtraTwo == null) {
                break missingId;
            }

            id = R.id.extra_three_text_view;
            AppCompatTextView textExtraThree = ViewBindings.findChildViewById(rootView, id);
            if (textExtraThree == null) {
                break missingId;
            }

            id = R.id.extra_four_text_view;
            AppCompatTextView textExtraFour = ViewBindings.findChildViewById(rootView, id);
            if (textExtraFour == null) {
                break missingId;
            }

            id = R.id.extra_five_text_view;
            AppCompatTextView textExtraFive = ViewBindings.findChildViewById(rootView, id);
            if (textExtraFive == null) {
                break missingId;
            }

            id = R.id.extra_six_text_view;
            AppCompatTextView textExtraSix = ViewBindings.findChildViewById(rootView, id);
            if (textExtraSix == null) {
                break missingId;
            }

            id = R.id.extra_seven_text_view;
            AppCompatTextView textExtraSeven = ViewBindings.findChildViewById(rootView, id);
            if (textExtraSeven == null) {
                break missingId;
            }

            id = R.id.extra_eight_text_view;
            AppCompatTextView textExtraEight = ViewBindings.findChildViewById(rootView, id);
            if (textExtraEight == null) {
                break missingId;
            }

            id = R.id.extra_nine_text_view;
            AppCompatTextView textExtraNine = ViewBindings.findChildViewById(rootView, id);
            if (textExtraNine == null) {
                break missingId;
            }

            id = R.id.extra_ten_text_view;
            AppCompatTextView textExtraTen = ViewBindings.findChildViewById(rootView, id);
            if (textExtraTen == null) {
                break missingId;
            }

            id = R.id.extra_eleven_text_view;
            AppCompatTextView textExtraEleven = ViewBindings.findChildViewById(rootView, id);
            if (textExtraEleven == null) {
                break missingId;
            }

            id = R.id.extra_twelve_text_view;
            AppCompatTextView textExtraTwelve = ViewBindings.findChildViewById(rootView, id);
            if (textExtraTwelve == null) {
                break missingId;
            }

            id = R.id.extra_thirteen_text_view;
            AppCompatTextView textExtraThirteen = ViewBindings.findChildViewById(rootView, id);
            if (textExtraThirteen == null) {
                break missingId;
            }

            id = R.id.extra_fourteen_text_view;
            AppCompatTextView textExtraFourteen = ViewBindings.findChildViewById(rootView, id);
            if (textExtraFourteen == null) {
                break missingId;
            }

            // Last required lookup. Getting past it means every id above was found, so all
            // constructor arguments below are non-null.
            id = R.id.extra_fifteen_text_view;
            AppCompatTextView textExtraFifteen = ViewBindings.findChildViewById(rootView, id);
            if (textExtraFifteen == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. The argument order must
            // follow the constructor's parameter list exactly. For example, textTitle, the third
            // argument, becomes tvBookingIdHeader.
            return new RideSummaryBinding((ScrollView) rootView, imageHeader, textTitle,
                    textSubtitle, imageIcon, lottieAnimation, textLabelOne, textLabelTwo,
                    layoutCardOne, layoutCardTwo, layoutCardThree, layoutCardFour, layoutCardFive,
                    layoutCardSix, layoutCardSeven, layoutCardEight, dividerOne, dividerTwo,
                    dividerThree, dividerFour, textValueOne, textValueTwo, textValueThree,
                    textValueFour, imageOne, imageTwo, driverPrefView, iconOne, iconTwo, imageThree,
                    dividerFive, iconThree, imageFour, imageFive, imageSix, imageSeven, composeView,
                    layoutLinear, layoutMain, layoutRelative, cardOne, cardTwo, textDetailOne,
                    textDetailTwo, layoutFooter, dividerSix, dividerSeven, textInfoOne, textInfoTwo,
                    textInfoThree, textInfoFour, iconFour, iconFive, progressOne, progressTwo,
                    ratingOne, ratingTwo, includedItem, textItemOne, textItemTwo, textItemThree,
                    textItemFour, textItemFive, textItemSix, textItemSeven, textItemEight,
                    textItemNine, textExtraOne, textExtraTwo, textExtraThree, textExtraFour,
                    textExtraFive, textExtraSix, textExtraSeven, textExtraEight, textExtraNine,
                    textExtraTen, textExtraEleven, textExtraTwelve, textExtraThirteen,
                    textExtraFourteen, textExtraFifteen);
        }
        // Reached only through a break, so id holds the first missing view's id. getResourceName
        // returns the full name in package:type/entry form, and throws Resources.NotFoundException
        // if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name. It is raised as a
        // NullPointerException, so callers that want to handle a missing view must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
