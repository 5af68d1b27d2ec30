package com.gartanex.consumer.util;

import com.gartanex.consumer.R;

/**
 * Image lookups by the values the back end sends.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * The icon of a car type ("hatchback", "sedan", "suv", "luxury", any case); an unknown or
     * missing type gets the hatchback icon.
     */
    public static int getIconFromCarType(String carType) {
        if (carType == null) {
            return R.drawable.ic_hatchback;
        }
        // Locale.ROOT lower-cases the same way on every device language. "hatchback" needs no case
        // because the default covers it.
        switch (carType.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "sedan":
                return R.drawable.ic_sedan;
            case "suv":
                return R.drawable.ic_suv;
            case "luxury":
                return R.drawable.ic_luxury;
            default:
                return R.drawable.ic_hatchback;
        }
    }
}
