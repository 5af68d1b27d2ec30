/*
 * Binds a card layout with a ConstraintLayout root to typed fields for two buttons, two
 * guidelines, several text and image views, nested containers and a DilatingDotsProgressBar. bind
 * looks up fifteen children by ID in a fixed chain and passes them with the root to the private
 * constructor only when every one is found. Otherwise it throws and names the first absent ID. The
 * root is stored twice, as root and as cardContainer.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import androidx.viewbinding.ViewBindings;

public final class DotsProgressBinding {

	@NonNull
	public final AppCompatButton addMoneyCta;

	@NonNull
	public final AppCompatImageView paymentLogo;

	@NonNull
	public final ConstraintLayout paymentDetailsLayout;

	@NonNull
	public final ConstraintLayout paymentLogoBg;

	@NonNull
	public final AppCompatTextView paymentName;

	@NonNull
	public final AppCompatTextView paymentNameCenter;

	@NonNull
	public final AppCompatTextView paymentOffer;

	@NonNull
	public final AppCompatImageView rechargeWallet;

	@NonNull
	public final AppCompatTextView paymentBalance;

	@NonNull
	public final DilatingDotsProgressBar progressBarLoading;

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView selectionIcon;

	@NonNull
	public final AppCompatButton connectCta;

	@NonNull
	public final Guideline bottomGuide;

	/**
	 * Not looked up as a child: bind passes the root itself here, so cardContainer and getRoot()
	 * return the same view.
	 */
	@NonNull
	public final ConstraintLayout cardContainer;

	@NonNull
	public final Guideline topGuide;

	@NonNull
	public final AppCompatTextView lowBalance;


	/**
	 * Parameters are wired by position to fields whose names differ, for example titleText to
	 * lowBalance, messageText to paymentBalance, closeIcon to paymentLogo and leftIcon to
	 * rechargeWallet; when changing the layout, follow these assignments rather than the parameter
	 * names.
	 */
	private DotsProgressBinding(
			@NonNull ConstraintLayout root,
			@NonNull AppCompatButton primaryButton,
			@NonNull ConstraintLayout topContainer,
			@NonNull Guideline topGuide,
			@NonNull AppCompatButton secondaryButton,
			@NonNull Guideline bottomGuide,
			@NonNull AppCompatTextView titleText,
			@NonNull AppCompatTextView messageText,
			@NonNull ConstraintLayout dotsContainer,
			@NonNull AppCompatImageView closeIcon,
			@NonNull ConstraintLayout footer,
			@NonNull AppCompatTextView label1,
			@NonNull AppCompatTextView label2,
			@NonNull AppCompatTextView label3,
			@NonNull DilatingDotsProgressBar progressDots,
			@NonNull AppCompatImageView leftIcon,
			@NonNull AppCompatImageView rightIcon) {

		this.root = root;
		this.addMoneyCta = primaryButton;
		this.cardContainer = topContainer;
		this.topGuide = topGuide;
		this.connectCta = secondaryButton;
		this.bottomGuide = bottomGuide;
		this.lowBalance = titleText;
		this.paymentBalance = messageText;
		this.paymentDetailsLayout = dotsContainer;
		this.paymentLogo = closeIcon;
		this.paymentLogoBg = footer;
		this.paymentName = label1;
		this.paymentNameCenter = label2;
		this.paymentOffer = label3;
		this.progressBarLoading = progressDots;
		this.rechargeWallet = leftIcon;
		this.selectionIcon = rightIcon;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	@NonNull
	public static DotsProgressBinding bind(@NonNull View rootView) {

		// The primary button is looked up first, and the root cast runs only after it succeeds, so
		// a missing button is reported before a wrongly typed root could cause ClassCastException.
		int i = 2131361934;
		AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131361934);

		if (primaryButton != null) {
			// Cast once and reused for both the root and the topContainer arguments.
			ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
			i = 2131362530;
			Guideline topGuide = (Guideline) ViewBindings.findChildViewById(rootView, 2131362530);
			if (topGuide != null) {
				i = 2131362706;
				AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131362706);
				if (secondaryButton != null) {
					i = 2131363800;
					Guideline bottomGuide = (Guideline) ViewBindings.findChildViewById(rootView, 2131363800);
					if (bottomGuide != null) {
						i = 2131364266;
						AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364266);
						if (titleText != null) {
							i = 2131364767;
							AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364767);
							if (messageText != null) {
								i = 2131364770;
								ConstraintLayout dotsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364770);
								if (dotsContainer != null) {
									i = 2131364774;
									AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131364774);
									if (closeIcon != null) {
										i = 2131364775;
										ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364775);
										if (footer != null) {
											i = 2131364779;
											AppCompatTextView label1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364779);
											if (label1 != null) {
												i = 2131364780;
												AppCompatTextView label2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364780);
												if (label2 != null) {
													i = 2131364781;
													AppCompatTextView label3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364781);
													if (label3 != null) {
														i = 2131365038;
														DilatingDotsProgressBar progressDots = (DilatingDotsProgressBar) ViewBindings.findChildViewById(rootView, 2131365038);
														if (progressDots != null) {
															i = 2131365196;
															AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131365196);
															if (leftIcon != null) {
																i = 2131365616;
																AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131365616);
																if (rightIcon != null) {
																	// Argument order must match the constructor's
																	// parameters exactly: swapping two views of the same
																	// type, such as label1 and label2, would still
																	// compile but bind each field to the wrong view.
																	return new DotsProgressBinding(constraintLayout, primaryButton, constraintLayout, topGuide,
																			secondaryButton, bottomGuide, titleText, messageText, dotsContainer, closeIcon, footer, label1, label2,
																			label3, progressDots, leftIcon, rightIcon);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached when any lookup in the chain returns null. i was last set just before that
		// lookup, so if everything up to label3 is found but the progress dots are missing, the
		// message names the progress dots' ID.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
	}
}
