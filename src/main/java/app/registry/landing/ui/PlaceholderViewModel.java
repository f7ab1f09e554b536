/*
 * Wraps a placeholder item for binding and adds nothing to the item view model.
 */
package app.registry.landing.ui;

import app.registry.landing.model.PlaceholderItem;

public class PlaceholderViewModel extends ItemViewModel<PlaceholderItem> {
    public PlaceholderViewModel(PlaceholderItem model) {
        super(model);
    }
}
