// Stand-in for the support library's PagerAdapter (com.android.support:viewpager): see ViewPager
// beside it. material-calendarview 1.4.3's adapters extend it; it is AndroidX's PagerAdapter (the
// same class, renamed).
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
