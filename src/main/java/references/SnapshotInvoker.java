/*
 * Captures a StateHolder as a Kotlin Function0 whose invoke returns StateHolder.snapshotOf for it.
 */
package references;

import kotlin.jvm.functions.Function0;

class SnapshotInvoker implements Function0 {
    private final StateHolder state;

    public SnapshotInvoker(StateHolder state) {
      this.state = state;
    }

    @Override
    public Object invoke() {
      return StateHolder.snapshotOf(this.state);
    }
}
