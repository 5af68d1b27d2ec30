/*
 * Captures a StateHolder.Store as a Function0; each invoke returns
 * StateHolder.Store.getDispatchQueue for that store.
 */
package references;

import kotlin.jvm.functions.Function0;

class DispatchQueueInvoker implements Function0 {
    private final StateHolder.Store store;

    public DispatchQueueInvoker(StateHolder.Store store) {
      this.store = store;
    }

    @Override
    public Object invoke() {
      return StateHolder.Store.getDispatchQueue(this.store);
    }
}
