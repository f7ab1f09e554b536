/*
 * Request body carrying a registry type, serialized by Gson under registry_type and always set to
 * 2.
 */
package app.registry.cyrotro.allitems.registry.type;

import com.google.gson.annotations.SerializedName;

public class RegistryTypeParams {

    private static final int DEFAULT_TYPE = 2;

    @SerializedName("registry_type")
    public final int registryType;

    public RegistryTypeParams() {
        registryType = DEFAULT_TYPE;
    }

}
