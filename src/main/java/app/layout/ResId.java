package app.layout;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's view ids, by resource name.
 */
public final class ResId {
    private ResId() {
    }

    public static final int drag_drop_popup_id = R.id.drag_drop_popup_id;
}
