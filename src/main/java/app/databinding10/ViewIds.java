package app.databinding10;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's views, by resource name.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int placeholder = R.id.placeholder;
}
