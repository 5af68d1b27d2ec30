package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanex.consumer.R;

/**
 * The wallet onboarding page: what the wallet is for, with one action button that tells the
 * host it is done.
 */
public class WalletOnboardingView extends LinearLayout {

    /** Told when the onboarding's action button is tapped. */
    public interface ActionListener {
        void onActionClicked();
    }

    private ActionListener mActionListener;

    public WalletOnboardingView(Context context) {
        this(context, null);
    }

    public WalletOnboardingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout must hold wallet_onboarding_action, or the next call throws
        // NullPointerException.
        inflate(context, R.layout.view_wallet_onboarding, this);
        TextView actionButton = findViewById(R.id.wallet_onboarding_action);
        // Taps made before a listener is set are ignored.
        actionButton.setOnClickListener(v -> {
            if (mActionListener != null) {
                mActionListener.onActionClicked();
            }
        });
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }
}
