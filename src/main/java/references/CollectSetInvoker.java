/*
 * Captures a Helpers.Collector and exposes it as a Kotlin Function0 that, when invoked, returns
 * Helpers.Collector.collectSet for it.
 */
package references;

import kotlin.jvm.functions.Function0;

class CollectSetInvoker implements Function0 {
    private final Helpers.Collector collector;

    public CollectSetInvoker(Helpers.Collector collector) {
      this.collector = collector;
    }

    @Override
    public Object invoke() {
      return Helpers.Collector.collectSet(this.collector);
    }
}
