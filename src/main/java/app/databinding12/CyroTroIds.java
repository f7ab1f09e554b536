package app.databinding12;

import com.eldaza.jossandmain.R;

/**
 * View ids of the gift tracker's layouts, by resource name.
 */
public final class CyroTroIds {
    private CyroTroIds() {
    }

    public static final int gift_tracker = R.id.gift_tracker;
    public static final int no_gifts = R.id.no_gifts;
    public static final int also_ready_header = R.id.also_ready_header;
    public static final int divider = R.id.divider;
}
