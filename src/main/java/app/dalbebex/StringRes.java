package app.dalbebex;

import com.eldaza.jossandmain.R;

/** The catalog sheet's string resources, each field named after the resource it reads. */
public final class StringRes {
    public static final int living_room = R.string.living_room;
}
