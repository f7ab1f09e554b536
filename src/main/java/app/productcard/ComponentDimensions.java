package app.productcard;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's dimensions, by resource name.
 */
public final class ComponentDimensions {
    private ComponentDimensions() {
    }

    public static final int components_common_standard_thumbnail_size_primary = R.dimen.components_common_standard_thumbnail_size_primary;
}
