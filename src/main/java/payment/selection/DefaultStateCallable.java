/*
 * Callable that returns a successful InteractionResult carrying Unit each time it is called, so it
 * can serve as a fixed success outcome.
 */
package payment.selection;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DefaultStateCallable implements Callable<PaymentSelectionRepository.InteractionResult<Unit>> {
  /**
   * A single shared instance is enough because the class holds no state.
   */
  public static final DefaultStateCallable INSTANCE = new DefaultStateCallable();

  @Override
  public PaymentSelectionRepository.InteractionResult<Unit> call() {
    return new PaymentSelectionRepository.InteractionResult.Success<>(Unit.INSTANCE);
  }
}
