package app.core.feature.cart.ui;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's views, by resource name.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int divider = R.id.divider;
}
