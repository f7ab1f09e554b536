package app.productdetail;

import com.eldaza.jossandmain.R;

/**
 * View ids of the product overview's bricks, by resource name.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int prop_65 = R.id.prop_65;
    public static final int wheelie_image = R.id.wheelie_image;
    public static final int wheelie_title = R.id.wheelie_title;
}
