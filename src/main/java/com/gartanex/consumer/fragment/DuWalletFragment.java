/*
 * Shows the user's wallet on two tabs, one for the balance and adding money and one for
 * transaction history, and runs a top-up through a presenter and the Razorpay checkout.
 * onCreateView reads the fragment arguments into flags. onActivityCreated then builds the
 * presenter, the add-money grid, the tabs and the input listeners, and asks the presenter for
 * balance and transactions. The presenter answers through the WalletView callbacks:
 * onBalanceLoaded fills the balance views and passes the new balance to the stored user config and
 * other screens, onTransactionsLoaded fills the history list, and onOrderCreated opens checkout.
 * onPaymentMade and onPaymentFailed are called from outside to restore the add button and, on
 * success, reload the wallet.
 */
package com.gartanex.consumer.fragment;

import app.bookingpayment.events.DuMoneyAddedEvent;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.DUWalletActivity;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.activity.ReviewActivity;
import com.gartanex.consumer.adapter.AddMoneyOptionsRecyclerViewAdapter;
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.model.rest.wallet.NoteInfo;
import com.gartanex.consumer.model.rest.wallet.Txn;
import com.gartanex.consumer.model.rest.wallet.WalletBalanceResponse;
import com.gartanex.consumer.model.rest.wallet.WalletTransactionResponce;
import com.gartanex.consumer.util.CustomerSupportUtil;
import com.gartanex.consumer.util.FontUtil;
import com.gartanex.consumer.util.General;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.AppUtils;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.razorpay.Checkout;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.adapters.NoteInfoAdapter;
import app.adapters.TransactionAdapter;
import org.greenrobot.eventbus.EventBus;
import presenter.WalletPresenter;
import presenter.WalletPresenterImpl;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;

public class DuWalletFragment extends Fragment implements WalletPresenter.WalletView {
    /**
     * Holds the fragment whose view was most recently created; it is assigned in onCreateView and
     * returned by getInstance.
     */
    private static DuWalletFragment instance;
    private WalletPresenter presenter;
    /**
     * Set from the from_more_activity argument; when true, tab changes leave the wrapping
     * activity's subtitle alone.
     */
    private boolean fromMoreActivity = false;
    /**
     * True when the IS_SUMMARY_DU_WALLET_KEY argument is set. It makes onPaymentRequested create a
     * booking order instead of a plain top-up order, and it lets onCreateView prefill a fixed
     * payable amount.
     */
    private boolean isSummary = false;
    /**
     * Chooses which screen onBalanceLoaded refreshes: the review screen when true, the map
     * fragment otherwise.
     */
    private boolean isRepeatBooking;
    @BindView(R.id.space_for_toolbar)
    Space mSpaceForToolbar;
    @BindView(R.id.mobile_numbers_tab_host)
    TabHost mTabHost;
    @BindView(android.R.id.tabs)
    TabWidget mTabWidget;
    @BindView(R.id.lifetime_dot_Text)
    TextView mLifetimeDotText;
    @BindView(R.id.promotions_dot_text)
    TextView mPromotionDotText;
    @BindView(R.id.whats_this_layout)
    RelativeLayout mWhatsThisLayout;
    @BindView(R.id.amount_button)
    TextView mAddMoneyButton;
    @BindView(R.id.tv_balance)
    TextView mTvAmount;
    @BindView(R.id.expire_money_text)
    TextView mTvAmountExpire;
    @BindView(R.id.lifetime_money_text)
    TextView mTvAmountLifetime;
    @BindView(R.id.tv_lifetime)
    TextView mTvLabelLifetime;
    @BindView(R.id.tv_expiry)
    TextView mTvLabelExpire;
    @BindView(R.id.recyclerview_du_earnings)
    RecyclerView mTransactionListView;
    @BindView(R.id.add_money_options_recyclerview)
    RecyclerView mAddMoneyOptionsRecyclerView;
    @BindView(R.id.plus_icon)
    TradeGothicTextView plusIcon;
    @BindView(R.id.custom_amount_edit_text)
    EditText mCustomAmountText;
    @BindView(R.id.no_du_earnings)
    RelativeLayout mNoDataLayout;
    @BindView(R.id.linearLayout)
    RelativeLayout mNoDataLinearLayout;
    @BindView(R.id.progress_dots)
    DilatingDotsProgressBar mProgressDots;
    @BindView(R.id.main_scroll_view)
    ScrollView mMainScrollView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.animationView)
    ConstraintLayout animationView;
    @BindView(R.id.rvNotes)
    RecyclerView rvNotes;
    @BindView(R.id.tvNoteLabel)
    TextView tvNoteLabel;
    private AddMoneyOptionsRecyclerViewAdapter addMoneyOptionsAdapter;
    /**
     * True only when the wrapped_in_activity argument is true; it decides whether tab changes talk
     * to DUWalletActivity or to LaunchBaseDrawerActivity.
     */
    private boolean wrappedInActivity;
    /**
     * Tab title views captured in setupTabs so onTabChanged can restyle them without looking them
     * up again.
     */
    private TextView balanceTabTitle;
    private TextView historyTabTitle;
    /**
     * Static, so the last loaded balance string is shared across instances; onTabChanged shows it
     * as the subtitle or notice text when the history tab opens.
     */
    static String walletBalance;
    /**
     * Amount handed in by the summary flow; it stays empty unless isSummary and PAYABLE_AMOUNT_KEY
     * are both present.
     */
    private String payableAmount = "";

    private void scrollToBottom() {
        // Scrolls to the scroll view's own bottom coordinate, which brings the custom amount field
        // and add button into view.
        mMainScrollView.smoothScrollTo(0, mMainScrollView.getBottom());
    }

    /**
     * Returns false so the EditText still handles the touch itself. Focus comes after 50 ms and
     * the scroll after 600 ms, so the scroll runs once focus, and any resize caused by the soft
     * input, has taken effect.
     */
    private boolean onAmountTouched(View view, MotionEvent motionEvent) {
        new Handler().postDelayed(DuWalletFragment.this::focusCustomAmount, 50);
        new Handler().postDelayed(DuWalletFragment.this::scrollToBottom, 600);
        return false;
    }

    /**
     * Runs on every text change from RxTextView, including the first value it emits when
     * subscribed.
     */
    private void onAmountTextChanged(CharSequence charSequence) {
        // Prefix the first typed character with the currency symbol
        if (mCustomAmountText.getText().length() == 1 && !mCustomAmountText.getText().toString().equalsIgnoreCase(getString(R.string.rupees_symbol))) {
            // Example: typing 5 into an empty field gives a one-character text that is not the
            // symbol, so the text becomes the symbol followed by 5. The change fires this method
            // again, but the length is then 2 and the branch is skipped.
            mCustomAmountText.setText(getString(R.string.rupees_symbol) + charSequence.toString());
            // Index 2 puts the cursor just past the typed digit when the currency symbol is one
            // character long.
            mCustomAmountText.setSelection(2);
        }
        // Passes the current text to the option grid so its selection can follow what was typed.
        addMoneyOptionsAdapter.verifyChildViews(charSequence.toString(), mAddMoneyOptionsRecyclerView);
    }

    /**
     * Reached through a 1000 ms throttle, so taps at 0 ms and 400 ms send only one addMoney call.
     */
    private void onAddMoneyClicked(Object aVoid) {
        String amount = mCustomAmountText.getText().toString();
        // The button text is cleared while progressBar shows. displayErrorMessage, onPaymentMade
        // or onPaymentFailed put the label back.
        mAddMoneyButton.setText("");
        progressBar.setVisibility(View.VISIBLE);
        presenter.addMoney(amount);
    }

    private void onWhatsThisClicked(Object aVoid) {
        presenter.showWalletInfo();
    }

    /**
     * The preset amounts come from the app config, shown three per row. This must run before
     * setupListeners, because the text and key handlers use addMoneyOptionsAdapter.
     */
    private void setupAddMoneyOptions() {
        addMoneyOptionsAdapter = new AddMoneyOptionsRecyclerViewAdapter(getContext(),
                AppController.getAppControllerInstance().getConfig().getWalletAddMoneyOptions());
        addMoneyOptionsAdapter.setOnItemClickListener(DuWalletFragment.this::onAddMoneyOptionSelected);
        mAddMoneyOptionsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAddMoneyOptionsRecyclerView.setHasFixedSize(true);
        mAddMoneyOptionsRecyclerView.setAdapter(addMoneyOptionsAdapter);
    }

    /**
     * Builds a fresh NoteInfoAdapter each time, so every balance load replaces the notes shown.
     */
    private void showNotes(ArrayList<NoteInfo> arrayList) {
        NoteInfoAdapter noteInfoAdapter = new NoteInfoAdapter();
        noteInfoAdapter.submitList(arrayList);
        rvNotes.setAdapter(noteInfoAdapter);
    }

    /**
     * Adds the balance and history tabs and gives them the starting look: the balance tab bold and
     * gold, the history tab plain black.
     */
    private void setupTabs() {
        mTabHost.setup();
        // The count check keeps a host that already has both tabs from getting duplicates; the
        // tab-change listener is attached on every call.
        if (mTabHost.getTabWidget().getTabCount() < 2) {
            TabHost.TabSpec tab1 = mTabHost.newTabSpec("TAB_BALANCE");
            tab1.setIndicator(getResources().getString(R.string.rounded_button_title_mywallet),
                    getResources().getDrawable(R.drawable.tab_indicator_holo));
            tab1.setContent(R.id.view_balance);
            mTabHost.addTab(tab1);
            TabHost.TabSpec tab2 = mTabHost.newTabSpec("TAB_HISTORY");
            tab2.setIndicator(getResources().getString(R.string.wallet_viewlist),
                    getResources().getDrawable(R.drawable.tab_indicator_holo));
            tab2.setContent(R.id.view_history);
            mTabHost.addTab(tab2);
            mTabHost.getTabWidget().setDividerDrawable(null);
            mTabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.tab_backgrounds_left_selected);
            balanceTabTitle = mTabWidget.getChildAt(0).findViewById(android.R.id.title);
            balanceTabTitle.setTextColor(getResources().getColorStateList(R.color.accentGold));
            balanceTabTitle.setTextSize(14);
            balanceTabTitle.setTypeface(Typeface.DEFAULT_BOLD);
            mTabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.tab_backgrounds_right_unselected);
            historyTabTitle = mTabWidget.getChildAt(1).findViewById(android.R.id.title);
            historyTabTitle.setTextColor(getResources().getColorStateList(R.color.text_color_black));
            historyTabTitle.setTextSize(14);
            historyTabTitle.setTypeface(Typeface.DEFAULT);
        }
        mTabHost.setOnTabChangedListener(DuWalletFragment.this::onTabChanged);
    }


    /**
     * Besides the add button, the Done action, the delete key and touches on the amount field all
     * lead into the add-money flow.
     */
    private void setupListeners() {
        mCustomAmountText.setOnEditorActionListener(DuWalletFragment.this::onEditorAction);
        mCustomAmountText.setOnKeyListener(DuWalletFragment.this::onAmountKey);
        mCustomAmountText.setOnTouchListener(DuWalletFragment.this::onAmountTouched);
        RxTextView.textChanges(mCustomAmountText).subscribe(DuWalletFragment.this::onAmountTextChanged);
        // throttleFirst lets the first click through and drops later ones for the next second; the
        // what's-this row uses a 500 ms window.
        RxView.clicks(mAddMoneyButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(DuWalletFragment.this::onAddMoneyClicked);
        RxView.clicks(mWhatsThisLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(DuWalletFragment.this::onWhatsThisClicked);

    }

    /**
     * get the instance of the fragment
     **/


    public static DuWalletFragment getInstance() {
        // Gives null until onCreateView has run on some instance.
        if (instance != null) {
            return instance;
        }
        return null;
    }

    /**
     * Applied to B2B users from onActivityCreated; it hides the info row, the lifetime and
     * expiring breakdowns, and the plus icon.
     */
    private void hideB2BViews() {
        mWhatsThisLayout.setVisibility(View.GONE);
        mTvAmountLifetime.setVisibility(View.GONE);
        mTvLabelLifetime.setVisibility(View.GONE);
        mPromotionDotText.setVisibility(View.GONE);
        mTvLabelExpire.setVisibility(View.GONE);
        plusIcon.setVisibility(View.GONE);
    }

    /**
     * Builds the checkout options from the server order id and amount string, prefills the current
     * user's email and mobile, and opens checkout on the hosting activity.
     */
    private void startRazorpayCheckout(String orderId, String totalAmount) {
        final Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.logo);
        try {
            JSONObject options = new JSONObject();

            options.put("name", "Example Rides");
            options.put("description", "Wallet Recharge");
            // The amount is passed as the string the order response returned, with no conversion
            // here.
            options.put("amount", totalAmount);
            options.put("currency", "INR");
            options.put("order_id", orderId);

            JSONObject prefill = new JSONObject();
            prefill.put("email", AppController.getAppControllerInstance().getUser2().getEmail());
            prefill.put("contact", AppController.getAppControllerInstance().getUser2().getMobile());

            options.put("prefill", prefill);
            // The config entry is whatever General.INSTANCE.enableOlaMoneyWallet() returns.
            options.put("config", General.INSTANCE.enableOlaMoneyWallet());

            checkout.open(getActivity(), options);
            // For B2B users animationView is shown once checkout opens; onPaymentMade and
            // onPaymentFailed hide it again.
            if (AppController.getAppControllerInstance().getUserConfig().isB2BUser())
                animationView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Any failure while building options or opening checkout is only logged here.
            Log.e("Razorpay excecption", "" + e);
        }
    }

    /**
     * Reset balance views
     **/
    private void resetBalanceViews() {
        // Puts the currency symbol followed by 0 in every amount view, and hides those views until
        // onBalanceLoaded sets real values.
        String balance = getString(R.string.currency_symbol) + "0";
        mTvAmount.setVisibility(View.GONE);
        mTvAmountLifetime.setVisibility(View.GONE);
        mTvAmountExpire.setVisibility(View.GONE);
        // The dot texts stay visible while loading; onBalanceLoaded hides them once a balance
        // arrives.
        mLifetimeDotText.setVisibility(View.VISIBLE);
        mPromotionDotText.setVisibility(View.VISIBLE);
        mAddMoneyButton.setTypeface(FontUtil.getFontBold(getContext()));
        mTvAmount.setTypeface(FontUtil.getFont(getContext()));
        mTvAmountLifetime.setTypeface(FontUtil.getFont(getContext()));
        mTvAmountExpire.setTypeface(FontUtil.getFont(getContext()));

        mTvAmount.setText(balance);
        mTvAmountLifetime.setText(balance);
        mTvAmountExpire.setText(balance);
        mTvLabelLifetime.setText("");
        mTvLabelExpire.setText("");
        // Closes the soft keyboard on the amount field so the screen opens without it.
        ViewUtil.toggleSoftInput(getActivity(), mCustomAmountText, false);
    }


    /**
     * To scroll to the bottom of the screen
     **/
    private void scrollToBottomLater() {
        // Posted 300 ms after onCreateView when the fragment sits inside an activity, so it runs
        // once layout has had time to finish.
        mMainScrollView.smoothScrollTo(0, mMainScrollView.getBottom());
    }

    /**
     * Listeners
     **/

    private void onAddMoneyOptionSelected(String value) {
        // Example: choosing 500 sets the text to the symbol followed by 500, and the cursor goes
        // to index 4, the end of the text when the symbol is one character.
        mCustomAmountText.setText(getString(R.string.rupees_symbol) + value);
        mCustomAmountText.setSelection(value.length() + 1);
    }

    /**
     * Only TAB_BALANCE counts as the balance tab; any other id is handled as the history tab. The
     * id must match the one given in setupTabs.
     */
    private void onTabChanged(String tabId) {
        if (tabId.equalsIgnoreCase("TAB_BALANCE")) {
            mTabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.tab_backgrounds_left_selected);
            mTabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.tab_backgrounds_right_unselected);
            balanceTabTitle.setTextColor(getResources().getColorStateList(R.color.accentGold));
            balanceTabTitle.setTypeface(Typeface.DEFAULT_BOLD);
            historyTabTitle.setTextColor(getResources().getColorStateList(R.color.text_color_black));
            historyTabTitle.setTypeface(Typeface.DEFAULT);
            // In an activity wrapper the subtitle is cleared, unless the screen was opened from
            // the more screen. Otherwise the drawer activity reloads its balance.
            if (wrappedInActivity) {
                if (!fromMoreActivity) {
                    ((DUWalletActivity) getActivity()).showSubtitle("", false);
                }
            } else LaunchBaseDrawerActivity.getInstance().refreshDuBalance();
        } else {
            // The keyboard is closed when history opens, since the amount field is on the balance
            // tab.
            ViewUtil.toggleSoftInput(getActivity(), mCustomAmountText, false);
            mTabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.tab_backgrounds_right_unselected);
            mTabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.tab_backgrounds_left_selected);

            balanceTabTitle.setTextColor(getResources().getColorStateList(R.color.text_color_black));
            balanceTabTitle.setTypeface(Typeface.DEFAULT);
            historyTabTitle.setTextColor(getResources().getColorStateList(R.color.accentGold));
            historyTabTitle.setTypeface(Typeface.DEFAULT_BOLD);
            // On the history tab the last loaded walletBalance becomes the subtitle or the
            // drawer's notice text; it is null if no balance has loaded yet.
            if (wrappedInActivity) {
                if (!fromMoreActivity) {
                    ((DUWalletActivity) getActivity()).showSubtitle(walletBalance, false);
                }
            } else LaunchBaseDrawerActivity.getInstance().setNoticeText(walletBalance);
        }
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Done on the keyboard goes through the same throttled click path as tapping the button.
        // Returning false lets the default editor action still run.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mAddMoneyButton.performClick();
        }
        return false;
    }

    private boolean onAmountKey(View view, int keyCode, KeyEvent event) {
        // Deleting a character clears the grid selection, since the text may no longer match a
        // preset. Returning false lets the delete go ahead.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            addMoneyOptionsAdapter.resetSelection(mAddMoneyOptionsRecyclerView);
        }
        return false;
    }

    /**
     * To focus cursor to custom amount text
     **/
    private void focusCustomAmount() {
        // The cursor goes to the end of the current text, after the currency prefix and any
        // digits.
        mCustomAmountText.setFocusable(true);
        mCustomAmountText.requestFocus();
        mCustomAmountText.setSelection(mCustomAmountText.getText().length());
    }


    @Override
    public void onPaymentRequested(String totalAmount) {
        // The user id and a tag string go with the amount. A summary screen creates a booking
        // order and any other screen a wallet top-up order; either result should come back through
        // onOrderCreated to open checkout.
        if (!isSummary) presenter.createOrderId(totalAmount, String.valueOf(AppController.getAppControllerInstance().getUser2().getUserId()), "order_id");
        else presenter.createBookingOrderId(totalAmount, String.valueOf(AppController.getAppControllerInstance().getUser2().getUserId()), "booking_du_money");
    }

    @Override
    public void onBalanceLoaded(@NonNull WalletBalanceResponse balance) {
        // All of the work runs only when a wallet balance is present. Any exception, such as a
        // null wallet component reached by the chained getters, shows the generic error message.
        try {
            if (balance.getWalletBalance() != null) {
                mTvAmount.setText(getResources().getString(R.string.currency_symbol) + balance.getWalletBalance());
                mTvAmount.setVisibility(View.VISIBLE);
                // Posts the new balance on the default EventBus so other subscribers can update.
                EventBus.getDefault().post(new DuMoneyAddedEvent(balance.getWalletBalance()));
                if (balance.getWalletComponents().getPromotional().getBalance() != null) {
                    mTvAmountExpire.setText(getString(R.string.currency_symbol) + balance.getWalletComponents().getPromotional().getBalance().toString());
                    mTvLabelExpire.setText(balance.getWalletComponents().getPromotional().getTitle());
                }
                if (balance.getWalletComponents().getNonPromotional().getBalance() != null) {
                    mTvAmountLifetime.setText(getString(R.string.currency_symbol) + balance.getWalletComponents().getNonPromotional().getBalance().toString());
                    mTvLabelLifetime.setText(balance.getWalletComponents().getNonPromotional().getTitle());
                }
                // The lifetime and expiring amounts are revealed only for non-B2B users, matching
                // what hideB2BViews hides.
                if (!AppController.getAppControllerInstance().getUserConfig().isB2BUser()) {
                    mTvAmountExpire.setVisibility(View.VISIBLE);
                    mTvAmountLifetime.setVisibility(View.VISIBLE);
                    mPromotionDotText.setVisibility(View.VISIBLE);
                }
                mLifetimeDotText.setVisibility(View.GONE);
                mPromotionDotText.setVisibility(View.GONE);
                walletBalance = balance.getWalletBalance();

                // Stores the balance in the shared user config and saves it through setUserConfig
                // with true, so later reads of the config see the new value.
                UserConfigResponse userConfigResponse = AppController.getAppControllerInstance().getUserConfig();
                userConfigResponse.setDuCredits(walletBalance);
                AppController.getAppControllerInstance().setUserConfig(userConfigResponse, true);

                LaunchBaseDrawerActivity.getInstance().saveSelectedCity(walletBalance);
                // Repeat bookings, and the case where no map fragment exists, refresh the review
                // screen if it is open. Otherwise the map fragment refreshes its balance.
                if (isRepeatBooking || (MainMapFragment.getInstance() == null)) {
                    if (ReviewActivity.getInstance() != null) {
                        ReviewActivity.getInstance().refreshDuMoneyBalance();
                    }
                } else {
                    MainMapFragment.getInstance().refreshDuBalance();
                }
                // The notes label and list appear only when the response has at least one note.
                if (balance.getNoteInfo() != null && !balance.getNoteInfo().isEmpty()) {
                    tvNoteLabel.setVisibility(View.VISIBLE);
                    showNotes(balance.getNoteInfo());
                } else {
                    tvNoteLabel.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            displayErrorMessage(null);
        }
    }

    @Override
    public void displayErrorMessage(Object object) {
        // Skipped when the fragment is not attached, since the string and activity lookups need a
        // host.
        if (isAdded()) {
            mAddMoneyButton.setText("Proceed to Add Balance");
            progressBar.setVisibility(View.GONE);
            // A non-null argument is cast to String and shown as is; null shows the generic
            // something-wrong message.
            if (object != null)
                ViewUtil.showMessage(getActivity(), (String) object);
            else
                ViewUtil.showMessage(getActivity(), getString(R.string.something_wrong_error));
        }
    }

    @Override
    public void onOrderCreated(VelbeZoCreateOrderIdResponsePojo response) {
        // Bridges the presenter's order response to checkout, using the order id and amount it
        // carries.
        startRazorpayCheckout(response.getOrderId(), response.getAmount());
    }

    @Override
    public void onTransactionsLoaded(@NonNull WalletTransactionResponce responce) {
        try {
            // A null list and an empty list both show the no-data layout and hide the history
            // list.
            if (responce.getTxns() != null) {
                if (responce.getTxns().size() > 0) {
                    List<Txn> arrayList = responce.getTxns();
                    TransactionAdapter mTransactionAdapter = new TransactionAdapter();
                    // A divider decoration is added on every load that has transactions, alongside
                    // a new adapter holding the list.
                    DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
                    divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.shape_divider));
                    mTransactionListView.addItemDecoration(divider);
                    mTransactionAdapter.submitList(arrayList);
                    mTransactionListView.setAdapter(mTransactionAdapter);
                    mTransactionListView.setVisibility(View.VISIBLE);
                    mNoDataLinearLayout.setVisibility(View.GONE);

                } else {
                    mNoDataLinearLayout.setVisibility(View.VISIBLE);
                    mTransactionListView.setVisibility(View.GONE);

                }
            } else {
                mNoDataLinearLayout.setVisibility(View.VISIBLE);
                mTransactionListView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            displayErrorMessage(null);
        }
    }

    @Override
    public void onFaqRequested(String tag, String title) {
        // Opens the support FAQ page for the tag and title the presenter passes.
        CustomerSupportUtil.showFreshchatFaqPage(getActivity(), tag, title);
    }

    @Override
    public void showProgress() {
        mProgressDots.show();
    }

    @Override
    public void hideProgress() {
        mProgressDots.hide();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must exist before the setup calls, because the listeners and the wallet
        // request below use it.
        presenter = new WalletPresenterImpl(getActivity(), this);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // B2B views are hidden first, so the later setup only touches views that remain in use.
        if (AppController.getAppControllerInstance().getUserConfig().isB2BUser()) hideB2BViews();
        setupAddMoneyOptions();
        setupTabs();
        // setupAddMoneyOptions must come before this, because RxTextView emits the current text on
        // subscribe and that handler uses addMoneyOptionsAdapter.
        setupListeners();
        resetBalanceViews();
        // Both_api asks for balance and transactions together; the results come back through
        // onBalanceLoaded and onTransactionsLoaded.
        presenter.getWalletDetails(String.valueOf(AppController.getAppControllerInstance().getUser2().getUserId()), "both_api");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        ButterKnife.bind(DuWalletFragment.this, view);
        // Set once the views are bound, so getInstance callers get a fragment whose views exist.
        instance = this;
        if (getArguments() != null && getArguments().getBoolean("wrapped_in_activity")) {
            wrappedInActivity = getArguments().getBoolean("wrapped_in_activity");
            mSpaceForToolbar.setVisibility(View.GONE);
            // Only in the wrapped case is the toolbar spacer dropped and a scroll to the bottom
            // posted.
            new Handler().postDelayed(DuWalletFragment.this::scrollToBottomLater, 300);
        }
        if (getArguments() != null && getArguments().containsKey("IS_SUMMARY_DU_WALLET_KEY")) {
            isSummary = getArguments().getBoolean("IS_SUMMARY_DU_WALLET_KEY");
        }
        if (getArguments() != null) {
            // Missing keys read as false here, since getBoolean without a default returns false.
            isRepeatBooking = getArguments().getBoolean("is_repeat_booking");
        }
        if (getArguments() != null && getArguments().containsKey("from_more_activity"))
            fromMoreActivity = getArguments().getBoolean("from_more_activity");

        // isSummary must be read before this check, or the payable amount is ignored.
        if (getArguments() != null && getArguments().containsKey("PAYABLE_AMOUNT_KEY") && isSummary) {
            payableAmount = getArguments().getString("PAYABLE_AMOUNT_KEY");
            // The field is locked to this amount; the button state below checks the raw argument,
            // not the prefixed text.
            mCustomAmountText.setText("₹ "+payableAmount);
            mCustomAmountText.setEnabled(false);
            // Example: 150 enables the button, while an empty string, the symbol alone or the
            // symbol followed by 0 disables it.
            if (payableAmount != null && payableAmount.length() > 0 && !payableAmount.equals("₹") && !payableAmount.equals("₹0")) {
                mAddMoneyButton.setBackground(getContext().getDrawable(R.drawable.bg_button));
                mAddMoneyButton.setTextColor(Color.parseColor("#FFFFFF"));
                mAddMoneyButton.setEnabled(true);
            } else {
                mAddMoneyButton.setBackground(getContext().getDrawable(R.drawable.bg_button_disabled));
                mAddMoneyButton.setTextColor(Color.parseColor("#9B9B9B"));
                mAddMoneyButton.setEnabled(false);
            }
        }
        return view;
    }

    @Override
    public void onDetach() {
        // Checked for null because the drawer activity may not exist when the wallet sits in
        // another activity.
        if (LaunchBaseDrawerActivity.getInstance() != null) {
            LaunchBaseDrawerActivity.getInstance().resetTitleColor();

        }
        super.onDetach();
    }


    public void onPaymentFailed() {
        // Nothing is touched once the fragment is detached, since the views and resources need a
        // host.
        if (!isAdded()) return;
        if (AppController.getAppControllerInstance().getUserConfig().isB2BUser())
            animationView.setVisibility(View.GONE);
        mAddMoneyButton.setText(getResources().getString(R.string.proceed_to_add_money));
        progressBar.setVisibility(View.GONE);
        // The isAdded() and getActivity() check guards the support page. The reset of the
        // animation, button and spinner above it is skipped when the fragment is detached.
        if(isAdded() && getActivity()!=null) {
            CustomerSupportUtil.showFreshchatFaqPage(getActivity(),
                    getString(R.string.payment_failed_category_tag), getString(R.string.payment_failed));
        }
    }

    public void onPaymentMade() {
        if (!isAdded()) return;
        if (AppController.getAppControllerInstance().getUserConfig().isB2BUser())
            animationView.setVisibility(View.GONE);
        mAddMoneyButton.setText(getResources().getString(R.string.proceed_to_add_money));
        progressBar.setVisibility(View.GONE);
        // After a successful payment the wallet is reloaded, the preset selection is cleared, and
        // the field is emptied.
        presenter.getWalletDetails(String.valueOf(AppController.getAppControllerInstance().getUser2().getUserId()), "both_api");
        addMoneyOptionsAdapter.resetSelection(mAddMoneyOptionsRecyclerView);
        // Emptying the field triggers the watcher added in onResume, which disables the add button
        // until a new amount is typed.
        mCustomAmountText.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtil.toggleSoftInput(getActivity(), mCustomAmountText, false);
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed on return, together with the
        // hide call above.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mCustomAmountText.setFilters(new InputFilter[]{new AppUtils.NoLeadingZeroFilter()});
        mCustomAmountText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading zero after the symbol is removed at once: the symbol followed by 0
                // becomes the symbol alone, with the cursor moved to the end.
                if (s != null && s.toString().equals("₹0")) {
                    mCustomAmountText.setText("₹");
                    mCustomAmountText.setSelection(mCustomAmountText.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: the symbol followed by 250 enables the button; an empty field, the
                // symbol alone, or the symbol followed by 0 shows the disabled style with grey
                // text.
                if (s != null && s.length() > 0 && !s.toString().equals("₹") && !s.toString().equals("₹0")) {
                    mAddMoneyButton.setBackground(getContext().getDrawable(R.drawable.bg_button));
                    mAddMoneyButton.setTextColor(Color.parseColor("#FFFFFF"));
                    mAddMoneyButton.setEnabled(true);
                } else {
                    mAddMoneyButton.setBackground(getContext().getDrawable(R.drawable.bg_button_disabled));
                    mAddMoneyButton.setTextColor(Color.parseColor("#9B9B9B"));
                    mAddMoneyButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The font scale is adjusted only while a context is available, since both calls need it.
        if (getContext() != null) {
            com.gartanex.consumer.util.AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }


}
