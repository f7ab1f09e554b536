package app.core;

import com.eldaza.jossandmain.R;

/**
 * View ids shared by the core screens, each read from R under the same name.
 */
public final class CoreIds {
    public static final int message = R.id.message;
}
