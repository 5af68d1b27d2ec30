/*
 * Frame view that inflates select_car_type_layout into itself and then runs ButterKnife binding on
 * itself; both constructors route through init.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.gartanex.consumer.R;

public class CarServicesView extends BaseFrame {

    private Context mContext;

    public CarServicesView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(final Context context, AttributeSet attrs) {
        // Passing this as parent attaches the inflated layout as a child of this frame.
        LayoutInflater.from(getContext()).inflate(R.layout.select_car_type_layout, this);
        mContext = context;
        // Inflation runs first so the editor preview still shows the layout; only binding is
        // skipped there.
        if (isInEditMode()) return;
        ButterKnife.bind(this);
    }

    public CarServicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

}
