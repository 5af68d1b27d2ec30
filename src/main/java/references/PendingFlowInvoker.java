/*
 * Captures a Helpers instance as a Kotlin Function0 whose invoke returns Helpers.pendingFlow for
 * it.
 */
package references;

import kotlin.jvm.functions.Function0;

class PendingFlowInvoker implements Function0 {
    private final Helpers helpers;

    public PendingFlowInvoker(Helpers helpers) {
      this.helpers = helpers;
    }

    @Override
    public Object invoke() {
      return Helpers.pendingFlow(this.helpers);
    }
}
