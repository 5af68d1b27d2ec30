/*
 * Captures a StateHolder.Store as a Function0 whose invoke returns StateHolder.Store.getHistory
 * for it.
 */
package references;

import kotlin.jvm.functions.Function0;

class HistoryInvoker implements Function0 {
    private final StateHolder.Store store;

    public HistoryInvoker(StateHolder.Store store) {
      this.store = store;
    }

    @Override
    public Object invoke() {
      return StateHolder.Store.getHistory(this.store);
    }
}
