/*
 * Lets the user build a list of up to eight friends, either by picking from the device address
 * book or by typing a mobile number, and then hands that list back to the app. At start it shows a
 * loader, restores any list already held by AppController, and then either loads device contacts
 * into a suggestion list or, without the contacts permission, shows the manual number-entry
 * screen. addedContacts is the working selection: the add methods append to it, removeContact
 * deletes from it, and every change goes through refreshAddedList to redraw the horizontal friends
 * strip, the title and the Done button. The three load methods rebuild deviceContacts from a
 * ContactsQuery and flag entries that are already selected, then showContactsScreen animates the
 * layout in once and binds the list. Done either stores the selection in AppController and closes,
 * or, when the screen was opened for an existing booking, also posts the list to the server before
 * returning to the booking tracking screen.
 */
package com.gartanex.consumer.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.ContactSuggestionAdapter;
import com.gartanex.consumer.adapter.FriendsListSnappingRecyclerViewAdapter;
import com.gartanex.consumer.contacts.Contact;
import com.gartanex.consumer.contacts.ContactsProvider;
import com.gartanex.consumer.contacts.ContactsQuery;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.model.PermissionExplanation;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.contacts.BookingCreateContacts;
import com.gartanex.consumer.model.contacts.ReArrangeContacts;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.KeyboardUtils;
import com.gartanex.consumer.util.NumberUtil;
import com.gartanex.consumer.util.RelativeLayoutThatDetectsSoftKeyboard;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.view.CarTypeSnappingRecyclerView;
import com.gartanex.consumer.view.PermissionExplanationDialog;
import com.gartanex.consumer.view.editText.EnhancedEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import base.BaseActivity;

public class AddFriendsActivity extends BaseActivity {
    /**
     * Set in onCreate to the most recently created screen; getInstance returns it so the close
     * click and the REST callback can call onBackPressed through it.
     */
    private static AddFriendsActivity instance;
    /**
     * Raw result of the last ContactsQuery; each load method discards it and replaces it before
     * building deviceContacts from it.
     */
    List<Contact> contactRecords;
    FriendsListSnappingRecyclerViewAdapter friendsAdapter;
    ContactSuggestionAdapter contactSuggestionAdapter;
    /**
     * The friends currently selected on this screen. onCreate replaces the null with an empty
     * list, and the entries held here are what the limit of eight in addNumber and addBottomNumber
     * counts.
     */
    List<ReArrangeContacts> addedContacts = null;
    /**
     * Suggestions bound to contactListView. Every load method rebuilds it, with show set to true
     * for contacts that match an entry in addedContacts.
     */
    List<ReArrangeContacts> deviceContacts = null;
    /**
     * False until the first showContactsScreen or showNumberScreen call runs its entry animation;
     * showLoader and the permission fallbacks reset it so the animation plays again.
     */
    public boolean screenShown = false;
    /**
     * Format string for the debug log of the whole selection, written after each manual add.
     */
    String contactsLogFormat = "Conatcts %s";
    /**
     * Read from the "from_friends_list" intent extra; when true, Done sends the list to the server
     * for bookingId and back navigation opens the booking tracking screen.
     */
    public boolean fromFriendsList = false;
    /**
     * Only filled from the "booking_id" extra when fromFriendsList is true; otherwise it stays
     * empty.
     */
    public String bookingId = "";
    @BindView(R.id.snapping_recycler_view)
    CarTypeSnappingRecyclerView snappingRecyclerView;
    @BindView(R.id.contact_list)
    ListView contactListView;
    @BindView(R.id.loader_screen)
    RelativeLayout loaderScreen;
    @BindView(R.id.history_loader)
    ProgressBar historyLoader;
    @BindView(R.id.contactlayout)
    LinearLayout contactLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.close_img)
    TextView close;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Closes through the static instance rather than this, so it reaches the most recently created
     * screen.
     */
    @OnClick
    public void toolbarCloseClick() {
        AddFriendsActivity.getInstance().onBackPressed();
    }
    /**
     * Takes the same path as the bottom Done button; see doneClick.
     */
    @OnClick
    public void toolbarDoneClick() {
        doneClick();
    }
    @BindView(R.id.toolbartitle)
    TextView toolbarTitle;
    @BindView(R.id.done_button)
    RelativeLayout doneBotton;
    @BindView(R.id.shadow_view)
    View shadowView;
    @BindView(R.id.toolbar_done_txt)
    TextView toolbarDoneButton;
    @BindView(R.id.separator)
    LinearLayout separator;
    @BindView(R.id.txt_no_friend_added)
    TextView txtNoFriend;
    @BindView(R.id.numberlayout)
    LinearLayout numberLayout;
    @BindView(R.id.enter_number_layout)
    LinearLayout enterNumberLayout;
    @BindView(R.id.edit_mobile_No)
    EnhancedEditText editMobileNumber;
    @BindView(R.id.number_notify_img)
    ImageView numberNotifyImage;
    @BindView(R.id.bottom_number_layout)
    LinearLayout bottomEnterNumberLayout;
    @BindView(R.id.bottom_edit_mobile_No)
    EnhancedEditText bottomEditMobileNumber;
    @BindView(R.id.bottom_number_notify_img)
    ImageView bottomNumberNotifyImage;
    @BindView(R.id.or_layout)
    LinearLayout orLayout;
    @BindView(R.id.number_list)
    ListView numberListView;
    @BindView(R.id.main_layout)
    RelativeLayoutThatDetectsSoftKeyboard mainLayout;
    @BindView(R.id.search_bar_layout)
    LinearLayout searchBarLayout;
    @BindView(R.id.alignBelowLayout)
    RelativeLayout listContent;
    @BindView(R.id.friends_names_layout)
    RelativeLayout friendsNamesLayout;
    @BindView(R.id.clear_search_text_button)
    ImageView clearSearchTextButton;
    private AlertDialog permissionDialog;

    public int getAddedContactsCount() {
        // A null or empty selection counts as 0, so callers can compare against the limit of eight
        // without their own null check.
        if (addedContacts != null && addedContacts.size() > 0) {
            return addedContacts.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns null until the first onCreate has run; nothing in this class sets it back to null.
     */
    public static AddFriendsActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before any view work so that callbacks created below can already reach this
        // screen through getInstance.
        instance = this;
        setContentView(R.layout.activity_friends_contacts);
        ButterKnife.bind(this);
        // The boolean extra comes from the extras bundle, so when it is true getExtras() is
        // non-null here; a missing booking_id falls back to an empty string.
        if (getIntent() != null) {
            fromFriendsList = getIntent().getBooleanExtra("from_friends_list", false);
            if (fromFriendsList) {
                bookingId = getIntent().getExtras().getString("booking_id", "");
            }
        }
        // Start from an empty selection; showLoader may replace it with the list restored from
        // AppController.
        addedContacts = new ArrayList<>();
        showLoader();
        // Read once and passed to every duplicate check, each of which compares phonePrefix plus
        // the typed text against the stored numbers.
        final String phonePrefix = getString(R.string.phone_number_prefix);
        // Must come after showLoader: loading contacts flags the entries already in addedContacts,
        // so the restored selection has to be in place first.
        checkContactsPermission();

        ViewUtil.toggleSoftInput(this, bottomEditMobileNumber, true);

        ViewUtil.toggleSoftInput(this, editMobileNumber, true);
        // Re-validates on every keystroke, so the add icon next to the top number field is enabled
        // only at exactly 10 characters.
        editMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateNumberInput(editMobileNumber, true);
            }
        });

        // Same validation for the bottom field; isTopLayout is false so that the bottom icon is
        // the one updated.
        bottomEditMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateNumberInput(bottomEditMobileNumber, false);
            }
        });
        // Live search: any non-empty text reruns a contact query on every keystroke.
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence seq, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence seq, int start, int before, int count) {
                // Text accepted by NumberUtil.isNumericMatches, or any text starting with "+",
                // such as "+9", goes to number search; all other text goes to name search.
                if (seq.length() > 0) {
                    clearSearchTextButton.setVisibility(View.VISIBLE);
                    if (NumberUtil.isNumericMatches(seq.toString())) {
                        loadContactsByNumber(seq.toString());
                    } else if (seq.toString().startsWith("+")) {
                        loadContactsByNumber(seq.toString());
                    } else if (seq.toString().startsWith("+9")) {
                        loadContactsByNumber(seq.toString());
                    } else {
                        loadContactsByName(seq.toString());
                    }
                } else if (editSearch.hasFocus()) {
                    clearSearchTextButton.setVisibility(View.INVISIBLE);
                    loadDeviceContacts();
                }
            }
        });
        // throttleFirst lets through only the first click in each 500 ms window, so a double tap
        // clears and reloads once.
        com.jakewharton.rxbinding2.view.RxView.clicks(clearSearchTextButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> onClearSearchClick(v));

        // Top add icon. validateNumberInput makes it clickable only when the field holds exactly
        // 10 characters.
        numberNotifyImage.setOnClickListener((View v) -> onNumberNotifyClick(phonePrefix, v));

        // Each of these listeners returns false, which leaves the IME action unconsumed, so the
        // keyboard's default handling still runs.
        editSearch.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        editMobileNumber.setOnEditorActionListener((v, actionId, event) -> onNumberEditorAction(phonePrefix, v, actionId, event));

        bottomNumberNotifyImage.setOnClickListener((View v) -> onBottomNotifyClick(phonePrefix, v));

        bottomEditMobileNumber.setOnEditorActionListener((v, actionId, event) -> onBottomEditorAction(phonePrefix, v, actionId, event));

        // Rearranges the bottom area around the soft keyboard, but only while bottomLayout, the
        // contacts-screen footer, is visible.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible) {
                    if (bottomLayout.getVisibility() == View.VISIBLE) {
                        // While searching, Done, orLayout and the bottom number entry are hidden
                        // so the keyboard leaves room for results.
                        if (editSearch.hasFocus()) {
                            doneBotton.setVisibility(View.GONE);
                            orLayout.setVisibility(View.GONE);
                            bottomEnterNumberLayout.setVisibility(View.GONE);
                        } else {
                            // The keyboard opened for a field other than search: any search text
                            // is dropped and the full list reloaded, and the bottom number entry
                            // stays visible.
                            if (editSearch.getText().toString().length() > 0) {
                                editSearch.setText("");
                                loadDeviceContacts();
                            }
                            clearSearchTextButton.setVisibility(View.INVISIBLE);
                            doneBotton.setVisibility(View.GONE);
                            orLayout.setVisibility(View.GONE);
                            bottomEnterNumberLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Keyboard hidden: the bottom controls come back and both fields lose focus,
                    // so the next keyboard opening is judged afresh by the hasFocus test above.
                    if (bottomLayout.getVisibility() == View.VISIBLE) {
                        doneBotton.setVisibility(View.VISIBLE);
                        orLayout.setVisibility(View.VISIBLE);
                        bottomEnterNumberLayout.setVisibility(View.VISIBLE);
                        bottomEditMobileNumber.clearFocus();
                        editSearch.clearFocus();
                    }
                }
            }
        });

        // After 600 ms this sets the map fragment's friendsScreenOpened flag;
        // MainMapFragment.getInstance() must return a fragment by then.
        new Handler().postDelayed(() ->
                MainMapFragment.getInstance().friendsScreenOpened = true, 600);


    }

    /**
     * Returns the screen to its loading state. Only the progress indicator, tinted with
     * colorProgress, stays visible, and screenShown is cleared so the next showContactsScreen or
     * showNumberScreen animates in.
     */
    public void showLoader() {
        loaderScreen.setVisibility(View.VISIBLE);
        historyLoader.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorProgress), PorterDuff.Mode.SRC_IN);
        contactLayout.setVisibility(View.GONE);
        numberLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
        toolbarDoneButton.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);
        separator.setVisibility(View.GONE);
        friendsNamesLayout.setVisibility(View.GONE);
        screenShown = false;
        // A selection held by AppController is restored into addedContacts; with none, the soft
        // input is hidden for all three text fields.
        if (AppController.getInstance().getFriendContactsCount() > 0) {
            restoreAddedContacts();
        } else {
            hideKeyboards();
        }
    }

    public void restoreAddedContacts() {
        // Rebuilds addedContacts from AppController's shared list and changes the shared entries
        // in place: each gets show set to true, and any number without a "+91" start gets "+91"
        // put in front. Entries with a null number are skipped. Example: a stored "0123456789"
        // becomes "+910123456789".
        addedContacts = new ArrayList<>();
        if (AppController.getInstance().getFriendContactsCount() > 0) {
            // The count is read from AppController on each pass; the loop only adds to the fresh
            // addedContacts list, so the bound does not move.
            for (int i = 0; i < AppController.getInstance().getFriendContactsCount(); i++) {
                AppController.getInstance().getFriendContacts().get(i).setShow(true);
                if (AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber() != null && AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber().startsWith("+91")) {
                    addedContacts.add(AppController.getInstance().getFriendContacts().get(i));
                } else if (AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber() != null && !AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber().startsWith("+91")) {
                    // Stored numbers without the country code get it prepended
                    String ph = "+91" + AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber();
                    // Writes the prefixed number back into the shared entry, so AppController's
                    // list also holds the new form.
                    AppController.getInstance().getFriendContacts().get(i).setNutralisePhoneNumber(ph);
                    addedContacts.add(AppController.getInstance().getFriendContacts().get(i));
                } else if (AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber() != null) {
                    addedContacts.add(AppController.getInstance().getFriendContacts().get(i));
                }
            }
            this.refreshAddedList();
        } else {
            addedContacts = new ArrayList<>();
            // An empty restore still runs refreshAddedList so that the title, the no-friend text
            // and the greyed Done button match the empty selection.
            this.refreshAddedList();
        }
    }

    /**
     * No limit or duplicate check is made here; the strip, title and Done state are redrawn after
     * each call.
     */
    public void addContact(ReArrangeContacts contact) {
        addedContacts.add(contact);
        refreshAddedList();
    }

    /**
     * Target of the 500 ms delayed post in showContactsScreen, so the list binds after the entry
     * animation has had time to run.
     */
    private void showContactListDelayed() {
        showContactList();
    }

    /**
     * Adds the number typed in the bottom field. Two lengths are accepted: 14 characters, stored
     * as typed, or 10 characters not containing phonePrefix, stored as phonePrefix plus the
     * digits. Any other length does nothing and the field keeps its text. The search text is
     * cleared first.
     */
    public void addBottomNumber() {
        String phonePrefix = getString(R.string.phone_number_prefix);
        editSearch.setText("");
        if (!bottomEditMobileNumber.getText().toString().isEmpty()) {
            // A 14-character entry already includes phonePrefix and is stored as typed.
            if (bottomEditMobileNumber.getText().toString().length() == 14) {
                // With 7 friends, 7 < 8 admits an eighth. With 8, the field is cleared and the
                // limit message is shown instead.
                if (getAddedContactsCount() < 8) {
                    ReArrangeContacts c = new ReArrangeContacts();
                    c.setDisplayName("");
                    // A manually entered friend has no name or photo. It is stored as typed, since
                    // the prefix is already included, and this string is what the duplicate checks
                    // compare against.
                    c.setNutralisePhoneNumber(bottomEditMobileNumber.getText().toString());
                    c.setPhotoUri("");
                    c.setShow(true);
                    c.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                    c.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                    addedContacts.add(c);
                    logging.AppLogger.debug(contactsLogFormat, new com.google.gson.Gson().toJson(addedContacts));
                    bottomEditMobileNumber.setText("");
                    bottomNumberNotifyImage.setImageResource(R.drawable.ic_unchecked);
                    refreshAddedList();
                    // Reloads the unfiltered suggestions, since the search text was cleared at the
                    // start of this method.
                    loadDeviceContacts();
                } else {
                    bottomEditMobileNumber.setText("");
                    bottomNumberNotifyImage.setImageResource(R.drawable.ic_unchecked);
                    showLimitMessage();
                }
            } else if (bottomEditMobileNumber.getText().toString().length() == 10 && !bottomEditMobileNumber.getText().toString().contains(phonePrefix)) {
                if (getAddedContactsCount() < 8) {
                    ReArrangeContacts c = new ReArrangeContacts();
                    c.setDisplayName("");
                    c.setNutralisePhoneNumber(phonePrefix + bottomEditMobileNumber.getText().toString());
                    c.setPhotoUri("");
                    c.setShow(true);
                    c.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                    c.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                    addedContacts.add(c);
                    logging.AppLogger.debug(contactsLogFormat, new com.google.gson.Gson().toJson(addedContacts));
                    bottomEditMobileNumber.setText("");
                    bottomNumberNotifyImage.setImageResource(R.drawable.ic_unchecked);
                    refreshAddedList();
                    loadDeviceContacts();
                } else {
                    bottomEditMobileNumber.setText("");
                    bottomNumberNotifyImage.setImageResource(R.drawable.ic_unchecked);
                    showLimitMessage();
                }
            }
        }
    }

    /**
     * Counterpart of addBottomNumber for the top field, with the same length rules and limit of
     * eight. It neither clears the search nor reloads device contacts; the top field sits in
     * numberLayout, which showNumberScreen shows with the contacts layout hidden.
     */
    public void addNumber() {
        String phonePrefix = getString(R.string.phone_number_prefix);
        if (!editMobileNumber.getText().toString().isEmpty()) {
            if (editMobileNumber.getText().toString().length() == 14) {
                if (getAddedContactsCount() < 8) {
                    ReArrangeContacts c = new ReArrangeContacts();
                    c.setDisplayName("");
                    c.setNutralisePhoneNumber(editMobileNumber.getText().toString());
                    c.setPhotoUri("");
                    c.setShow(true);
                    c.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                    c.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                    addedContacts.add(c);
                    logging.AppLogger.debug(contactsLogFormat, new com.google.gson.Gson().toJson(addedContacts));
                    editMobileNumber.setText("");
                    numberNotifyImage.setImageResource(R.drawable.ic_unchecked);
                    refreshAddedList();
                } else {
                    editMobileNumber.setText("");
                    numberNotifyImage.setImageResource(R.drawable.ic_unchecked);
                    showLimitMessage();
                }
            } else if (editMobileNumber.getText().toString().length() == 10 && !editMobileNumber.getText().toString().contains(phonePrefix)) {
                if (getAddedContactsCount() < 8) {
                    ReArrangeContacts c = new ReArrangeContacts();
                    c.setDisplayName("");
                    c.setNutralisePhoneNumber(phonePrefix + editMobileNumber.getText().toString());
                    c.setPhotoUri("");
                    c.setShow(true);
                    c.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                    c.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                    addedContacts.add(c);
                    logging.AppLogger.debug(contactsLogFormat, new com.google.gson.Gson().toJson(addedContacts));
                    editMobileNumber.setText("");
                    numberNotifyImage.setImageResource(R.drawable.ic_unchecked);
                    refreshAddedList();
                } else {
                    editMobileNumber.setText("");
                    numberNotifyImage.setImageResource(R.drawable.ic_unchecked);
                    showLimitMessage();
                }
            }
        }
    }

    /**
     * Asks ViewUtil to hide the soft input for each of the three text fields.
     */
    public void hideKeyboards() {
        ViewUtil.toggleSoftInput(this, editSearch, false);
        ViewUtil.toggleSoftInput(this, bottomEditMobileNumber, false);
        ViewUtil.toggleSoftInput(this, editMobileNumber, false);
    }

    /**
     * Reruns the current search with the same routing as the live text watcher, hiding the search
     * keyboard first. It does nothing unless the contacts layout is visible, and empty search text
     * reloads the full list.
     */
    public void onSearchChanged() {
        if (contactLayout.getVisibility() == View.VISIBLE) {
            if (editSearch.getText().toString() != null && editSearch.getText().toString().length() > 0) {
                ViewUtil.toggleSoftInput(this, editSearch, false);
                if (NumberUtil.isNumericMatches(editSearch.getText().toString())) {
                    loadContactsByNumber(editSearch.getText().toString());
                } else if (editSearch.getText().toString().startsWith("+")) {
                    loadContactsByNumber(editSearch.getText().toString());
                } else if (editSearch.getText().toString().startsWith("+9")) {
                    loadContactsByNumber(editSearch.getText().toString());
                } else {
                    loadContactsByName(editSearch.getText().toString());
                }
            } else {
                loadDeviceContacts();
            }
        }
    }

    /**
     * Removes the selected entries that match contact. An entry matches on its normalized number,
     * ignoring case, or, when that number has 10 characters, when "+91" plus it equals the
     * contact's number and the display names also match. Example: a stored "0123456789" named "A"
     * matches a contact "A" with "+910123456789". The strip is redrawn after each removal.
     */
    public void removeContact(ReArrangeContacts contact) {
        if (addedContacts != null && addedContacts.size() > 0) {
            for (int i = 0; i < addedContacts.size(); i++) {
                if (addedContacts.get(i).getNutralisePhoneNumber().equalsIgnoreCase(contact.getNutralisePhoneNumber())) {
                    addedContacts.remove(i);
                    refreshAddedList();
                } else if (addedContacts.get(i).getNutralisePhoneNumber().length() == 10) {
                    String ph = "+91" + addedContacts.get(i).getNutralisePhoneNumber();
                    if (addedContacts.get(i).getDisplayName().equalsIgnoreCase(contact.getDisplayName()) && ph.equalsIgnoreCase(contact.getNutralisePhoneNumber())) {
                        addedContacts.remove(i);
                        refreshAddedList();
                    }
                }
            }
        }
    }

    /**
     * Binds a fresh adapter over deviceContacts; with no suggestions it falls back to the manual
     * number screen.
     */
    public void showContactList() {
        if (deviceContacts != null && deviceContacts.size() > 0) {
            contactSuggestionAdapter = new ContactSuggestionAdapter(this, deviceContacts);
            contactListView.setVisibility(View.VISIBLE);
            contactListView.setAdapter(contactSuggestionAdapter);
        } else {
            showNumberScreen();
        }
    }

    /**
     * Redraws everything that depends on addedContacts. A non-empty list sets the title, rebuilds
     * the horizontal adapter, shows the toolbar done text and enables the blue Done button. A null
     * or empty list shows the no-friend text, hides the strip and greys out Done.
     */
    public void refreshAddedList() {
        if (addedContacts != null && addedContacts.size() > 0) {
            // Example: one friend gives "1 FRIEND" and three give "3 FRIENDS".
            if (addedContacts.size() == 1) {
                toolbarTitle.setText(addedContacts.size() + " FRIEND");
            } else if (addedContacts.size() > 1) {
                toolbarTitle.setText(addedContacts.size() + " FRIENDS");
            } else {
                toolbarTitle.setText(getResources().getString(R.string.title_friend));
            }
            txtNoFriend.setVisibility(View.GONE);
            friendsAdapter = new FriendsListSnappingRecyclerViewAdapter(this, addedContacts);
            snappingRecyclerView.setHasFixedSize(true);
            snappingRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            snappingRecyclerView.setSnapEnabled(false, false);
            snappingRecyclerView.setInitialChild(0);
            snappingRecyclerView.setAdapter(friendsAdapter);
            View lastChild = snappingRecyclerView.getChildAt(addedContacts.size() - 1);
            // Scrolls toward the child at the last index, the most recently added friend.
            snappingRecyclerView.scrollToView(lastChild);
            snappingRecyclerView.setVisibility(View.VISIBLE);
            toolbarDoneButton.setVisibility(View.VISIBLE);
            // Done is clickable only while at least one friend is selected; doneClick also checks
            // for an empty list.
            doneBotton.setClickable(true);
            doneBotton.setBackgroundResource(R.drawable.button_dark_blue);
        } else {
            toolbarTitle.setText(getResources().getString(R.string.title_friend));
            txtNoFriend.setVisibility(View.VISIBLE);
            snappingRecyclerView.setVisibility(View.GONE);
            toolbarDoneButton.setVisibility(View.GONE);
            doneBotton.setClickable(false);
            doneBotton.setBackgroundResource(R.drawable.button_dark_gray);
        }
    }

    /**
     * Shown when an add would go past eight friends.
     */
    public void showLimitMessage() {
        ViewUtil.showMessage(this, getResources().getString(R.string.limit_text));
    }

    /**
     * Done on the search keyboard asks ViewUtil to show the soft input for the top number field;
     * the search itself already ran while typing.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtil.toggleSoftInput(this, editMobileNumber, true);
        }
        return false;
    }

    /**
     * Done on the bottom number keyboard. A number that is already selected is refused and the
     * field cleared; otherwise addBottomNumber applies the length and limit rules.
     */
    private boolean onBottomEditorAction(String prefix, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtil.toggleSoftInput(this, bottomEditMobileNumber, true);
            if (addedContacts != null && addedContacts.size()>0) {
                boolean alreadyExists = false;
                for (int i = 0; i < addedContacts.size(); i++) {
                    // Example: typing "0123456789" matches a stored entry equal to phonePrefix +
                    // "0123456789", which is the form the 10-character add path stores.
                    if ((prefix + bottomEditMobileNumber.getText().toString()).equalsIgnoreCase(addedContacts.get(i).getNutralisePhoneNumber())) {
                        // The scan goes on after a hit; one match is enough to refuse the number.
                        alreadyExists = true;
                    }
                }
                if (alreadyExists) {
                    bottomEditMobileNumber.setText("");
                    ViewUtil.showMessage(AddFriendsActivity.this, getString(R.string.already_exists));
                } else {
                    addBottomNumber();
                }
            } else {
                addBottomNumber();
            }
        }
        return false;
    }

    /**
     * Tap on the bottom add icon: it hides the bottom field's keyboard first, then runs the same
     * duplicate check as the IME path.
     */
    private void onBottomNotifyClick(String prefix, View v) {
        ViewUtil.toggleSoftInput(this, bottomEditMobileNumber, false);
        // With nothing selected there is nothing to compare against, so the number goes straight
        // to addBottomNumber.
        if (addedContacts == null || addedContacts.size()<=0) {
            addBottomNumber();
            return;
        }
        boolean alreadyExists = false;
        for (int i = 0; i < addedContacts.size(); i++) {
            if ((prefix + bottomEditMobileNumber.getText().toString()).equalsIgnoreCase(addedContacts.get(i).getNutralisePhoneNumber())) {
                alreadyExists = true;
            }
        }
        if (alreadyExists) {
            bottomEditMobileNumber.setText("");
            ViewUtil.showMessage(AddFriendsActivity.this, getString(R.string.already_exists));
        } else {
            addBottomNumber();
        }
    }

    /**
     * Done on the top number keyboard: the same duplicate check, then addNumber.
     */
    private boolean onNumberEditorAction(String prefix, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtil.toggleSoftInput(this, editMobileNumber, true);
            if (addedContacts == null || addedContacts.size()<=0) {
                addNumber();
                return false;
            }
            boolean alreadyExists = false;
            for (int i = 0; i < addedContacts.size(); i++) {
                if ((prefix + editMobileNumber.getText().toString()).equalsIgnoreCase(addedContacts.get(i).getNutralisePhoneNumber())) {
                    alreadyExists = true;
                }
            }
            if (alreadyExists) {
                editMobileNumber.setText("");
                ViewUtil.showMessage(AddFriendsActivity.this, getString(R.string.already_exists));
            } else {
                addNumber();
            }
        }
        return false;
    }

    /**
     * Top add icon: the same duplicate check as its IME path, without changing the keyboard first.
     */
    private void onNumberNotifyClick(String prefix, View v) {
        if (addedContacts == null || addedContacts.size()<=0) {
            addNumber();
            return;
        }
        boolean alreadyExists = false;
        for (int i = 0; i < addedContacts.size(); i++) {
            if ((prefix + editMobileNumber.getText().toString()).equalsIgnoreCase(addedContacts.get(i).getNutralisePhoneNumber())) {
                alreadyExists = true;
            }
        }
        if (alreadyExists) {
            editMobileNumber.setText("");
            ViewUtil.showMessage(AddFriendsActivity.this, getString(R.string.already_exists));
        } else {
            addNumber();
        }
    }

    /**
     * Reloads the list directly, because the text watcher reloads on empty text only while the
     * search field has focus.
     */
    private void onClearSearchClick(Object vd) {
        editSearch.setText("");
        clearSearchTextButton.setVisibility(View.INVISIBLE);
        loadDeviceContacts();
    }

    /**
     * Does nothing with an empty selection. In both flows the working list is published to
     * AppController before leaving or submitting.
     */
    @OnClick
    public void doneClick() {
        if (addedContacts != null && addedContacts.size() > 0) {
            if (!fromFriendsList) {
                // Stores the selection for the screen that opened this one, then closes.
                AppController.getInstance().setFriendContacts(addedContacts);
                onBackPressed();
            } else {
                // The loader stays up until the submitContacts callback hides it or the screen
                // closes.
                loaderScreen.setVisibility(View.VISIBLE);
                historyLoader.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorProgress), PorterDuff.Mode.SRC_IN);
                // Must be set before submitContacts, which reads AppController's list rather than
                // addedContacts.
                AppController.getInstance().setFriendContacts(addedContacts);
                submitContacts(bookingId);
            }
        }
    }

    /**
     * Rebuilds deviceContacts from every device contact that has a phone number. Only the first
     * phone number of each contact is read, and a contact whose first number has no normalized
     * form is left out. An entry gets show true when it matches a selected friend by name and
     * normalized number, or by name and "+91" plus a 10-character stored number.
     */
    private void loadDeviceContacts() {
        // The old list is cleared and dropped before the query result replaces it.
        if (contactRecords != null && contactRecords.size() > 0) {
            contactRecords.clear();
            contactRecords = null;
        }
        contactRecords = new ArrayList<>();
        ContactsQuery findQuery1 = ContactsProvider.newQuery();
        findQuery1.hasPhoneNumber();
        findQuery1.include(Contact.ContactField.DisplayName, Contact.ContactField.PhoneNumber, Contact.ContactField.PhoneNormalizedNumber, Contact.ContactField.PhotoUri);
        contactRecords = findQuery1.find();
        if (deviceContacts != null && deviceContacts.size() > 0) {
            deviceContacts.clear();
            deviceContacts = null;
        }
        deviceContacts = new ArrayList<>();
        for (int i = 0; i < contactRecords.size(); i++) {
            ReArrangeContacts recordData = new ReArrangeContacts();
            recordData.setDisplayName(contactRecords.get(i).getDisplayName());
            // The raw number is kept only when non-empty; the matching below uses the normalized
            // number.
            if (contactRecords.get(i).getPhoneNumbers().get(0).getNumber() != null && !contactRecords.get(i).getPhoneNumbers().get(0).getNumber().isEmpty()) {
                recordData.setPhoneNumber(contactRecords.get(i).getPhoneNumbers().get(0).getNumber());
            }
            if (contactRecords.get(i).getPhoneNumbers().get(0).getNormalizedNumber() != null && !contactRecords.get(i).getPhoneNumbers().get(0).getNormalizedNumber().isEmpty()) {
                recordData.setNutralisePhoneNumber(contactRecords.get(i).getPhoneNumbers().get(0).getNormalizedNumber());
            }
            // A missing photo becomes an empty string, so photoUri is never null on these entries.
            if (contactRecords.get(i).getPhotoUri() != null && !contactRecords.get(i).getPhotoUri().isEmpty()) {
                recordData.setPhotoUri(contactRecords.get(i).getPhotoUri());
            } else {
                recordData.setPhotoUri("");
            }

            // Contacts already in the friends list are marked as shown
            if (addedContacts != null && addedContacts.size() > 0) {
                boolean isDuplicate = false;
                // Every selected entry is checked. A manually added friend has an empty display
                // name, so it matches only a contact whose display name is also the empty string.
                for (int j = 0; j < addedContacts.size(); j++) {
                    if (addedContacts.get(j).getDisplayName().equalsIgnoreCase(recordData.getDisplayName()) && addedContacts.get(j).getNutralisePhoneNumber().equalsIgnoreCase(recordData.getNutralisePhoneNumber())) {
                        isDuplicate = true;
                    } else if (addedContacts.get(j).getNutralisePhoneNumber().length() == 10) {
                        String ph = "+91" + addedContacts.get(j).getNutralisePhoneNumber();
                        if (addedContacts.get(j).getDisplayName().equalsIgnoreCase(recordData.getDisplayName()) && ph.equalsIgnoreCase(recordData.getNutralisePhoneNumber())) {
                            isDuplicate = true;
                        }
                    }
                }
                if (!isDuplicate) {
                    // An entry without a normalized number is skipped whichever way the match
                    // went.
                    if (recordData.getNutralisePhoneNumber() != null) {
                        recordData.setShow(false);
                        recordData.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                        recordData.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                        deviceContacts.add(recordData);
                    }
                } else {
                    if (recordData.getNutralisePhoneNumber() != null) {
                        recordData.setShow(true);
                        recordData.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                        recordData.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                        deviceContacts.add(recordData);
                    }
                }
            } else {
                if (recordData.getNutralisePhoneNumber() != null) {
                    recordData.setShow(false);
                    recordData.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                    recordData.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                    deviceContacts.add(recordData);
                }
            }
        }
        // Called even when no suggestions remain; in that case showContactList switches to the
        // number screen.
        showContactsScreen();
    }

    /**
     * Same rebuild as loadDeviceContacts, but the query is narrowed by whereTextMatches on the
     * display name. An empty result only hides the list and leaves the current screen in place
     * instead of switching to number entry.
     */
    private void loadContactsByName(String name) {
        if (contactRecords != null && contactRecords.size() > 0) {
            contactRecords.clear();
            contactRecords = null;
        }
        contactRecords = new ArrayList<>();

        ContactsQuery findQuery = ContactsProvider.newQuery();
        findQuery.hasPhoneNumber();
        findQuery.include(Contact.ContactField.DisplayName, Contact.ContactField.PhoneNumber, Contact.ContactField.PhoneNormalizedNumber, Contact.ContactField.PhotoUri);
        // The name filter is added to the query before find() runs; results go through the same
        // first-number and matching rules.
        findQuery.whereTextMatches(Contact.ContactField.DisplayName, name);
        contactRecords = findQuery.find();
        if (deviceContacts != null && deviceContacts.size() > 0) {
            deviceContacts.clear();
            deviceContacts = null;
        }
        deviceContacts = new ArrayList<>();
        for (int i = 0; i < contactRecords.size(); i++) {
            ReArrangeContacts recordData = new ReArrangeContacts();
            recordData.setDisplayName(contactRecords.get(i).getDisplayName());
            if (contactRecords.get(i).getPhoneNumbers().get(0).getNumber() != null && !contactRecords.get(i).getPhoneNumbers().get(0).getNumber().isEmpty()) {
                recordData.setPhoneNumber(contactRecords.get(i).getPhoneNumbers().get(0).getNumber());
            }
            if (contactRecords.get(i).getPhoneNumbers().get(0).getNormalizedNumber() != null && !contactRecords.get(i).getPhoneNumbers().get(0).getNormalizedNumber().isEmpty()) {
                recordData.setNutralisePhoneNumber(contactRecords.get(i).getPhoneNumbers().get(0).getNormalizedNumber());
            }
            if (contactRecords.get(i).getPhotoUri() != null && !contactRecords.get(i).getPhotoUri().isEmpty()) {
                recordData.setPhotoUri(contactRecords.get(i).getPhotoUri());
            } else {
                recordData.setPhotoUri("");
            }
            if (addedContacts != null && addedContacts.size() > 0) {
                boolean isDuplicate = false;
                for (int j = 0; j < addedContacts.size(); j++) {
                    if (addedContacts.get(j).getDisplayName().equalsIgnoreCase(recordData.getDisplayName()) && addedContacts.get(j).getNutralisePhoneNumber().equalsIgnoreCase(recordData.getNutralisePhoneNumber())) {
                        isDuplicate = true;
                    } else if (addedContacts.get(j).getNutralisePhoneNumber().length() == 10) {
                        String ph = "+91" + addedContacts.get(j).getNutralisePhoneNumber();
                        if (addedContacts.get(j).getDisplayName().equalsIgnoreCase(recordData.getDisplayName()) && ph.equalsIgnoreCase(recordData.getNutralisePhoneNumber())) {
                            isDuplicate = true;
                        }
                    }
                }
                if (!isDuplicate) {
                    if (recordData.getNutralisePhoneNumber() != null) {
                        recordData.setShow(false);
                        recordData.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                        recordData.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                        deviceContacts.add(recordData);
                    }
                } else {
                    if (recordData.getNutralisePhoneNumber() != null) {
                        recordData.setShow(true);
                        recordData.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                        recordData.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                        deviceContacts.add(recordData);
                    }
                }
            } else {
                if (recordData.getNutralisePhoneNumber() != null) {
                    recordData.setShow(false);
                    recordData.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                    recordData.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                    deviceContacts.add(recordData);
                }
            }
        }
        if (deviceContacts != null && deviceContacts.size() > 0) {
            showContactsScreen();
        } else {
            contactListView.setVisibility(View.GONE);
        }
    }

    /**
     * Number search: the query is filtered with whereNumberMatches on the normalized number, and
     * the parameter called name holds the search text. The rest of the rebuild matches
     * loadDeviceContacts except for the fallback below.
     */
    private void loadContactsByNumber(String name) {
        if (contactRecords != null && contactRecords.size() > 0) {
            contactRecords.clear();
            contactRecords = null;
        }
        contactRecords = new ArrayList<>();

        ContactsQuery findQuery3 = ContactsProvider.newQuery();
        findQuery3.hasPhoneNumber();
        findQuery3.include(Contact.ContactField.DisplayName, Contact.ContactField.PhoneNumber, Contact.ContactField.PhoneNormalizedNumber, Contact.ContactField.PhotoUri);
        findQuery3.whereNumberMatches(Contact.ContactField.PhoneNormalizedNumber, name);
        contactRecords = findQuery3.find();
        if (deviceContacts != null && deviceContacts.size() > 0) {
            deviceContacts.clear();
            deviceContacts = null;
        }
        deviceContacts = new ArrayList<>();
        for (int i = 0; i < contactRecords.size(); i++) {
            ReArrangeContacts recordData = new ReArrangeContacts();
            recordData.setDisplayName(contactRecords.get(i).getDisplayName());
            if (contactRecords.get(i).getPhoneNumbers().get(0).getNumber() != null && !contactRecords.get(i).getPhoneNumbers().get(0).getNumber().isEmpty()) {
                recordData.setPhoneNumber(contactRecords.get(i).getPhoneNumbers().get(0).getNumber());
            }
            if (contactRecords.get(i).getPhoneNumbers().get(0).getNormalizedNumber() != null && !contactRecords.get(i).getPhoneNumbers().get(0).getNormalizedNumber().isEmpty()) {
                recordData.setNutralisePhoneNumber(contactRecords.get(i).getPhoneNumbers().get(0).getNormalizedNumber());
            } else if (contactRecords.get(i).getPhoneNumbers().get(0).getNumber() != null && !contactRecords.get(i).getPhoneNumbers().get(0).getNumber().isEmpty()) {
                recordData.setNutralisePhoneNumber(contactRecords.get(i).getPhoneNumbers().get(0).getNumber());
            }
            if (contactRecords.get(i).getPhotoUri() != null && !contactRecords.get(i).getPhotoUri().isEmpty()) {
                recordData.setPhotoUri(contactRecords.get(i).getPhotoUri());
            } else {
                recordData.setPhotoUri("");
            }
            if (addedContacts != null && addedContacts.size() > 0) {
                boolean isDuplicate = false;
                for (int j = 0; j < addedContacts.size(); j++) {
                    if (addedContacts.get(j).getDisplayName().equalsIgnoreCase(recordData.getDisplayName()) && addedContacts.get(j).getNutralisePhoneNumber().equalsIgnoreCase(recordData.getNutralisePhoneNumber())) {
                        isDuplicate = true;
                    } else if (addedContacts.get(j).getNutralisePhoneNumber().length() == 10) {
                        String ph = "+91" + addedContacts.get(j).getNutralisePhoneNumber();
                        if (addedContacts.get(j).getDisplayName().equalsIgnoreCase(recordData.getDisplayName()) && ph.equalsIgnoreCase(recordData.getNutralisePhoneNumber())) {
                            isDuplicate = true;
                        }
                    }
                }
                if (!isDuplicate) {
                    if (recordData.getNutralisePhoneNumber() != null) {
                        recordData.setShow(false);
                        recordData.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                        recordData.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                        deviceContacts.add(recordData);
                    }
                } else {
                    if (recordData.getNutralisePhoneNumber() != null) {
                        recordData.setShow(true);
                        recordData.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                        recordData.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                        deviceContacts.add(recordData);
                    }
                }
            } else {
                if (recordData.getNutralisePhoneNumber() != null) {
                    recordData.setShow(false);
                    recordData.setInviteStatus(AppConstants.NEW_INVITE_STATUS);
                    recordData.setInviteStatusMessage(AppConstants.NEW_INVITE_STATUS_MESSAGE);
                    deviceContacts.add(recordData);
                }
            }
        }
        // An empty result hides the list but keeps the screen, so the search bar stays available
        // while typing.
        if (deviceContacts != null && deviceContacts.size() > 0) {
            showContactsScreen();
        } else {
            contactListView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the loader. The first call in each screenShown cycle animates the toolbar group in
     * over 500 ms after a 200 ms offset, and the bottom area over 500 ms after 300 ms, then posts
     * the list binding 500 ms later. Later calls just rebind the list.
     */
    public void showContactsScreen() {
        loaderScreen.setVisibility(View.GONE);
        if (!screenShown) {
            numberLayout.setVisibility(View.GONE);
            contactLayout.setVisibility(View.VISIBLE);
            // One Animation instance drives every view in the toolbar group, so they move
            // together.
            final Animation toolbarAnimation = AnimationUtils.loadAnimation(this, R.anim.toolbar_slide_down);
            final Animation bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_up);
            toolbarAnimation.setDuration(500);
            toolbarAnimation.setStartOffset(200);
            toolbar.setVisibility(View.VISIBLE);
            toolbar.startAnimation(toolbarAnimation);
            shadowView.setVisibility(View.VISIBLE);
            shadowView.startAnimation(toolbarAnimation);
            separator.setVisibility(View.VISIBLE);
            separator.startAnimation(toolbarAnimation);
            friendsNamesLayout.setVisibility(View.VISIBLE);
            friendsNamesLayout.startAnimation(toolbarAnimation);
            searchBarLayout.setVisibility(View.VISIBLE);
            searchBarLayout.startAnimation(toolbarAnimation);
            bottomAnimation.setDuration(500);
            bottomAnimation.setStartOffset(300);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.startAnimation(bottomAnimation);
            // If deviceContacts is empty when this delayed call runs, showContactList switches to
            // the number screen.
            new Handler().postDelayed(this::showContactListDelayed, 500);
            // Set at once rather than after the delay, so calls arriving during the animation skip
            // it and bind directly.
            screenShown = true;
        } else {
            showContactList();
            screenShown = true;
        }
    }

    /**
     * Manual entry screen, used when there are no suggestions or no contacts permission. The first
     * call in each cycle hides the contacts views and animates the toolbar group and number entry
     * in (500 ms after a 300 ms offset); every call asks for the keyboard on the top number field.
     */
    public void showNumberScreen() {
        loaderScreen.setVisibility(View.GONE);
        if (!screenShown) {
            contactLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            numberListView.setVisibility(View.GONE);
            numberLayout.setVisibility(View.VISIBLE);
            Animation toolbarAnimation = AnimationUtils.loadAnimation(this, R.anim.toolbar_slide_down);
            toolbarAnimation.setDuration(500);
            toolbarAnimation.setStartOffset(300);
            toolbar.setVisibility(View.VISIBLE);
            toolbar.startAnimation(toolbarAnimation);
            separator.setVisibility(View.VISIBLE);
            separator.startAnimation(toolbarAnimation);
            shadowView.setVisibility(View.VISIBLE);
            shadowView.startAnimation(toolbarAnimation);
            friendsNamesLayout.setVisibility(View.VISIBLE);
            friendsNamesLayout.startAnimation(toolbarAnimation);
            enterNumberLayout.setVisibility(View.VISIBLE);
            enterNumberLayout.startAnimation(toolbarAnimation);
            editMobileNumber.clearFocus();
            screenShown = true;
        }
        // Runs outside the screenShown test, so the keyboard is requested on repeat calls too.
        ViewUtil.toggleSoftInput(this, editMobileNumber, true);

    }

    /**
     * Sends AppController's shared friend list, not addedContacts, for the given booking. Each
     * number is cut to ten digits: "+91-0123456789" (14 characters) gives substring(4, 14) =
     * "0123456789", "+910123456789" (13 characters) gives substring(3, 13) = "0123456789", and
     * anything else is sent unchanged.
     */
    public void submitContacts(String bookingId) {
        String Contact = "";
        List<BookingCreateContacts> contacts = new ArrayList<>();
        if (AppController.getInstance().getFriendContactsCount() > 0) {
            for (int i = 0; i < AppController.getInstance().getFriendContactsCount(); i++) {
                String number = "";
                // Strip the country code so that only the 10-digit number is sent
                if (AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber() != null && AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber().length() >= 14 && AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber().startsWith("+91-")) {
                    number = AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber().substring(4, 14);
                } else if (AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber() != null && AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber().length() >= 13 && AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber().startsWith("+91")) {
                    number = AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber().substring(3, 13);
                } else {
                    number = AppController.getInstance().getFriendContacts().get(i).getNutralisePhoneNumber();
                }
                // A null or empty invite status is sent as NEW_INVITE_STATUS.
                if (AppController.getInstance().getFriendContacts().get(i).getInviteStatus() != null && AppController.getInstance().getFriendContacts().get(i).getInviteStatus().length() > 0) {
                    contacts.add(new BookingCreateContacts(AppController.getInstance().getFriendContacts().get(i).getDisplayName(), number, AppController.getInstance().getFriendContacts().get(i).getInviteStatus()));
                } else {
                    contacts.add(new BookingCreateContacts(AppController.getInstance().getFriendContacts().get(i).getDisplayName(), number, AppConstants.NEW_INVITE_STATUS));
                }
            }
            // The whole list goes to the server as one JSON string; with an empty shared list,
            // Contact stays "".
            Contact = new com.google.gson.Gson().toJson(contacts);
            logging.AppLogger.debug("Booking Id %s", bookingId);
            logging.AppLogger.debug("Contact %s", Contact);
        }

        // Without a network nothing is sent; the loader is hidden and a message is shown.
        if (new AppUtils(this).isNetworkAvailable()) {
            // On a reply whose status reads "success" in any letter case, the shared list is
            // cleared and the screen closes through onBackPressed, which opens the tracking screen
            // for this booking.
            AppController.getRestClient().getService().updateFriendsList(bookingId, Contact, new Callback<BaseApiResponseObject>() {
                @Override
                public void success(BaseApiResponseObject responseObj, Response response) {
                    logging.AppLogger.debug("UpdateContactResponse %s", responseObj + "");
                    if (responseObj.getStatus().toString().equalsIgnoreCase("success")) {
                        AppController.getInstance().setFriendContacts(null);
                        AddFriendsActivity.getInstance().onBackPressed();
                    } else {
                        loaderScreen.setVisibility(View.GONE);
                        ViewUtil.showMessage(AddFriendsActivity.this, responseObj.getMessage());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    loaderScreen.setVisibility(View.GONE);
                    // On a transport failure a message is shown, so the user can retry.
                    ViewUtil.showMessage(AddFriendsActivity.this, "Could not update friends, please try again");
                    logging.AppLogger.debug("UpdateFriendListError %s", error.toString());
                }
            });
        } else {
            // The request is not attempted; the selection stays in place for another try.
            loaderScreen.setVisibility(View.GONE);
            ViewUtil.showMessage(this, "No internet connection, please try again");
        }
    }

    /**
     * From the friends list, this clears the shared selection and opens BookingTrackingV3Activity
     * for the same booking. In both flows the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (fromFriendsList) {
            AppController.getInstance().setFriendContacts(null);
            Intent detailIntent = new Intent(this, BookingTrackingV3Activity.class);
            detailIntent.putExtra("booking_id", bookingId);
            detailIntent.putExtra("from", true);
            startActivity(detailIntent);
            finish();
        } else {
            finish();
        }
        // The default back handling runs after finish() in both branches.
        super.onBackPressed();
    }


    /**
     * Loads contacts at once when READ_CONTACTS is granted. Otherwise, on API 23 and above, where
     * permissions are asked for at runtime, the explanation dialog is shown first.
     */
    private void checkContactsPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // show the dialogue
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                showContactsPermissionDialog();
        } else {
            loadDeviceContacts();
        }
    }
    /**
     * Non-cancelable explanation dialog: its positive action requests READ_CONTACTS, and its
     * negative action falls back to manual number entry.
     */
    private void showContactsPermissionDialog() {
        final PermissionExplanation explanation = new PermissionExplanation(
                R.drawable.ic_contacts_white_48dp,
                getString(R.string.permission_contacts),
                getString(R.string.permission_contacts_why),
                getString(R.string.give_permission),
                getString(R.string.skip));
        final AlertDialog.Builder permissionAlertBuilder = new AlertDialog.Builder(this);
        permissionAlertBuilder.setView(new PermissionExplanationDialog(this, explanation, new PermissionExplanationDialog.ActionListener() {
            @Override
            public void onPositiveAction() {
                // permissionDialog is assigned after the builder is set up but before show(), so
                // it is already set when either action can be tapped.
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                // Request code 76 is the value onRequestPermissionsResult checks for.
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 76);
            }

            @Override
            public void onNegativeAction() {
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                // Reset so that showNumberScreen runs its first-time branch, which hides the
                // contacts layout and animates number entry in.
                screenShown = false;
                showNumberScreen();
            }
        })
        );
        permissionAlertBuilder.setCancelable(false);
        permissionDialog = permissionAlertBuilder.create();
        if (permissionDialog != null && !permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    /**
     * A grant for request 76 loads the device contacts; a denial, an empty result from a cancelled
     * request, or any other request code falls back to manual number entry.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if (requestCode == 76 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadDeviceContacts();

        } else {
            screenShown = false;
            showNumberScreen();
        }
    }

    /**
     * Sets the error text and the add icon for one number field. Over 10 characters shows an error
     * and disables the icon, exactly 10 enables it with a drawable chosen per field, and fewer
     * clears the error and disables it. Example: "012345678" (9) disables, "0123456789" (10)
     * enables, "01234567890" (11) shows the error.
     */
    private void validateNumberInput(EditText editNumber, boolean isTopLayout) {
        String val = editNumber.getText().toString();
        if (val.length() > 10) {
            editNumber.setError("Enter a valid mobile number");

            // Only the icon's clickability changes here; the IME Done path calls addNumber or
            // addBottomNumber whatever this method decided.
            if (isTopLayout) {
                numberNotifyImage.setImageResource(R.drawable.ic_unchecked);
                numberNotifyImage.setClickable(false);
            } else {
                bottomNumberNotifyImage.setImageResource(R.drawable.ic_unchecked);
                bottomNumberNotifyImage.setClickable(false);
            }
        } else if (val.length() == 10) {
            editNumber.setError(null);

            if (isTopLayout) {
                numberNotifyImage.setImageResource(R.drawable.add_money_click);
                numberNotifyImage.setClickable(true);
            } else {
                bottomNumberNotifyImage.setImageResource(R.drawable.ic_circle_add);
                bottomNumberNotifyImage.setClickable(true);
            }
        } else {
            editNumber.setError(null);

            if (isTopLayout) {
                numberNotifyImage.setImageResource(R.drawable.ic_unchecked);
                numberNotifyImage.setClickable(false);
            } else {
                bottomNumberNotifyImage.setImageResource(R.drawable.ic_unchecked);
                bottomNumberNotifyImage.setClickable(false);
            }
        }
    }
}
