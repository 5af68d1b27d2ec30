/*
 * Binds an onboarding screen built on a ConstraintLayout root: a ViewPager, a circle page
 * indicator, a guideline and next, skip and done buttons. inflate creates the tree and calls bind.
 * bind resolves each child by ID in turn and constructs the binding once all six are found. Any
 * absent child ends the chain with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import androidx.viewbinding.ViewBindings;

public final class OnboardingBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final CircleIndicator pageIndicator;
    @NonNull
    public final ViewPager pager;
    /**
     * Exposed only through getRoot. Unlike the other views it is not looked up; it is the view
     * passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton doneButton;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final AppCompatButton skipButton;

    private OnboardingBinding(@NonNull ConstraintLayout rootLayout2, @NonNull AppCompatButton nextButton2, @NonNull CircleIndicator pageIndicator2, @NonNull Guideline guideline2, @NonNull AppCompatButton skipButton2, @NonNull AppCompatButton doneButton2, @NonNull ViewPager pager2) {
        this.rootLayout = rootLayout2;
        this.nextButton = nextButton2;
        this.pageIndicator = pageIndicator2;
        this.guideline = guideline2;
        this.skipButton = skipButton2;
        this.doneButton = doneButton2;
        this.pager = pager2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards, so the returned root is the
        // onboarding layout, not the parent. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(2131558775, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingBinding bind(@NonNull View rootView) {
        // resId is updated before each lookup. If the guideline is absent, the nested checks fall
        // through with resId still set to the guideline's ID, and the error names it.
        int resId = 2131363752;
        AppCompatButton nextButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, resId);
        if (nextButton2 != null) {
            resId = 2131364025;
            CircleIndicator pageIndicator2 = (CircleIndicator) ViewBindings.findChildViewById(rootView, resId);
            if (pageIndicator2 != null) {
                resId = 2131364027;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, resId);
                if (guideline2 != null) {
                    resId = 2131364508;
                    AppCompatButton skipButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, resId);
                    if (skipButton2 != null) {
                        resId = 2131365747;
                        AppCompatButton doneButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, resId);
                        if (doneButton2 != null) {
                            resId = 2131366587;
                            ViewPager pager2 = (ViewPager) ViewBindings.findChildViewById(rootView, resId);
                            if (pager2 != null) {
                                // Casting the root throws ClassCastException when bind is given a
                                // view that is not a ConstraintLayout.
                                return new OnboardingBinding((ConstraintLayout) rootView, nextButton2, pageIndicator2, guideline2, skipButton2, doneButton2, pager2);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
