package app.core.collections;

import com.eldaza.jossandmain.R;

/**
 * Drawable ids of the collections screen, each read from R under the same name.
 */
public final class DrawableIds {
    public static final int collections_ic_back_arrow = R.drawable.collections_ic_back_arrow;
}
