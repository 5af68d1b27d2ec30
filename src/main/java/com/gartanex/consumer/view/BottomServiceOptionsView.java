/*
 * Shows a two-column grid of ConvenienceType options and passes the tapped option to a listener.
 * Only the three-argument constructor supplies the list and the listener; the two XML constructors
 * run init while both fields are still null. init inflates the layout, binds the RecyclerView and
 * attaches the adapter straight away, so the contents are fixed when the view is constructed.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.ConvenienceRecyclerViewAdapter;
import com.gartanex.consumer.model.rest.pitstop.ConvenienceType;

import java.util.List;

public class BottomServiceOptionsView extends RelativeLayout {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private List<ConvenienceType> mConvenienceList;
    private OnConvenienceSelectionListener mOnConvenienceSelectionListener;

    public interface OnConvenienceSelectionListener {
        void onConvenienceSelected(ConvenienceType convenienceType);
    }

    public BottomServiceOptionsView(Context context, List<ConvenienceType> convenienceList, OnConvenienceSelectionListener onConvenienceSelectionListener) {
        super(context);
        // Both fields are assigned before init because init builds the adapter from them
        // immediately.
        mConvenienceList = convenienceList;
        mOnConvenienceSelectionListener = onConvenienceSelectionListener;
        init();
    }

    public BottomServiceOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomServiceOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_bottom_service_options, this);
        ButterKnife.bind(BottomServiceOptionsView.this);
        // Two columns, so, for example, five options fill three rows with the last row half empty.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ConvenienceRecyclerViewAdapter recyclerViewAdapter = new ConvenienceRecyclerViewAdapter(getContext(), mConvenienceList, (convenienceType -> {
            // The listener is called for every tap with no null check, so constructors that leave
            // it null rely on no taps arriving.
            mOnConvenienceSelectionListener.onConvenienceSelected(convenienceType);
        }));
        mRecyclerView.setAdapter(recyclerViewAdapter);
    }
}
