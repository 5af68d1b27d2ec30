/*
 * Binds the image and the two text fields of ServiceOnboardingPageView by id and releases them on
 * unbind. Binding happens in the constructor, so the fields are set as soon as ButterKnife.bind
 * returns. Unbind clears the target and then each field, and a repeated call throws.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class ServiceOnboardingPageView_ViewBinding implements Unbinder {
    private ServiceOnboardingPageView target;

    public ServiceOnboardingPageView_ViewBinding(ServiceOnboardingPageView target) {
        this(target, target);
    }

    public ServiceOnboardingPageView_ViewBinding(ServiceOnboardingPageView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested class, and
        // the message names the field.
        target.mFeatureImage = Utils.findRequiredViewAsType(source, R.id.img_feature_image, "field 'mFeatureImage'", ImageView.class);
        target.mHeadingText = Utils.findRequiredViewAsType(source, R.id.txt_feature_heading, "field 'mHeadingText'", TradeGothicTextView.class);
        target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.txt_feature_description, "field 'mDescriptionText'", TradeGothicTextView.class);
    }

    @Override
    public void unbind() {
        ServiceOnboardingPageView target = this.target;
        // A null target means unbind has already run on this instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFeatureImage = null;
        target.mHeadingText = null;
        target.mDescriptionText = null;
    }
}
