package app.lists.brarefen2;

import app.lists.items.ListItemBrickBase;

import i2.b.h.k0.a_2;

/**
 * Only captures the builder and the option. It declares no methods of its own.
 */
public final class OptionMenuListener implements a_2 {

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
