/*
 * Shows a ViewPager of onboarding pages with a page indicator, Back and Next buttons, and a Get
 * Started button for the last page. init inflates the layout, binds the views, sets up the pager
 * and then subscribes throttled click streams. Back and Next move the pager one page at a time,
 * and Get Started goes to the caller's OnClickListener. The page change listener sets which
 * controls are visible for the selected page, and goNext also shows Back directly. The page list
 * and the listener come only from the three-argument constructor.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.adapters.ServicePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.rd.PageIndicatorView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PitstopOnboardingDialogView extends RelativeLayout {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView mPageIndicatorView;

    @BindView(R.id.navigationPanel)
    LinearLayout mNavigationPanel;

    @BindView(R.id.backButton)
    Button mBackButton;

    @BindView(R.id.nextButton)
    Button mNextButton;

    @BindView(R.id.getStartedButton)
    TradeGothicTextView mGetStartedButton;

    private List<ServiceOnboardingPageView> mServiceOnboardingPageViews;
    private OnClickListener mOnClickListener;

    public PitstopOnboardingDialogView(Context context, List<ServiceOnboardingPageView> serviceOnboardingPageViews, OnClickListener onClickListener) {
        super(context);
        this.mServiceOnboardingPageViews = serviceOnboardingPageViews;
        this.mOnClickListener = onClickListener;
        init();
    }

    public PitstopOnboardingDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PitstopOnboardingDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Callback for the Get Started button that replaces the navigation panel on the final page.
     */
    public interface OnClickListener {
        void onGetStartedClicked();
    }

    private void goBack() {
        int currentItem = mViewPager.getCurrentItem();
        // On page 0 the pager is left alone rather than being sent to -1.
        if (currentItem > 0) {
            mViewPager.setCurrentItem(currentItem - 1);
        }
    }

    private void goNext() {
        int currentItem = mViewPager.getCurrentItem();
        // With 3 pages the last index is 2, so Next on page 1 moves to 2 and Next on page 2 does
        // nothing.
        if (currentItem < mServiceOnboardingPageViews.size() - 1) {
            mViewPager.setCurrentItem(currentItem + 1);
            // Back becomes visible here as soon as the pager moves forward, in addition to the
            // onPageSelected update.
            if (mBackButton.getVisibility() == View.INVISIBLE)
                mBackButton.setVisibility(View.VISIBLE);
        }
    }

    private void init() {
        inflate(getContext(), R.layout.onboarding_dialog, this);
        ButterKnife.bind(this);
        setupViewPager();
        mBackButton.setTypeface(Typeface.DEFAULT_BOLD);
        mNextButton.setTypeface(Typeface.DEFAULT_BOLD);
        mGetStartedButton.setTypeface(mGetStartedButton.getTypeface(), Typeface.BOLD);

        // throttleFirst lets the first click through and drops the others within 500 ms, so a
        // quick double tap moves one page, not two.
        com.jakewharton.rxbinding2.view.RxView.clicks(mBackButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(view -> goBack());
        com.jakewharton.rxbinding2.view.RxView.clicks(mNextButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(view -> goNext());
        com.jakewharton.rxbinding2.view.RxView.clicks(mGetStartedButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(view -> mOnClickListener.onGetStartedClicked());
    }


    private void setupViewPager() {
        mViewPager.setAdapter(new ServicePagerAdapter(mServiceOnboardingPageViews));
        // Linking the indicator to the pager lets it follow the page the user is on.
        mPageIndicatorView.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // On the first page Back is INVISIBLE rather than GONE, so it still holds its
                // place in the navigation panel.
                if (i == 0)
                    mBackButton.setVisibility(View.INVISIBLE);
                else
                    mBackButton.setVisibility(View.VISIBLE);

                // On the last page the panel is hidden and Get Started takes its place; selecting
                // any earlier page swaps them back.
                if (i == mServiceOnboardingPageViews.size() - 1) {
                    mNavigationPanel.setVisibility(View.GONE);
                    mGetStartedButton.setVisibility(View.VISIBLE);
                } else {
                    mGetStartedButton.setVisibility(View.GONE);
                    mNavigationPanel.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
