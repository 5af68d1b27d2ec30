/*
 * Shows a row of booking type buttons in two looks, hollow or filled, picked per button from its
 * getIsFilled flag, and reports a tapped button to one listener. getItemViewType chooses the type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts back to
 * that holder to set the label and a click handler on its parent layout. Both looks share one
 * lastClickTime, so an accepted tap on any button blocks taps on every button for a second.
 * setButtonLoading swaps a button's label for its progress indicator and toggles clickability of
 * all row views while a request runs.
 */
package com.gartanex.consumer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.location.BookingTypeButton;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.List;

/**
 * This is the Adapter to show the booking type buttons
 */
public class BookingButtonsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BookingTypeButton> buttons;
    private OnButtonClickListener listener;
    private final long clickDelayMillis = 1000;//one second

    /**
     * Set at construction, so taps within a second of creating the adapter are dropped as well.
     */
    private long lastClickTime = System.currentTimeMillis();
    /**
     * Both type ids are final ints with constant initializers, which makes them compile-time
     * constants and lets the switch statements below use them as case labels.
     */
    private final int hollowViewType = 0;
    private final int filledViewType = 1;

    public BookingButtonsRecyclerViewAdapter(Context context, List<BookingTypeButton> buttons, OnButtonClickListener listener) {
        this.context = context;
        this.buttons = buttons;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A button with getIsFilled false gets type 0 (hollow); otherwise it gets type 1 (filled).
        if (!buttons.get(position).getIsFilled()) {
            return hollowViewType;
        } else {
            return filledViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BookingTypeButton bookingTypeButton = buttons.get(position);
        // The switch uses the holder's own view type, and onCreateViewHolder builds a matching
        // holder class for each type, so the casts below hold.
        switch (viewHolder.getItemViewType()) {
            case hollowViewType:
                ViewHolderButtonHollow hollowViewHolder = (ViewHolderButtonHollow) viewHolder;
                bindHollowButton(hollowViewHolder, bookingTypeButton, position);
            break;
            case filledViewType:
                ViewHolderButtonFilled fillViewHolder = (ViewHolderButtonFilled) viewHolder;
                bindFilledButton(fillViewHolder, bookingTypeButton, position);
            break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);

        switch (viewType) {
            case hollowViewType:
                View hollowView = inflater.inflate(R.layout.item_booking_type_button_hollow, viewGroup, false);
                viewHolder = new ViewHolderButtonHollow(hollowView);
            break;
            case filledViewType:
                View filledView = inflater.inflate(R.layout.item_booking_type_button_filled, viewGroup, false);
                viewHolder = new ViewHolderButtonFilled(filledView);
            break;
            // getItemViewType only returns 0 or 1, so this fallback to the filled layout is
            // reached only if some other type id is passed in.
            default:
                View defaultView = inflater.inflate(R.layout.item_booking_type_button_filled, viewGroup, false);
                viewHolder = new ViewHolderButtonFilled(defaultView);
            break;
        }

        return viewHolder;
    }

    public interface OnButtonClickListener {
        void onButtonSelected(BookingTypeButton selectedButton);
    }

    private void onFilledButtonClick(int position, View view) {
        long now = System.currentTimeMillis();
        // Accepted taps move lastClickTime forward and dropped ones do not. With the last accepted
        // tap at 0 ms, a tap at 600 ms is dropped and one at 1000 ms is accepted.
        if (now - lastClickTime < clickDelayMillis) {
            // Click came too quickly - ignore it
            return;
        }
        lastClickTime = now;
        if (listener != null) {
            listener.onButtonSelected(buttons.get(position));
        }
    }

    private void onHollowButtonClick(int position, View view) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < clickDelayMillis) {
            // Click came too quickly - ignore it
            return;
        }
        lastClickTime = now;
        if (listener != null) {
            listener.onButtonSelected(buttons.get(position));
        }
    }

    public class ViewHolderButtonFilled extends RecyclerView.ViewHolder {
        @BindView(R.id.apiCallIndicator)
        CircularProgressView apiCallIndicator;
        @BindView(R.id.buttonText)
        TradeGothicTextView buttonText;
        @BindView(R.id.parent)
        RelativeLayout parent;

        @SuppressLint("WrongConstant")
        public ViewHolderButtonFilled(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Passing the current typeface keeps the font family and only adds the bold style.
            buttonText.setTypeface(buttonText.getTypeface(), Typeface.BOLD);
        }
    }

    public class ViewHolderButtonHollow extends RecyclerView.ViewHolder {
        @BindView(R.id.apiCallIndicator)
        CircularProgressView apiCallIndicator;
        @BindView(R.id.buttonText)
        TradeGothicTextView buttonText;
        @BindView(R.id.parent)
        RelativeLayout parent;

        @SuppressLint("WrongConstant")
        public ViewHolderButtonHollow(View view) {
            super(view);
            ButterKnife.bind(this, view);
            buttonText.setTypeface(buttonText.getTypeface(), Typeface.BOLD);
        }
    }

    private void bindFilledButton(ViewHolderButtonFilled holder, BookingTypeButton bookingTypeButton, int position) {
        holder.buttonText.setText(bookingTypeButton.getButtonText());
        // The lambda captures the position given to onBindViewHolder, and each rebind replaces the
        // handler with one for the new position.
        holder.parent.setOnClickListener(v -> this.onFilledButtonClick(position, v));
    }

    private void bindHollowButton(ViewHolderButtonHollow holder, BookingTypeButton bookingTypeButton, int position) {
        holder.buttonText.setText(bookingTypeButton.getButtonText());
        holder.parent.setOnClickListener(v -> this.onHollowButtonClick(position, v));
    }

    public void setButtonLoading(RecyclerView rvButtons, BookingTypeButton button, boolean isLoading) {
        // indexOf matches by equals. The button must be in the list, because its index is used
        // directly with get.
        int index = buttons.indexOf(button);
        // The row view is taken by a child index equal to the button's list index, while the
        // holder below is found by layout position.
        View thisView = rvButtons.getChildAt(index);

        if (buttons.get(index).getIsFilled()) {
            ViewHolderButtonFilled viewHolderButtonFilled = (ViewHolderButtonFilled) rvButtons.findViewHolderForLayoutPosition(index);
            // A null holder means that position has no laid-out row, in which case the label and
            // indicator are left as they are.
            if(viewHolderButtonFilled != null) {
                // While loading, the indicator replaces the label; otherwise the label comes back
                // and the indicator is removed from layout.
                if (isLoading) {
                    viewHolderButtonFilled.apiCallIndicator.setVisibility(View.VISIBLE);
                    viewHolderButtonFilled.buttonText.setVisibility(View.GONE);
                } else {
                    viewHolderButtonFilled.apiCallIndicator.setVisibility(View.GONE);
                    viewHolderButtonFilled.buttonText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ViewHolderButtonHollow viewHolderButtonHollow = (ViewHolderButtonHollow) rvButtons.findViewHolderForLayoutPosition(buttons.indexOf(button));
            if(viewHolderButtonHollow != null) {
                if (isLoading) {
                    viewHolderButtonHollow.apiCallIndicator.setVisibility(View.VISIBLE);
                    viewHolderButtonHollow.buttonText.setVisibility(View.GONE);
                } else {
                    viewHolderButtonHollow.apiCallIndicator.setVisibility(View.GONE);
                    viewHolderButtonHollow.buttonText.setVisibility(View.VISIBLE);
                }
            }
        }

        if (thisView != null) {
            thisView.setClickable(!isLoading);
        }
        // Every other child row gets the same clickability. With three buttons and the second
        // loading, children 0, 1 and 2 all become unclickable, and a later call with false makes
        // all three clickable again.
        for (int i = 0; i < buttons.size(); i++) {
            if (i != index) {
                View thisButton = rvButtons.getChildAt(i);
                if (thisButton != null) {
                    thisButton.setClickable(!isLoading);
                }
            }
        }
    }
}
