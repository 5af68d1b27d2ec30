/*
 * Binds a Helpers instance and a mapping.MappingContext into a Function0; each invoke passes both
 * to Helpers.Mapper.mapContext and returns its result.
 */
package references;

import kotlin.jvm.functions.Function0;

class MapContextInvoker implements Function0 {
    private final Helpers helpers;
    private final mapping.MappingContext context;

    public MapContextInvoker(Helpers helpers, mapping.MappingContext context) {
      this.helpers = helpers;
      this.context = context;
    }

    @Override
    public Object invoke() {
      return Helpers.Mapper.mapContext(this.helpers, this.context);
    }
}
