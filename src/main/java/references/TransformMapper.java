/*
 * Function1 adapter that casts its single argument to events.Event and returns
 * StateHolder.Reducer.transform applied with the captured reducer.
 */
package references;

import kotlin.jvm.functions.Function1;

class TransformMapper implements Function1 {
    private final StateHolder.Reducer reducer;

    public TransformMapper(StateHolder.Reducer reducer) {
      this.reducer = reducer;
    }

    @Override
    public Object invoke(Object p1) {
      return StateHolder.Reducer.transform(this.reducer, (events.Event)p1);
    }
}
