/*
 * Routes every item clicked in a PopupMenu to handleDeleteMenuItem on the view model given at
 * construction, whatever the item is.
 */
package app.ui.menu;

import android.view.MenuItem;

import com.eldaza.component.common.selectablehorizontalproductcard.SelectableHorizontalProductCardComponent;

import androidx.appcompat.widget.PopupMenu;

/**
 * Forwards popup menu item clicks to the selectable card's view model.
 */
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final SelectableHorizontalProductCardComponent.SelectableCardViewModel component;

    public MenuItemClickListener(SelectableHorizontalProductCardComponent.SelectableCardViewModel component) {
        this.component = component;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        component.handleDeleteMenuItem(menuItem);
        // Returning true tells PopupMenu the click was handled, whatever handleDeleteMenuItem did
        // with the item.
        return true;
    }
}
