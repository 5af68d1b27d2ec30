/*
 * Shows prepaid wallets as tappable rows with a logo, a title, an optional promotion line and a
 * divider, and hands a tapped wallet to an OnWalletSelectedListener. The wallet list is shared
 * with the caller: getWallets returns that same list, and addWallet and removeWallet change it and
 * refresh every row. The setters for low balance, balance and added state change only the wallet
 * objects and do not notify, so the caller must refresh the rows to show those changes.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.wallet.PrepaidWallet;
import com.gartanex.consumer.util.FontUtil;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.List;

public class PrepaidWalletRecyclerViewAdapter extends RecyclerView.Adapter<PrepaidWalletRecyclerViewAdapter.ViewHolder> implements View.OnClickListener{
    private List<PrepaidWallet> wallets;
    private Context context;
    private OnWalletSelectedListener listener;

    public PrepaidWalletRecyclerViewAdapter(Context context, List<PrepaidWallet> wallet, OnWalletSelectedListener listener,Boolean book) {
        this.context = context;
        wallets = wallet;
        this.listener = listener;
    }

    /**
     * Skips a wallet the list already contains, compared by equals. The position must be in the
     * range 0 to size, or add throws IndexOutOfBoundsException.
     */
    public void addWallet(PrepaidWallet wallet, int position){
        if(!this.wallets.contains(wallet)){
            this.wallets.add(position, wallet);
            notifyDataSetChanged();
        }
    }

    public List<PrepaidWallet> getWallets(){
        return this.wallets;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PrepaidWallet wallet = wallets.get(position);
        holder.walletIcon.setImageResource(wallet.getPaymentLogo());
        holder.walletTitle.setText(wallet.getPaymentTitle());

        // The low-balance alert is always hidden when a row is bound.
        holder.lowBalanceAlert.setVisibility(View.INVISIBLE);

        // Only the first offer is shown. It appears only when the offer list is non-empty, its
        // first entry is non-null and that entry's description is non-empty; otherwise the whole
        // promo layout is GONE.
        if(wallet.getOffers() != null && !wallet.getOffers().isEmpty() && wallet.getOffers().get(0) !=null && !wallet.getOffers().get(0).getDescription().isEmpty()) {
            holder.walletPromoLayout.setVisibility(View.VISIBLE);
            holder.walletPromoDetails.setText(wallet.getOffers().get(0).getDescription());
            holder.walletPromoDetails.setTypeface(FontUtil.getFont(context));

        }else{
            holder.walletPromoLayout.setVisibility(View.GONE);

        }

        // The slug is compared ignoring case. Every wallet whose slug differs from this value
        // starts the progress dots.
        if (!wallets.get(position).getPaymentSlug().equalsIgnoreCase("cred")){
            holder.progressDots.show();

        }
        // Only the last row hides its divider. With 3 wallets, rows 0 and 1 show it and row 2 does
        // not.
        if (position == wallets.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(2131559341, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return wallets.size();
    }

    public void removeWallet(int position) {
        wallets.remove(position);
        notifyDataSetChanged();
    }

    public void setWalletLowBalance(int position, boolean isLowBalance){
        wallets.get(position).setLowBalance(isLowBalance);
    }

    public void setWalletBalance(int position,double paymentBalance){
        wallets.get(position).setPaymentBalance(paymentBalance);
    }

    public void setWalletAdded(int position, boolean isAdded){
        wallets.get(position).setAdded(isAdded);

    }
    @Override
    public void onClick(View v) {
        // The tapped item view is a direct child of the RecyclerView, and its layout position
        // indexes wallets.
        RecyclerView rv = (RecyclerView) v.getParent();

        int position = rv.getChildLayoutPosition(v);
        PrepaidWallet wallet = wallets.get(position);

        listener.onWalletSelected(wallet);
    }

    public interface OnWalletSelectedListener {
        void onWalletSelected(PrepaidWallet wallet);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.wallet_logo) ImageView walletIcon;
        @BindView(R.id.wallet_title) public TradeGothicTextView walletTitle;
        @BindView(R.id.wallet_balance) public TradeGothicTextView walletBalance;
        @BindView(R.id.txt_low_balance_alert) public TextView lowBalanceAlert;
        @BindView(R.id.iv_arrow) public ImageView nextArrow;
        @BindView(R.id.wallet_promo_layout) LinearLayout walletPromoLayout;
        @BindView(R.id.wallet_promo_details) TextView walletPromoDetails;
        @BindView(R.id.divider_wallet) View divider;
        @BindView(R.id.progress_dots) public DilatingDotsProgressBar progressDots;
        @BindView(R.id.wallet_balance_area) public RelativeLayout walletBalanceArea;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(PrepaidWalletRecyclerViewAdapter.this);
        }
    }
}
