package app.lib.components.base;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's layouts, by resource name.
 */
public final class ComponentLayoutIds {
    private ComponentLayoutIds() {
    }

    public static final int components_base_empty = R.layout.components_base_empty;
}
