package com.gartanex.consumer.util;

import java.util.List;

/**
 * Number helpers of the usage slider, whose values go in half-unit (half hour or half day) steps,
 * and a check for all-digit text.
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    /**
     * The slider slot of an estimate of hours and minutes: the number of half-hour steps in it,
     * rounded to the nearest step (2 h 40 min gives 5).
     */
    public static int getUsageSliderPositionFromEstimate(int hours, int minutes) {
        // A negative total counts as zero, so the slot is never below 0.
        int totalMinutes = Math.max(0, hours * 60 + minutes);
        // Math.round rounds halves up: 15 minutes gives 0.5, which becomes slot 1.
        return Math.round(totalMinutes / 30f);
    }

    /**
     * The index of the slider value nearest to the usage (the first of two equally near ones), or
     * 0 for an empty slider.
     */
    public static int getUsageSliderPositionFromEstimate(double usage, List<Double> sliderValues) {
        int position = 0;
        double nearest = Double.MAX_VALUE;
        for (int i = 0; i < sliderValues.size(); i++) {
            double distance = Math.abs(sliderValues.get(i) - usage);
            if (distance < nearest) {
                nearest = distance;
                position = i;
            }
        }
        return position;
    }

    /** Whether the text is all digits ("98765" is, "+9198" and "Ann" are not). */
    public static boolean isNumericMatches(String text) {
        // Only ASCII 0-9 match. An empty string does not match, and null throws.
        return text.matches("\\d+");
    }
}
