/*
 * Binds a StateHolder.Store and a StateHolder into a Function0; each invoke passes both to
 * StateHolder.Store.subscribe and returns its result.
 */
package references;

import kotlin.jvm.functions.Function0;

class SubscribeInvoker implements Function0 {
    private final StateHolder.Store store;
    private final StateHolder state;

    public SubscribeInvoker(StateHolder.Store store, StateHolder state) {
      this.store = store;
      this.state = state;
    }

    @Override
    public Object invoke() {
      return StateHolder.Store.subscribe(this.store, this.state);
    }
}
