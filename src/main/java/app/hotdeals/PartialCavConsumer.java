package app.hotdeals;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton. The item passed to accept, even null, is ignored.
 */
public final class PartialCavConsumer implements Consumer {

  public static final PartialCavConsumer INSTANCE = new PartialCavConsumer();

  @Override
  public final void accept(Object o) {
    // Touches HotDealsPresenter's constant; the value itself is unused.
    int PARTIAL_CAV = HotDealsPresenter.PARTIAL_CAV;
  }
}
