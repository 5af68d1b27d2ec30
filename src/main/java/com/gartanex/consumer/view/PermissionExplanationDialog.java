/*
 * Builds a permission explanation panel from a PermissionExplanation: an icon, a message, an HTML
 * subtext with tappable links, and up to two buttons. Each button is shown only when its text is
 * non-null and non-empty. Its clicks are throttled and forwarded to the ActionListener. All
 * content is set once in the constructor, so later changes to the model object do not appear.
 */
package com.gartanex.consumer.view;

import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.PermissionExplanation;

import java.util.concurrent.TimeUnit;

public class PermissionExplanationDialog extends RelativeLayout {

    @BindView(R.id.permission_icon)
    ImageView permissionIcon;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.subtext)
    TextView subtext;

    @BindView(R.id.positive_btn)
    Button positiveButton;

    @BindView(R.id.negative_btn)
    Button negativeButton;

    private PermissionExplanation permissionExplanation;
    private ActionListener actionListener;

    public interface ActionListener {
        void onPositiveAction();
        void onNegativeAction();
    }

    /**
     * Both arguments are stored before init runs because init reads them. A null
     * permissionExplanation would fail there, while a null actionListener only makes the buttons
     * do nothing.
     */
    public PermissionExplanationDialog(Context context, PermissionExplanation permissionExplanation, ActionListener actionListener) {
        super(context);
        this.permissionExplanation = permissionExplanation;
        this.actionListener = actionListener;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.dialog_permission_explanation, this);
        ButterKnife.bind(this);

        permissionIcon.setImageResource(permissionExplanation.getIcon());
        message.setText(permissionExplanation.getMessage());
        // The subtext is parsed as HTML, and LinkMovementMethod makes any links in it respond to
        // taps.
        subtext.setText(Html.fromHtml(permissionExplanation.getSubtext()));
        subtext.setMovementMethod(LinkMovementMethod.getInstance());

        // Without text, the button is hidden with GONE and no click stream is attached.
        if(permissionExplanation.getPositiveButtonText() != null && !permissionExplanation.getPositiveButtonText().isEmpty()) {
            positiveButton.setText(permissionExplanation.getPositiveButtonText());
            positiveButton.setVisibility(VISIBLE);
            // throttleFirst passes the first click and drops any others within the next 500 ms, so
            // a double tap calls onPositiveAction once.
            RxView.clicks(positiveButton)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(click -> {
                        if(actionListener != null) {
                            actionListener.onPositiveAction();
                        }
                    });
        } else {
            positiveButton.setVisibility(GONE);
        }

        if(permissionExplanation.getNegativeButtonText() != null && !permissionExplanation.getNegativeButtonText().isEmpty()) {
            negativeButton.setText(permissionExplanation.getNegativeButtonText());
            negativeButton.setVisibility(VISIBLE);
            RxView.clicks(negativeButton)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(click -> {
                        if(actionListener != null) {
                            actionListener.onNegativeAction();
                        }
                    });
        } else {
            negativeButton.setVisibility(GONE);
        }
    }
}
