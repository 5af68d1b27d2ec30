/*
 * Confirmation view for deleting an address. init() inflates and binds the layout, tints the
 * spinner white and bolds the delete label, then forwards delete and cancel taps to the listener.
 * A delete tap shows the progress overlay before the listener is notified.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

import listeners.DeleteAddressActionListener;

public class DeleteAddressDialogView extends RelativeLayout {

    @BindView(R.id.deleteButton)
    TextView deleteButton;

    @BindView(R.id.cancelButton)
    TextView cancelButton;
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.progress_delete)
    ProgressBar progressDelete;
    /**
     * Set only by the two-argument constructor; the XML constructors leave it null.
     */
    private DeleteAddressActionListener mDeleteAddressDialogActionListener;

    public DeleteAddressDialogView(Context context, DeleteAddressActionListener deleteAddressDialogActionListener) {
        super(context);
        this.mDeleteAddressDialogActionListener = deleteAddressDialogActionListener;
        init();
    }

    public DeleteAddressDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeleteAddressDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void build() {
        invalidate();
        requestLayout();
    }

    public void init() {
        View.inflate(getContext(), R.layout.view_delete_address_dialog, this);
        // Binding must follow inflation, because the ids are looked up among the inflated
        // children.
        ButterKnife.bind(this);

        // SRC_IN paints the spinner drawable white while keeping its alpha shape.
        progressDelete.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_IN);
        // Passing the current typeface keeps its family and only adds the bold style.
        deleteButton.setTypeface(deleteButton.getTypeface(), Typeface.BOLD);

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is made visible first, so it shows while the listener handles the
                // delete.
                progressLayout.setVisibility(VISIBLE);
                mDeleteAddressDialogActionListener.onDeleteSelected();
            }
        });

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteAddressDialogActionListener.onCancelSelected();
            }
        });

        build();
    }
}
