/*
 * Supplies the rows of a list view of payment options. getView reuses the recycled row when one is
 * passed in and otherwise inflates item_payment_options_row. It then sets the logo from the
 * option's drawable resource id and the title, so a reused row never keeps another option's
 * content.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.PaymentOption;

import java.util.List;

/**
 * The rows of PaymentOptionsActivity's list: each payment option's logo and title.
 */
public class PaymentOptionsAdapter extends BaseAdapter {
    private final Context context;
    private final List<PaymentOption> options;

    public PaymentOptionsAdapter(Context context, List<PaymentOption> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public PaymentOption getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow order and not identity if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The views are looked up on every call, because the row keeps no holder.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_payment_options_row, parent, false);
        PaymentOption option = options.get(position);
        ((ImageView) row.findViewById(R.id.paymentOptionLogo)).setImageResource(option.getPaymentLogo());
        ((TextView) row.findViewById(R.id.paymentOptionTitle)).setText(option.getPaymentTitle());
        return row;
    }
}
