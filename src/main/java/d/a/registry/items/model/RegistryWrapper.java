/*
 * Matches a JSON envelope whose "registry" key holds the RegistryDetails object that getRegistry
 * returns.
 */
package d.a.registry.items.model;

import com.google.gson.annotations.SerializedName;

public class RegistryWrapper {
    @SerializedName("registry")
    private RegistryDetails registry;

    public RegistryDetails getRegistry() {
        return registry;
    }
}
