/*
 * Captures a StateHolder.Store as a Function0 whose invoke returns StateHolder.Store.getEffects
 * for it.
 */
package references;

import kotlin.jvm.functions.Function0;

class EffectsInvoker implements Function0 {
    private final StateHolder.Store store;

    public EffectsInvoker(StateHolder.Store store) {
      this.store = store;
    }

    @Override
    public Object invoke() {
      return StateHolder.Store.getEffects(this.store);
    }
}
