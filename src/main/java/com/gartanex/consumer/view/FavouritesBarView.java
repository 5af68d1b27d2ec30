/*
 * A bar of up to three tappable favourite-type labels with separators between them.
 * setFavouriteTypes stores the list and rebuilds the bar: every label is made visible, the unused
 * ones are hidden by list size, and the first label is highlighted. A tap restyles the tapped
 * label through selectOption and reports its type to the ActionListener as HOME, WORK or OTHER.
 * selectDefaultOption and selectGivenOption go through the same path via performClick, so
 * setFavouriteTypes and setActionListener must be called first.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

import java.util.List;

public class FavouritesBarView extends RelativeLayout implements View.OnClickListener {

    /**
     * These are the tags passed to the listener. List entries are matched against HOME and WORK
     * ignoring case, and any other text is reported as OTHER.
     */
    public static final String HOME = "Home";
    public static final String WORK = "Work";
    public static final String OTHER = "Other";
    @BindView(R.id.favourites_bar_option_1)
    TextView mOption1;
    @BindView(R.id.favourites_bar_option_2)
    TextView mOption2;
    @BindView(R.id.favourites_bar_option_3)
    TextView mOption3;

    @BindView(R.id.favourites_bar_separator)
    View mSeparator1;
    @BindView(R.id.favourites_bar_separator2)
    View mSeparator2;

    /**
     * Entry i is shown on option i+1, in bar order; only the first three entries can be shown.
     */
    private List<String> mFavouriteTypes;
    private ActionListener mActionListener;

    public FavouritesBarView(Context context) {
        super(context);
        init();
    }

    public FavouritesBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FavouritesBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), 2131559465, this);
        ButterKnife.bind(this);
        mOption1.setOnClickListener(this);
        mOption2.setOnClickListener(this);
        mOption3.setOnClickListener(this);
        // All-caps changes only how the text is displayed; onClick still matches the list entries
        // as given.
        mOption1.setAllCaps(true);
        mOption2.setAllCaps(true);
        mOption3.setAllCaps(true);

    }

    /**
     * Hides the trailing labels and separators according to list size and sets text only on the
     * shown labels. For example, size 2 hides separator 2 and option 3, leaving two labels with
     * one separator between them. Sizes above 3 match no case, so all three labels stay visible
     * with their previous text.
     */
    private void populateBarOptions() {
        // Needed because an earlier, shorter list may have hidden labels that the new list uses.
        resetTripBar();
        switch (mFavouriteTypes.size()) {
            case 0:
                mOption1.setVisibility(View.GONE);
                mSeparator1.setVisibility(View.GONE);
                mOption2.setVisibility(View.GONE);
                mSeparator2.setVisibility(View.GONE);
                mOption3.setVisibility(View.GONE);
                break;
            case 1:
                mOption1.setText(mFavouriteTypes.get(0));
                mSeparator1.setVisibility(View.GONE);
                mOption2.setVisibility(View.GONE);
                mSeparator2.setVisibility(View.GONE);
                mOption3.setVisibility(View.GONE);
                break;
            case 2:
                mOption1.setText(mFavouriteTypes.get(0));
                mOption2.setText(mFavouriteTypes.get(1));
                mSeparator2.setVisibility(View.GONE);
                mOption3.setVisibility(View.GONE);
                break;
            case 3:
                mOption1.setText(mFavouriteTypes.get(0));
                mOption2.setText(mFavouriteTypes.get(1));
                mOption3.setText(mFavouriteTypes.get(2));
                break;
        }
        // Highlights the first label without notifying the listener, since selectOption is called
        // directly rather than through a click.
        selectOption(0);
    }

    /**
     * Returns all three labels to a transparent background, the unselected text colour and the
     * default typeface, so that after selectOption only one label looks selected.
     */
    private void resetBarSelection() {

        mOption1.setBackground(new ColorDrawable(Color.TRANSPARENT));
        mOption2.setBackground(new ColorDrawable(Color.TRANSPARENT));
        mOption3.setBackground(new ColorDrawable(Color.TRANSPARENT));

        mOption1.setTextColor(getResources().getColor(2131099825));
        mOption1.setTypeface(Typeface.DEFAULT);

        mOption2.setTextColor(getResources().getColor(2131099825));
        mOption2.setTypeface(Typeface.DEFAULT);

        mOption3.setTextColor(getResources().getColor(2131099825));
        mOption3.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Makes every label and separator visible; populateBarOptions then hides the ones it does not
     * need.
     */
    private void resetTripBar() {
        mOption1.setVisibility(View.VISIBLE);
        mOption2.setVisibility(View.VISIBLE);
        mOption3.setVisibility(View.VISIBLE);
        mSeparator1.setVisibility(View.VISIBLE);
        mSeparator2.setVisibility(View.VISIBLE);
    }

    /**
     * The background depends on the label's position and the list size. Option 1 gets one drawable
     * when it is the only label and another when more follow. Option 2 gets a drawable when it is
     * the last of two and a plain colour fill when a third follows. For example, size 3 with
     * optionNumber 1 gives the colour fill. Values outside 0 to 2 leave every label unselected.
     */
    private void selectOption(int optionNumber) {
        resetBarSelection();
        switch (optionNumber) {
            case 0:

                // With an empty list no background is set here, though the text is still made bold
                // and recoloured.
                if (mFavouriteTypes.size() == 1) {
                    mOption1.setBackground(getResources().getDrawable(2131231656));
                } else if (mFavouriteTypes.size() > 1) {
                    mOption1.setBackground(getResources().getDrawable(2131231658));
                }
                mOption1.setTextColor(getResources().getColor(2131099829));
                mOption1.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 1:

                if (mFavouriteTypes.size() == 2) {
                    mOption2.setBackground(getResources().getDrawable(2131231659));
                } else if (mFavouriteTypes.size() > 2) {
                    mOption2.setBackground(new ColorDrawable(getResources().getColor(2131099783)));
                }
                mOption2.setTextColor(getResources().getColor(2131099829));
                mOption2.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 2:

                mOption3.setBackground(getResources().getDrawable(2131231659));
                mOption3.setTextColor(getResources().getColor(2131099829));
                mOption3.setTypeface(Typeface.DEFAULT_BOLD);
                break;

        }
    }

    /**
     * Restyles first, then maps the tapped label's list entry to a tag. For example, with ["work",
     * "Gym"], option 1 reports WORK because matching ignores case, and option 2 reports OTHER.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.favourites_bar_option_1:
                selectOption(0);
                if (mFavouriteTypes.get(0).equalsIgnoreCase(HOME)) {
                    mActionListener.onFavouriteTypeSelected(HOME);
                } else if (mFavouriteTypes.get(0).equalsIgnoreCase(WORK)) {
                    mActionListener.onFavouriteTypeSelected(WORK);
                } else {
                    mActionListener.onFavouriteTypeSelected(OTHER);
                }
                break;
            case R.id.favourites_bar_option_2:
                selectOption(1);
                if (mFavouriteTypes.get(1).equalsIgnoreCase(HOME)) {
                    mActionListener.onFavouriteTypeSelected(HOME);
                } else if (mFavouriteTypes.get(1).equalsIgnoreCase(WORK)) {
                    mActionListener.onFavouriteTypeSelected(WORK);
                } else {
                    mActionListener.onFavouriteTypeSelected(OTHER);
                }
                break;
            case R.id.favourites_bar_option_3:
                selectOption(2);
                if (mFavouriteTypes.get(2).equalsIgnoreCase(HOME)) {
                    mActionListener.onFavouriteTypeSelected(HOME);
                } else if (mFavouriteTypes.get(2).equalsIgnoreCase(WORK)) {
                    mActionListener.onFavouriteTypeSelected(WORK);
                } else {
                    mActionListener.onFavouriteTypeSelected(OTHER);
                }
                break;
        }
    }

    /**
     * performClick runs onClick, so the listener is notified as well as the label restyled.
     * populateBarOptions, by contrast, only restyles.
     */
    public void selectDefaultOption() {
        mOption1.performClick();
    }

    /**
     * Takes 0-based positions like selectOption; any other value does nothing.
     */
    public void selectGivenOption(int optionNumber) {
        switch (optionNumber) {
            case 0:
                mOption1.performClick();
                break;
            case 1:
                mOption2.performClick();
                break;
            case 2:
                mOption3.performClick();
                break;
        }
    }

    public void setActionListener(ActionListener listener) {
        mActionListener = listener;
    }

    /**
     * The list is kept by reference and read again on each tap. Later changes to it affect what
     * taps report, but the shown text only changes when this method is called again.
     */
    public void setFavouriteTypes(List<String> favouriteTypes) {
        mFavouriteTypes = favouriteTypes;
        populateBarOptions();
    }

    public interface ActionListener {
        void onFavouriteTypeSelected(String tag);
    }

}
