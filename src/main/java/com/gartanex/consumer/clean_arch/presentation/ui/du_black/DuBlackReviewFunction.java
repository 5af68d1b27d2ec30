/*
 * Calls the ReviewDuBlackContent composable with the view model, the sell and details data, five
 * callbacks and the change flags it was built with. This lets Compose treat it as a two-argument
 * function it can call whenever that content must be composed again.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.viewmodel.DuReviewViewModel;

import com.gartanex.consumer.model.dublack.DuBlackDetails;
import com.gartanex.consumer.model.dublack.SellDuBlack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Captured lambda: re-invokes the review content with the captured values
public final class DuBlackReviewFunction implements Function2 {
  public final DuReviewViewModel viewState;

  public final SellDuBlack sellDuBlack;

  public final DuBlackDetails duBlackDetails;

  /**
   * The five Function0 callbacks are passed through in the order back, confirm, cancel, retry,
   * dismiss; all share one type, so a misordered constructor call would still compile.
   */
  public final Function0 onBack;

  public final Function0 onConfirm;

  public final Function0 onCancel;

  public final Function0 onRetry;

  public final Function0 onDismiss;

  /**
   * invoke sets bit 0 of these flags before handing them to updateChangedFlags; for example, a
   * stored value of 4 is sent as 5, and 5 stays 5.
   */
  public final int changedFlags;

  public DuBlackReviewFunction(DuReviewViewModel viewState, SellDuBlack sellDuBlack,
      DuBlackDetails duBlackDetails, Function0 onBack, Function0 onConfirm,
      Function0 onCancel, Function0 onRetry, Function0 onDismiss, int changedFlags) {
    this.viewState = viewState;
    this.sellDuBlack = sellDuBlack;
    this.duBlackDetails = duBlackDetails;
    this.onBack = onBack;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
    this.onRetry = onRetry;
    this.onDismiss = onDismiss;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The first argument must be a Composer; the second is not read: the content composes again
    // with the captured flags, marked as forced.
    DuBlackReviewKt.ReviewDuBlackContent(this.viewState, this.sellDuBlack, this.duBlackDetails, this.onBack, this.onConfirm, this.onCancel, this.onRetry, this.onDismiss, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    // Any result of ReviewDuBlackContent is dropped, and callers always get Unit.INSTANCE.
    return Unit.INSTANCE;
  }
}
