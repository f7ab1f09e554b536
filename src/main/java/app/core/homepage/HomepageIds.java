package app.core.homepage;

import com.eldaza.jossandmain.R;

/**
 * View ids of the homepage's screens. Each is the app's own R.id value.
 */
public final class HomepageIds {
    public static final int footer = R.id.footer;

    private HomepageIds() {
    }
}
