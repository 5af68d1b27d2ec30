package com.gartanex.consumer.util;

import com.gartanex.consumer.R;

/**
 * Small lookups that turn back-end values into what the screens show.
 */
public final class LogicUtil {

    private static final int[] PITSTOP_ONBOARDING_SLIDES = {
            R.drawable.ic_on_boarding_sparkle,
            R.drawable.ic_car_care_personal,
            R.drawable.ic_onboding_360detailing
    };

    private LogicUtil() {
    }

    /**
     * The image of a pitstop onboarding slide, by the slide's slug (1 for the first slide). A
     * missing or unknown slug gets the first slide's image.
     */
    public static int getPitstopOnboardingSlideImage(Integer slug) {
        // Slugs count from 1, so slug 3 gives the third image. A slug of 0, 4 or null gives the
        // first image.
        if (slug == null || slug < 1 || slug > PITSTOP_ONBOARDING_SLIDES.length) {
            return PITSTOP_ONBOARDING_SLIDES[0];
        }
        return PITSTOP_ONBOARDING_SLIDES[slug - 1];
    }
}
