package com.gartanex.consumer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.OtpInputView;

/**
 * OTP entry for connecting a wallet (hosted by WalletOtpVerifyActivity). The host verifies the
 * code: from its toolbar through getOtpValue, or when the user submits from the keyboard through
 * OtpListener.
 */
public class WalletOtpVerifyFragment extends Fragment {

    /**
     * Implemented by the host activity.
     */
    public interface OtpListener {
        void onOtpSubmitted(String otpValue);

        void onResendRequested();
    }

    /** OtpInputView has four digit boxes. */
    private static final int OTP_LENGTH = 4;

    private static WalletOtpVerifyFragment instance;

    private OtpInputView otpInputView;
    private ProgressBar progressBar;
    private OtpListener listener;
    private String selectedWallet;

    public static WalletOtpVerifyFragment getInstance() {
        return instance;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        instance = this;
        if (context instanceof OtpListener) {
            listener = (OtpListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wallet_otp_verify, container, false);
        if (getArguments() != null) {
            selectedWallet = getArguments().getString("selected_wallet");
        }
        otpInputView = rootView.findViewById(R.id.wallet_otp_input);
        progressBar = rootView.findViewById(R.id.wallet_otp_progress);
        TextView resend = rootView.findViewById(R.id.wallet_otp_resend);
        resend.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResendRequested();
            }
        });
        otpInputView.getLastEditTextReference().setOnEditorActionListener(this::onEditorAction);
        return rootView;
    }

    /**
     * "Done" on the last digit submits a complete code.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && listener != null
                && otpInputView.getLength() == OTP_LENGTH) {
            showProgressBar();
            listener.onOtpSubmitted(getOtpValue());
            return true;
        }
        return false;
    }

    public String getSelectedWallet() {
        return selectedWallet;
    }

    public void showProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The typed code as the user typed it, leading zeros included; empty while no digit is entered.
     */
    public String getOtpValue() {
        return otpInputView == null ? "" : otpInputView.getOtp();
    }
}
