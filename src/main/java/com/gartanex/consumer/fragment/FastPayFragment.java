package com.gartanex.consumer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.FastPayActivity;
import com.gartanex.consumer.adapter.PrepaidWalletRecyclerViewAdapter;
import com.gartanex.consumer.model.payment.DUPaymentConfigPojo;
import com.gartanex.consumer.model.payment.DUPaymentDetailsPojo;
import com.gartanex.consumer.model.rest.fastpay.GetBalanceResponse;
import com.gartanex.consumer.model.wallet.PrepaidWallet;
import com.gartanex.consumer.repository.wallet.FastPayRepository;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment methods of the payment config, cash among them only when show_cash_in_fastpay is
 * set, each prepaid wallet with its balance. Picking one makes it the payment mode of the
 * summary_booking when one is given, hands it to FastPayActivity (which returns it when a result
 * was asked for) and then tells the host through {@link ActionListener}.
 */
public class FastPayFragment extends Fragment
    implements PrepaidWalletRecyclerViewAdapter.OnWalletSelectedListener, FastPayRepository.Callback {

  /** The host that closes once a payment method is picked. */
  public interface ActionListener {
    void onPaymentMethodPicked();
  }

  /** The fragment whose view was created last; never cleared. */
  private static FastPayFragment instance;

  private ActionListener listener;
  private PrepaidWalletRecyclerViewAdapter adapter;
  private FastPayRepository repository;
  private ProgressBar progressBar;

  /**
   * Null until a view has been created; afterwards it may be a fragment whose view is already
   * gone.
   */
  public static FastPayFragment getInstance() {
    return instance;
  }

  public void setListener(ActionListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // A host activity that implements ActionListener replaces a listener given through setListener
    // before the fragment was attached.
    if (context instanceof ActionListener) {
      listener = (ActionListener) context;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Set on every view creation and never cleared, so the static field keeps this fragment after
    // it is destroyed.
    instance = this;
    View rootView = inflater.inflate(R.layout.fragment_fastpay, container, false);
    progressBar = rootView.findViewById(R.id.progress_bar);
    RecyclerView walletList = rootView.findViewById(R.id.wallet_list);
    repository = new FastPayRepository(this);
    // The wallet list is fixed here from the arguments and the config; requireArguments throws
    // when the fragment has no arguments.
    adapter = new PrepaidWalletRecyclerViewAdapter(requireContext(), loadWallets(), this,
        requireArguments().getBoolean("is_summary_page", false));
    walletList.setLayoutManager(new LinearLayoutManager(requireContext()));
    walletList.setAdapter(adapter);
    // Runs after the adapter exists, since fetchBalances reads the wallets from it and the balance
    // callbacks update its rows.
    fetchBalances();
    return rootView;
  }

  private List<PrepaidWallet> loadWallets() {
    List<PrepaidWallet> wallets = new ArrayList<>();
    DUPaymentConfigPojo config = AppController.getAppControllerInstance().getPaymentConfig();
    // Without a payment config the list is empty and no balance is fetched.
    if (config == null) {
      return wallets;
    }
    boolean showCash = requireArguments().getBoolean("show_cash_in_fastpay", false);
    for (DUPaymentDetailsPojo option : config.getPaymentOptions()) {
      // Cash is matched ignoring case here, but fetchBalances skips only the exact slug "cash".
      if (showCash || !"cash".equalsIgnoreCase(option.getSlug())) {
        wallets.add(AppUtils.INSTANCE.getPrepaidWallet(option));
      }
    }
    return wallets;
  }

  /** Cash and the app's own money have no prepaid balance to fetch. */
  private void fetchBalances() {
    for (PrepaidWallet wallet : adapter.getWallets()) {
      String slug = wallet.getPaymentSlug();
      // Slugs are compared case-sensitively here; a null slug is skipped.
      if (slug != null && !slug.equals("cash") && !slug.equals("du_money")) {
        repository.fetchBalance(slug);
      }
    }
  }

  /** Called after money was added to a wallet elsewhere; the balances are fetched again. */
  public void onWalletUpdated(Object unused) {
    if (adapter != null) {
      fetchBalances();
    }
  }

  @Override
  public void onWalletSelected(PrepaidWallet wallet) {
    // With no FastPayActivity instance the pick is not handed to it, but the booking update or the
    // listener below still runs.
    FastPayActivity host = FastPayActivity.getInstance();
    if (host != null) {
      host.setSelectedWallet(wallet.getPaymentSlug());
      host.returnSelectedWallet(wallet);
    }
    // With a booking, the listener is told only in onPaymentModeUpdated; without one it is told at
    // once.
    String booking = requireArguments().getString("summary_booking", "");
    if (!booking.isEmpty()) {
      progressBar.setVisibility(View.VISIBLE);
      repository.updatePaymentMode(booking, wallet.getPaymentSlug());
    } else if (listener != null) {
      listener.onPaymentMethodPicked();
    }
  }

  @Override
  public void onPaymentModeUpdated() {
    progressBar.setVisibility(View.GONE);
    if (listener != null) {
      listener.onPaymentMethodPicked();
    }
  }

  @Override
  public void onBalanceFetched(@NonNull String wallet, @NonNull GetBalanceResponse response) {
    List<PrepaidWallet> wallets = adapter.getWallets();
    // No break: every row whose slug matches, ignoring case, gets the balance; an unknown wallet
    // changes nothing.
    for (int i = 0; i < wallets.size(); i++) {
      if (wallet.equalsIgnoreCase(wallets.get(i).getPaymentSlug())) {
        adapter.setWalletBalance(i, response.getBalance());
        adapter.setWalletLowBalance(i, response.getIsLowBalance());
        adapter.setWalletAdded(i, response.getLinked());
        adapter.notifyItemChanged(i);
      }
    }
  }

  /** A wallet that was just connected now has a balance to show. */
  @Override
  public void onConnectInitiated(@NonNull String wallet) {
    repository.fetchBalance(wallet);
  }

  @Override
  public void onAmazonVerified() {
    // Fetched by the fixed slug "amazonpay".
    repository.fetchBalance("amazonpay");
  }

  /** Failures: a String is the server's message, anything else a generic error. */
  @Override
  public void onResult(Object result) {
    // The progress bar is hidden even when detached; the message needs an attached activity, hence
    // isAdded.
    progressBar.setVisibility(View.GONE);
    if (isAdded()) {
      ViewUtil.showMessage(requireActivity(),
          result instanceof String ? result.toString() : getString(R.string.something_went_wrong));
    }
  }
}
