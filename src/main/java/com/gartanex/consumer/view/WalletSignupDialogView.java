/*
 * Builds the wallet-link dialog body in code from a WalletSignup: a centred vertical stack of the
 * provider logo, the message text and a row of two buttons. Each button forwards straight to the
 * ActionListener passed to the constructor. The view keeps no state of its own, so dismissing the
 * dialog is left to whoever handles the listener.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanex.consumer.model.wallet.WalletSignup;

/**
 * Dialog body asking to link a prepaid wallet: the provider's logo, the message with the mobile
 * number between its two parts, and Cancel / Okay. Okay hands back the wallet's slug.
 */
public class WalletSignupDialogView extends LinearLayout {

    public interface ActionListener {
        void onCancelSelected();

        void onOkaySelected(String walletSlug);
    }

    public WalletSignupDialogView(Context context, WalletSignup walletSignup, ActionListener actionListener) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 16dp converted to pixels and truncated to an int, then reused for the outer padding and
        // for the gap above and below the message.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        ImageView logo = new ImageView(context);
        logo.setImageResource(walletSignup.getWalletProviderLogo());
        addView(logo);

        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, padding, 0, padding);
        // The three parts are joined with single spaces; by Java string concatenation, a null part
        // shows as the text "null".
        message.setText(walletSignup.getWalletMessage() + " " + walletSignup.getMobileNumber() + " " + walletSignup.getWalletSubMessage());
        addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> actionListener.onCancelSelected());
        Button okay = new Button(context);
        okay.setText(android.R.string.ok);
        // The slug is read from walletSignup when Okay is tapped, not when the view is built.
        okay.setOnClickListener(v -> actionListener.onOkaySelected(walletSignup.getWalletSlug()));
        // Both buttons have width 0 and weight 1, so they split the row's width evenly.
        buttons.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(okay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
