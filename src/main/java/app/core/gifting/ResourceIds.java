package app.core.gifting;

import com.eldaza.jossandmain.R;

/**
 * View ids of the group gifting rows' layouts, by resource name (written from the rows'
 * bindings, which look these views up).
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int collab_icon = R.id.collab_icon;
    public static final int enable = R.id.enable;
    public static final int guests_contribute = R.id.guests_contribute;
    public static final int check_mark = R.id.check_mark;
}
