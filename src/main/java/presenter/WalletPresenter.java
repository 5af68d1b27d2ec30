package presenter;

import androidx.annotation.NonNull;

import com.gartanex.consumer.model.rest.wallet.WalletBalanceResponse;
import com.gartanex.consumer.model.rest.wallet.WalletTransactionResponce;
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo;

/**
 * Wallet screen (DuWalletFragment): balance and transactions, adding money through a payment
 * order, and the wallet FAQ.
 */
public interface WalletPresenter {

    /** The amount field text, currency symbol included. */
    void addMoney(String amount);

    /**
     * Only asks the view for the wallet FAQ; nothing is fetched.
     */
    void showWalletInfo();

    /** A wallet recharge order. */
    void createOrderId(String amount, String userId, String type);

    /** An order that pays a booking from the summary screen. */
    void createBookingOrderId(String amount, String userId, String purpose);

    /** mode "both_api" loads the transactions along with the balance. */
    void getWalletDetails(String userId, String mode);

    interface WalletView {
        /**
         * Gets only the digits of the amount, already checked to be non-zero.
         */
        void onPaymentRequested(String totalAmount);

        void onBalanceLoaded(@NonNull WalletBalanceResponse balance);

        /**
         * Called with a message string, or with null when there is none to show.
         */
        void displayErrorMessage(Object object);

        void onOrderCreated(VelbeZoCreateOrderIdResponsePojo response);

        void onTransactionsLoaded(@NonNull WalletTransactionResponce responce);

        void onFaqRequested(String tag, String title);

        /**
         * The balance request pairs this with one hideProgress; the transactions request shows no
         * progress.
         */
        void showProgress();

        void hideProgress();
    }
}
