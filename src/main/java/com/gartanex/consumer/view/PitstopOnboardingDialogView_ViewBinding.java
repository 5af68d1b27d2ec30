/*
 * Fills the six view fields of a PitstopOnboardingDialogView from ids in a source view and nulls
 * them all on unbind. The one-argument constructor uses the target itself as the source. Each
 * lookup casts the found view to the field's type, and findRequiredViewAsType fails when an id is
 * absent or the view has a different type, naming the field in its message.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.rd.PageIndicatorView;

public class PitstopOnboardingDialogView_ViewBinding implements Unbinder {
    private PitstopOnboardingDialogView target;

    public PitstopOnboardingDialogView_ViewBinding(PitstopOnboardingDialogView target) {
        this(target, target);
    }

    public PitstopOnboardingDialogView_ViewBinding(PitstopOnboardingDialogView target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", PageIndicatorView.class);
        target.mNavigationPanel = Utils.findRequiredViewAsType(source, R.id.navigationPanel, "field 'mNavigationPanel'", LinearLayout.class);
        target.mBackButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'mBackButton'", Button.class);
        target.mNextButton = Utils.findRequiredViewAsType(source, R.id.nextButton, "field 'mNextButton'", Button.class);
        // The view with this id must be a TradeGothicTextView to fit the field's type.
        target.mGetStartedButton = Utils.findRequiredViewAsType(source, R.id.getStartedButton, "field 'mGetStartedButton'", TradeGothicTextView.class);
    }

    @Override
    public void unbind() {
        PitstopOnboardingDialogView target = this.target;
        // Bindings can be cleared only once; a second unbind throws since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mPageIndicatorView = null;
        target.mNavigationPanel = null;
        target.mBackButton = null;
        target.mNextButton = null;
        target.mGetStartedButton = null;
    }
}
