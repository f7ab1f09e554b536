package app.core.flexiti;

import com.eldaza.jossandmain.R;

/**
 * Drawable ids of the financing application, each field named after the drawable it reads.
 */
public final class FlexitiIds {
    public static final int cyletra_application_check_mark = R.drawable.cyletra_application_check_mark;
}
