/*
 * An Android activity that lets the user choose an address for either a pickup field (etAddress)
 * or a destination field (et_dest_address). It switches between a favourites list, an autocomplete
 * list and a search-result list. On each onResume, initFromBundle reads the launching intent's
 * extras into fields, rebuilds the favourites from the stored user config, and wires touch,
 * item-click and text-change listeners. The two TextWatchers share one visibility rule: typing
 * shows lv_search and hides the other lists, an empty field restores them, and other text goes to
 * onSearchQuery. focusMode, set from the bundle and by touching a field, decides which field gets
 * focus and how a tapped result is handled.
 */
package com.gartanex.consumer.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.PickAddressFragment;
import com.gartanex.consumer.model.AddressModel;
import com.gartanex.consumer.model.AutoCompleteAddress;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.util.AndroidBugKeyBoardWorkaround;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.DriveUApiUtil;
import com.gartanex.consumer.util.misc.AppUtils;

import adapters.AutoCompleteAdapter;
import adapters.FavouriteAddressAdapter;

import listeners.AddressSearchListener;

import java.util.ArrayList;

/**
 * Also implements AddressSearchListener, so other code can reach the running screen through the
 * static activePresenter, which onCreate assigns.
 */
public class AddressSearchViewPresenter extends Activity implements AddressSearchListener {
    /**
     * Holds the most recently created instance; onCreate assigns it each time the activity is
     * created.
     */
    public static AddressSearchListener activePresenter;
    /**
     * Static copy of the launching intent's extras, overwritten on every onResume just before
     * initFromBundle reads it.
     */
    static Bundle intentExtras = null;


    /**
     * Replaced with a new empty AutoCompleteAdapter each time initFromBundle runs; lv_search item
     * taps read the tapped AutoCompleteAddress from it by position.
     */
    public AutoCompleteAdapter searchAdapter;

    @BindView(R.id.dest_clear_btn)
    ImageView dest_clear_btn;
    @BindView(R.id.dest_back_btn)
    ImageView dest_back_btn;
    @BindView(R.id.green_dot_img)
    ImageView green_dot_img;
    @BindView(R.id.red_dot_img)
    ImageView red_dot_img;
    @BindView(R.id.layoutBack)
    RelativeLayout layoutBack;
    @BindView(R.id.et_dest_address)
    EditText et_dest_address;
    @BindView(R.id.color_grey_layout)
    RelativeLayout color_grey_layout;
    @BindView(R.id.layout_destination_address_bar)
    RelativeLayout layout_destination_address_bar;
    @BindView(R.id.dest_layout)
    LinearLayout dest_layout;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.lvAutoComplete)
    ListView lvAutoComplete;
    @BindView(R.id.lv_fav)
    ListView lv_fav;
    @BindView(R.id.lv_search)
    ListView lv_search;
    /**
     * Watcher for the pickup field etAddress; initFromBundle attaches it after the prefill steps.
     */
    private final TextWatcher sourceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Any change, even deleting down to empty, first switches to the search view;
            // afterTextChanged, which runs after this, restores the lists when the text ended up
            // empty.
            clear_btn.setVisibility(View.VISIBLE);
            lvAutoComplete.setVisibility(View.GONE);
            lv_fav.setVisibility(View.GONE);
            lv_search.setVisibility(View.VISIBLE);
            noRecentLayout.setVisibility(View.GONE);

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                clear_btn.setVisibility(View.GONE);
            }
            // Unlike the destination watcher, empty pickup text restores the lists only when
            // fromFavourite is false; with fromFavourite set, empty text falls to the else branch
            // and onSearchQuery receives an empty string.
            if (s.length() == 0 && !isFromFavourite()) {
                lvAutoComplete.setVisibility(View.VISIBLE);
                lv_fav.setVisibility(View.VISIBLE);
                lv_search.setVisibility(View.GONE);
                // noRecentLayout comes back only while noRecentFlag is set.
                if (getNoRecentFlag()) {
                    noRecentLayout.setVisibility(View.VISIBLE);
                }
            } else {
                String query = s.toString();
                onSearchQuery(query);
            }
        }
    };

    /**
     * Watcher for the destination field: the same rules as sourceWatcher, except that empty text
     * always restores the lists, whatever fromFavourite holds.
     */
    private final TextWatcher destWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            dest_clear_btn.setVisibility(View.VISIBLE);
            lvAutoComplete.setVisibility(View.GONE);
            lv_fav.setVisibility(View.GONE);
            lv_search.setVisibility(View.VISIBLE);
            noRecentLayout.setVisibility(View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                dest_clear_btn.setVisibility(View.GONE);
                lvAutoComplete.setVisibility(View.VISIBLE);
                lv_fav.setVisibility(View.VISIBLE);
                lv_search.setVisibility(View.GONE);
                if (getNoRecentFlag()) {
                    noRecentLayout.setVisibility(View.VISIBLE);

                }
            } else {
                String query = s.toString();
                onSearchQuery(query);
            }

        }
    };
    private boolean initialized = true;
    /**
     * Comes from the key_pick_target extra, or is forced to key_pick_target_ride when a
     * displayMethod extra is present; setupDestinationFocus compares it with the destination
     * banner string.
     */
    private String pickTarget;
    /**
     * Set to true only when the bundle carries displayMethod, and never set back to false in this
     * class, so it stays true for later resumes of the same instance.
     */
    private boolean fromFavourite = false;
    /**
     * When it equals onlySearch, ignoring case, initFromBundle calls setupSearchOnly.
     */
    private String displayMethod;

    /**
     * Rebuilt as a new list in initFromBundle before loadFavourites appends to it; lv_fav item
     * taps index into it by position.
     */
    ArrayList<AddressModel> favouriteAddresses = new ArrayList<>();
    ArrayList<AddressModel> recentAddresses = new ArrayList<>();

    private boolean hasFavourites = false;
    /**
     * Read through getNoRecentFlag to decide whether noRecentLayout and noRecentImage are shown;
     * setupSearchOnly sets it to false.
     */
    private boolean noRecentFlag = false;

    /**
     * Comes from the picker_key extra; it is compared, ignoring case, with the pick_phone_number
     * string when a search result is tapped in focus mode 1.
     */
    private String pickerKey;

    private AppPreferences preferences;

    /**
     * 1 means the pickup field is active and 2 the destination field. Defaults to 1; a bundle
     * value of 0 leaves it unchanged, and touching either field overwrites it.
     */
    private int focusMode = 1;
    /**
     * Read from the FavAddress extra only when displayMethod is present; setupSearchOnly puts it
     * into etAddress.
     */
    String favAddress;
    /**
     * Tapping the grey overlay hides it, sets the destination bar's top and bottom margins to zero
     * while keeping its left and right margins, and hides the destination clear button.
     */
    View.OnClickListener grayLayoutClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            color_grey_layout.setVisibility(View.GONE);

            // Both casts refer to the same LayoutParams object; the MarginLayoutParams view is
            // used only to read the current left and right margins.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layout_destination_address_bar
                    .getLayoutParams();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_destination_address_bar
                    .getLayoutParams();
            layoutParams.setMargins(marginParams.leftMargin, 0, marginParams.rightMargin, 0);
            layout_destination_address_bar.setLayoutParams(layoutParams);

            // INVISIBLE keeps the clear button's space in the layout, where GONE would remove it.
            dest_clear_btn.setVisibility(View.INVISIBLE);
        }

    };

    /**
     * Appends Home, then Work, then up to three other saved places from the stored user config to
     * favouriteAddresses, in that order, and attaches the list to lv_fav after a delay. It appends
     * without clearing, so initFromBundle replaces the list before each call.
     */
    private void loadFavourites() {
        AddressModel home = new AddressModel();
        AppPreferences perf = new AppPreferences(AppController.getAppControllerInstance());
        UserConfigResponse userConfig = new UserConfigResponse();
        userConfig = perf.getUserConfig();
        // Home is added only when its stored address is non-null, and its latitude, longitude and
        // address id are copied along with it.
        if (userConfig.getFavouriteLocations().getHome().getAddress() != null) {
            home.address_type = "Home";
            home.addressName = "Home";
            home.address_type_icon = R.drawable.home_address_icon;
            home.Address = userConfig.getFavouriteLocations().getHome().getAddress();
            home.latitude = userConfig.getFavouriteLocations().getHome()
                    .getLatitude();
            home.longitude = userConfig.getFavouriteLocations().getHome()
                    .getLongitude();
            home.Addressid = userConfig.getFavouriteLocations().getHome()
                    .getAddressId();
            favouriteAddresses.add(home);
        }
        AddressModel work = new AddressModel();

        // Work follows the same rule as Home and is placed after it.
        if (userConfig.getFavouriteLocations().getWork().getAddress() != null) {
            work.address_type = "Work";
            work.addressName = "Work";
            work.address_type_icon = R.drawable.work_address_icon;
            work.Address = userConfig.getFavouriteLocations().getWork().getAddress();
            work.latitude = userConfig.getFavouriteLocations().getWork()
                    .getLatitude();
            work.longitude = userConfig.getFavouriteLocations().getWork()
                    .getLongitude();
            work.Addressid = userConfig.getFavouriteLocations().getWork()
                    .getAddressId();
            favouriteAddresses.add(work);
        }

        // A null or empty list of other places adds nothing.
        if (userConfig.getFavouriteLocations().getOthers() != null && userConfig.getFavouriteLocations().getOthers().size() > 0) {

            // Only the first three other favourites are shown
            if (userConfig.getFavouriteLocations().getOthers().size() > 3) {
                // For example, with five saved other places, indices 0 to 2 are added and 3 and 4
                // are dropped; with two, the else branch adds both.
                for (int i = 0; i < 3; i++) {
                    AddressModel other = new AddressModel();
                    // Other places get the lower-case type "other" and keep their saved name as
                    // addressName, while Home and Work get fixed names.
                    other.address_type = "other";
                    other.addressName = userConfig
                            .getFavouriteLocations()
                            .getOthers().get(i).getName();
                    other.address_type_icon = R.drawable.other_address_icon;
                    other.Address = userConfig.getFavouriteLocations()
                            .getOthers().get(i).getAddress();
                    other.latitude = userConfig.getFavouriteLocations()
                            .getOthers().get(i).getLatitude();
                    other.longitude = userConfig.getFavouriteLocations()
                            .getOthers().get(i).getLongitude();
                    other.Addressid = userConfig.getFavouriteLocations()
                            .getOthers().get(i).getAddressId();
                    favouriteAddresses.add(other);
                }
            } else {
                for (int i = 0; i < userConfig.getFavouriteLocations()
                        .getOthers().size(); i++) {
                    AddressModel other = new AddressModel();
                    other.address_type = "other";
                    other.addressName = userConfig
                            .getFavouriteLocations()
                            .getOthers().get(i).getName();
                    other.address_type_icon = R.drawable.other_address_icon;
                    other.Address = userConfig.getFavouriteLocations()
                            .getOthers().get(i).getAddress();
                    other.latitude = userConfig.getFavouriteLocations()
                            .getOthers().get(i).getLatitude();
                    other.longitude = userConfig.getFavouriteLocations()
                            .getOthers().get(i).getLongitude();
                    other.Addressid = userConfig.getFavouriteLocations()
                            .getOthers().get(i).getAddressId();
                    favouriteAddresses.add(other);
                }
            }
        }


        // hasFavourites reflects the list built during the current resume.
        if (favouriteAddresses.size() > 0)
            hasFavourites = true;
        else
            hasFavourites = false;

        // new Handler() binds to the calling thread's Looper, which is the main thread during
        // onResume. The adapter is therefore attached 700 ms later on the UI thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                lv_fav.setAdapter(new FavouriteAddressAdapter(AddressSearchViewPresenter.this, favouriteAddresses));
                // Called after setAdapter so the height helper measures the newly supplied rows.
                DriveUApiUtil.setListViewHeightBasedOnChildren(lv_fav);
                updateListHeights();
            }
        }, 700);
    }

    /**
     * Resizes lvAutoComplete the same way; only the delayed favourites runnable calls it.
     */
    private void updateListHeights() {
        initGson();
        DriveUApiUtil.setListViewHeightBasedOnChildren(lvAutoComplete);
    }

    /**
     * Used for the onlySearch display method: it fills etAddress with favAddress and goes straight
     * to the search list, hiding favourites, autocomplete and no-recent views. On the first resume
     * sourceWatcher is not yet attached, so this setText does not trigger it; on later resumes it
     * does.
     */
    private void setupSearchOnly() {
        etAddress.setText(favAddress);
        // With select-all on focus, the prefilled text is selected when the field gains focus, so
        // typing replaces it.
        etAddress.setSelectAllOnFocus(true);
        etAddress.setHint("Enter Address");
        clear_btn.setVisibility(View.VISIBLE);
        lvAutoComplete.setVisibility(View.GONE);
        lv_fav.setVisibility(View.GONE);
        lv_search.setVisibility(View.VISIBLE);
        noRecentLayout.setVisibility(View.GONE);
        noRecentFlag = false;
    }

    private void initGson() {
        Gson gson = new Gson();
    }

    /**
     * Hides the soft keyboard using the given view's window token, so any view attached to this
     * window will do.
     */
    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the grey overlay and destination bar only when the pick target matches the destination
     * banner value. A null pickTarget does not match.
     */
    private void setupDestinationFocus() {
        // equalsIgnoreCase is called on the resource string rather than on pickTarget, which is
        // what lets a null pickTarget be compared without a null check.
        if (getResources().getString(R.string.push_banner_destination).equalsIgnoreCase(pickTarget)) {
            color_grey_layout.setVisibility(View.VISIBLE);
            layout_destination_address_bar.setVisibility(View.VISIBLE);
            dest_layout.setVisibility(View.VISIBLE);
            viewShadow.setVisibility(View.VISIBLE);
            // A destination equal to the placeholder string, empty, or the literal text "null"
            // counts as none: it gets the f marker and a hidden clear button. Any other text gets
            // the t marker and a visible clear button. A null destAddress leaves both views as
            // they were.
            if (destAddress != null) {
                if (destAddress
                        .equalsIgnoreCase(getResources().getString(R.string.rde_address_dest_address))
                        || destAddress.length() == 0
                        || destAddress.equalsIgnoreCase("null")) {
                    red_dot_img.setImageResource(R.drawable.icon_user_f_marker);
                    dest_clear_btn.setVisibility(View.INVISIBLE);
                    red_dot_img.setVisibility(View.VISIBLE);
                } else {
                    red_dot_img.setImageResource(R.drawable.icon_user_t_marker);
                    dest_clear_btn.setVisibility(View.VISIBLE);
                    red_dot_img.setVisibility(View.VISIBLE);
                }
            }
            // The overlay's tap listener is attached only when the overlay is shown through this
            // branch.
            color_grey_layout.setOnClickListener(grayLayoutClickListener);
        }
    }

    @BindView(R.id.ll_view_address)
    LinearLayout viewAddressBar;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.no_recent_layout)
    RelativeLayout noRecentLayout;
    @BindView(R.id.scrollView_address)
    ScrollView scrollView;
    @BindView(R.id.no_recent_image)
    ImageView noRecentImage;

    @OnClick
    public void onclick() {
    }

    /**
     * Clearing etAddress triggers sourceWatcher, which brings the lists back unless fromFavourite
     * is set; the no-result layout is hidden as well.
     */
    @OnClick(R.id.clear_btn)
    public void onclick_clear() {
        etAddress.setText("");
        noResultLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.layoutBack)
    public void onclick_close() {
        finish();
    }

    /**
     * Back arrow of the destination bar; like layoutBack, it only calls finish().
     */
    @OnClick(R.id.dest_back_btn)
    public void onclick_destClose() {
        finish();
    }

    @OnClick(R.id.dest_clear_btn)
    public void onclick_destclear() {
        // Clearing the destination field triggers destWatcher, which always restores the lists for
        // empty text.
        et_dest_address.setText("");
        noResultLayout.setVisibility(View.GONE);
    }

    @BindView(R.id.no_search_result_layout)
    RelativeLayout noResultLayout;

    /**
     * Leaving through the system back button plays the pull animation pair; onPause applies the
     * same pair.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_out_right,
                R.anim.pull_in_right);
    }

    /**
     * Sets up only the window, the view binding and activePresenter. All bundle-dependent setup
     * waits for onResume, so the views are bound before initFromBundle uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window when the keyboard opens instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_address_picker);
        // Must follow setContentView, because the @BindView fields are looked up in the inflated
        // layout and every later use of them depends on this.
        ButterKnife.bind(this);
        activePresenter = this;
        preferences = new AppPreferences(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getCurrentFocus returns null when no view has focus, hence the check before hiding the
        // keyboard.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        overridePendingTransition(R.anim.pull_out_right,
                R.anim.pull_in_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getIntent keeps returning the starting intent unless setIntent replaces it, so the same
        // extras are read again on every resume.
        Intent intent = getIntent();
        intentExtras = intent.getExtras();
        initFromBundle(intentExtras);
        // After the same 700 ms delay as the favourites load, shows noRecentImage when
        // noRecentFlag is set.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (getNoRecentFlag()) {
                    noRecentImage.setVisibility(View.VISIBLE);
                }
            }
        }, 700);
    }

    private boolean getNoRecentFlag() {
        return noRecentFlag;
    }

    private boolean isFromFavourite() {
        return fromFavourite;
    }


    /**
     * Receives the current text of either field from the watchers: any non-empty text, plus empty
     * pickup text when fromFavourite is set.
     */
    public void onSearchQuery(String query) {

    }


    /**
     * Destination text from the bundle; it is replaced only when that extra is present, so a value
     * from an earlier resume remains otherwise.
     */
    private String destAddress;

    /**
     * Runs on every onResume, not only once, so the listeners, watchers and animations below are
     * set up again each time the screen returns. favouriteAddresses is replaced with a fresh list
     * before loadFavourites fills it.
     */
    public void initFromBundle(Bundle extras) {

        // Each extra overwrites its field only when it is present (non-null, or non-zero for the
        // focus mode); otherwise the field keeps its default or earlier value.
        if (extras != null) {
            if (extras.getString(getResources().getString(
                    R.string.address_bundle_key_address)) != null) {
                etAddress
                        .setText(extras
                                .getString(getResources()
                                        .getString(
                                                R.string.address_bundle_key_address)));
            }

            if (extras.getString(getResources().getString(
                    R.string.address_bundle_key_dest_address)) != null) {
                destAddress = extras
                        .getString(getResources()
                                .getString(
                                        R.string.address_bundle_key_dest_address));
            }

            if (extras
                    .getString(getResources().getString(
                            R.string.key_pick_target)) != null) {
                pickTarget = extras.getString(getResources().getString(
                        R.string.key_pick_target));
            }

            // getInt returns 0 for a missing key, so 0 means no change: an extra of 2 opens in
            // destination mode, while a missing one keeps the current mode.
            if (extras.getInt(getResources().getString(
                    R.string.address_bundle_key_focus_mode)) != 0) {
                focusMode = extras
                        .getInt(getResources()
                                .getString(
                                        R.string.address_bundle_key_focus_mode));
            }

            if (extras.getString(getResources().getString(
                    R.string.address_bundle_key_picker_key)) != null) {
                pickerKey = extras.getString(getResources().getString(
                        R.string.address_bundle_key_picker_key));
            }

            // A displayMethod extra marks a launch from a favourite: FavAddress is read,
            // pickTarget is forced to the ride target, overriding the key_pick_target value read
            // above, and fromFavourite is set.
            if (extras.getString("displayMethod") != null) {
                displayMethod = extras
                        .getString("displayMethod");
                favAddress = extras
                        .getString("FavAddress");
                pickTarget = getString(R.string.key_pick_target_ride);
                fromFavourite = true;
            }
        }
        favouriteAddresses = new ArrayList<>();
        loadFavourites();
        // displayMethod is null-checked first, and onlySearch is matched ignoring case.
        if (displayMethod != null && displayMethod.equalsIgnoreCase("onlySearch")) {
            setupSearchOnly();

        } else {
            etAddress.setHint(getResources().getString(
                    R.string.address_pick_hint));
        }

        // The touch listeners return false so the EditText still handles the touch itself (focus,
        // cursor); they first switch focusMode and the marker views.
        etAddress.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setFocusMode(1);
                etAddress.setSelectAllOnFocus(true);
                green_dot_img.setVisibility(View.GONE);
                layoutBack.setVisibility(View.VISIBLE);
                red_dot_img.setVisibility(View.VISIBLE);
                // Uses the same classification as setupDestinationFocus, but a real destination is
                // also copied into et_dest_address, which triggers destWatcher.
                if (getDestAddress() != null) {
                    if (getDestAddress()
                            .equalsIgnoreCase(getResources().getString(R.string.rde_address_dest_address))
                            || getDestAddress().length() == 0
                            || getDestAddress().equalsIgnoreCase("null")) {
                        red_dot_img.setImageResource(R.drawable.icon_user_f_marker);
                        dest_clear_btn.setVisibility(View.INVISIBLE);
                    } else {
                        red_dot_img.setImageResource(R.drawable.icon_user_t_marker);
                        dest_clear_btn.setVisibility(View.VISIBLE);
                        et_dest_address.setText(getDestAddress());
                    }
                }
                dest_back_btn.setVisibility(View.GONE);
                return false;
            }
        });
        // Touching the destination field switches to mode 2: the green dot and the destination
        // back button replace the pickup marker and layoutBack.
        et_dest_address.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setFocusMode(2);
                et_dest_address.setSelectAllOnFocus(true);
                green_dot_img.setVisibility(View.VISIBLE);
                layoutBack.setVisibility(View.GONE);
                red_dot_img.setVisibility(View.GONE);
                dest_back_btn.setVisibility(View.VISIBLE);

                return false;
            }
        });
        lvAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int pos, long id) {
                if (getFocusMode() == 1) {

                }

                else if (getFocusMode() == 2) {

                }
                // A tap on any autocomplete row closes the screen, whatever the focus mode.
                finish();
            }
        });

        lv_fav.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos,
                                    long id) {
                // A favourite whose Address is the text "No Address" shows a snackbar and keeps
                // the screen open; any other tapped favourite closes it. equals is called on
                // Address, so that entry's Address must be non-null.
                if (!favouriteAddresses.get(pos).Address.equals("No Address")) {
                    if (getFocusMode() == 1) {

                    }

                    else if (getFocusMode() == 2) {

                    }
                    finish();
                } else {
                    AppUtils.showSnackBar(etAddress.getRootView(), "No Address Found", Toast.LENGTH_SHORT);
                }
            }
        });
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int pos, long id) {

                // The tapped row is read from searchAdapter by position, so lv_search must be
                // showing that adapter.
                AutoCompleteAddress model = searchAdapter
                        .getItem(pos);
                if (getFocusMode() == 1) {

                    // Only in pickup mode with the phone-number picker key is the choice passed
                    // on: PickAddressFragment.currentListener receives the picker key, the address
                    // bundle key string and the result's description, with null as the last
                    // argument. getPickerKey() is dereferenced here, so this branch requires a
                    // pickerKey extra.
                    if (getPickerKey().equalsIgnoreCase(getResources().getString(R.string.pick_phone_number))) {
                        PickAddressFragment.currentListener.onAddressPicked(getPickerKey(), getResources().getString(R.string.address_bundle_key_address),
                                model.getDescription(), null);
                    }

                } else if (getFocusMode() == 2) {

                }
                finish();
            }
        });

        // One Animation instance drives both lists, so they slide in together.
        Animation startAnim = AnimationUtils.loadAnimation(this,
                R.anim.slide_in_left);
        lv_fav.startAnimation(startAnim);
        lvAutoComplete.startAnimation(startAnim);
        // The watchers are attached after the prefill steps above, so on the first resume those
        // setText calls do not trigger them.
        etAddress.addTextChangedListener(sourceWatcher);
        et_dest_address.addTextChangedListener(destWatcher);

        // Prints the resolved focus mode to standard output.
        System.out.println("bundle evalue=" + focusMode);
        // Mode 1 focuses the pickup field; any other value, including 2, takes the destination
        // branch.
        if (focusMode == 1) {
            // Both fields lose focus before requestFocus, so the pickup field ends up focused
            // whichever field held focus before.
            et_dest_address.clearFocus();
            etAddress.clearFocus();
            etAddress.requestFocus();
            etAddress.setSelectAllOnFocus(true);
            green_dot_img.setVisibility(View.GONE);
            layoutBack.setVisibility(View.VISIBLE);
            red_dot_img.setVisibility(View.VISIBLE);
            if (destAddress != null) {
                if (destAddress
                        .equalsIgnoreCase(getResources().getString(R.string.rde_address_dest_address))
                        || destAddress.length() == 0
                        || destAddress.equalsIgnoreCase("null")) {
                    red_dot_img.setImageResource(R.drawable.icon_user_f_marker);
                } else {
                    red_dot_img.setImageResource(R.drawable.icon_user_t_marker);
                }
            }
            dest_back_btn.setVisibility(View.GONE);
            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput with SHOW_FORCED asks for the keyboard for the field just focused.
            mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            // Runs last in mode 1, so the grey overlay and destination bar appear on top only when
            // pickTarget is the destination banner value.
            setupDestinationFocus();
        } else {
            green_dot_img.setVisibility(View.VISIBLE);
            layoutBack.setVisibility(View.GONE);
            red_dot_img.setVisibility(View.GONE);
            dest_back_btn.setVisibility(View.VISIBLE);
            // Destination mode shows the bar without the overlay and, like
            // grayLayoutClickListener, sets its top and bottom margins to zero.
            color_grey_layout.setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layout_destination_address_bar
                    .getLayoutParams();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_destination_address_bar
                    .getLayoutParams();
            layoutParams.setMargins(marginParams.leftMargin, 0, marginParams.rightMargin, 0);
            layout_destination_address_bar.setLayoutParams(layoutParams);
            layout_destination_address_bar.setVisibility(View.VISIBLE);
            viewShadow.setVisibility(View.VISIBLE);
            dest_layout.setVisibility(View.VISIBLE);
            etAddress.clearFocus();
            et_dest_address.clearFocus();
            et_dest_address.requestFocus();
            if (destAddress != null) {
                // Unlike the other checks, the literal text "null" is not treated as empty here
                // and is shown as text.
                if (destAddress
                        .equalsIgnoreCase(getResources().getString(R.string.rde_address_dest_address))
                        || destAddress.length() == 0) {
                    et_dest_address.setHint(getResources().getString(R.string.rde_address_dest_address));
                    dest_clear_btn.setVisibility(View.INVISIBLE);
                } else {
                    et_dest_address.setText(destAddress);
                    et_dest_address.setSelectAllOnFocus(true);
                    // Selects from the second-to-last character back to the start; for "Park St"
                    // (7 characters) the call is setSelection(6, 0). Empty text is handled above,
                    // so the first index is never negative.
                    et_dest_address.setSelection(
                            et_dest_address.getText().length() - 1, 0);
                }
            } else {
                et_dest_address.setHint(getResources().getString(R.string.rde_address_dest_address));
                dest_clear_btn.setVisibility(View.INVISIBLE);
            }
            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        }

        // Each resume starts lv_search with an empty result list, and its height is measured while
        // it is empty.
        searchAdapter = new AutoCompleteAdapter(this, 0, new ArrayList<AutoCompleteAddress>());
        lv_search.setAdapter(searchAdapter);
        DriveUApiUtil.setListViewHeightBasedOnChildren(lv_search);
        AndroidBugKeyBoardWorkaround.assistActivity(this);

        // Touching the scroll area hides the keyboard; returning false lets the ScrollView still
        // scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(v);
                return false;
            }
        });

        // Tapping the no-recent panel only hides the keyboard.
        noRecentLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideKeyboard(v);
            }
        });

    }

    private String getDestAddress() {
        return destAddress;
    }


    /**
     * Called by the field touch listeners; the item-click handlers read the mode to decide which
     * field a tapped address is for.
     */
    private void setFocusMode(int mode) {
        this.focusMode = mode;
    }

    private int getFocusMode() {
        return focusMode;
    }

    private String getPickerKey() {
        return pickerKey;
    }
}
