/*
 * Captures a Helpers instance as a Kotlin Function0 whose invoke returns Helpers.priceFlow for it.
 */
package references;

import kotlin.jvm.functions.Function0;

class PriceFlowInvoker implements Function0 {
    private final Helpers helpers;

    public PriceFlowInvoker(Helpers helpers) {
      this.helpers = helpers;
    }

    @Override
    public Object invoke() {
      return Helpers.priceFlow(this.helpers);
    }
}
