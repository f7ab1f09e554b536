package app.core.registryquickview;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the registry quick view's drawables, by resource name.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int homebase_ic_arrow_cta_left_2000 = R.drawable.homebase_ic_arrow_cta_left_2000;
}
