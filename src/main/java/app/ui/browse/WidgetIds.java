package app.ui.browse;

import com.eldaza.jossandmain.R;

/**
 * View ids of the filter panel's chip section and category rows, each field named after the id it reads.
 */
public final class WidgetIds {
    public static final int chip_section_layout = R.id.chip_section_layout;
    public static final int filter_chips_layout = R.id.filter_chips_layout;
    public static final int filter_category_main_text = R.id.filter_category_main_text;
    public static final int filter_category_arrow = R.id.filter_category_arrow;
}
