package com.gartanex.consumer.view;

import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

import java.util.concurrent.TimeUnit;

/**
 * Exit prompt for the Car Care flow, offering close, no and chat. Each click is forwarded to the
 * ActionListener.
 */
public class PitStopFlowExitDialogView extends RelativeLayout {
    @BindView(R.id.msgTv)
    TradeGothicTextView message;
    @BindView(R.id.closeIv)
    ImageView closeButton;
    @BindView(R.id.noTv)
    TradeGothicTextView noButton;
    @BindView(R.id.chatTv)
    TradeGothicTextView chatButton;
    private String messageText;
    private ActionListener actionListener;

    public PitStopFlowExitDialogView(Context context, String name, ActionListener actionListener) {
        super(context);
        // A null name drops the name and its space, giving "Hi, do you need…".
        messageText = "Hi" + (name != null ? " " + name : "") + ", do you need more information to complete your Car Care booking?";
        this.actionListener = actionListener;
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_pit_stop_exit_dialog, this);
        ButterKnife.bind(this);
        message.setText(messageText);
        // Each button's clicks go through limitRate with a 500 ms window before reaching the
        // listener. A null listener fails at the first click.
        RxView.clicks(closeButton).limitRate(500, TimeUnit.MILLISECONDS)
                .subscribe(unused -> actionListener.onCloseClicked());

        RxView.clicks(noButton).limitRate(500, TimeUnit.MILLISECONDS)
                .subscribe(unused -> actionListener.onNoClicked());

        RxView.clicks(chatButton).limitRate(500, TimeUnit.MILLISECONDS)
                .subscribe(unused -> actionListener.onChatClicked());

    }

    public interface ActionListener {
        void onCloseClicked();

        void onNoClicked();

        void onChatClicked();
    }
}
