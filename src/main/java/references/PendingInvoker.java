/*
 * Captures a StateHolder.Store as a Function0 whose invoke returns StateHolder.Store.getPending
 * for it.
 */
package references;

import kotlin.jvm.functions.Function0;

class PendingInvoker implements Function0 {
    private final StateHolder.Store store;

    public PendingInvoker(StateHolder.Store store) {
      this.store = store;
    }

    @Override
    public Object invoke() {
      return StateHolder.Store.getPending(this.store);
    }
}
