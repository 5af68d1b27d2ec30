package com.gartanex.consumer.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MathUtils {

    private MathUtils() {
    }

    /** The value cut (not rounded) to the given number of decimal places: (12.3456, 2) gives 12.34. */
    public static double getTrimmedDoubleValue(double value, int places) {
        // DOWN cuts toward zero, so -12.3456 with 2 places gives -12.34.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.DOWN).doubleValue();
    }
}
