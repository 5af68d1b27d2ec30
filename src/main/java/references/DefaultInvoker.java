/*
 * Captures a Helpers.Mapper as a Function0 whose invoke returns Helpers.Mapper.getDefault for it.
 */
package references;

import kotlin.jvm.functions.Function0;

class DefaultInvoker implements Function0 {
    private final Helpers.Mapper mapper;

    public DefaultInvoker(Helpers.Mapper mapper) {
      this.mapper = mapper;
    }

    @Override
    public Object invoke() {
      return Helpers.Mapper.getDefault(this.mapper);
    }
}
