/*
 * Shows a list of trip packages as selectable rows in two layouts and reports taps to one
 * listener. getItemViewType sends a package whose slug is "1HR" to the first-package layout and
 * every other package to the other layout. onCreateViewHolder inflates the matching layout and
 * attaches a row click handler. onBindViewHolder fills texts, image and selection background from
 * the package at that position. Selection is read from each package's isSelected flag, so the
 * adapter keeps no selection state of its own. Taps on a row, or on its estimated-fare text, end
 * in onPackageSelected, which carries no position.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.TripPackage;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.view.TradeGothicAutoSizingTextView;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.List;

public class PackageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, so changes the caller makes to this list appear here once the caller
     * notifies the adapter.
     */
    private List<TripPackage> packages;
    private Context context;
    /**
     * May stay null. onClick checks for that, but the row handlers call it directly, so set it
     * before rows can be tapped.
     */
    private OnPackageSelectedListener listener;

    public PackageRecyclerViewAdapter(List<TripPackage> packages) {
        this.packages = packages;
    }

    public void setOnPackageSelectedListener(OnPackageSelectedListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType reads the same position, so the holder type here matches this package's
        // slug.
        TripPackage tripPackage = packages.get(position);
         String discountedPrice = tripPackage.getOfferPrice();
         String actualPrice = tripPackage.getActualPrice();
         String title = tripPackage.getTitle();
         tripPackage.getEstimatedFareString();
         tripPackage.getEstimatedFare();
         String extraMins = tripPackage.getExtraMins();
        if(holder instanceof OtherViewHolder) {
            OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
            otherViewHolder.discountPrice.setText(discountedPrice);
            // Both layouts show the extra-minutes text in the estimatedFare view.
            otherViewHolder.estimatedFare.setText(extraMins);
            otherViewHolder.price.setText(actualPrice);
            otherViewHolder.title.setText(title);
            otherViewHolder.packageSlug.setText(tripPackage.getPackageSlug());
            // The match ignores case, so "Party_Package" also gets the star and party icon. Any
            // other slug hides the star with INVISIBLE, which keeps its space so the row layout
            // does not shift.
            if (tripPackage.getPackageSlug().equalsIgnoreCase("party_package")) {
                otherViewHolder.packageStar.setVisibility(View.VISIBLE);
                otherViewHolder.packageImage.setImageResource(R.drawable.ic_mylocation_party);
            } else {
                otherViewHolder.packageStar.setVisibility(View.INVISIBLE);
                otherViewHolder.packageImage.setImageResource(R.drawable.ic_mylocation);
            }
            // Both branches are needed because holders are recycled. Resetting to 0 removes the
            // background; without it, a row reused from a selected package would keep the
            // highlight.
            if (tripPackage.isSelected()) {
                otherViewHolder.otherContainer.setBackgroundResource(R.drawable.rect_rounded_signupwith_gmail);
            } else {
                otherViewHolder.otherContainer.setBackgroundResource(0);
            }
        }else if(holder instanceof FirstViewHolder){
            FirstViewHolder firstViewHolder = (FirstViewHolder)holder;
            firstViewHolder.firstTitle.setText("Pay as you go");
            firstViewHolder.estimatedFare.setText(extraMins);
            // Example: actualPrice "300" shows as "300 for first hour". The title is fixed text,
            // not the package title.
            firstViewHolder.price.setText(actualPrice + " for first hour");
            firstViewHolder.packageSlug.setText(tripPackage.getPackageSlug());
            if (tripPackage.isSelected()) {
                firstViewHolder.firstContainer.setBackgroundResource(R.drawable.rect_rounded_signupwith_gmail);
            } else {
                firstViewHolder.firstContainer.setBackgroundResource(0);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Reached from the estimatedFare text in either holder. The null check makes such taps do
        // nothing before a listener is set.
        if(listener!=null){
            listener.onPackageSelected();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context==null){
            context = parent.getContext();
        }
        // viewType comes from getItemViewType. Any value other than ITEM_FIRST_PACKAGE falls
        // through to the other layout.
        if (viewType == AppConstants.ITEM_FIRST_PACKAGE) {
            // Passing attachToRoot false lets RecyclerView add the row itself, while parent still
            // supplies its layout params.
            View first = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_package_first, parent, false);
            first.setOnClickListener(v -> onFirstItemClick(v));
            return new FirstViewHolder(first);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_package_others, parent, false);
            view.setOnClickListener(v -> onOtherItemClick(v));
            return new OtherViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        TripPackage tripPackage = packages.get(position);
        // Example: the slug "1hr" or "1HR" gives ITEM_FIRST_PACKAGE, and "party_package" gives
        // ITEM_OTHER_PACKAGE.
        if (tripPackage.getPackageSlug().equalsIgnoreCase("1HR")) {
            return AppConstants.ITEM_FIRST_PACKAGE;
        } else {
            return AppConstants.ITEM_OTHER_PACKAGE;
        }
    }

    public class FirstViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.firstTitle)
        TradeGothicAutoSizingTextView firstTitle;
        @BindView(R.id.price)
        TradeGothicTextView price;
        @BindView(R.id.estimatedFare)
        TradeGothicTextView estimatedFare;
        @BindView(R.id.packageSlug)
        TradeGothicTextView packageSlug;
        @BindView(R.id.firstContainer)
        LinearLayout firstContainer;

        public FirstViewHolder(View itemView) {
            super(itemView);
            // bind must run before the lines below, which read the bound fields.
            ButterKnife.bind(this, itemView);
            firstTitle.setTypeface(firstTitle.getTypeface(), Typeface.BOLD);
            price.setTypeface(price.getTypeface(), Typeface.BOLD);
            // The adapter instance is the listener here, so taps on this text go to onClick rather
            // than to the row's own handler.
            estimatedFare.setOnClickListener(PackageRecyclerViewAdapter.this);
        }
    }



    class OtherViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.title)
        TradeGothicAutoSizingTextView title;
        @BindView(R.id.price)
        TradeGothicTextView price;
        @BindView(R.id.discountPrice)
        TradeGothicTextView discountPrice;
        @BindView(R.id.estimatedFare)
        TradeGothicTextView estimatedFare;
        @BindView(R.id.packageImage)
        ImageView packageImage;
        @BindView(R.id.packageStar)
        ImageView packageStar;
        @BindView(R.id.otherContainer)
        LinearLayout otherContainer;

        @BindView(R.id.packageSlug)
        TradeGothicTextView packageSlug;

        public OtherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            title.setTypeface(title.getTypeface(), Typeface.BOLD);
            price.setTypeface(price.getTypeface(), Typeface.BOLD);
            // Takes price's typeface, so both price texts share one base face in bold.
            discountPrice.setTypeface(price.getTypeface(), Typeface.BOLD);
            // Actual price is shown struck through next to the offer price
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            estimatedFare.setOnClickListener(PackageRecyclerViewAdapter.this);
        }
    }

    /**
     * Both row handlers ignore which row was tapped, so the listener learns nothing about the
     * position.
     */
    private void onFirstItemClick(View view) {
        listener.onPackageSelected();
    }

    private void onOtherItemClick(View view) {
        listener.onPackageSelected();
    }


    public interface OnPackageSelectedListener{
        void onPackageSelected();
    }


}
