package app.dalbebex;

import com.eldaza.jossandmain.R;

/**
 * View ids of the image category row, each field named after the id it reads.
 */
public final class CategoryResourceIds {
    public static final int img_category = R.id.img_category;
    public static final int txt_category_name = R.id.txt_category_name;
}
