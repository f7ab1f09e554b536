package payment.selection;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Always emits Success carrying Unit, and creates a new result object on each call.
 */
public final class DefaultStateCallable implements Callable<PaymentSelectionPresenter.PaymentSelectionResult<Unit>> {
  public static final DefaultStateCallable INSTANCE = new DefaultStateCallable();

  @Override
  public PaymentSelectionPresenter.PaymentSelectionResult<Unit> call() {
    return new PaymentSelectionPresenter.PaymentSelectionResult.Success<>(Unit.INSTANCE);
  }
}
