/*
 * Captures a Helpers instance as a Function0 whose invoke returns Helpers.Validators.isValid for
 * it.
 */
package references;

import kotlin.jvm.functions.Function0;

class IsValidInvoker implements Function0 {
    private final Helpers helpers;

    public IsValidInvoker(Helpers helpers) {
      this.helpers = helpers;
    }

    @Override
    public Object invoke() {
      return Helpers.Validators.isValid(this.helpers);
    }
}
