/*
 * Shows convenience options, each with an icon chosen from its slug, a heading, an optional
 * subheading and border lines, and reports a tapped option to a listener. Holders bind their views
 * and route row clicks to the adapter. onBindViewHolder fills a row and decides its borders from
 * the position and the list size. onClick turns the tapped view back into a position and passes
 * that option to the ConvenienceSelectListener.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.pitstop.ConvenienceType;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter class for recycler view to show convenience option, such as pickup
 * and doorstep.
 */
@SuppressWarnings("PMD")
public class ConvenienceRecyclerViewAdapter extends RecyclerView.Adapter<ConvenienceRecyclerViewAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<ConvenienceType> convenienceTypes;
    private Context context;
    private ConvenienceSelectListener listener;

    public ConvenienceRecyclerViewAdapter(Context context, List<ConvenienceType> convenienceTypes,
                                          ConvenienceSelectListener listener) {
        this.context = context;
        this.convenienceTypes = convenienceTypes;
        this.listener = listener;
    }

    /**
     * Get the icon which depicts the convenience type.
     *
     * @param slug Slug to match the corresponding drawable.
     * @return drawable resouce, or -1 if the slug is not known.
     */
    private int getIconResForSlug(String slug) {
        // slug.equals throws on a null slug; -1 is the not-found marker that onBindViewHolder
        // checks for, never a resource id.
        if (slug.equals("pickup")) {
            return R.drawable.ic_pickup;
        } else if (slug.equals("doorstep")) {
            return R.drawable.ic_doorstep;
        } else {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConvenienceType convenienceType = convenienceTypes.get(position);
        int drawable = getIconResForSlug(convenienceType.getSlug());
        // With an unknown slug no load starts, so a recycled row keeps its previous icon.
        if (drawable != -1) {
            Picasso.get().load(drawable).into(holder.convenienceIcon);
        }
        holder.convenienceTitle.setText(convenienceType.getHeading());

        // A null or empty subheading skips setText, so the subtitle keeps whatever text it held.
        if (!(convenienceType.getSubHeading() == null || convenienceType.getSubHeading().isEmpty())) {
            holder.convenienceSubtitle.setText(convenienceType.getSubHeading());
        }

        // Even positions (0, 2, 4) show the side border, and odd ones hide it.
        if (position % 2 == 0) {
            holder.sideBorder.setVisibility(View.VISIBLE);
        } else {
            holder.sideBorder.setVisibility(View.GONE);
        }

        // Hides the bottom border on the last item, and also on the one before it when the count
        // is even: with 4 items, positions 2 and 3 hide it; with 5 items, only position 4 does.
        if ((position == convenienceTypes.size() - 1 || (convenienceTypes.size() % 2 == 0
                && position == convenienceTypes.size() - 2))) {
            holder.bottomBorder.setVisibility(View.GONE);
        } else {
            holder.bottomBorder.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_convenience, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (convenienceTypes != null) {
            return convenienceTypes.size();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        RecyclerView recyclerView = (RecyclerView) v.getParent();
        // The tapped row's layout position indexes convenienceTypes; the cast treats the row as
        // sitting directly in the RecyclerView.
        int position = recyclerView.getChildLayoutPosition(v);
        listener.onConvenienceSelected(convenienceTypes.get(position));
    }

    /**
     * View holder pattern to hold view.
     */
    @SuppressWarnings({"PMD.AvoidProtectedFieldInFinalClass", "PMD.AvoidReassigningParameters",
            "PMD.UnnecessaryModifier", "PMD.UnnecessaryConstructor"})
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.convenience_icon)
        ImageView convenienceIcon;

        @BindView(R.id.convenience_title)
        TradeGothicTextView convenienceTitle;

        @BindView(R.id.convenience_subtitle)
        TradeGothicTextView convenienceSubtitle;

        @BindView(R.id.bottom_border)
        View bottomBorder;

        @BindView(R.id.side_border)
        View sideBorder;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(ConvenienceRecyclerViewAdapter.this);
        }
    }

    /**
     * Interface to notify parent on convenience select.
     */
    public interface ConvenienceSelectListener {
        void onConvenienceSelected(ConvenienceType type);
    }
}
