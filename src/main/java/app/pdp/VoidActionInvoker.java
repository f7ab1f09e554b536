package app.pdp;

import m.v.b.a_2;

public final class VoidActionInvoker implements a_2<Object> {
  public final PdpInteractor viewModel;

  @Override
  public final Object invoke() {
    viewModel.dismissRouter();
    // Always returns null, whatever dismissRouter does.
    return null;
  }

  public VoidActionInvoker(PdpInteractor viewModel) {
    this.viewModel = viewModel;
  }
}
