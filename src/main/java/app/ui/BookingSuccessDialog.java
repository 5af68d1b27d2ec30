/*
 * Hosts an add-money screen for one associated wallet. It shows the wallet's logo, balance and a
 * three-column grid of preset amounts, and keeps a currency-prefixed amount field. A throttled
 * click on the title text validates the amount. It then either asks the REST service for an Amazon
 * Pay URL and opens it with the Amazon Pay SDK, or starts PaymentActivity with an AddMoney extra.
 * In summary-page mode the field is prefilled with the rounded pay amount and locked, and smaller
 * amounts are refused. The Amazon Pay outcome comes back through onActivityResult under request
 * code 1.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.SearchPanelBinding2;

import com.amazon.apay.hardened.external.AmazonPay;

import com.amazon.apay.hardened.external.model.APayError;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.PaymentActivity;
import com.gartanex.consumer.adapter.AddPrepaidMoneyOptionsRecyclerViewAdapter;
import com.gartanex.consumer.fragment.FastPayFragment;
import com.gartanex.consumer.model.DefaultResponse;
import com.gartanex.consumer.model.wallet.AddMoney;
import com.gartanex.consumer.model.wallet.AssociatedWalletInfo;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.AppUtils;

import java.util.concurrent.TimeUnit;

import logging.AppLogger;

import com.amazon.apay.hardened.external.model.APayRequestContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.rest.RestServiceFactory;

import com.jakewharton.rxbinding2.view.RxView;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class BookingSuccessDialog extends Fragment {

    /**
     * Set to the latest fragment in onActivityCreated, so getInstance returns null before the
     * first fragment reaches that point.
     */
    private static BookingSuccessDialog instance;
    /**
     * Read from the "is_summary_page" argument; in that mode the entered amount must cover
     * payAmount.
     */
    Boolean isSummaryPage = false;
    private SearchPanelBinding2 binding;
    private AssociatedWalletInfo walletInfo;
    /**
     * Set only by finishHost; onDestroy checks it to decide whether to clear the FastPayFragment
     * listener.
     */
    private boolean finishRequested;
    /**
     * Filled from the "pay_amount" argument only in summary-page mode; it stays empty otherwise.
     */
    String payAmount = "";

    /**
     * Static accessor used by the anonymous listener and callback classes to reach the binding.
     */
    static SearchPanelBinding2 getBinding(BookingSuccessDialog x0) {
        return x0.binding;
    }

    

    /**
     * Posted at 400 ms from onActivityCreated; the second pass at 800 ms repeats the scroll once
     * the layout has likely settled.
     */
    private void scrollToBottomFirst() {
        binding.scrollView.smoothScrollTo(0, binding.scrollView.getBottom());
    }

    private void scrollToBottomSecond() {
        binding.scrollView.smoothScrollTo(0, binding.scrollView.getBottom());
    }

    /**
     * Click target of the throttled title-text stream; the emitted event object is ignored.
     */
    private void onAddClicked(Object unused) {
        submitAddMoney();
    }

    /**
     * Parses the field with "₹" stripped, so "₹250" gives 250; text that is not a whole number
     * falls back to 0 and shows the amount error.
     */
    private void submitAddMoney() {
        String e = binding.searchInput.getText().toString().replace("₹", "");
        int amount;
        try {
            amount = Integer.parseInt(e);
        } catch (NumberFormatException ex) {
            ViewUtil.showMessage(getActivity(),  getString(R.string.enter_amount_error));
            amount = 0;
        }
        // In summary mode the amount is parsed again from the text after its first character,
        // which is taken to be the one-character currency symbol. Example: payAmount "149.40"
        // gives 149, so "₹150" passes and "₹100" shows the minimum-amount message. An empty
        // payAmount does nothing.
        if (amount != 0) {
            if (isSummaryPage) {
                if (payAmount != null && !payAmount.isEmpty() && !payAmount.equalsIgnoreCase("")) {
                    String addMoney = binding.searchInput.getText().toString();
                    int userAddMoney = 0;
                    if(!addMoney.isEmpty()){
                        userAddMoney = Integer.parseInt(addMoney.substring(1));
                    }
                    if (userAddMoney >= Double.valueOf(payAmount).intValue()) {
                        // Wallets with slug "amazonpay" go through the REST-initiated Amazon Pay
                        // flow; every other slug hands an AddMoney to PaymentActivity.
                        if(walletInfo.getWalletSlug().equals("amazonpay")){
                            addMoneyWithAmazonPay(amount);
                        }else{
                            AddMoney info = new AddMoney(AppController.getAppControllerInstance().getUser2().getUserId(), walletInfo.getWalletSlug(), amount);
                            Intent intent = new Intent(getActivity(), PaymentActivity.class);
                            intent.putExtra("add_money", info);
                            // Only the summary-page branch passes this flag on to PaymentActivity.
                            intent.putExtra("is_summary_page", isSummaryPage);
                            startActivity(intent);
                        }
                    } else {
                        ViewUtil.showMessage(getActivity(), getString(R.string.min_amount_error) + " " + getString(R.string.prepaid_money_currency) + Double.valueOf(payAmount).intValue());
                    }
                }
            } else {
                if(walletInfo.getWalletSlug().equals("amazonpay")){
                    addMoneyWithAmazonPay(amount);
                }else{
                    AddMoney info = new AddMoney(AppController.getAppControllerInstance().getUser2().getUserId(), walletInfo.getWalletSlug(), amount);
                    Intent intent = new Intent(getActivity(), PaymentActivity.class);
                    intent.putExtra("add_money", info);
                    startActivity(intent);
                }
            }
        } else {
            ViewUtil.showMessage(getActivity(), getString(R.string.enter_amount_error));
        }
    }

    // Rounds any fractional part other than .5 up to the next whole number; otherwise returns the whole part.
    private int roundAmount(double amount) {
        double fPart, iPart;
        iPart = Math.abs(amount);
        fPart = iPart - (int) iPart;

        if (fPart < 0.5 && fPart != 0) {
            iPart = (int) iPart + 1;
            iPart = (amount < 0) ? (-iPart) : iPart;
        } else if (fPart > 0.5 && fPart != 0) {
            iPart = (int) iPart + 1;
            iPart = (amount < 0) ? (-iPart) : iPart;
        }

        return (int) iPart;
    }

    public static BookingSuccessDialog getInstance() {
        return instance;
    }

    /**
     * Requires walletInfo to be set, since every line reads from it; onActivityCreated calls this
     * after reading the arguments.
     */
    private void bindWalletView() {
        binding.icon.setImageResource(walletInfo.getWalletProviderLogo());
        binding.hintText.setText(StringUtil.getCurrencyReadyAmount(walletInfo.getWalletBalance()));
        // For Amazon Pay the associated number and the emptyState view are hidden; other wallets
        // show their number.
        if (walletInfo.getWalletSlug().equalsIgnoreCase("amazonpay")) {
            binding.subtitleText.setVisibility(View.GONE);
            binding.emptyState.setVisibility(View.GONE);
        } else {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.emptyState.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(walletInfo.getAssociatedNumber());
        }

        binding.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.list.setHasFixedSize(true);
        // Each preset tap adds its value to the current amount through appendAmount instead of
        // replacing it.
        AddPrepaidMoneyOptionsRecyclerViewAdapter adapter = new AddPrepaidMoneyOptionsRecyclerViewAdapter(getContext(), AppController.getAppControllerInstance().getConfig().getWalletAddMoneyOptions());
        adapter.setOnItemClickListener(id -> appendAmount(id));

        binding.list.setAdapter(adapter);
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, boolean hasFocus) {
                if (hasFocus) {
                    EditText editText = (EditText) v;
                    editText.setSelection(editText.getText().length());

                    AppLogger.debug("Count Value %s", hasFocus + "" + getBinding(BookingSuccessDialog.this).searchInput.getText().length());
                    getBinding(BookingSuccessDialog.this).searchInput.setFocusable(true);
                    getBinding(BookingSuccessDialog.this).searchInput.requestFocus();
                    getBinding(BookingSuccessDialog.this).searchInput.setSelection(getBinding(BookingSuccessDialog.this).searchInput.getText().length());
                    AppLogger.debug("Text %s", getBinding(BookingSuccessDialog.this).searchInput.getSelectionEnd() + "");
                }
            }
        };
        binding.searchInput.setOnFocusChangeListener(listener);
        binding.searchInput.setOnTouchListener(this::onAmountTouch);

        // Each text change passes through onAmountTextChanged, which adds the currency prefix;
        // errors are only logged.
        RxTextView.textChanges(binding.searchInput).subscribe(
                this::onAmountTextChanged,
                BookingSuccessDialog::onTextWatchError
        );

    }


    private void addMoneyWithAmazonPay(int userAddMoney){
        // Shows the progress layout while the request runs. Every failure path hides it again.
        binding.contentLayout.setVisibility(View.VISIBLE);
        // The contentLayout stays visible after a successful response and is hidden later in
        // onActivityResult.
        new RestServiceFactory().create()
                .initiateAmazonPay("amazonpay",userAddMoney)
                .enqueue(new Callback<DefaultResponse>() {
                    @Override
                    public void onFailure(Call<DefaultResponse> call, Throwable t) {
                        // Returns early when the fragment is no longer attached, since it cannot
                        // read resources or show a snackbar then.
                        if (getContext() == null) {
                            return;
                        }
                        binding.contentLayout.setVisibility(View.GONE);
                        AppUtils.showSnackBar(getBinding(BookingSuccessDialog.this).contentLayout.getRootView(), getContext().getResources().getString(R.string.failed_to_initiate_pay), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                        if (response.isSuccessful()) {
                            // A body whose status is anything other than "success" shows the
                            // server's message instead of opening a payment page.
                            if(response.body().getStatus().equals("success")){
                                String paymentUrl = response.body().getPay_url();
                                openPaymentUrl(paymentUrl);
                            }else{
                                binding.contentLayout.setVisibility(View.GONE);
                                AppUtils.showSnackBar(getBinding(BookingSuccessDialog.this).contentLayout.getRootView(), response.body().getMessage(), Toast.LENGTH_LONG);
                            }
                        } else {
                            AppUtils.showSnackBar(getBinding(BookingSuccessDialog.this).contentLayout.getRootView(), getContext().getResources().getString(R.string.failed_to_initiate_pay), Toast.LENGTH_SHORT);
                            binding.contentLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }


    private void openPaymentUrl(String paymentUrl) {
        // Wraps the payment URL in an Amazon Pay charge intent that opens in a Custom Tab with a
        // black toolbar.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(Color.BLACK).build();
        Intent intent = AmazonPay.getChargeIntent(
                APayRequestContext.create(
                        getContext(),
                        "YOUR_MERCHANT_ID",
                        customTabsIntent
                ), paymentUrl
        );
        // Request code 1 is the value onActivityResult checks for this flow.
        startActivityForResult(intent, 1);
    }




    private void appendAmount(String amount) {
        // Hides the soft keyboard so the preset grid stays in view after a tap.
        ViewUtil.toggleSoftInput(getContext(), binding.searchInput, false);
        int enteredItemTotal = 0;
        String value = binding.searchInput.getText().toString();
        // Skips the first character, the currency symbol; an empty field or one holding just the
        // symbol counts as 0.
        if (!value.isEmpty() && value.length() != 1) {
            try {
                enteredItemTotal = Integer.parseInt(value.substring(1));
            } catch (NumberFormatException ignored) {

            }
        }
        int addedTotal = enteredItemTotal + Integer.parseInt(amount);
        String finish = String.valueOf(addedTotal);
        // Example: the field holds "₹200" and the preset "500" is tapped, giving "₹700". The
        // cursor goes to "700".length() + 1 = 4, the end of the text, assuming a one-character
        // symbol.
        binding.searchInput.setText( getString(R.string.prepaid_money_currency) + "" + addedTotal);
        binding.searchInput.setSelection(finish.length() + 1);
    }


    private void focusAmountField() {
        binding.searchInput.setFocusable(true);
        binding.searchInput.requestFocus();
        binding.searchInput.setSelection(binding.searchInput.getText().length());
    }

    private void scrollToBottom() {
        binding.scrollView.smoothScrollTo(0, binding.scrollView.getBottom());
    }

    /**
     * Returning false lets the EditText handle the touch as usual. The focus step runs after 50 ms
     * and the scroll after 600 ms, once the keyboard has had time to appear.
     */
    private boolean onAmountTouch(View view, MotionEvent motionEvent) {
        new Handler().postDelayed(BookingSuccessDialog.this::focusAmountField, 50);
        new Handler().postDelayed(BookingSuccessDialog.this::scrollToBottom, 600);
        return false;
    }

    // Puts the currency symbol in front of the first typed character.
    private void onAmountTextChanged(CharSequence charSeq) {
        // Example: typing "5" into an empty field gives "₹5" with the cursor at 2. The rewrite
        // raises another change event, but that text is two characters long, so the rule does not
        // fire again. A lone currency symbol is left alone.
        if (binding.searchInput.getText().length() == 1 && !binding.searchInput.getText().toString().equalsIgnoreCase(getString(R.string.prepaid_money_currency))) {
            binding.searchInput.setText(getString(R.string.prepaid_money_currency) + charSeq.toString());
            binding.searchInput.setSelection(2);
        }
    }

    private static void onTextWatchError(Throwable t) {
        AppLogger.error("Couldn't grab text change event");
    }


    /**
     * Marks the finish as requested before finishing the host activity, so onDestroy knows to
     * clear the FastPay listener.
     */
    public void finishHost() {
        finishRequested = true;
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        instance = this;

        if (getArguments() != null) {
            // The wallet info is needed by bindWalletView below, so the arguments must be read
            // first.
            walletInfo = getArguments().getParcelable("associated_wallet_info");
            isSummaryPage = getArguments().getBoolean("is_summary_page", false);
            if(isSummaryPage){
                payAmount = getArguments().getString("pay_amount" , "");
            }

        }

        AppLogger.debug("IsSummary Page %s", isSummaryPage + "");
        AppLogger.debug("IsSummary add money %s", payAmount + "");
        bindWalletView();



        // Only a positive pay amount prefills the field; the field is then disabled so the user
        // cannot lower it. Example: "149.40" becomes "₹150".
        if(isSummaryPage) {
            if (payAmount != null && !payAmount.isEmpty() && !payAmount.equalsIgnoreCase("") && Double.valueOf(payAmount) > 0) {
                binding.searchInput.setText(getString(R.string.prepaid_money_currency) + "" + roundAmount(Double.valueOf(payAmount)));
                binding.searchInput.setEnabled(false);
            }
        }

        binding.titleText.setTypeface(binding.titleText.getTypeface(), Typeface.BOLD);


        new Handler().postDelayed(BookingSuccessDialog.this::scrollToBottomFirst, 400);
        new Handler().postDelayed(BookingSuccessDialog.this::scrollToBottomSecond, 800);

        // throttleFirst passes only the first click in each 500 ms window, so a double tap does
        // not start two payments.
        RxView.clicks(binding.titleText)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onAddClicked);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the Amazon Pay flow started in openPaymentUrl
        if(requestCode==1){
            // A cancel only hides the progress layout. A result with no APayError and a data URI
            // finishes the host activity. Any other result hides the layout and shows the failure
            // snackbar.
            if (resultCode == Activity.RESULT_CANCELED) {
                binding.contentLayout.setVisibility(View.GONE);
            } else if (APayError.fromIntent(data) == null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String parameters = uri.getQuery();
                    binding.contentLayout.setVisibility(View.GONE);
                    ((Activity)getContext()).finish();

                } else {
                    binding.contentLayout.setVisibility(View.GONE);
                    AppUtils.showSnackBar(binding.contentLayout.getRootView(), getString(R.string.failed_to_initiate_pay), Toast.LENGTH_SHORT);
                }
            } else {
                binding.contentLayout.setVisibility(View.GONE);
                AppUtils.showSnackBar(binding.contentLayout.getRootView(), getString(R.string.failed_to_initiate_pay), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here and is used by every later lifecycle step and listener.
        binding = SearchPanelBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the FastPayFragment listener only on destroys that started from finishHost; any
        // exception from that call is logged and ignored.
        if (finishRequested) {
            try {
                FastPayFragment.getInstance().setListener(null);
            } catch (Exception e) {
                AppLogger.debug("FastPay Exception %s", e.toString());
            }
        }
    }

    /**
     * @param view               The View returned by {Link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The font scale is adjusted only while the fragment is attached to a context.
        if (getContext() != null)
            com.gartanex.consumer.util.AppUtils.adjustFontScale(getResources().getConfiguration(),getContext());
    }
}
