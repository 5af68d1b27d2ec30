/*
 * Captures a Helpers instance as a Kotlin Function0 whose invoke returns Helpers.coinsFlow for it.
 */
package references;

import kotlin.jvm.functions.Function0;

class CoinsFlowInvoker implements Function0 {
    private final Helpers helpers;

    public CoinsFlowInvoker(Helpers helpers) {
      this.helpers = helpers;
    }

    @Override
    public Object invoke() {
      return Helpers.coinsFlow(this.helpers);
    }
}
