/*
 * Captures a Helpers instance as a Kotlin Function0 whose invoke returns Helpers.balanceFlow for
 * it.
 */
package references;

import kotlin.jvm.functions.Function0;

class BalanceFlowInvoker implements Function0 {
    private final Helpers helpers;

    public BalanceFlowInvoker(Helpers helpers) {
      this.helpers = helpers;
    }

    @Override
    public Object invoke() {
      return Helpers.balanceFlow(this.helpers);
    }
}
