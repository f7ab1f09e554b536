package app.dalbebex;

import com.eldaza.jossandmain.R;

/**
 * View ids of the image category row, each field named after the id it reads.
 */
public final class CategoryResourceIds {
    public static final int img_category = R.id.img_category;
    public static final int txt_category_name = R.id.txt_category_name;
    public static final int category_container = R.id.category_container;
    public static final int recycler_view_products = R.id.recycler_view_products;
    public static final int recycler_view_categories = R.id.recycler_view_categories;
    public static final int hsv_categories = R.id.hsv_categories;
    public static final int subcategories_inner_layout = R.id.subcategories_inner_layout;
    public static final int btn_back = R.id.btn_back;
    public static final int btn_back_container = R.id.btn_back_container;
    public static final int loading_indicator = R.id.loading_indicator;
    public static final int txt_title = R.id.txt_title;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int img_drawer_handle = R.id.img_drawer_handle;
    public static final int btn_subcategory = R.id.btn_subcategory;
}
