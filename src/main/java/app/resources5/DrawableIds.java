package app.resources5;

import com.eldaza.jossandmain.R;

// Ids of the drawables that the layouts' bindings show.
public final class DrawableIds {

    public static final int homebase_ic_arrow_cta_right_2000 = R.drawable.homebase_ic_arrow_cta_right_2000;

    public static final int homebase_ic_dismiss_2000 = R.drawable.homebase_ic_dismiss_2000;

    private DrawableIds() {
    }
}
