/*
 * Copies each emitted boolean into the interactor's melvoLixEnabled field, so the field holds the
 * latest value seen.
 */
package app.pdp;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class MelvoLixEnabledConsumer implements Consumer<Boolean> {
  public final PdpInteractor viewModel;

  @Override
  public final void accept(Boolean enabled) {
    PdpInteractor viewModel = this.viewModel;
    // A null interactor fails here before the field is written.
    Objects.requireNonNull(viewModel);
    viewModel.melvoLixEnabled = enabled;
  }

  public MelvoLixEnabledConsumer(PdpInteractor viewModel) {
    this.viewModel = viewModel;
  }
}
