/*
 * Narrows the base view model to landing items that extend ResourceTextItem, adding no behaviour
 * of its own.
 */
package app.registry.landing.ui;

import app.databinding26.base.BaseViewModel;
import app.registry.landing.model.ResourceTextItem;

public abstract class ItemViewModel<T extends ResourceTextItem> extends BaseViewModel<T> {

    public ItemViewModel(T model) {
        super(model);
    }
}
