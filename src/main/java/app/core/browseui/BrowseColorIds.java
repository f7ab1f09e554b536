package app.core.browseui;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's colours, by resource name.
 */
public final class BrowseColorIds {
    private BrowseColorIds() {
    }

    public static final int homebase_global_transparent = R.color.homebase_global_transparent;
}
