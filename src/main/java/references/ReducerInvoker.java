/*
 * Captures a StateHolder.Store as a Function0 whose invoke returns StateHolder.Store.getReducer
 * for it.
 */
package references;

import kotlin.jvm.functions.Function0;

class ReducerInvoker implements Function0 {
    private final StateHolder.Store store;

    public ReducerInvoker(StateHolder.Store store) {
      this.store = store;
    }

    @Override
    public Object invoke() {
      return StateHolder.Store.getReducer(this.store);
    }
}
