package app.binding2;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the gift card bricks' views, by resource name.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int category_name_text = R.id.category_name_text;
    public static final int edit_text_layout = R.id.edit_text_layout;
    public static final int link_text = R.id.link_text;
}
