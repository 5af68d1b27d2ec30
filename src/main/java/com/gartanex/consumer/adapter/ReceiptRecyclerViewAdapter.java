/*
 * Renders a receipt from a mixed list, where Item entries become lines of a heading and a value
 * and any other object becomes a blank spacer row. getItemViewType picks the row kind by
 * instanceof Item, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills
 * only normal lines, through bindNormalItem, which adds a colored sign to additions and deductions
 * and sets the font weight.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.booking.Item;
import com.gartanex.consumer.util.FontUtil;

import java.util.List;

public class ReceiptRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the only two view types getItemViewType returns, so the switches below need no
     * other case.
     */
    private final int viewTypeNormal = 0, viewTypeSpacer = 1;
    private final String additionType = "addition", deductionType = "deduction", plusSign = "+", minusSign = "-", regularFontStyle = "regular";
    private final String boldFontStyle = "bold";
    private Context context;
    private List<Object> items;

    public ReceiptRecyclerViewAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any object that is not an Item, null included, is treated as a spacer.
        if (items.get(position) instanceof Item)
            return viewTypeNormal;
        else
            return viewTypeSpacer;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type decides the cast, so the cast always matches the holder that
        // was created for this row.
        switch (holder.getItemViewType()) {
            case viewTypeNormal:
                Item item = (Item) items.get(position);
                bindNormalItem((ViewHolderNormal) holder, item);
                break;
            case viewTypeSpacer:
                // Spacer rows have nothing to bind.
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case viewTypeNormal:
                v = inflater.inflate(2131559205, parent, false);
                holder = new ViewHolderNormal(v);
                break;
            case viewTypeSpacer:
                v = inflater.inflate(2131559206, parent, false);
                holder = new SpacerViewHolder(v);
                break;
        }
        return holder;
    }

    private void bindNormalItem(ViewHolderNormal normal, Item item) {
        normal.itemDetails.setText(item.getHeading());
        if (item.getComponentType() != null && item.getComponentType().equalsIgnoreCase(additionType)) {
            // An addition shows "+ " followed by the component value. The span colors only the
            // first character, the sign, so in "+ 50" only "+" takes the color.
            Spannable WordToSpan = new SpannableString(plusSign + " " + item.getComponentValue());
            WordToSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131099739)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            normal.itemValue.setText(WordToSpan);
        } else if (item.getComponentType() != null && item.getComponentType().equalsIgnoreCase(deductionType)) {
            // Deductions follow the same pattern, with a minus sign in a different color.
            Spannable WordToSpan = new SpannableString(minusSign + " " + item.getComponentValue());
            WordToSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131099752)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            normal.itemValue.setText(WordToSpan);
        } else {
            // A null or unrecognized component type shows the value with no sign.
            normal.itemValue.setText(item.getComponentValue());
        }
        // The font size is matched against regular and bold ignoring case. Any other value leaves
        // the typefaces as they are, so a recycled holder keeps the faces of its previous line.
        if (item.getFontSize().equalsIgnoreCase(regularFontStyle)) {
            normal.itemDetails.setTypeface(FontUtil.getFont(context));
            normal.itemValue.setTypeface(FontUtil.getFont(context));
        } else if (item.getFontSize().equalsIgnoreCase(boldFontStyle)) {
            normal.itemDetails.setTypeface(FontUtil.getFontBold(context));
            normal.itemValue.setTypeface(FontUtil.getFontBold(context));
        }
    }

    public class ViewHolderNormal extends RecyclerView.ViewHolder {
        @BindView(R.id.item_details)
        TextView itemDetails;
        @BindView(R.id.item_value)
        TextView itemValue;

        public ViewHolderNormal(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
