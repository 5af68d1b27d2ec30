/*
 * A map pin overlay that shows a label and switches between three states: plain pointer, loading
 * spinner and a clickable details panel. Each state method sets the visibility of the progress bar
 * and the details row together and toggles whether the whole view takes clicks. Callers drive it
 * only by calling those methods after construction.
 */
package com.gartanex.consumer.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.FontUtil;

public class MapPointerView extends RelativeLayout {

    @BindView(R.id.ll_set_pickup_details)
    LinearLayout mSetPickupDetails;
    @BindView(R.id.progress_loader)
    ProgressBar mProgress;
    @BindView(R.id.point_text)
    TextView pointerText;
    @BindView(R.id.top_portion)
    RelativeLayout topPortion;

    public MapPointerView(Context context) {
        super(context);
        init();
    }

    public MapPointerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapPointerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout must be inflated into this view before binding, or the required ids are not
        // found and binding throws.
        inflate(getContext(), R.layout.map_pointer_view, this);
        ButterKnife.bind(this);
        pointerText.setTypeface(FontUtil.getFontBold(getContext()));
        // Animates layout changes inside the top portion, such as the details row appearing or
        // disappearing, over 100 ms.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(100);
        topPortion.setLayoutTransition(layoutTransition);
    }

    public void setPointerLabel(String text) {
        pointerText.setText(text);
    }

    public void switchToDetailsView() {
        // INVISIBLE hides the spinner but keeps its space reserved in the layout, unlike GONE.
        mProgress.setVisibility(View.INVISIBLE);
        mSetPickupDetails.setVisibility(View.VISIBLE);
        // The whole pointer accepts clicks only in this details state; the other two states turn
        // clicks off again.
        setClickable(true);
    }

    public void switchToLoadingView() {
        // GONE removes the details row from layout, so the top portion shrinks and the transition
        // animates that change.
        mSetPickupDetails.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        setClickable(false);
    }

    public void switchToPointerView() {
        mSetPickupDetails.setVisibility(View.GONE);
        mProgress.setVisibility(View.INVISIBLE);
        setClickable(false);
    }
}
