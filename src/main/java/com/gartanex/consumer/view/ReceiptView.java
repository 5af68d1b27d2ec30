/*
 * A receipt list whose height can be capped. The attribute constructor reads a maximum height from
 * styled attributes, and onMeasure clamps the incoming height spec to that cap.
 * populateRecyclerView flattens the receipt's item groups into one list, with empty-string
 * separators between groups, for the adapter. init gives the RecyclerView a linear layout manager,
 * fixed size and no nested scrolling.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.adapter.ReceiptRecyclerViewAdapter;
import com.gartanex.consumer.model.rest.booking.Item;
import com.gartanex.consumer.model.rest.booking.Receipt;

import java.util.ArrayList;
import java.util.List;

import app.ui.styles.StyleableAttrs;

public class ReceiptView extends RelativeLayout{

    @BindView(2131365182)
    RecyclerView mReceiptRecyclerView;
    
    /**
     * Height cap in pixels. 0 means no cap, and it stays 0 for the constructors that do not read
     * attributes.
     */
    private float maxHeight;

    public ReceiptView(Context context) {
        super(context);
        init();
    }

    public ReceiptView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads index 0 of the attribute set as a dimension with a default of 0. Any exception
        // also leaves 0, and the TypedArray is recycled in every case.
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.RECEIPT_VIEW_ATTRS, 0, 0);
        try {
        	maxHeight = arr.getDimension(0, 0);
		} catch (Exception e) {
			maxHeight = 0;
		} finally {
			arr.recycle();
		}

        init();
    }

    public ReceiptView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    //initialize all views
    private void init() {
        inflate(getContext(), 2131559456, this);
        ButterKnife.bind(this);
        mReceiptRecyclerView.setHasFixedSize(true);
        mReceiptRecyclerView.setNestedScrollingEnabled(false);
        mReceiptRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With a cap of 300: a parent offering AT_MOST 500 becomes AT_MOST 300, an UNSPECIFIED
		// parent becomes AT_MOST 300, and EXACTLY 200 stays EXACTLY 200.
		if (maxHeight > 0) {
			int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);
			int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
			switch (hSpecMode) {
			case MeasureSpec.AT_MOST:
				heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) Math.min(
						hSpecSize, maxHeight), MeasureSpec.AT_MOST);
				break;
			case MeasureSpec.UNSPECIFIED:
				heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) maxHeight,
						MeasureSpec.AT_MOST);
				break;
			case MeasureSpec.EXACTLY:
				heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) Math.min(
						hSpecSize, maxHeight), MeasureSpec.EXACTLY);
				break;
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
    public void populateRecyclerView(Receipt responseModel) {
        List<Object> receiptDataList = new ArrayList<Object>();
        // Each group's items are followed by an empty string, so groups [a, b] and [c] give a, b,
        // "", c, "". The trailing separator is removed next.
        for (List<Item> itemsList : responseModel.getItems()) {
            receiptDataList.addAll(itemsList);
            receiptDataList.add("");
        }
        // The test is size greater than 1, so a single empty group yields [""], and that lone
        // separator is kept.
        if (receiptDataList.size() > 1) {
            receiptDataList.remove(receiptDataList.size() - 1);
        }
        mReceiptRecyclerView.setAdapter(new ReceiptRecyclerViewAdapter(getContext(), receiptDataList));
    }
}
