/*
 * Action that calls the stored onSuccess callback each time it runs; the callback's return value
 * is discarded.
 */
package payment.selection;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;

public final class SuccessAction implements Action {
  public final Function0 onSuccess;

  public SuccessAction(Function0 onSuccess) {
    this.onSuccess = onSuccess;
  }

  @Override
  public final void run() {
    this.onSuccess.invoke();
  }
}
