/*
 * Captures a Helpers instance as a Kotlin Function0 whose invoke returns Helpers.historyFlow for
 * it.
 */
package references;

import kotlin.jvm.functions.Function0;

class HistoryFlowInvoker implements Function0 {
    private final Helpers helpers;

    public HistoryFlowInvoker(Helpers helpers) {
      this.helpers = helpers;
    }

    @Override
    public Object invoke() {
      return Helpers.historyFlow(this.helpers);
    }
}
