/*
 * Serves a fixed list of prebuilt ServiceOnboardingPageView pages to a ViewPager. Each page is
 * attached to the container when instantiated and detached when destroyed.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.gartanex.consumer.view.ServiceOnboardingPageView;

import java.util.List;

public class ServicePagerAdapter extends PagerAdapter {
    private List<ServiceOnboardingPageView> views;

    public ServicePagerAdapter(List<ServiceOnboardingPageView> views) {
        this.views = views;
    }

    @Override
    public boolean isViewFromObject( View view,  Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // page's key object.
        return view == object;
    }

    @Override
    public Object instantiateItem( ViewGroup container, int position) {
        // The same view instance is reused across visits. destroyItem must detach it before it can
        // be added again, since a view with a parent cannot be added to another.
        ViewGroup layout = views.get(position);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,  Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list is treated as zero pages rather than failing.
        return views != null ? views.size() : 0;
    }
}
