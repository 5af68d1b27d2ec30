/*
 * A map overlay bar that shows the current pickup address and lets the user save it as a Home,
 * Work or custom-named favourite. Addresses arrive through setAddress or setAddressTextView, which
 * look them up in the user's saved favourites. That lookup chooses the heart icon and can show the
 * favourite label in place of the address, while tvAddressCopy keeps the raw text. Tapping the
 * heart expands a favourite editor, and choosing a type in the FavouritesBarView sets the selected
 * type and name. Save checks limits, duplicates and existing Home or Work entries before
 * saveAddress hands the result to MainMapFragment. Most actions go through
 * MainMapFragment.getInstance(), which must be non-null when they run.
 */
package com.gartanex.consumer.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.model.rest.favouriteaddress.FavouriteAddress;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.FontUtil;

import java.util.ArrayList;

import logging.AppLogger;

public class AddressSearchView extends BaseFrame implements FavouritesBarView.ActionListener {

    /**
     * Type codes follow the order of the labels given to the favourites bar. The heart handler
     * maps a stored address type 0, 1 or 2 to the bar option with the same number.
     */
    public static final int TYPE_HOME = 0;
    public static final int TYPE_WORK = 1;
    public static final int TYPE_OTHER = 2;
    /**
     * Static, so every instance shares it. setAddress and getAddress both overwrite it with this
     * instance's address.
     */
    public static String arrival_address;
    public static String cachedArrivalAddress;
    private final boolean SHOW = true;
    private final boolean HIDE = false;
    private Context mContext;
    private boolean isFavouriteViewOpen = false;
    private boolean shouldOpenPickAddressView = true;
    private boolean isPreReviewScreenVisible = false;
    private boolean isInNoServiceableArea = false;
    private boolean isNotGettingAddress = true;
    boolean isFavorite = false;
    /**
     * The last raw address shown. collapseFavouriteView puts the bar back to this text after the
     * editor closes.
     */
    private String existingAddress = "";
    /**
     * mAddressId is the id of the favourite being edited or replaced. It is reset to empty on each
     * heart tap and each type change, and stays empty when a new favourite is saved.
     */
    private String mSelectedFavouriteName = "", mAddressId = "";
    private String address;
    /**
     * Defaults to 0, which is TYPE_HOME and matches the initial name "Home" set in init.
     */
    private int mSelectedFavouriteType;

    @BindView(R.id.favourites_bar)
    FavouritesBarView favouritesTypeBar;

    @BindView(R.id.iv_address_type)
    ImageView addressTypeIcon;

    @BindView(R.id.et_other_fav)
    EditText otherLabel;

    @BindView(R.id.tgtv_save_button)
    TradeGothicTextView saveButton;

    @BindView(R.id.view_shadow)
    View shadowView;

    @BindView(R.id.tv_address)
    public TextView tvAddress;

    /**
     * Always holds the raw address, while tvAddress may show a favourite label instead. Favourite
     * lookups and saves read this copy.
     */
    @BindView(R.id.tvAddressCopy)
    TextView tvAddressCopy;

    @BindView(R.id.fav_layout)
    LinearLayout favLayout;

    @BindView(R.id.fav_details_layout)
    LinearLayout favDetailsLayout;

    @BindView(R.id.add_fav_controls_layout)
    LinearLayout addFavouriteControlsLayout;

    @BindView(R.id.address_type_layout)
    RelativeLayout addressTypeLayout;

    @BindView(R.id.dot_layout)
    RelativeLayout dotLayout;

    @BindView(R.id.layout_address_bar_container)
    LinearLayout addressBarContainer;

    @BindView(R.id.address_loader)
    ProgressBar addressLoader;

    @BindView(R.id.view_vertical_connector)
    View verticalConnectorView;

    @BindView(R.id.im_fav_icon)
    ImageView imFavIcon;

    public AddressSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AddressSearchView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated before the edit-mode check so the layout preview still shows the
        // views. Binding and listeners are skipped in the editor.
        LayoutInflater.from(getContext()).inflate(R.layout.view_address_search, this);
        mContext = context;
        if (isInEditMode())
            return;
        ButterKnife.bind(this);

        // These labels come back to onFavouriteTypeSelected and must match its switch cases. Their
        // order matches TYPE_HOME, TYPE_WORK and TYPE_OTHER.
        final ArrayList<String> types = new ArrayList<>();
        types.add("Home");
        types.add("Work");
        types.add("Other");
        favouritesTypeBar.setFavouriteTypes(types);
        favouritesTypeBar.setActionListener(this);

        // If the raw address is already a favourite, the bar preselects its stored type and
        // mAddressId takes its id. Otherwise the id stays empty. A stored type outside 0–2 leaves
        // the bar selection unchanged.
        favLayout.setOnClickListener(view -> {
            mAddressId = "";
            if (DataUtil.isFavouriteAddressPresent(AppController.getAppControllerInstance().getUserConfig(), tvAddressCopy.getText().toString())) {
                FavouriteAddress favouriteAddress = DataUtil.getFavouriteAddress(AppController.getAppControllerInstance().getUserConfig(), tvAddressCopy.getText().toString());
                switch (favouriteAddress.getAddressType()) {
                    case 0:
                        favouritesTypeBar.selectGivenOption(0);
                        break;
                    case 1:
                        favouritesTypeBar.selectGivenOption(1);
                        break;
                    case 2:
                        favouritesTypeBar.selectGivenOption(2);
                        break;
                }
                mAddressId = favouriteAddress.getAddressId();
            }
            // The editor expands 500 ms after the tap, on a Handler bound to the current thread's
            // Looper.
            new Handler().postDelayed(this::expandFavouriteView, 500L);
            MainMapFragment.getInstance().showPointerViewState();
            isFavouriteViewOpen = true;
        });

        // Starts in the italic grey "getting address" style until setGettingAddressMode(false) is
        // called.
        setGettingAddressMode(true);
        // Animates the address bar's layout over 200 ms when its children are shown or hidden.
        LayoutTransition addressBarLayoutTransition = new LayoutTransition();
        addressBarLayoutTransition.setDuration(200);
        addressBarContainer.setLayoutTransition(addressBarLayoutTransition);
        mSelectedFavouriteName = "Home";
        saveButton.setTypeface(saveButton.getTypeface(), Typeface.BOLD);

    }

    @OnClick(R.id.tv_address)
    public void onAddressClicked() {
        onEditAddress();
    }

    @OnClick(R.id.layout_address_bar_container)
    public void onAddressLayoutClicked() {
        onEditAddress();
    }

    private void onEditAddress() {
        // Each edit entry point opens the pickup search screen with the fragment's trip type and
        // package mode. It also passes booking details derived from the nearest-driver response.
        MainMapFragment.getInstance().openSearchScreen(MainMapFragment.getInstance().getTripTypeSlug(), MainMapFragment.getInstance().isPackageModeOn(), true, "PICKUP_FLAG", DataUtil.getBookingTypeDetailsFromTripType(AppController.getAppControllerInstance().getNearestDriverResponse(), MainMapFragment.getInstance().carCategory, MainMapFragment.getInstance().tripType));
    }

    public String getAddress() {
        return arrival_address = address;
    }

    public void setAddress(String address) {
        this.arrival_address = address;
        this.address = address;

        // we always set address text view along with the address set
        setAddressTextView(address);
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public String getAddressTextViewText() {
        return String.valueOf(tvAddress.getText());
    }

    public void setAddressTextView(final String address) {
        // Skipped when the bar already shows this text, compared ignoring case. If "12 Main St" is
        // saved as Home, tvAddress shows "Home", so passing "12 Main St" again fails the
        // comparison and reruns the lookup.
        if (!(tvAddress.getText().toString().equalsIgnoreCase(address))) {
            if (MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isOutstation()) {
                tvAddress.setHint(getContext().getString(R.string.enter_pickup_address));
            } else {
                tvAddress.setHint(getContext().getString(R.string.pick_address_adresss));
            }
            tvAddress.setText(address);
            tvAddressCopy.setText(address);
            existingAddress = address;
            // For a saved favourite, the heart fills and tvAddress shows the type label from
            // DataUtil when that label is non-empty. tvAddressCopy keeps the raw address.
            if (DataUtil.isFavouriteAddressPresent(AppController.getAppControllerInstance().getUserConfig(), address)) {
                setFavorite(true);
                String addressType = DataUtil.getAddressType(AppController.getAppControllerInstance().getUserConfig(), address);
                if (!addressType.isEmpty()) {
                    tvAddress.setText(addressType);
                }
            } else {
                setFavorite(false);
            }
        }
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        if (isFavorite) {
            imFavIcon.setImageResource(R.drawable.fill_heart);
        } else {
            imFavIcon.setImageResource(R.drawable.empty_heart);
        }
    }

    @OnClick(R.id.addr_accept)
    public void onSearchClicked() {
        onEditAddress();
    }

    @OnClick(R.id.btnCancel)
    public void onCancelClicked() {
        collapseFavouriteView();
        MainMapFragment.getInstance().showDetailsViewState();
        isFavouriteViewOpen = false;
    }

    @OnClick(R.id.tgtv_save_button)
    public void onSaveButtonClicked() {
        // The checks run in order. The favourite limit applies only to the Other type, and an
        // already saved address is rejected next. Then an existing Home or Work entry supplies its
        // id and the replace dialog opens, and only otherwise is the address saved at once. For
        // example, with Work selected, an unsaved address and an existing Work favourite, the Home
        // branch is skipped and the Work branch stores that favourite's id.
        if (mSelectedFavouriteType != TYPE_HOME && mSelectedFavouriteType != TYPE_WORK && DataUtil.isFavouriteLimitReached(AppController.getAppControllerInstance().getUserConfig())) {
            MainMapFragment.getInstance().showFavouriteLimitDialog();
        } else if (DataUtil.isFavouriteAddressPresent(AppController.getAppControllerInstance().getUserConfig(), tvAddressCopy.getText().toString())) {
            MainMapFragment.getInstance().showAlreadyFavouriteDialog();
        } else if (mSelectedFavouriteType == TYPE_HOME && DataUtil.isAddressTypeAdded(AppController.getAppControllerInstance().getUserConfig(), TYPE_HOME).isPresent()) {
            mAddressId = DataUtil.isAddressTypeAdded(AppController.getAppControllerInstance().getUserConfig(), TYPE_HOME).getAddressId();
            MainMapFragment.getInstance().showReplaceAddressDialog();
        } else if (mSelectedFavouriteType == TYPE_WORK && DataUtil.isAddressTypeAdded(AppController.getAppControllerInstance().getUserConfig(), TYPE_WORK).isPresent()) {
            mAddressId = DataUtil.isAddressTypeAdded(AppController.getAppControllerInstance().getUserConfig(), TYPE_WORK).getAddressId();
            MainMapFragment.getInstance().showReplaceAddressDialog();
        } else {
            saveAddress();
        }
    }

    public boolean isFavouriteViewOpen() {
        return isFavouriteViewOpen;
    }

    /**
     * Restores the plain address bar, re-applies existingAddress through setAddressTextView and
     * hides the keyboard. It is used by cancel and after saving.
     */
    public void collapseFavouriteView() {
        favouritesTypeBar.setVisibility(GONE);
        favDetailsLayout.setVisibility(GONE);
        tvAddress.setVisibility(VISIBLE);
        addFavouriteControlsLayout.setVisibility(GONE);
        addressTypeLayout.setVisibility(GONE);
        dotLayout.setVisibility(VISIBLE);
        favLayout.setVisibility(VISIBLE);

        shouldOpenPickAddressView = true;
        setGettingAddressMode(false);
        setAddressTextView(existingAddress);
        toggleSoftInput(otherLabel, false);
    }

    /**
     * Hides only the editor parts. It leaves the type icon layout, dot layout, heart and the mode
     * flags as they are.
     */
    public void collapseFavouriteWithAddressTypeIcon() {
        favouritesTypeBar.setVisibility(GONE);
        favDetailsLayout.setVisibility(GONE);
        tvAddress.setVisibility(VISIBLE);
        addFavouriteControlsLayout.setVisibility(GONE);
    }

    /**
     * The heart becomes INVISIBLE rather than GONE, so it keeps its space in the row while the
     * editor is open.
     */
    public void expandFavouriteView() {
        favouritesTypeBar.setVisibility(VISIBLE);
        tvAddress.setVisibility(GONE);
        favDetailsLayout.setVisibility(VISIBLE);
        dotLayout.setVisibility(GONE);
        addressTypeLayout.setVisibility(VISIBLE);
        favLayout.setVisibility(INVISIBLE);
        addFavouriteControlsLayout.setVisibility(VISIBLE);

        shouldOpenPickAddressView = false;
    }

    /**
     * With false, the placeholder is cleared only if it is still shown (compared ignoring case),
     * so a real address already set is kept.
     */
    public void setGettingAddressMode(boolean gettingAddress) {
        if (gettingAddress) {
            tvAddress.setText(R.string.getting_address);
            tvAddress.setTypeface(FontUtil.getFontItalic(getContext()));
            tvAddress.setTextColor(ContextCompat.getColor(getContext(), R.color.md_grey_600));
        } else {
            if (tvAddress.getText().toString().equalsIgnoreCase(getContext().getString(R.string.getting_address))) {
                tvAddress.setText("");
            }
            tvAddress.setTypeface(FontUtil.getFont(getContext()));
            tvAddress.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey_color));
        }

        isNotGettingAddress = !gettingAddress;
    }

    public void setShadowView(boolean animate) {
        if (animate) {
            show(shadowView);
        } else {
            hideGone(shadowView);
        }
    }

    /**
     * The heart is shown only when requested and when neither the pre-review flag nor the
     * no-service-area flag is set. Otherwise hideGone is used.
     */
    public void showFavorite(boolean show) {
        if (show && !isPreReviewScreenVisible && !isInNoServiceableArea) {
            show(favLayout);
        } else {
            hideGone(favLayout);
        }

    }

    /**
     * When loading ends, the heart is re-shown only if showFavorite is true and the flags checked
     * in showFavorite allow it. Otherwise it stays hidden.
     */
    public void toggleAddressLoading(boolean show, boolean showFavorite) {

        if (show) {
            showFavorite(false);
            addressLoader.setVisibility(VISIBLE);
        } else {
            if (showFavorite)
                showFavorite(true);
            addressLoader.setVisibility(GONE);
        }

    }

    private void toggleSoftInput(EditText editText, boolean show) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onFavouriteTypeSelected(String type) {
        // Changing the type drops any captured favourite id, so a Home or Work replacement id is
        // looked up again on save.
        mAddressId = "";
        switch (type) {
            case "Home":
                addressTypeIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_home_filled));
                otherLabel.setVisibility(GONE);
                toggleSoftInput(otherLabel, false);
                mSelectedFavouriteType = TYPE_HOME;
                mSelectedFavouriteName = "Home";
                break;
            case "Work":
                addressTypeIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_work_filled));
                otherLabel.setVisibility(GONE);
                toggleSoftInput(otherLabel, false);
                mSelectedFavouriteType = TYPE_WORK;
                mSelectedFavouriteName = "Work";
                break;
            // For Other, mSelectedFavouriteName is left unchanged here, because saveAddress takes
            // the name from the typed label.
            case "Other":
                addressTypeIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_save_others_filled));
                otherLabel.setVisibility(VISIBLE);
                // Focus is requested before the keyboard is shown, because showSoftInput acts on
                // the focused view.
                otherLabel.requestFocusFromTouch();
                toggleSoftInput(otherLabel, true);
                mSelectedFavouriteType = TYPE_OTHER;
                break;
        }
    }

    public void saveAddress() {
        // An empty label falls back to "Other". For example, typing "Gym" saves the name "Gym".
        if (mSelectedFavouriteType == TYPE_OTHER) {
            String otherFav = otherLabel.getText().toString();
            if (!otherFav.isEmpty()) {
                mSelectedFavouriteName = otherFav;
            } else {
                mSelectedFavouriteName = "Other";
            }
        }
        // The fragment gets the name, raw address, type and id before the view collapses.
        MainMapFragment.getInstance().updateCurrentLocation(mSelectedFavouriteName, tvAddressCopy.getText().toString(), mSelectedFavouriteType, mAddressId);
        collapseFavouriteView();
        MainMapFragment.getInstance().showDetailsViewState();
        isFavouriteViewOpen = false;
        setFavorite(true);
        AppLogger.log("ASV, Selected Favourite Name is %s", mSelectedFavouriteName);
        // Set after collapseFavouriteView, so the saved name replaces whatever text that restore
        // put back.
        tvAddress.setText(mSelectedFavouriteName);
        // Clears the custom label so the next Other entry starts empty.
        otherLabel.setText("");
    }

    public void setPreReviewScreenVisible(boolean show) {
        isPreReviewScreenVisible = show;
    }

    public void setInNoServiceableArea(boolean show) {
        isInNoServiceableArea = show;
    }

    /**
     * Shows the vertical connector, or hides it while keeping its space.
     */
    public void isDottedLine(boolean show) {
        if (show) {
            show(verticalConnectorView);
        } else {
            hideInvisible(verticalConnectorView);
        }
    }

    /**
     * Only sets the placeholder text. Unlike setGettingAddressMode(true), it leaves the font,
     * colour and flag unchanged.
     */
    public void clearAddress() {
        tvAddress.setText(R.string.getting_address);
    }

    public void closeSoftInputIfOpen() {
        toggleSoftInput(otherLabel, false);
    }

    public ImageView getImFavIconv() {
        return imFavIcon;
    }
}
