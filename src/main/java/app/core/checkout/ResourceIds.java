package app.core.checkout;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's views, by resource name.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int checkout_assembly_image = R.id.checkout_assembly_image;
    public static final int checkout_assembly_image_layout = R.id.checkout_assembly_image_layout;
    public static final int checkout_assembly_layout = R.id.checkout_assembly_layout;
    public static final int checkout_scheduled_assembly_header = R.id.checkout_scheduled_assembly_header;
    public static final int forward_arrow = R.id.forward_arrow;
}
