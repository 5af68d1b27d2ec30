/*
 * A dialog body with a single OK label. It inflates its layout, binds the label, gives it a bold
 * font from FontUtil and forwards each tap to the ActionListener. Only the (Context,
 * ActionListener) constructor sets a listener.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.FontUtil;

public class FavouriteLimitReachedDialogView extends RelativeLayout {

    @BindView(R.id.favourites_limit_reached_dialog_ok_button)
    TextView okButton;
    /**
     * Read when the OK label is tapped, not when the click handler is created, so the handler uses
     * whatever listener the constructor stored.
     */
    private ActionListener mActionListener;

    public FavouriteLimitReachedDialogView(Context context, ActionListener listener) {
        super(context);
        mActionListener = listener;
        init();
    }

    public FavouriteLimitReachedDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FavouriteLimitReachedDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), 2131558626, this);
        // Binding must follow inflate because the OK label is looked up among the children that
        // inflate has just added.
        ButterKnife.bind(this);
        //changing the font of ok button
        okButton.setTypeface(FontUtil.getFontBold(getContext()));
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mActionListener.onOkPressed();
            }
        });
    }

    public interface ActionListener {
        void onOkPressed();
    }
}
