package app.listcard.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-sw600dp variant of lists_layout_manage_registry, whose root carries
 * "layout-sw600dp/lists_layout_manage_registry_0". It holds the same views by the same ids as the
 * default layout, so it binds them the same way.
 */
public class ListsLayoutManageRegistryTabletBinding extends ListsLayoutManageRegistryBinding {

    public ListsLayoutManageRegistryTabletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
