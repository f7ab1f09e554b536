package app.ui.player;

import com.eldaza.jossandmain.R;

/**
 * View ids of the product video player's layout, by resource name.
 */
public final class Ids {
    private Ids() {
    }

    public static final int player_view = R.id.player_view;
}
