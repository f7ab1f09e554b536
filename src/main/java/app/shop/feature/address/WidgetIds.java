package app.shop.feature.address;

import com.eldaza.jossandmain.R;

/**
 * View ids of the address spinner rows, each field named after the id it reads.
 */
public final class WidgetIds {
    public static final int spinner_linear_layout = R.id.spinner_linear_layout;
    public static final int spinner_textview = R.id.spinner_textview;
}
