package app.lib.debug;

import com.eldaza.jossandmain.R;

/**
 * Layout ids of the debug screens, by resource name.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int debug_chaos_fragment = R.layout.debug_chaos_fragment;
    public static final int debug_deeplink_fragment = R.layout.debug_deeplink_fragment;
    public static final int debug_deeplink_stored_deeplink = R.layout.debug_deeplink_stored_deeplink;
}
