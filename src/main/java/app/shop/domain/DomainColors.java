package app.shop.domain;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's colours, by resource name.
 */
public final class DomainColors {
    private DomainColors() {
    }

    public static final int legacy_color_black = R.color.legacy_color_black;
}
