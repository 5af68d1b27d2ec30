/*
 * Function1 adapter that casts its argument to events.Event and passes it, with the captured
 * mapper and helpers, to Helpers.Mapper.mapEvent.
 */
package references;

import kotlin.jvm.functions.Function1;

class MapEventMapper implements Function1 {
    private final Helpers.Mapper mapper;
    private final Helpers helpers;

    public MapEventMapper(Helpers.Mapper mapper, Helpers helpers) {
      this.mapper = mapper;
      this.helpers = helpers;
    }

    @Override
    public Object invoke(Object p1) {
      return Helpers.Mapper.mapEvent(this.mapper, this.helpers, (events.Event)p1);
    }
}
