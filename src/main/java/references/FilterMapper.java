/*
 * Function1 adapter that casts its single argument to events.Event and returns
 * StateHolder.Reducer.filter applied with the captured reducer.
 */
package references;

import kotlin.jvm.functions.Function1;

class FilterMapper implements Function1 {
    private final StateHolder.Reducer reducer;

    public FilterMapper(StateHolder.Reducer reducer) {
      this.reducer = reducer;
    }

    @Override
    public Object invoke(Object p1) {
      return StateHolder.Reducer.filter(this.reducer, (events.Event)p1);
    }
}
