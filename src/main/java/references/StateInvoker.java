/*
 * Captures a StateHolder.Store as a Function0 whose invoke returns StateHolder.Store.getState for
 * it.
 */
package references;

import kotlin.jvm.functions.Function0;

class StateInvoker implements Function0 {
    private final StateHolder.Store store;

    public StateInvoker(StateHolder.Store store) {
      this.store = store;
    }

    @Override
    public Object invoke() {
      return StateHolder.Store.getState(this.store);
    }
}
