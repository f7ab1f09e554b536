package app.registry;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the registry hub's layouts, by resource name.
 */
public final class RegistryLayouts {
    private RegistryLayouts() {
    }

    public static final int registry_hub_content_view = R.layout.registry_hub_content_view;
}
