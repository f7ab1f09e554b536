package app.ui.menu;

import android.view.MenuItem;

import com.eldaza.component.common.selectablehorizontalproductcard.SelectableHorizontalProductCardComponent;

import i2.b.h.k0;

/**
 * Forwards popup menu item clicks to the selectable card's view model.
 */
public final class MenuItemClickListener implements k0.b {

    public final SelectableHorizontalProductCardComponent.SelectableCardViewModel component;

    public MenuItemClickListener(SelectableHorizontalProductCardComponent.SelectableCardViewModel component) {
        this.component = component;
    }

    /**
     * Every clicked item goes to handleDeleteMenuItem; no item is filtered out here.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SelectableHorizontalProductCardComponent.SelectableCardViewModel.handleDeleteMenuItem(component, menuItem);
        // Returns true for every item, so each click counts as handled regardless of which item it
        // was.
        return true;
    }
}
