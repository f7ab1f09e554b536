package app.product2;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the product page's views, by resource name.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int value_prop_check_mark = R.id.value_prop_check_mark;
}
