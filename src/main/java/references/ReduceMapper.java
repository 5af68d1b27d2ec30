/*
 * Function1 adapter that casts its single argument to events.Event and returns
 * StateHolder.Reducer.reduce applied with the captured reducer.
 */
package references;

import kotlin.jvm.functions.Function1;

class ReduceMapper implements Function1 {
    private final StateHolder.Reducer reducer;

    public ReduceMapper(StateHolder.Reducer reducer) {
      this.reducer = reducer;
    }

    @Override
    public Object invoke(Object p1) {
      return StateHolder.Reducer.reduce(this.reducer, (events.Event)p1);
    }
}
