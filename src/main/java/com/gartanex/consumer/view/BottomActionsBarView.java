/*
 * Shows a bar of text actions in a RecyclerView whose layout and list of actions depend on the
 * trip stage. setMode stores the mode and rebuilds the layout manager and adapter for it: a
 * three-column staggered grid for BOOKING_CONFIRMED and a horizontal list for the other two modes.
 * Each adapter passes the tapped item's string to the listener set with setItemClickListener. init
 * inflates and binds the layout synchronously, so setMode can be called as soon as the view is
 * constructed.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.BottomActionsGridAdapter;
import com.gartanex.consumer.adapter.BottomActionsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomActionsBarView extends RelativeLayout {

    /**
     * These are the values setMode acts on; any other int is stored as the mode but leaves the
     * current layout manager and adapter unchanged.
     */
    public static final int BOOKING_CONFIRMED = 0;
    public static final int DRIVER_ON_WAY = 1;
    public static final int TRIP_ONGOING = 2;

    @BindView(R.id.bottom_actions)
    RecyclerView mBottomActions;

    private Context mContext;
    /**
     * Holds the last value given to setMode, whether or not it matched a constant, and getMode
     * returns it.
     */
    private int mMode;

    public BottomActionsBarView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BottomActionsBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomActionsBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_bottom_actions_bar, this);
        ButterKnife.bind(BottomActionsBarView.this);
        mBottomActions.setHasFixedSize(true);
    }

    private void setupBookingConfirmedMode() {
        // Three vertical spans, so the three actions added below fill exactly one row.
        mBottomActions.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        List<String> mActionsItemList = new ArrayList<>();
        mActionsItemList.add(getContext().getString(2132018596));
        mActionsItemList.add(getContext().getString(2132018597));
        mActionsItemList.add(getContext().getString(2132018592));
        // The anonymous listener reads mItemClickListener with no null check, so it must be set
        // before any action is tapped.
        BottomActionsGridAdapter bottomActionsGridAdapter = new BottomActionsGridAdapter(getContext(), mActionsItemList, new BottomActionsGridAdapter.GridItemClickListener() {
            @Override
            public void onItemClick(String item) {
                mItemClickListener.onItemClick(item);
            }
        });
        mBottomActions.setAdapter(bottomActionsGridAdapter);
    }

    /**
     * Five actions in one horizontally scrolling row, rebuilt each time this mode is selected.
     */
    private void setupDriverOnWayMode() {
        mBottomActions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<String> mActionsItemList = new ArrayList<>();
        mActionsItemList.add(getContext().getString(2132018593));
        mActionsItemList.add(getContext().getString(2132018594));
        mActionsItemList.add(getContext().getString(2132018596));
        mActionsItemList.add(getContext().getString(2132018598));
        mActionsItemList.add(getContext().getString(2132018592));
        BottomActionsListAdapter bottomActionsListAdapter = new BottomActionsListAdapter(getContext(), mActionsItemList, new BottomActionsListAdapter.ListItemClickListener() {
            @Override
            public void onItemClick(String item) {
                mItemClickListener.onItemClick(item);
            }
        });
        mBottomActions.setAdapter(bottomActionsListAdapter);

    }

    /**
     * Uses the same horizontal layout and the first four labels of the driver-on-way list, without
     * the last one.
     */
    private void setupTripOngoingMode() {
        mBottomActions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<String> mActionsItemList = new ArrayList<>();
        mActionsItemList.add(getContext().getString(2132018593));
        mActionsItemList.add(getContext().getString(2132018594));
        mActionsItemList.add(getContext().getString(2132018596));
        mActionsItemList.add(getContext().getString(2132018598));
        BottomActionsListAdapter bottomActionsListAdapter = new BottomActionsListAdapter(getContext(), mActionsItemList, new BottomActionsListAdapter.ListItemClickListener() {
            @Override
            public void onItemClick(String item) {
                mItemClickListener.onItemClick(item);
            }
        });
        mBottomActions.setAdapter(bottomActionsListAdapter);
    }

    public int getMode() {
        return mMode;
    }

    /**
     * Each call builds a new layout manager and adapter, so setting the same mode again also
     * resets the list.
     */
    public void setMode(int mode) {
        mMode = mode;
        switch (mode) {
            case BOOKING_CONFIRMED:
                setupBookingConfirmedMode();
                break;
            case DRIVER_ON_WAY:
                setupDriverOnWayMode();
                break;
            case TRIP_ONGOING:
                setupTripOngoingMode();
                break;
        }
    }

    /**
     * Shared by every mode's adapter callback; a replacement takes effect on the next tap without
     * rebuilding the adapter.
     */
    private ItemClickListener mItemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(String item);
    }
}
