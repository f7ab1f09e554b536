/*
 * Asks the interactor to dismiss its router when invoked as a no-argument Kotlin function, then
 * returns null.
 */
package app.pdp;

import kotlin.jvm.functions.Function0;

public final class VoidActionInvoker implements Function0<Object> {
  public final PdpInteractor viewModel;

  @Override
  public final Object invoke() {
    viewModel.dismissRouter();
    return null;
  }

  public VoidActionInvoker(PdpInteractor viewModel) {
    this.viewModel = viewModel;
  }
}
