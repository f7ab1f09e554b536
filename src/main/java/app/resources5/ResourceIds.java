package app.resources5;

import com.eldaza.jossandmain.R;

// Ids of the views that the layouts' bindings look up by id.
public final class ResourceIds {

    public static final int included_products_divider = R.id.included_products_divider;

    public static final int price_text_layout = R.id.price_text_layout;

    private ResourceIds() {
    }
}
