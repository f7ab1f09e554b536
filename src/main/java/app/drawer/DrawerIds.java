package app.drawer;

import com.eldaza.jossandmain.R;

/** The bottom drawer layout's view ids, as its binding maps them. */
public final class DrawerIds {
    public static final int drag_indicator = R.id.drag_indicator;
    public static final int navigation = R.id.navigation;
    public static final int nested_scroll = R.id.nested_scroll;
    public static final int inner_fragment = R.id.inner_fragment;
}
