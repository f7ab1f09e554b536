package app.core.gifttrackerres;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the gift tracker's strings, by resource name.
 */
public final class Strings {
    private Strings() {
    }

    public static final int registry_cyrotro_add_gifts = R.string.registry_cyrotro_add_gifts;
    public static final int registry_cyrotro_empty_state = R.string.registry_cyrotro_empty_state;
    public static final int registry_cyrotro_no_gifts_message = R.string.registry_cyrotro_no_gifts_message;
    public static final int registry_cyrotro_view_registry_settings = R.string.registry_cyrotro_view_registry_settings;
}
