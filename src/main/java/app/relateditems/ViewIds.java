package app.relateditems;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's views, by resource name.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int horizontal_line = R.id.horizontal_line;
    public static final int right_arrow = R.id.right_arrow;
}
