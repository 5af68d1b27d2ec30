// Stand-in for Android-SpinKit's sprites (not served by the registry): the app builds one for its
// loader view without naming a style, so this is one plain style, a solid dot.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A still oval that never animates, unlike SpinKit's Sprite, which is an abstract animated
 * drawable.
 */
public class Sprite extends ShapeDrawable {
    public Sprite() {
        super(new OvalShape());
    }
}
