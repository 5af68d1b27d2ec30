package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows up to five rating icons and fills the first N to display a rating of N.
 */
public class RatingView extends RelativeLayout{

    @BindView(2131365150)
    ImageView mRating1;
    @BindView(2131365151)
    ImageView mRating2;
    @BindView(2131365152)
    ImageView mRating3;
    @BindView(2131365153)
    ImageView mRating4;
    @BindView(2131365154)
    ImageView mRating5;

    public RatingView(Context context) {
        super(context);
        init();
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    //initialize all views
    private void init() {
        inflate(getContext(), 2131559455, this);
        ButterKnife.bind(this);
    }

    /**
     * Only switches icons on; a lower rating set later leaves earlier filled icons in place, so a
     * view reused for 5 then 2 still shows 5.
     */
    public void setRating(int rating) {
        switch (rating) {
            // Values outside 1 to 5, including 0 and negatives, change nothing.
            default:
                break;
            case 1:
                mRating1.setImageResource(2131232208);
                break;
            case 2:
                mRating1.setImageResource(2131232208);
                mRating2.setImageResource(2131232208);
                break;
            case 3:
                mRating1.setImageResource(2131232208);
                mRating2.setImageResource(2131232208);
                mRating3.setImageResource(2131232208);
                break;
            case 4:
                mRating1.setImageResource(2131232208);
                mRating2.setImageResource(2131232208);
                mRating3.setImageResource(2131232208);
                mRating4.setImageResource(2131232208);
                break;
            case 5:
                mRating1.setImageResource(2131232208);
                mRating2.setImageResource(2131232208);
                mRating3.setImageResource(2131232208);
                mRating4.setImageResource(2131232208);
                mRating5.setImageResource(2131232208);
                break;


        }
    }
}
