/*
 * Lets the user pick an amount and top up a linked wallet, either through the Amazon Pay hosted
 * flow or by handing an AddMoney request to PaymentActivity. Views are bound in onCreateView, then
 * onActivityCreated reads the wallet and summary-page arguments, fills the wallet views, may
 * prefill and lock the amount, and wires a throttled click on the add button to submitAmount. For
 * the amazonpay slug, initiateAmazonPayment asks the server for a pay URL, openCustomTab launches
 * it with request code 1, and onActivityResult hides the loader and closes the activity on
 * success. A static instance field exposes the latest fragment, and finishRequested makes
 * onDestroy notify FastPayFragment.
 */
package com.gartanex.consumer.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazon.apay.hardened.external.model.APayError;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.PaymentActivity;
import com.gartanex.consumer.adapter.AddPrepaidMoneyOptionsRecyclerViewAdapter;
import com.gartanex.consumer.model.DefaultResponse;
import com.gartanex.consumer.model.wallet.AddMoney;
import com.gartanex.consumer.model.wallet.AssociatedWalletInfo;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.AppUtils;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.concurrent.TimeUnit;

import logging.AppLogger;
import app.rest.RestServiceFactory;
import com.amazon.apay.hardened.external.AmazonPay;
import com.amazon.apay.hardened.external.model.APayRequestContext;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;

public class AddWalletMoneyFragment extends Fragment {

    /**
     * Assigned in onActivityCreated and read through getInstance; it is not reset when the
     * fragment is destroyed.
     */
    private static AddWalletMoneyFragment instance;

    /**
     * Filled by AddWalletMoneyFragment_ViewBinding when ButterKnife.bind runs in onCreateView;
     * these fields are null before that and after unbind.
     */
    @BindView(R.id.wallet_provider_logo)
    ImageView mWalletProviderLogo;
    @BindView(R.id.current_wallet_balance)
    TradeGothicTextView mCurrentWalletBalance;
    @BindView(R.id.associated_number)
    TradeGothicTextView mAssociatedNumber;
    @BindView(R.id.add_money_button)
    TradeGothicTextView mAddMoneyButton;
    @BindView(R.id.new_add_money_options)
    RecyclerView mAddMoneyOptions;
    @BindView(R.id.custom_amount_text)
    EditText mCustomAmountText;
    @BindView(R.id.main_scroll_view)
    ScrollView mMainScrollView;
    @BindView(R.id.loader_screen)
    RelativeLayout loaderScreen;
    @BindView(R.id.associated_no_heading)
    LinearLayout associatedNumberHeading;

    /**
     * Read from the associated_wallet_info argument; its slug chooses the Amazon Pay path or
     * PaymentActivity, and setupWalletViews dereferences it, so the fragment needs that argument.
     */
    private AssociatedWalletInfo walletInfo;
    /**
     * Set only by markFinishedAndClose; onDestroy checks it to decide whether to notify
     * FastPayFragment.
     */
    private boolean finishRequested;
    /**
     * When true, the amount field is prefilled with the rounded pay_amount and locked, and
     * submitAmount refuses totals below it.
     */
    Boolean isSummaryPage = false;
    /**
     * Filled from the pay_amount argument only on the summary page; wherever it is non-empty it
     * must parse as a double.
     */
    String payAmount = "";

    public AddWalletMoneyFragment() {
    }

    // Puts the currency sign in front of the first typed character
    private void prefixAmount(CharSequence charSequence) {
        // The length-1 check limits this to the first character, and the setText below fires
        // another change event that this check lets through unchanged once the text is longer than
        // one character.
        if (mCustomAmountText.getText().length() == 1 && !mCustomAmountText.getText().toString().equalsIgnoreCase(getString(R.string.rs))) {
            mCustomAmountText.setText(getString(R.string.rs) + charSequence.toString());
            // Puts the cursor after the prefix and the typed character, which assumes a
            // one-character prefix.
            mCustomAmountText.setSelection(2);
        }
    }



    /**
     * Error handler for the RxTextView subscription; the throwable itself is not logged, only a
     * fixed message.
     */
    private static void logTextChangeError(Throwable throwable) {
        AppLogger.error("Couldn't grab text change event");
    }

    /**
     * Scrolls to the ScrollView's bottom edge; scheduled 400 ms after onActivityCreated.
     */
    private void scrollToBottom() {
        mMainScrollView.smoothScrollTo(0, mMainScrollView.getBottom());
    }

    /**
     * Same scroll, scheduled again 800 ms after onActivityCreated.
     */
    private void scrollToBottomLater() {
        mMainScrollView.smoothScrollTo(0, mMainScrollView.getBottom());
    }

    /**
     * Static hop the Retrofit callback uses to open the pay URL on the given fragment.
     */
    static void launchPaymentUrl(AddWalletMoneyFragment instance, String url) {
        instance.openCustomTab(url);
    }

    /**
     * Subscriber for the throttled add-money clicks; the emitted click object is ignored.
     */
    private void onAddMoneyClicked(Object aVoid) {
        submitAmount();
    }

    /**
     * Validates the typed amount and routes it: amazonpay wallets go to initiateAmazonPayment,
     * every other slug gets an AddMoney extra sent to PaymentActivity; on the summary page the
     * amount must also reach the integer part of payAmount.
     */
    private void submitAmount() {
        // Only the literal ₹ character is stripped, so "₹500" parses to 500 and any other leftover
        // text fails to parse.
        String amountText = mCustomAmountText.getText().toString().replace("₹", "");
        int amount = 0;
        try {
            amount = Integer.parseInt(amountText);
        } catch (final NumberFormatException e) {
            // amount stays 0 after this, so control also reaches the final else branch.
            ViewUtil.showMessage(getActivity(), getString(R.string.zero_update_amount_text));
        }

        if (amount != 0) {
            if (isSummaryPage){
                // On the summary page an empty payAmount means no branch below runs and no message
                // is shown.
                if (payAmount != null && !payAmount.isEmpty() && !payAmount.equalsIgnoreCase("")) {
                    String payAmount_txt = mCustomAmountText.getText().toString();
                    int payAmount_edit_text = 0;
                    if (!payAmount_txt.isEmpty()) {
                        // Drops the first character as the prefix instead of stripping ₹, so this
                        // assumes a one-character prefix; "₹250" gives 250.
                        payAmount_edit_text = Integer.parseInt(payAmount_txt.substring(1));
                    }
                    // Compares against the truncated pay amount: for payAmount "199.4" the
                    // prefilled field holds roundAmount's 200 and the floor is 199, so the check
                    // passes.
                    if (payAmount_edit_text >= Double.valueOf(payAmount).intValue()) {
                        if (walletInfo.getWalletSlug().equals("amazonpay")) {
                            initiateAmazonPayment(amount);
                        } else {
                            AddMoney addMoney = new AddMoney(AppController.getInstance().getUser().getUserId(), walletInfo.getWalletSlug(), amount);
                            Intent intent = new Intent(getActivity(), PaymentActivity.class);
                            intent.putExtra("add_money", addMoney);
                            // The non-summary branch below sends no is_summary_page extra.
                            intent.putExtra("is_summary_page", isSummaryPage);
                            startActivity(intent);
                        }
                    } else {
                        // The message quotes the truncated floor, so payAmount "199.4" shows 199.
                        ViewUtil.showMessage(getActivity(), getString(R.string.minimum_amount) + " " + getString(R.string.rs) + Double.valueOf(payAmount).intValue());
                    }
                }
            } else {
                if (walletInfo.getWalletSlug().equals("amazonpay")) {
                    initiateAmazonPayment(amount);
                } else {
                    AddMoney addMoney = new AddMoney(AppController.getInstance().getUser().getUserId(), walletInfo.getWalletSlug(), amount);
                    Intent intent = new Intent(getActivity(), PaymentActivity.class);
                    intent.putExtra("add_money", addMoney);
                    startActivity(intent);
                }
            }
        } else {
            ViewUtil.showMessage(getActivity(), getString(R.string.zero_update_amount_text));
        }
    }

    // Any fractional part other than exactly 0.5 is rounded away from zero
    private int roundAmount(double amount) {
        // Works on the magnitude and reapplies the sign: 12.3 gives 13, -12.7 gives -13, while
        // 12.5 and 12.0 give 12.
        double value = Math.abs(amount);
        int nearestInteger = (int) value;
        double decimalPart = value - nearestInteger;
        int result;
        if (decimalPart < 0.5 && decimalPart != 0) {
            if (amount < 0) {
                result = -(nearestInteger + 1);
            } else {
                result = nearestInteger + 1;
            }
        } else if (decimalPart > 0.5 && decimalPart != 0) {
            if (amount < 0) {
                result = -(nearestInteger + 1);
            } else {
                result = nearestInteger + 1;
            }
        } else {
            // Reached for whole numbers and for an exact .5 fraction, which is truncated.
            result = nearestInteger;
        }
        return result;
    }

    /**
     * Returns null until some fragment has reached onActivityCreated.
     */
    public static AddWalletMoneyFragment getInstance() {
        return instance;
    }

    /**
     * Needs walletInfo and the bound views, so it runs from onActivityCreated after both exist.
     */
    private void setupWalletViews() {
        mWalletProviderLogo.setImageResource(walletInfo.getWalletProviderLogo());
        mCurrentWalletBalance.setText(StringUtil.getCurrencyReadyAmount(walletInfo.getWalletBalance()));
        // For the amazonpay slug the number row and its heading are hidden; other wallets show
        // walletInfo's associated number.
        if (walletInfo.getWalletSlug().equalsIgnoreCase("amazonpay")) {
            mAssociatedNumber.setVisibility(View.GONE);
            associatedNumberHeading.setVisibility(View.GONE);
        } else {
            mAssociatedNumber.setVisibility(View.VISIBLE);
            associatedNumberHeading.setVisibility(View.VISIBLE);
            mAssociatedNumber.setText(walletInfo.getAssociatedNumber());
        }
        
        // Preset amounts come from the app config and are laid out three per row; tapping one adds
        // it to the field through appendOptionAmount.
        mAddMoneyOptions.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAddMoneyOptions.setHasFixedSize(true);

        final AddPrepaidMoneyOptionsRecyclerViewAdapter mAdapter = new AddPrepaidMoneyOptionsRecyclerViewAdapter(getContext(), AppController.getInstance().getAppConfig().getWalletAddMoneyOptions());
        mAdapter.setOnItemClickListener(this::appendOptionAmount);
        mAddMoneyOptions.setAdapter(mAdapter);

        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            public void onFocusChange(@NonNull View v, boolean hasFocus) {
                // On gaining focus the cursor moves to the end, so new digits go after the
                // existing amount.
                if (hasFocus) {
                    ((EditText) v).setSelection(((EditText) v).getText().length());
                    AppLogger.debug("Count Value %s", hasFocus + "" + mCustomAmountText.getText().length());
                    mCustomAmountText.setFocusable(true);
                    mCustomAmountText.requestFocus();
                    mCustomAmountText.setSelection(mCustomAmountText.getText().length());
                    AppLogger.debug("Text %s", "" + mCustomAmountText.getSelectionEnd());
                }
            }
        };

        mCustomAmountText.setOnFocusChangeListener(onFocusChangeListener);
        mCustomAmountText.setOnTouchListener(this::onAmountTouched);
        // Each text change, including the current text that RxTextView emits on subscribe, goes
        // through prefixAmount; errors go to logTextChangeError.
        RxTextView.textChanges(mCustomAmountText).subscribe(this::prefixAmount, AddWalletMoneyFragment::logTextChangeError);
    }



    /**
     * The loader stays visible on success and is hidden by onActivityResult when the payment
     * screen returns; every error path hides it here and shows a snackbar.
     */
    private void initiateAmazonPayment(int amount) {
        loaderScreen.setVisibility(View.VISIBLE);
        Call<DefaultResponse> call = new RestServiceFactory().create().initiateAmazonPay("amazonpay", amount);
        call.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (response.isSuccessful()) {
                    // A successful HTTP response still carries a status; anything other than
                    // "success" shows the server's message.
                    if (response.body().getStatus().equals("success")) {
                        String payUrl = response.body().getPay_url();
                        launchPaymentUrl(AddWalletMoneyFragment.this, payUrl);
                    } else {
                        loaderScreen.setVisibility(View.GONE);
                        AppUtils.showSnackBar(loaderScreen.getRootView(), response.body().getMessage(), Toast.LENGTH_LONG);
                    }
                } else {
                    AppUtils.showSnackBar(loaderScreen.getRootView(), loaderScreen.getContext().getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT);
                    loaderScreen.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                AppUtils.showSnackBar(loaderScreen.getRootView(), loaderScreen.getContext().getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT);
                loaderScreen.setVisibility(View.GONE);
            }
        });
    }

    private void openCustomTab(String url) {
        // Opaque black toolbar (ARGB 0xFF000000) for the tab the Amazon Pay charge intent opens.
        CustomTabsIntent intent = new CustomTabsIntent.Builder().setToolbarColor(0xFF000000).build();
        Intent startIntent = AmazonPay.getChargeIntent(APayRequestContext
                .create(getContext(), "YOUR_AMAZON_PAY_MERCHANT_ID", intent), url);
        // Request code 1 is the value onActivityResult checks.
        startActivityForResult(startIntent, 1);
    }

    /**
     * Adds a preset to the current amount instead of replacing it: with a one-character prefix and
     * 100 in the field, option "500" gives the prefix plus 600 with the cursor at 4, right after
     * the digits.
     */
    private void appendOptionAmount(String value) {
        ViewUtil.toggleSoftInput(getContext(), mCustomAmountText, false);
        int currentAmount = 0;
        String amountText = mCustomAmountText.getText().toString();
        // Empty text or a lone prefix counts as 0, and unparsable text also falls back to 0.
        if (!amountText.isEmpty() && amountText.length() != 1) {
            try {
                currentAmount = Integer.parseInt(amountText.substring(1));
            } catch (NumberFormatException e) {
                currentAmount = 0;
            }
        }
        // The option value is parsed without a guard, so each configured option must be an integer
        // string.
        int appendValue = Integer.parseInt(value);
        int newExistingAmount = currentAmount + appendValue;
        mCustomAmountText.setText(getString(R.string.rs) + String.valueOf(newExistingAmount));
        mCustomAmountText.setSelection(String.valueOf(newExistingAmount).length() + 1);
    }

    private void focusCustomAmount() {
        mCustomAmountText.setFocusable(true);
        mCustomAmountText.requestFocus();
        mCustomAmountText.setSelection(mCustomAmountText.getText().length());
    }

    private void scrollToBottomOnTouch() {
        mMainScrollView.smoothScrollTo(0, mMainScrollView.getBottom());
    }

    /**
     * Schedules focus after 50 ms and a scroll to the bottom after 600 ms; returning false leaves
     * the touch to the EditText's own handling.
     */
    private boolean onAmountTouched(View view, MotionEvent event) {
        new Handler().postDelayed(this::focusCustomAmount, 50);
        new Handler().postDelayed(this::scrollToBottomOnTouch, 600);
        return false;
    }

    /**
     * Sets the flag before finishing so onDestroy notifies FastPayFragment; the fragment must be
     * attached, because getActivity() is dereferenced.
     */
    public void markFinishedAndClose() {
        finishRequested = true;
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        instance = this;
        if (getArguments() != null) {
            // pay_amount is read only when is_summary_page is true, so payAmount stays empty
            // otherwise.
            walletInfo = getArguments().getParcelable("associated_wallet_info");
            isSummaryPage = getArguments().getBoolean("is_summary_page", false);
            if (isSummaryPage) {
                payAmount = getArguments().getString("pay_amount", "");
            }
        }
        AppLogger.debug("IsSummary Page %s", "" + isSummaryPage);
        AppLogger.debug("IsSummary add money %s", "" + payAmount);
        setupWalletViews();
        if (isSummaryPage) {
            // Double.valueOf throws on a non-numeric pay_amount; only a positive value prefills
            // the field.
            if (payAmount != null && !payAmount.isEmpty() && !payAmount.equalsIgnoreCase("") && Double.valueOf(payAmount) > 0) {
                // Rounded by roundAmount, so "199.4" shows the prefix plus 200, and the field is
                // disabled so the user cannot lower it.
                String amount = getString(R.string.rs) + roundAmount(Double.valueOf(payAmount));
                mCustomAmountText.setText(amount);
                mCustomAmountText.setEnabled(false);
            }
        }
        mAddMoneyButton.setTypeface(mAddMoneyButton.getTypeface(), Typeface.BOLD);
        // Two delayed scrolls to the bottom, at 400 and 800 ms.
        new Handler().postDelayed(this::scrollToBottom, 400);
        new Handler().postDelayed(this::scrollToBottomLater, 800);
        // throttleFirst passes the first click and drops any further clicks in the next 500 ms, so
        // one tap burst submits once.
        RxView.clicks(mAddMoneyButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onAddMoneyClicked);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1, started by openCustomTab, is handled.
        if (requestCode == 1) {
            // A cancelled payment only hides the loader, with no message.
            if (resultCode == Activity.RESULT_CANCELED) {
                loaderScreen.setVisibility(View.GONE);
                return;
            }
            APayError error = APayError.fromIntent(intent);
            // The screen closes only when there is no error and the result carries a data Uri.
            // Otherwise the loader is hidden and an error message is shown.
            if (error == null) {
                Uri data = intent.getData();
                if (data != null) {
                    data.getQuery();
                    loaderScreen.setVisibility(View.GONE);
                    ((Activity) getContext()).finish();
                    return;
                }
            }
            loaderScreen.setVisibility(View.GONE);
            AppUtils.showSnackBar(loaderScreen.getRootView(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching and binds the annotated fields before returning, so later
        // lifecycle callbacks can use them.
        View view = inflater.inflate(R.layout.fragment_add_wallet_money, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from the FastPayFragment call is logged at debug level and swallowed, so
        // destruction still completes.
        if (finishRequested) {
            try {
                FastPayFragment.getInstance().onWalletUpdated(null);
            } catch (Exception e) {
                AppLogger.debug("FastPay Exception %s", e.toString());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The font scale adjustment runs only while a Context is available.
        if (getContext() != null) {
            com.gartanex.consumer.util.AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }
}
