/*
 * Lets a navigation graph be filled in later from values fixed when this object is built. Each
 * field is set once by the constructor and read only when invoke runs, so every invoke sees the
 * same loader, refunds list, token, navigator, view model and dialog state.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.advanced_token;

import compose.MutableStateHolder;

import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.AdvancedTokenRefundsList;
import com.gartanex.consumer.clean_arch.presentation.viewmodel.AdvancedTokenViewModel;

import kotlin.jvm.functions.Function1;

import navigation.GraphBuilder;
import navigation.NavigationController;

// Captured lambda: forwards the graph builder with the captured values to AdvancedTokenRefundsKt
public final class AdvancedTokenRefundsFunction implements Function1 {
  public final MutableStateHolder loader;

  public final AdvancedTokenRefundsList refundsList;

  public final String token;

  public final NavigationController navigator;

  public final AdvancedTokenViewModel viewModel;

  public final MutableStateHolder dialogState;

  public AdvancedTokenRefundsFunction(MutableStateHolder loader, AdvancedTokenRefundsList refundsList,
      String token, NavigationController navigator, AdvancedTokenViewModel viewModel, MutableStateHolder dialogState) {
    this.loader = loader;
    this.refundsList = refundsList;
    this.token = token;
    this.navigator = navigator;
    this.viewModel = viewModel;
    this.dialogState = dialogState;
  }

  @Override
  public final Object invoke(Object p1) {
    // The argument is cast to GraphBuilder without a check, so any other type throws
    // ClassCastException; whatever buildRefundsNavGraph returns is handed back unchanged.
    return AdvancedTokenRefundsKt.buildRefundsNavGraph(this.loader, this.refundsList, this.token, this.navigator, this.viewModel, this.dialogState, (GraphBuilder)p1);
  }
}
