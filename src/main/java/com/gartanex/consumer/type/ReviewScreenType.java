/*
 * Integer codes picking which variant of the review screen is shown.
 */
package com.gartanex.consumer.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReviewScreenType {

    int DEFAULT = 0;
    int PACKAGES = 1;
    int PARTY = 2;
}
