/*
 * Captures a Helpers.Collector and exposes it as a Kotlin Function0 that, when invoked, returns
 * Helpers.Collector.collectMap for it.
 */
package references;

import kotlin.jvm.functions.Function0;

class CollectMapInvoker implements Function0 {
    private final Helpers.Collector collector;

    public CollectMapInvoker(Helpers.Collector collector) {
      this.collector = collector;
    }

    @Override
    public Object invoke() {
      return Helpers.Collector.collectMap(this.collector);
    }
}
