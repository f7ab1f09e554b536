package app.gifting;

import com.eldaza.jossandmain.R;

/**
 * View ids of the gifting layouts, by resource name.
 */
public final class Ids {
    private Ids() {
    }

    public static final int star_icon = R.id.star_icon;
}
