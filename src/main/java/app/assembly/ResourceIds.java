package app.assembly;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's views, by resource name.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int scheduled_assembly_recycler_view = R.id.scheduled_assembly_recycler_view;
    public static final int scheduled_assembly_save_button = R.id.scheduled_assembly_save_button;
}
