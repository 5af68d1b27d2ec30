/*
 * Captures a Coordinator as a Kotlin Function0; each invoke returns Coordinator.currentStep for
 * that coordinator.
 */
package references;

import kotlin.jvm.functions.Function0;

class CurrentStepInvoker implements Function0 {
    private final Coordinator coordinator;

    public CurrentStepInvoker(Coordinator coordinator) {
      this.coordinator = coordinator;
    }

    @Override
    public Object invoke() {
      return Coordinator.currentStep(this.coordinator);
    }
}
