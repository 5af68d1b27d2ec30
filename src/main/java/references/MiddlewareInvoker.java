/*
 * Captures a StateHolder.Store as a Function0; each invoke returns StateHolder.Store.getMiddleware
 * for that store.
 */
package references;

import kotlin.jvm.functions.Function0;

class MiddlewareInvoker implements Function0 {
    private final StateHolder.Store store;

    public MiddlewareInvoker(StateHolder.Store store) {
      this.store = store;
    }

    @Override
    public Object invoke() {
      return StateHolder.Store.getMiddleware(this.store);
    }
}
