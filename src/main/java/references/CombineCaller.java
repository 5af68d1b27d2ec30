/*
 * Binds a StateHolder.Reducer and a StateHolder into a Function0; each invoke passes both to
 * StateHolder.Reducer.combine and returns its result.
 */
package references;

import kotlin.jvm.functions.Function0;

class CombineCaller implements Function0 {
    private final StateHolder.Reducer reducer;
    private final StateHolder state;

    public CombineCaller(StateHolder.Reducer reducer, StateHolder state) {
      this.reducer = reducer;
      this.state = state;
    }

    @Override
    public Object invoke() {
      return StateHolder.Reducer.combine(this.reducer, this.state);
    }
}
