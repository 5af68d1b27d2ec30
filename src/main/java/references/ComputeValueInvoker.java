/*
 * Wraps another Function0 so that invoking this one returns StateHolder.computeValue applied to
 * the wrapped function.
 */
package references;

import kotlin.jvm.functions.Function0;

class ComputeValueInvoker implements Function0 {
    private final Function0 function;

    public ComputeValueInvoker(Function0 function) {
      this.function = function;
    }

    @Override
    public Object invoke() {
      return StateHolder.computeValue(this.function);
    }
}
