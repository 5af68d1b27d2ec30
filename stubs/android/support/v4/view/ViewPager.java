// Stand-in for the support library's ViewPager (com.android.support:viewpager): it is served, but
// the support-compat it needs brings resources that clash with AndroidX core's in this build's
// aapt. material-calendarview 1.4.3 is built on it; only what that library calls. It is AndroidX's
// ViewPager (the same class, renamed), whose work it hands everything to.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {

    /** The support library's page-change callback: AndroidX's, under the old name. */
    public interface OnPageChangeListener extends androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    }

    /** The support library's page transformer: AndroidX's, under the old name. */
    public interface PageTransformer extends androidx.viewpager.widget.ViewPager.PageTransformer {
    }

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        super.setOnPageChangeListener(listener);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, transformer);
    }
}
