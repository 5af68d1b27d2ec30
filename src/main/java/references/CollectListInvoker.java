/*
 * Wraps a List in a no-argument Function0 whose invoke returns Helpers.Collector.collectList
 * applied to that list.
 */
package references;

import java.util.List;

import kotlin.jvm.functions.Function0;

class CollectListInvoker implements Function0 {
    private final List list;

    public CollectListInvoker(List list) {
      this.list = list;
    }

    @Override
    public Object invoke() {
      return Helpers.Collector.collectList(this.list);
    }
}
