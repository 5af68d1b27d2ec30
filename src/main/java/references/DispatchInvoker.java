/*
 * Binds a StateHolder.Store and a StateHolder into a Function0; each invoke passes both to
 * StateHolder.Store.dispatch and returns its result.
 */
package references;

import kotlin.jvm.functions.Function0;

class DispatchInvoker implements Function0 {
    private final StateHolder.Store store;
    private final StateHolder state;

    public DispatchInvoker(StateHolder.Store store, StateHolder state) {
      this.store = store;
      this.state = state;
    }

    @Override
    public Object invoke() {
      return StateHolder.Store.dispatch(this.store, this.state);
    }
}
