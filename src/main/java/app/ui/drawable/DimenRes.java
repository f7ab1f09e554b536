package app.ui.drawable;

import com.eldaza.jossandmain.R;

/**
 * Dimension resource ids by name, one field per resource, each read from R under exactly the
 * same name. The values come from the resource build, so use them only inside the running app.
 */
public final class DimenRes {

    public static final int components_foundational_margin_2 = R.dimen.components_foundational_margin_2;
    public static final int components_foundational_margin_6 = R.dimen.components_foundational_margin_6;

    public static final int homebase_border_radius_0 = R.dimen.homebase_border_radius_0;
    public static final int homebase_border_radius_large = R.dimen.homebase_border_radius_large;
    public static final int homebase_border_radius_medium = R.dimen.homebase_border_radius_medium;
    public static final int homebase_border_radius_small = R.dimen.homebase_border_radius_small;
    public static final int components_foundational_divider_height = R.dimen.components_foundational_divider_height;

    public static final int homebase_font_size_500 = R.dimen.homebase_font_size_500;
    public static final int homebase_font_size_600 = R.dimen.homebase_font_size_600;
    public static final int homebase_font_size_1000 = R.dimen.homebase_font_size_1000;
    public static final int homebase_font_size_2000 = R.dimen.homebase_font_size_2000;
    public static final int homebase_font_size_3000 = R.dimen.homebase_font_size_3000;
    public static final int homebase_font_size_4000 = R.dimen.homebase_font_size_4000;

    public static final int homebase_line_height_500 = R.dimen.homebase_line_height_500;
    public static final int homebase_line_height_600 = R.dimen.homebase_line_height_600;
    public static final int homebase_line_height_1000 = R.dimen.homebase_line_height_1000;
    public static final int homebase_line_height_2000 = R.dimen.homebase_line_height_2000;
    public static final int homebase_line_height_3000 = R.dimen.homebase_line_height_3000;
    public static final int homebase_line_height_4000 = R.dimen.homebase_line_height_4000;

    public static final int homebase_spacing_0 = R.dimen.homebase_spacing_0;
    public static final int homebase_spacing_250 = R.dimen.homebase_spacing_250;
    public static final int homebase_spacing_500 = R.dimen.homebase_spacing_500;
    public static final int homebase_spacing_1000 = R.dimen.homebase_spacing_1000;
    public static final int homebase_spacing_1500 = R.dimen.homebase_spacing_1500;
    public static final int homebase_spacing_2000 = R.dimen.homebase_spacing_2000;
    public static final int homebase_spacing_2500 = R.dimen.homebase_spacing_2500;
    public static final int homebase_spacing_3000 = R.dimen.homebase_spacing_3000;
    public static final int homebase_spacing_4000 = R.dimen.homebase_spacing_4000;
    public static final int homebase_spacing_5000 = R.dimen.homebase_spacing_5000;

    public static final int standard_button_height = R.dimen.standard_button_height;
    public static final int standard_pill_height = R.dimen.standard_pill_height;
    public static final int components_foundational_review_stars_small_margin_top = R.dimen.components_foundational_review_stars_small_margin_top;
    public static final int standard_button_height_small = R.dimen.standard_button_height_small;

    public static final int components_foundational_circle_button_xsmall = R.dimen.components_foundational_circle_button_xsmall;
    public static final int components_foundational_circle_button_small = R.dimen.components_foundational_circle_button_small;
    public static final int components_foundational_circle_button_medium = R.dimen.components_foundational_circle_button_medium;
    public static final int components_foundational_circle_button_large = R.dimen.components_foundational_circle_button_large;

    public static final int components_foundational_loading_small = R.dimen.components_foundational_loading_small;
    public static final int components_foundational_loading_large = R.dimen.components_foundational_loading_large;

    public static final int homebase_layer_20 = R.dimen.homebase_layer_20;
    public static final int homebase_layer_30 = R.dimen.homebase_layer_30;
}
