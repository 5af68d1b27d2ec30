/*
 * Captures a Helpers instance as a Function0 whose invoke returns Helpers.rateFlow for it.
 */
package references;

import kotlin.jvm.functions.Function0;

class RateFlowInvoker implements Function0 {
    private final Helpers helpers;

    public RateFlowInvoker(Helpers helpers) {
      this.helpers = helpers;
    }

    @Override
    public Object invoke() {
      return Helpers.rateFlow(this.helpers);
    }
}
