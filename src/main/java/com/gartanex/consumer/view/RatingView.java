/*
 * Shows a five-icon rating. init inflates the layout, binds the five image views and saves each
 * one's starting drawable in mEmpty. setRating later restores all icons from that saved set and
 * then fills the first N with one shared filled image. Because mEmpty is captured once in init,
 * the unfilled look is whatever the layout supplied, and setRating relies on init having run
 * first.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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

    /**
     * Starting drawables of the five icons in order: index 0 belongs to mRating1 and index 4 to
     * mRating5. They are used to restore the unfilled look.
     */
    private Drawable[] mEmpty;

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
        // Taken right after binding, before any setRating call can replace the images.
        mEmpty = new Drawable[]{mRating1.getDrawable(), mRating2.getDrawable(), mRating3.getDrawable(),
                mRating4.getDrawable(), mRating5.getDrawable()};
    }

    /**
     * Restores all icons to their initial unfilled state, then switches on the first N icons.
     */
    public void setRating(int rating) {
        // Every icon is reset first, so lowering the rating from 4 to 2 clears icons 3 and 4
        // instead of leaving them filled.
        mRating1.setImageDrawable(mEmpty[0]);
        mRating2.setImageDrawable(mEmpty[1]);
        mRating3.setImageDrawable(mEmpty[2]);
        mRating4.setImageDrawable(mEmpty[3]);
        mRating5.setImageDrawable(mEmpty[4]);
        // Each case fills icons 1 through N with the same image. A rating of 3 fills the first
        // three and leaves icons 4 and 5 in their restored state.
        switch (rating) {
            // Values outside 1 to 5, including 0 and negatives, leave all icons unfilled.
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
