/*
 * Turns each boolean connectivity reading into a network connection state and pushes it to the
 * wrapped observable. A true reading emits Connected and a false reading emits Disconnected.
 */
package app.logging.consumers;

import d.a.x2.a.network.NetworkConnectionState;
import d.a.x2.a.observable.Observable;
import io.reactivex.functions.Consumer;

public final class ObservableConnectionUpdater implements Consumer<Boolean> {
  public final Observable observable;

  public ObservableConnectionUpdater(Observable observable) {
    this.observable = observable;
  }

  @Override
  public final void accept(Boolean bool) {
    // A null Boolean throws NullPointerException on unboxing.
    observable.onNext(bool.booleanValue() ? NetworkConnectionState.Connected.INSTANCE : NetworkConnectionState.Disconnected.INSTANCE);
  }
}
