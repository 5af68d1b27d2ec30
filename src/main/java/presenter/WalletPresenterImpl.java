/*
 * Validates the amount typed on the wallet screen, creates payment orders, and loads the balance
 * and transactions from the wallet service, reporting each outcome to the WalletView. The order
 * and balance calls show progress first and hide it in both success and failure. The transaction
 * call does not touch progress. Both order calls share one callback, which treats only a "success"
 * status as a created order. The service is looked up from AppController on each call instead of
 * being kept in a field.
 */
package presenter;

import android.content.Context;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.wallet.WalletBalanceResponse;
import com.gartanex.consumer.model.rest.wallet.WalletTransactionResponce;
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo;
import com.gartanex.consumer.rest.DriveURestWalletService;
import com.gartanex.consumer.util.General;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Talks to the wallet service (AppController's RestWalletAdapter) and reports to the wallet view.
 */
public class WalletPresenterImpl implements WalletPresenter {

    /**
     * Currency code sent with both kinds of order request.
     */
    private static final String CURRENCY = "INR";
    /**
     * Mode value that makes getWalletDetails also fetch the transactions. It is compared with
     * equals on the constant, so a null mode simply skips them.
     */
    private static final String BOTH_APIS = "both_api";

    private final Context context;
    private final WalletView view;

    public WalletPresenterImpl(Context context, WalletView view) {
        this.context = context;
        this.view = view;
    }

    private DriveURestWalletService service() {
        return AppController.getRestWalletAdapterInstance().getService();
    }

    /**
     * The field text carries the currency symbol; only its digits are the amount. An empty or
     * zero amount is reported to the view instead of starting a payment.
     */
    @Override
    public void addMoney(String amount) {
        // Strips everything but digits, so "₹1,500" becomes "1500". A null amount becomes "" and
        // takes the empty-amount branch.
        String digits = amount == null ? "" : amount.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            view.displayErrorMessage(context.getString(R.string.enter_amount_error));
            return;
        }
        // A string of zeros such as "000" parses to 0 and is rejected here.
        if (Long.parseLong(digits) == 0L) {
            view.displayErrorMessage(context.getString(R.string.zero_update_amount_text));
            return;
        }
        // The view receives the bare digits, for example "1500", with no symbol or separators.
        view.onPaymentRequested(digits);
    }

    @Override
    public void showWalletInfo() {
        view.onFaqRequested(context.getString(R.string.wallet_viewlist), context.getString(R.string.rounded_button_title_mywallet));
    }

    @Override
    public void createOrderId(String amount, String userId, String type) {
        view.showProgress();
        // The caller's type is passed through unchanged, and the flag from General goes out in its
        // string form.
        service().generateOrderIdForWallet(CURRENCY, amount, userId, type,
                General.INSTANCE.enableOlaMoneyWallet().toString(), orderCallback());
    }

    @Override
    public void createBookingOrderId(String amount, String userId, String purpose) {
        view.showProgress();
        // Unlike the wallet order, this request sends the fixed type "order_id" and adds the
        // caller's purpose.
        service().generateOrderIdforSummary(CURRENCY, amount, userId, "order_id",
                General.INSTANCE.enableOlaMoneyWallet().toString(), purpose, orderCallback());
    }

    /**
     * A new callback is built for each request. The success path hides progress first, then
     * accepts only a status equal to "success" (ignoring case). Any other status reports the
     * server's message, or null when the body itself is null. A transport failure reports a null
     * message.
     */
    private Callback<VelbeZoCreateOrderIdResponsePojo> orderCallback() {
        return new Callback<VelbeZoCreateOrderIdResponsePojo>() {
            @Override
            public void success(VelbeZoCreateOrderIdResponsePojo response, Response raw) {
                view.hideProgress();
                if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
                    view.onOrderCreated(response);
                } else {
                    view.displayErrorMessage(response == null ? null : response.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                view.hideProgress();
                view.displayErrorMessage(null);
            }
        };
    }

    @Override
    public void getWalletDetails(String userId, String mode) {
        view.showProgress();
        // A null body counts as an error, just like a failed request.
        service().getCustomerWalletBalance(new Callback<WalletBalanceResponse>() {
            @Override
            public void success(WalletBalanceResponse balance, Response raw) {
                view.hideProgress();
                if (balance != null) {
                    view.onBalanceLoaded(balance);
                } else {
                    view.displayErrorMessage(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                view.hideProgress();
                view.displayErrorMessage(null);
            }
        });
        // Starts right after the balance request without waiting for it, so the two replies can
        // arrive in either order. A null transactions body is ignored silently. A failure here
        // adds its own error report, so two errors can appear when both calls fail.
        if (BOTH_APIS.equals(mode)) {
            service().getCustomerWalletTransaction(new Callback<WalletTransactionResponce>() {
                @Override
                public void success(WalletTransactionResponce transactions, Response raw) {
                    if (transactions != null) {
                        view.onTransactionsLoaded(transactions);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    view.displayErrorMessage(null);
                }
            });
        }
    }
}
