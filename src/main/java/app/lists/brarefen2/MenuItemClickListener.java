package app.lists.brarefen2;

import android.view.MenuItem;

import app.lists.items.ListItemBrickBase;

import i2.b.h.k0.b;

@SuppressWarnings("WeakerAccess")
public final class MenuItemClickListener implements b {

  public final BrareFenBricksBuilder interactor;
  public final ListItemBrickBase option;

  public MenuItemClickListener(BrareFenBricksBuilder interactor, ListItemBrickBase option) {
    this.interactor = interactor;
    this.option = option;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    BrareFenBricksBuilder.onMenuItemClicked(interactor, option, item);
    return true;
  }
}
