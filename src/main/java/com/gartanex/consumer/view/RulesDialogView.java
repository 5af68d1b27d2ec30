/*
 * Shows a titled dialog that lists rule strings in a vertical RecyclerView through
 * RulesRecyclerViewAdapter, and forwards close taps to a DialogActionListener. init reads the
 * rules, the booking type and the listener, so only the four-argument constructor supplies them;
 * the XML constructors leave all three null.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.RulesRecyclerViewAdapter;
import com.gartanex.consumer.util.FontUtil;

import java.util.List;

public class RulesDialogView extends RelativeLayout {

    @BindView(R.id.rules_recycler_view)
    RecyclerView mRulesRecyclerView;
    @BindView(R.id.close_button)
    TextView mCloseButton;
    @BindView(R.id.dialog_title)
    TextView mDialogTitle;

    private List<String> mRules;
    private String mBookingType;
    private DialogActionListener mDialogActionListener;


    public RulesDialogView(Context context, List<String> rules, String bookingType, DialogActionListener listener) {
        super(context);
        this.mRules = rules;
        this.mBookingType = bookingType;
        this.mDialogActionListener = listener;
        init();
    }

    public RulesDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RulesDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.dialogue_view_rules, this);
        ButterKnife.bind(this);

        // The booking type text is the dialog's title.
        mDialogTitle.setText(mBookingType);
        // Tells RecyclerView that changes to the adapter's contents do not change the list view's
        // own size.
        mRulesRecyclerView.setHasFixedSize(true);
        mRulesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RulesRecyclerViewAdapter rulesRecyclerViewAdapter = new RulesRecyclerViewAdapter(getContext(), mRules);
        mRulesRecyclerView.setAdapter(rulesRecyclerViewAdapter);

        // The close label uses the bold font from FontUtil.
        mCloseButton.setTypeface(FontUtil.getFontBold(getContext()));
        mCloseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogActionListener.onCloseSelected();
            }
        });
    }

    /**
     * Callback through which the hosting code dismisses the dialog when close is tapped.
     */
    public interface DialogActionListener {
        void onCloseSelected();
    }

}
