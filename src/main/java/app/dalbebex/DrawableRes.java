package app.dalbebex;

import com.eldaza.jossandmain.R;

/** The catalog sheet's drawable resources, each field named after the resource it reads. */
public final class DrawableRes {
    public static final int dalbebex3dbtn_rounded_corners = R.drawable.dalbebex3dbtn_rounded_corners;
    public static final int dalbebex3dbtn_rounded_corners_black_fill = R.drawable.dalbebex3dbtn_rounded_corners_black_fill;
}
