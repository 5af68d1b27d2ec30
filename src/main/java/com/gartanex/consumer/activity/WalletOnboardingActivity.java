/*
 * Shows the wallet onboarding view and offers two ways out. The view's own action listener
 * triggers back navigation, while the toolbar back button calls finish directly.
 */
package com.gartanex.consumer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.view.WalletOnboardingView;

public class WalletOnboardingActivity extends Activity {

    @BindView(R.id.wallet_onboarding_view)
    WalletOnboardingView mWalletOnboardingView;
    @BindView(R.id.back_button_id)
    TextView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.adjustFontScale(getResources().getConfiguration(), this);
        setContentView(R.layout.activity_wallet_onboarding);
        ButterKnife.bind(this);
        // The onboarding view reports its single action through this listener, which is handled as
        // a back press.
        mWalletOnboardingView.setActionListener(() -> onBackPressed());
    }

    /**
     * Wired through the view binding with a debouncing listener, so rapid repeat taps do not call
     * finish more than once in quick succession.
     */
    @OnClick({R.id.back_button_id})
    public void setCloseButton() {
        finish();
    }
}
