/*
 * Captures a StateHolder.Store as a Function0; each invoke returns StateHolder.Store.getListeners
 * for that store.
 */
package references;

import kotlin.jvm.functions.Function0;

class ListenersInvoker implements Function0 {
    private final StateHolder.Store store;

    public ListenersInvoker(StateHolder.Store store) {
      this.store = store;
    }

    @Override
    public Object invoke() {
      return StateHolder.Store.getListeners(this.store);
    }
}
