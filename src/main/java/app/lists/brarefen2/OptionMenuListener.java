package app.lists.brarefen2;

import javax.inject.Provider;
import app.lists.items.ListItemBrickBase;

import i2.b.h.k0.Provider;

/**
 * Only captures the builder and the option. It declares no methods of its own.
 */
public final class OptionMenuListener implements Provider {

  public final BrareFenBricksBuilder interactor;
  public final ListItemBrickBase option;

  public OptionMenuListener(
    BrareFenBricksBuilder interactor,
    ListItemBrickBase option
  ) {
    this.interactor = interactor;
    this.option = option;
  }

}
