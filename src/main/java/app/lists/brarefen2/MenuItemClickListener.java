/*
 * Forwards each popup menu item click to the static BrareFenBricksBuilder.onMenuItemClicked with
 * the captured builder and brick option. It returns true so PopupMenu treats the click as handled.
 */
package app.lists.brarefen2;

import android.view.MenuItem;

import app.lists.items.ListItemBrickBase;

import androidx.appcompat.widget.PopupMenu;

@SuppressWarnings("WeakerAccess")
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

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
