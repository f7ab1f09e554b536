package app.databinding20;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the registry components' views, by resource name.
 */
public final class AppViewIds {
    private AppViewIds() {
    }

    public static final int product_preview_4_frame = R.id.product_preview_4_frame;
    public static final int progress_icon_frame = R.id.progress_icon_frame;
}
