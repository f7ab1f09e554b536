/*
 * Wraps a fetched registry and decides once, at construction, whether it counts as valid.
 */
package app.registry.landing.model;

import com.eldaza.registry.network.response.Registry;

import app.databinding26.model.BaseDataModel;
import app.registry.product.RegistryModel;

public class RegistryStatusModel extends BaseDataModel {

    private boolean hasValidRegistry;
    private Registry registry;

    public RegistryStatusModel(Registry registry) {
        // Valid means non-null with an id above zero, so a null registry or an id of 0 or below
        // gives false; the flag is not recomputed later.
        this.hasValidRegistry = registry != null && registry.getRegistryId() > 0;
        this.registry = registry;
    }

    public Registry getRegistry() {
        return registry;
    }

    public RegistryModel toRegistryViewData() {
        return new RegistryModel(registry);
    }

    public boolean hasValidRegistry() {
        return hasValidRegistry;
    }
}
