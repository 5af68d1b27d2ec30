/*
 * Fills one onboarding slide from an OnboardingPage: Picasso loads the image asynchronously, and
 * the heading and description are set as text. Only the constructor that takes a page stores it
 * before init runs. The attribute-set constructors leave it null, so those views show only the
 * inflated layout with a bold heading.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.OnboardingPage;
import com.squareup.picasso.Picasso;

/**
 * Single onboarding page showing a feature image, a heading and a description.
 */

public class ServiceOnboardingPageView extends RelativeLayout {

    @BindView(R.id.img_feature_image)
    ImageView mFeatureImage;
    @BindView(R.id.txt_feature_heading)
    TradeGothicTextView mHeadingText;
    @BindView(R.id.txt_feature_description)
    TradeGothicTextView mDescriptionText;
    private OnboardingPage mOnboardingPage;

    public ServiceOnboardingPageView(Context context, OnboardingPage onboardingPage) {
        super(context);
        // Stored before init because init reads the page to fill the views.
        mOnboardingPage = onboardingPage;
        init();
    }

    public ServiceOnboardingPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ServiceOnboardingPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Basic layout initialization
     */
    private void init() {
        View.inflate(getContext(), R.layout.item_onboarding_slide, this);
        ButterKnife.bind(this);
        // Keeps the heading's current typeface and adds bold to it.
        mHeadingText.setTypeface(mHeadingText.getTypeface(), Typeface.BOLD);
        if (mOnboardingPage != null) {
            // RGB_565 uses two bytes per pixel and drops alpha, which halves memory compared with
            // ARGB_8888. fit() waits until the ImageView is measured and resizes the image to its
            // bounds, and centerInside scales it to fit entirely within them.
            Picasso.get().load(mOnboardingPage.getFeatureImage()).config(Bitmap.Config.RGB_565).fit().centerInside()
                    .into(mFeatureImage);
            mHeadingText.setText(mOnboardingPage.getHeading());
            mDescriptionText.setText(mOnboardingPage.getDescription());
        }
    }
}
